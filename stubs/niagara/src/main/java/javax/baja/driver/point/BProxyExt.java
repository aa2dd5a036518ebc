// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.driver.point;

import javax.baja.control.ext.BAbstractProxyExt;
import javax.baja.driver.BDevice;
import javax.baja.sys.BComplex;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** The proxy extension of a point bound to a device. */
public abstract class BProxyExt extends BAbstractProxyExt
{
  public BDevice getDevice()
  {
    for (BComplex p = getParent(); p != null; p = p.getParent()) if (p instanceof BDevice) return (BDevice)p;
    return null;
  }

  public static final Type TYPE = Sys.loadType(BProxyExt.class);
}
