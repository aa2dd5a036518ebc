package com.norderio.accessDriver;

import com.norderio.accessDriver.enums.BSecurityAlgorithmEnum;

import javax.baja.alarm.ext.BAlarmSourceExt;
import javax.baja.control.BBooleanPoint;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraAction;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.status.BStatusBoolean;
import javax.baja.sys.Action;
import javax.baja.sys.BRelTime;
import javax.baja.sys.Clock;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * A door sensor (supervised digital input): out true is open. Its active limit alarm is
 * the door held open alarm; it is inhibited while the door is legally open.
 */
@NiagaraType
@NiagaraProperty(
  name = "alarmActiveLimitExt",
  type = "BAccessAlarmSourceExt",
  defaultValue = "new BAccessAlarmSourceExt(BSecurityAlgorithmEnum.doorHeldOpen)"
)
@NiagaraAction(
  name = "endInhibit",
  flags = Flags.HIDDEN
)
public class BAccessSdi
  extends BBooleanPoint
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  @Generated
  public static final Property alarmActiveLimitExt = newProperty(0, new BAccessAlarmSourceExt(BSecurityAlgorithmEnum.doorHeldOpen), null);
  @Generated
  public BAccessAlarmSourceExt getAlarmActiveLimitExt() { return (BAccessAlarmSourceExt)get(alarmActiveLimitExt); }

  @Generated
  public static final Action endInhibit = newAction(Flags.HIDDEN, null);

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BAccessSdi.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  /** Stops the alarm extension from alarming. */
  public static void alarmDisable(BAlarmSourceExt ext)
  {
    ext.setAlarmInhibit(new BStatusBoolean(true));
  }

  /** Lets the alarm extension alarm again. */
  public static void alarmEnable(BAlarmSourceExt ext)
  {
    ext.setAlarmInhibit(new BStatusBoolean(false));
  }

  /** Inhibits the door held open alarm for the time given. */
  public void inhibit(BRelTime time)
  {
    if (inhibitTicket != null) inhibitTicket.cancel();
    alarmDisable(getAlarmActiveLimitExt());
    inhibitTicket = Clock.schedule(this, time, endInhibit, null);
  }

  public void doEndInhibit()
  {
    inhibitTicket = null;
    alarmEnable(getAlarmActiveLimitExt());
  }

  private Clock.Ticket inhibitTicket;
}
