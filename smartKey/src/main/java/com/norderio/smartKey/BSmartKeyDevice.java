package com.norderio.smartKey;

import com.norderio.smartKey.identify.BSmartKeyId;

import javax.baja.driver.BDevice;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Name:        BSmartKeyDevice
 * <p>Description: One SmartKey keypad: its address on the line and its points.
 */
@NiagaraType
@NiagaraProperty(name = "deviceId", type = "BSmartKeyId", defaultValue = "new BSmartKeyId(\"1\")")
@NiagaraProperty(name = "points", type = "BSmartKeyPointDeviceExt", defaultValue = "new BSmartKeyPointDeviceExt()")
public class BSmartKeyDevice
  extends BDevice
{
  @Generated
  public static final Property deviceId = newProperty(0, new BSmartKeyId("1"), null);

  @Generated
  public BSmartKeyId getDeviceId() { return (BSmartKeyId)get(deviceId); }

  @Generated
  public void setDeviceId(BSmartKeyId v) { set(deviceId, v, null); }

  @Generated
  public static final Property points = newProperty(0, new BSmartKeyPointDeviceExt(), null);

  @Generated
  public BSmartKeyPointDeviceExt getPoints() { return (BSmartKeyPointDeviceExt)get(points); }

  @Generated
  public void setPoints(BSmartKeyPointDeviceExt v) { set(points, v, null); }

  @Generated
  public Type getType() { return TYPE; }

  @Generated
  public static final Type TYPE = Sys.loadType(BSmartKeyDevice.class);

  public Type getNetworkType() { return BSmartKeyNetwork.TYPE; }
}
