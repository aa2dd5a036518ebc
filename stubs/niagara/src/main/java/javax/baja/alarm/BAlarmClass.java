// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.alarm;

import javax.baja.sys.Action;
import javax.baja.sys.BComponent;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** A class of alarms on the alarm service: records routed to it are counted until acknowledged. */
public class BAlarmClass extends BComponent
{
  public static final Property totalAlarmCount = newProperty(Flags.READONLY | Flags.TRANSIENT, 0, null);
  public static final Property unackedAlarmCount = newProperty(Flags.READONLY | Flags.TRANSIENT, 0, null);
  public static final Action routeAlarm = newAction(Flags.HIDDEN, new BAlarmRecord(), null);
  public static final Action escalateAlarms = newAction(Flags.HIDDEN, null);

  public int getTotalAlarmCount() { return getInt(totalAlarmCount); }
  public int getUnackedAlarmCount() { return getInt(unackedAlarmCount); }

  public void routeAlarm(BAlarmRecord r) { invoke(routeAlarm, r, null); }

  /** A new record counts; an acknowledged one is no longer unacked. */
  public void doRouteAlarm(BAlarmRecord r)
  {
    if (r.isAcknowledged()) setInt(unackedAlarmCount, Math.max(0, getUnackedAlarmCount() - 1));
    else
    {
      setInt(totalAlarmCount, getTotalAlarmCount() + 1);
      setInt(unackedAlarmCount, getUnackedAlarmCount() + 1);
    }
  }

  /**
   * This does nothing here, while the real alarm class escalates its unacknowledged alarms.
   */
  public void doEscalateAlarms() { }

  public static final Type TYPE = Sys.loadType(BAlarmClass.class);
}
