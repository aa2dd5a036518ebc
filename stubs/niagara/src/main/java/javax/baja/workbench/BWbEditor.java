// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.workbench;

import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** An editor of a value: loadValue shows it, saveValue answers the edited value. */
public class BWbEditor extends BWbPlugin
{
  public final void loadValue(BObject value) { loadValue(value, null); }
  public void loadValue(BObject value, Context cx)
  {
    currentValue = value;
    currentContext = cx;
    doLoadValue(value, cx);
  }

  public final BObject saveValue(BObject value, Context cx) throws Exception { return doSaveValue(value, cx); }

  protected void doLoadValue(BObject value, Context cx) { }
  protected BObject doSaveValue(BObject value, Context cx) throws Exception { return value; }

  public BObject getCurrentValue() { return currentValue; }
  public Context getCurrentContext() { return currentContext; }

  private BObject currentValue;
  private Context currentContext;

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BWbEditor.class);
}
