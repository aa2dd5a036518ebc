// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.ui;

import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.ui.enums.BButtonStyle;

/** A button: pressing it invokes its command when that is enabled. */
public class BButton extends BWidget
{
  public BButton() { }
  public BButton(Command command) { this.command = command; }

  public Command getCommand() { return command; }
  public BButtonStyle getButtonStyle() { return style; }
  public void setButtonStyle(BButtonStyle style) { this.style = style; }

  private Command command;
  private BButtonStyle style = BButtonStyle.normal;

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BButton.class);
}
