package com.norderio.accessDriver;

import javax.baja.control.BBooleanWritable;
import javax.baja.control.util.BOverride;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraAction;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Action;
import javax.baja.sys.BComponent;
import javax.baja.sys.BRelTime;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * The strike (lock) of a door: out true is unlocked. An exit request or a manual override
 * unlocks it for a time, then it relocks.
 */
@NiagaraType
@NiagaraProperty(
  name = "accessUnlockTime",
  type = "BRelTime",
  defaultValue = "BRelTime.makeSeconds(5)"
)
@NiagaraAction(
  name = "exitRequest",
  parameterType = "BRexActivation",
  defaultValue = "new BRexActivation()"
)
public class BAccessStrike
  extends BBooleanWritable
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  @Generated
  public static final Property accessUnlockTime = newProperty(0, BRelTime.makeSeconds(5), null);
  @Generated
  public BRelTime getAccessUnlockTime() { return (BRelTime)get(accessUnlockTime); }
  @Generated
  public void setAccessUnlockTime(BRelTime v) { set(accessUnlockTime, v, null); }

  @Generated
  public static final Action exitRequest = newAction(0, new BRexActivation(), null);
  @Generated
  public void exitRequest(BRexActivation parameter) { invoke(exitRequest, parameter, null); }

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BAccessStrike.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  /** The access unlock time of the strike of the door that holds the component. */
  public static BRelTime getAccessUnlockTime(BComponent c)
  {
    BAccessStrike strike = c.getParent() instanceof BAccessDoor ? ((BAccessDoor)c.getParent()).getStrike() : null;
    return strike == null ? (BRelTime)accessUnlockTime.getDefaultValue() : strike.getAccessUnlockTime();
  }

  /**
   * Unlocks for the activation's time (the access unlock time when it gives none) with
   * the door sensor inhibited meanwhile; an activation that does not unlock only
   * inhibits the sensor.
   */
  public void doExitRequest(BRexActivation a)
  {
    BRelTime time = a.getTime().getMillis() > 0 ? a.getTime() : getAccessUnlockTime();
    if (getParent() instanceof BAccessDoor && ((BAccessDoor)getParent()).getSensor() != null)
      ((BAccessDoor)getParent()).getSensor().inhibit(time);
    if (a.getUnlock())
      doActive(new BOverride(time));
  }
}
