// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.control.ext;

import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** A control point's link to where its value comes from. */
public abstract class BAbstractProxyExt extends BComponent
{
  public static final Type TYPE = Sys.loadType(BAbstractProxyExt.class);
}
