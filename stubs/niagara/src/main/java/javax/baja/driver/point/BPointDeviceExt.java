// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.driver.point;

import javax.baja.driver.BDeviceExt;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** The points of a device. */
public abstract class BPointDeviceExt extends BDeviceExt implements BIPointFolder
{
  public BPointDeviceExt getDeviceExt() { return this; }
  public static final Type TYPE = Sys.loadType(BPointDeviceExt.class);
}
