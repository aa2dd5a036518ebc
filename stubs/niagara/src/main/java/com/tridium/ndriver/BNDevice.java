// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.ndriver;

import javax.baja.driver.BDevice;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** The ndriver framework's Device. */
public abstract class BNDevice extends BDevice
{
  public static final Type TYPE = Sys.loadType(BNDevice.class);
}
