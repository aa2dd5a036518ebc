// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.smartTableHx.tab;

import javax.baja.sys.Context;
import javax.baja.sys.Type;

/** Tab helpers of the smart table: a type's plural display name titles a column or tab. */
public final class HxTabUtil
{
  private HxTabUtil() { }

  public static String getPluralDisplayName(Type type, Context cx) { return type.getDisplayName(cx) + "s"; }
}
