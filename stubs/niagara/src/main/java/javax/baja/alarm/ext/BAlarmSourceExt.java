// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.alarm.ext;

import javax.baja.alarm.AlarmSupport;
import javax.baja.alarm.BAlarmRecord;
import javax.baja.alarm.BAlarmSourceInfo;
import javax.baja.alarm.BIAlarmSource;
import javax.baja.control.BPointExtension;
import javax.baja.status.BStatusBoolean;
import javax.baja.status.BStatusValue;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BFacets;
import javax.baja.sys.BRelTime;
import javax.baja.sys.Context;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BFormat;

/**
 * The alarm extension of a point: each time the point executes, its out is checked; going
 * offnormal (unless inhibited) routes a record to the alarm class.
 */
public class BAlarmSourceExt extends BPointExtension implements BIAlarmSource
{
  public static final Property alarmInhibit = newProperty(0, new BStatusBoolean(false), null);
  public static final Property timeDelay = newProperty(0, BRelTime.DEFAULT, null);
  public static final Property alarmClass = newProperty(0, "defaultAlarmClass", null);
  public static final Property sourceName = newProperty(0, BFormat.make("%parent.displayName%"), null);
  public static final Property metaData = newProperty(0, BFacets.NULL, null);
  public static final Property alarmState = newProperty(Flags.READONLY | Flags.TRANSIENT, BAlarmState.normal, null);

  public BStatusBoolean getAlarmInhibit() { return (BStatusBoolean)get(alarmInhibit); }
  public void setAlarmInhibit(BStatusBoolean v) { set(alarmInhibit, v, null); }
  public String getAlarmClass() { return getString(alarmClass); }
  public void setAlarmClass(String v) { setString(alarmClass, v); }
  public BFormat getSourceName() { return (BFormat)get(sourceName); }
  public void setSourceName(BFormat v) { set(sourceName, v, null); }
  public BFacets getMetaData() { return (BFacets)get(metaData); }
  public void setMetaData(BFacets v) { set(metaData, v, null); }
  public BAlarmState getAlarmState() { return (BAlarmState)get(alarmState); }

  public void onExecute(BStatusValue out, Context cx) { checkAlarms(out); }

  public void changed(Property p, Context cx)
  {
    if (isRunning() && p.equals(alarmInhibit)) executePoint();
  }

  /** Whether the point's out is offnormal; the algorithm of each kind of extension. */
  protected boolean isOffnormal(BStatusValue out) { return false; }

  /** Routes an alarm when out turns offnormal; an inhibited source stays normal. */
  protected void checkAlarms(BStatusValue out)
  {
    // The time delay is ignored here and the state changes at once, while the real extension waits
    // until the offnormal condition has lasted timeDelay.
    boolean off = !getAlarmInhibit().getValue() && isOffnormal(out);
    BAlarmState now = off ? BAlarmState.offnormal : BAlarmState.normal;
    if (now == getAlarmState()) return;
    set(alarmState, now);
    // A return to normal routes no record in this stub, while the real extension can route a
    // to-normal record.
    if (!off) return;
    BAlarmSourceInfo info = new BAlarmSourceInfo();
    info.setAlarmClass(getAlarmClass());
    new AlarmSupport(this, info).newState(now, getMetaData());
  }

  public BBoolean ackAlarm(BAlarmRecord ackRequest)
  {
    BAlarmSourceInfo info = new BAlarmSourceInfo();
    info.setAlarmClass(getAlarmClass());
    try { return BBoolean.make(new AlarmSupport(this, info).ackAlarm(ackRequest)); }
    catch (Exception e) { return BBoolean.FALSE; }
  }

  public static final Type TYPE = Sys.loadType(BAlarmSourceExt.class);
}
