// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.ui;

import javax.baja.gx.BBrush;
import javax.baja.gx.BFont;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.ui.enums.BHalign;

/** A label: its text and colours. */
public class BLabel extends BWidget
{
  public BLabel() { this(""); }
  public BLabel(String text) { this(text, BFont.DEFAULT, BHalign.center); }
  /**
   * Font and halign are ignored, unlike Niagara's BLabel, which keeps both as properties.
   */
  public BLabel(String text, BFont font, BHalign halign) { this.text = text; }

  public String getText() { return text; }
  public void setText(String text) { this.text = text; }
  public BBrush getForeground() { return foreground; }
  public void setForeground(BBrush b) { foreground = b; }
  public BBrush getBackground() { return background; }
  public void setBackground(BBrush b) { background = b; }

  private String text;
  private BBrush foreground = BBrush.NULL;
  private BBrush background = BBrush.NULL;

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BLabel.class);
}
