// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.smartTableHx.tab;

import javax.baja.sys.Context;
import javax.baja.sys.Type;

/** Table helpers. */
public final class HxTabUtil
{
  private HxTabUtil() {}

  /** The type's display name made plural: "Intrusion Zones". */
  public static String getPluralDisplayName(Type type, Context cx)
  {
    String n = type.getDisplayName(cx).replaceAll("([a-z])([A-Z])", "$1 $2");
    return n.endsWith("s") ? n : n + "s";
  }
}
