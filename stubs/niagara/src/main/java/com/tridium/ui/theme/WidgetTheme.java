// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.ui.theme;

import javax.baja.gx.BBrush;

/** The brushes a kind of widget is drawn with. */
public class WidgetTheme
{
  /**
   * These brushes are fixed colours here, while real brushes follow the theme.
   */
  public BBrush getControlBackground() { return BBrush.make("#FFFFFF"); }
  public BBrush getTextBrush() { return BBrush.make("#000000"); }
}
