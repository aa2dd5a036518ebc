package com.norderio.smartKey.point;

import javax.baja.control.BNumericPoint;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraAction;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Action;
import javax.baja.sys.BInteger;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Name:        BSmartKeyBeeperPoint
 * <p>Description: The keypad's buzzer. beepX sounds it the given number of times; 255 keeps it
 * on, and a later 1 turns it off. out holds the last count sent to the keypad.
 */
@NiagaraType
@NiagaraAction(name = "beepX", parameterType = "BInteger", defaultValue = "BInteger.make(1)")
public class BSmartKeyBeeperPoint
  extends BNumericPoint
{
  @Generated
  public static final Action beepX = newAction(0, BInteger.make(1), null);

  @Generated
  public Type getType() { return TYPE; }

  @Generated
  public static final Type TYPE = Sys.loadType(BSmartKeyBeeperPoint.class);

  public void doBeepX(BInteger count)
  {
    getOut().setValue(count.getInt());
  }
}
