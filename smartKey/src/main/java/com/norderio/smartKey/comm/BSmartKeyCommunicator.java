package com.norderio.smartKey.comm;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Name:        BSmartKeyCommunicator
 * <p>Description: The network's link to its serial line. The keypads' serial line is not
 * rebuilt: the communicator keeps the port settings and does no I/O.
 */
@NiagaraType
@NiagaraProperty(name = "serialPortParameters", type = "BSmartKeySerialParameters", defaultValue = "new BSmartKeySerialParameters()")
public class BSmartKeyCommunicator
  extends BComponent
{
  @Generated
  public static final Property serialPortParameters = newProperty(0, new BSmartKeySerialParameters(), null);

  @Generated
  public BSmartKeySerialParameters getSerialPortParameters() { return (BSmartKeySerialParameters)get(serialPortParameters); }

  @Generated
  public void setSerialPortParameters(BSmartKeySerialParameters v) { set(serialPortParameters, v, null); }

  @Generated
  public Type getType() { return TYPE; }

  @Generated
  public static final Type TYPE = Sys.loadType(BSmartKeyCommunicator.class);
}
