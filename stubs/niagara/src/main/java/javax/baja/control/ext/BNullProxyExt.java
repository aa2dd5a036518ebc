// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.control.ext;

import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** The proxy of a point that is not bound to a device. */
public class BNullProxyExt extends BAbstractProxyExt
{
  public static final Type TYPE = Sys.loadType(BNullProxyExt.class);
}
