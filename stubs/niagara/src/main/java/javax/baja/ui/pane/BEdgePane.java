// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.ui.pane;

import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.ui.BWidget;

/** A pane with widgets at its edges and centre, kept as children named top, bottom, center... */
public class BEdgePane extends BWidget
{
  public void setCenter(BWidget w) { put("center", w); }
  public void setBottom(BWidget w) { put("bottom", w); }
  public BWidget getCenter() { return (BWidget)get("center"); }
  public BWidget getBottom() { return (BWidget)get("bottom"); }

  private void put(String name, BWidget w)
  {
    if (get(name) != null) remove(name);
    if (w != null) add(name, w);
  }

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BEdgePane.class);
}
