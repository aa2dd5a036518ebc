// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.ui.pane;

import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.ui.BWidget;
import javax.baja.ui.enums.BHalign;

/** A grid of child widgets, filled row by row over its columns. */
public class BGridPane extends BWidget
{
  public BGridPane() { this(1); }
  /**
   * The column count is ignored, unlike Niagara's BGridPane, which keeps it as columnCount.
   */
  public BGridPane(int columnCount) { }

  public void setHalign(BHalign a) { halign = a; }
  public BHalign getHalign() { return halign; }
  public void setColumnAlign(BHalign a) { columnAlign = a; }
  public BHalign getColumnAlign() { return columnAlign; }

  private BHalign halign = BHalign.center;
  private BHalign columnAlign = BHalign.left;

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BGridPane.class);
}
