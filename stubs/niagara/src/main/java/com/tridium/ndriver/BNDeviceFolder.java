// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.ndriver;

import javax.baja.driver.BDeviceFolder;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** The ndriver framework's DeviceFolder. */
public class BNDeviceFolder extends BDeviceFolder
{
  public static final Type TYPE = Sys.loadType(BNDeviceFolder.class);
}
