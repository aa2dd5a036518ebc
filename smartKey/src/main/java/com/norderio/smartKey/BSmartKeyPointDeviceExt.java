package com.norderio.smartKey;

import javax.baja.driver.point.BPointDeviceExt;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Name:        BSmartKeyPointDeviceExt
 * <p>Description: The points of a SmartKey keypad.
 */
@NiagaraType
public class BSmartKeyPointDeviceExt
  extends BPointDeviceExt
{
  @Generated
  public Type getType() { return TYPE; }

  @Generated
  public static final Type TYPE = Sys.loadType(BSmartKeyPointDeviceExt.class);
}
