// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.alarm;

import java.util.ArrayList;
import java.util.List;
import javax.baja.sys.BAbstractService;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** The alarm service: its child alarm classes, and the records routed to them (kept in memory). */
public class BAlarmService extends BAbstractService
{
  /** The child alarm class of that name, else the default class. */
  public BAlarmClass lookupAlarmClass(String name)
  {
    BAlarmClass dflt = null;
    for (BAlarmClass c : getChildren(BAlarmClass.class))
    {
      if (c.getName().equals(name)) return c;
      if (c.getName().equals("defaultAlarmClass")) dflt = c;
    }
    return dflt;
  }

  /** Host part: keeps a new record and routes it to its class. */
  public void routeAlarm(BAlarmRecord r)
  {
    synchronized (records) { records.add(r); }
    BAlarmClass c = lookupAlarmClass(r.getAlarmClass());
    if (c != null) c.routeAlarm(r);
  }

  /** Host part: acknowledges the source's unacked records (the one asked for, or all when none is named). */
  public boolean ackAlarms(String source, BAlarmRecord request)
  {
    List<BAlarmRecord> acked = new ArrayList<>();
    synchronized (records)
    {
      for (BAlarmRecord r : records)
        if (!r.isAcknowledged() && r.getSource().equals(source) && (request.getUuid().isEmpty() || request.getUuid().equals(r.getUuid())))
        { r.ack(); acked.add(r); }
    }
    for (BAlarmRecord r : acked)
    {
      BAlarmClass c = lookupAlarmClass(r.getAlarmClass());
      if (c != null) c.routeAlarm(r);
    }
    return !acked.isEmpty();
  }

  /** Host part: the records kept, oldest first. */
  public BAlarmRecord[] getRecords() { synchronized (records) { return records.toArray(new BAlarmRecord[0]); } }

  private final List<BAlarmRecord> records = new ArrayList<>();
  public static final Type TYPE = Sys.loadType(BAlarmService.class);
}
