// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.alarm;

import javax.baja.alarm.ext.BAlarmState;
import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.sys.Sys;

/** Makes a source's alarm records and routes them through the alarm service. */
public class AlarmSupport
{
  public AlarmSupport(BIAlarmSource source, BAlarmSourceInfo info)
  {
    this.source = (BComponent)source;
    this.info = info;
  }

  /** Routes a new alert with the data. */
  public void newAlert(BFacets data) throws Exception
  {
    service().routeAlarm(new BAlarmRecord(source.getSlotPath().toString(), info.getAlarmClass(), BAlarmState.offnormal, data));
  }

  /** Host part: routes a change of state of the source. */
  public void newState(BAlarmState state, BFacets data)
  {
    service().routeAlarm(new BAlarmRecord(source.getSlotPath().toString(), info.getAlarmClass(), state, data));
  }

  /** Acknowledges the source's records the request names (all its unacked ones when it names none). */
  public boolean ackAlarm(BAlarmRecord ackRequest) throws Exception
  {
    return service().ackAlarms(source.getSlotPath().toString(), ackRequest);
  }

  private static BAlarmService service() { return (BAlarmService)Sys.getService(BAlarmService.TYPE); }

  private final BComponent source;
  private final BAlarmSourceInfo info;
}
