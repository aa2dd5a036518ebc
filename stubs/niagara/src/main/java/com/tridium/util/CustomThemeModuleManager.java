// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.util;

import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BEnumRange;

/** The Hx themes installed; the stand-in knows the default theme, lucid, only. */
public final class CustomThemeModuleManager
{
  private CustomThemeModuleManager() {}

  /** The installed themes as an enum, the default theme first. */
  public static BDynamicEnum getDefaultThemeEnum() { return BDynamicEnum.make(0, BEnumRange.make(new String[] { "lucid" })); }
}
