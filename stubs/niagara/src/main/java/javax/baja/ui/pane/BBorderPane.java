// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.ui.pane;

import javax.baja.gx.BInsets;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.ui.BBorder;
import javax.baja.ui.BWidget;

/** A pane holding one content widget inside a border and insets. */
public class BBorderPane extends BWidget
{
  public BBorderPane() { }
  public BBorderPane(BWidget content, BBorder border) { this(content, border, BInsets.NULL); }
  public BBorderPane(BWidget content, BInsets insets) { this(content, BBorder.none, insets); }
  /**
   * Border and insets are dropped, unlike Niagara's BBorderPane, which keeps both as properties.
   */
  public BBorderPane(BWidget content, BBorder border, BInsets insets)
  {
    add("content", content);
  }

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BBorderPane.class);
}
