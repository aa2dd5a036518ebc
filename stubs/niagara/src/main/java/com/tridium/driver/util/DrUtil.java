// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.driver.util;

import javax.baja.sys.BComplex;
import javax.baja.sys.Type;

/** Driver helpers. */
public final class DrUtil
{
  private DrUtil() {}

  /** The nearest ancestor of the type, or null. */
  public static BComplex getParent(BComplex c, Type type)
  {
    for (BComplex p = c.getParent(); p != null; p = p.getParent()) if (p.getType().is(type)) return p;
    return null;
  }
}
