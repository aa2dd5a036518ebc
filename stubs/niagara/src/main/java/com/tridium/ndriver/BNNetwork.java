// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.ndriver;

import javax.baja.driver.BDevice;
import javax.baja.driver.BDeviceNetwork;
import javax.baja.status.BStatus;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** The ndriver framework's DeviceNetwork: a network in fault puts its devices in fault, with its cause. */
public abstract class BNNetwork extends BDeviceNetwork
{
  protected boolean hostLicenseCheck()
  {
    if (super.hostLicenseCheck()) return true;
    for (BDevice d : getDevices()) { d.setStatus(BStatus.make(d.getStatus(), BStatus.FAULT, true)); d.setFaultCause(getFaultCause()); }
    return false;
  }

  public static final Type TYPE = Sys.loadType(BNNetwork.class);
}
