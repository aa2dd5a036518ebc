// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.ui;

import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** A menu: its items are child widgets named by their command; get(name) answers one or null. */
public class BMenu extends BWidget
{
  public BMenuItem add(String name, Command command)
  {
    BMenuItem item = new BMenuItem(command);
    add(name, item);
    return item;
  }

  public void removeItem(String name) { remove(name); }

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BMenu.class);
}
