// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.alarm;

import javax.baja.sys.BBoolean;
import javax.baja.sys.BInterface;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** A source of alarms: it is told when its alarms are acknowledged. */
public interface BIAlarmSource extends BInterface
{
  BBoolean ackAlarm(BAlarmRecord ackRequest);

  Type TYPE = Sys.loadType(BIAlarmSource.class);
}
