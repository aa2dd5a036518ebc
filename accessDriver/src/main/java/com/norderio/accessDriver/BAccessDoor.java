package com.norderio.accessDriver;

import com.norderio.accessDriver.enums.BOverrideEnum;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraAction;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Action;
import javax.baja.sys.BComponent;
import javax.baja.sys.BRelTime;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * A door: its strike, door sensor, request to exit, override inputs and readers.
 */
@NiagaraType
@NiagaraAction(
  name = "manualOverride",
  parameterType = "BTimedOverride",
  defaultValue = "new BTimedOverride()"
)
public class BAccessDoor
  extends BComponent
  implements AccessContainer
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  @Generated
  public static final Action manualOverride = newAction(0, new BTimedOverride(), null);

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BAccessDoor.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  /**
   * Unlocks the strike for the time the override asks: the access unlock time, a quick
   * open, or the door open time.
   */
  public void doManualOverride(BTimedOverride override, Context cx)
  {
    BAccessStrike strike = getStrike();
    if (strike == null) return;
    BRelTime time;
    switch (override.getOverrideType().getOrdinal())
    {
      case BOverrideEnum.USE_ACCESS_UNLOCK_TIME: time = strike.getAccessUnlockTime(); break;
      case BOverrideEnum.QUICK_OPEN: time = BTimedOverride.quickOpenTime; break;
      default: time = override.getDoorOpenTime(); break;
    }
    BRexActivation a = new BRexActivation();
    a.setTime(time);
    a.setIsManualOverride(true);
    a.setAuthorization(override.getOwner());
    strike.exitRequest(a);
  }

  public BAccessStrike getStrike() { return first(BAccessStrike.class); }

  public BAccessSdi getSensor() { return first(BAccessSdi.class); }

  /**
   * The I/O instance a point of this door starts bound to; 0 for a door placed by hand,
   * whose points are bound later.
   */
  public int getInitialAddress(BComponent point)
  {
    return 0;
  }

  private <T> T first(Class<T> c)
  {
    T[] all = getChildren(c);
    return all.length == 0 ? null : all[0];
  }
}
