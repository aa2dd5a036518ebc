// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.ui.theme;

/** The current look: the theme of each kind of widget. */
public final class Theme
{
  private Theme() { }

  public static WidgetTheme label() { return LABEL; }

  private static final WidgetTheme LABEL = new WidgetTheme();
}
