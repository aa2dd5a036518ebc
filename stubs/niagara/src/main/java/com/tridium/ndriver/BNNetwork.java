// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.ndriver;

import javax.baja.driver.BDeviceNetwork;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** The ndriver framework's DeviceNetwork. */
public abstract class BNNetwork extends BDeviceNetwork
{
  public static final Type TYPE = Sys.loadType(BNNetwork.class);
}
