// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.alarm;

import java.util.concurrent.atomic.AtomicLong;
import javax.baja.alarm.ext.BAlarmState;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BFacets;
import javax.baja.sys.BStruct;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** An alarm or alert: its source, class, state, data, and whether it is acknowledged. */
public class BAlarmRecord extends BStruct
{
  public static final Property timestamp = newProperty(0, BAbsTime.DEFAULT, null);
  public static final Property uuid = newProperty(0, "", null);
  public static final Property source = newProperty(0, "", null);
  public static final Property alarmClass = newProperty(0, "", null);
  public static final Property sourceState = newProperty(0, BAlarmState.normal, null);
  public static final Property acked = newProperty(0, false, null);
  public static final Property alarmData = newProperty(0, BFacets.NULL, null);

  public BAlarmRecord() { }

  /** Host part: a new record of the source, stamped now with a fresh id. */
  public BAlarmRecord(String source, String alarmClass, BAlarmState state, BFacets data)
  {
    // Ids here are counter values written as strings, while real alarm records carry a BUuid.
    setString(BAlarmRecord.uuid, Long.toString(NEXT.incrementAndGet()));
    set(timestamp, BAbsTime.now());
    // The source is a plain slot path string here, while the real record holds it as an ord list.
    setString(BAlarmRecord.source, source);
    setString(BAlarmRecord.alarmClass, alarmClass);
    set(sourceState, state);
    set(alarmData, data);
  }

  public String getUuid() { return getString(uuid); }
  public String getSource() { return getString(source); }
  public String getAlarmClass() { return getString(alarmClass); }
  public boolean isAcknowledged() { return getBoolean(acked); }
  public void ack() { setBoolean(acked, true); }
  public BFacets getAlarmData() { return (BFacets)get(alarmData); }

  private static final AtomicLong NEXT = new AtomicLong();
  public static final Type TYPE = Sys.loadType(BAlarmRecord.class);
}
