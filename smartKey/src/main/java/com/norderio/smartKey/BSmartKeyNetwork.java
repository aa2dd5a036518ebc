package com.norderio.smartKey;

import com.norderio.smartKey.comm.BSmartKeyCommunicator;

import javax.baja.driver.BDeviceNetwork;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BIService;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Name:        BSmartKeyNetwork
 * <p>Description: The network of SmartKey keypads on one serial line; found as a service.
 */
@NiagaraType
@NiagaraProperty(name = "communicator", type = "BSmartKeyCommunicator", defaultValue = "new BSmartKeyCommunicator()")
public class BSmartKeyNetwork
  extends BDeviceNetwork
  implements BIService
{
  @Generated
  public static final Property communicator = newProperty(0, new BSmartKeyCommunicator(), null);

  @Generated
  public BSmartKeyCommunicator getCommunicator() { return (BSmartKeyCommunicator)get(communicator); }

  @Generated
  public void setCommunicator(BSmartKeyCommunicator v) { set(communicator, v, null); }

  @Generated
  public Type getType() { return TYPE; }

  @Generated
  public static final Type TYPE = Sys.loadType(BSmartKeyNetwork.class);

  public Type[] getServiceTypes() { return new Type[] { TYPE }; }
}
