package com.norderio.smartKey;

import javax.baja.driver.BDeviceFolder;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Name:        BSmartKeyDeviceFolder
 * <p>Description: A folder of SmartKey devices.
 */
@NiagaraType
public class BSmartKeyDeviceFolder
  extends BDeviceFolder
{
  @Generated
  public Type getType() { return TYPE; }

  @Generated
  public static final Type TYPE = Sys.loadType(BSmartKeyDeviceFolder.class);
}
