package com.norderio.smartKey.comm;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.status.BStatus;
import javax.baja.sys.BStruct;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Name:        BSmartKeySerialParameters
 * <p>Description: The serial port the keypads are on, and its status.
 */
@NiagaraType
@NiagaraProperty(name = "portName", type = "String", defaultValue = "none")
@NiagaraProperty(name = "status", type = "BStatus", defaultValue = "BStatus.ok", flags = Flags.READONLY)
public class BSmartKeySerialParameters
  extends BStruct
{
  @Generated
  public static final Property portName = newProperty(0, "none", null);

  @Generated
  public String getPortName() { return getString(portName); }

  @Generated
  public void setPortName(String v) { setString(portName, v, null); }

  @Generated
  public static final Property status = newProperty(Flags.READONLY, BStatus.ok, null);

  @Generated
  public BStatus getStatus() { return (BStatus)get(status); }

  @Generated
  public void setStatus(BStatus v) { set(status, v, null); }

  @Generated
  public Type getType() { return TYPE; }

  @Generated
  public static final Type TYPE = Sys.loadType(BSmartKeySerialParameters.class);
}
