// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.smartTableHx.fieldeditors;

import java.util.ArrayList;
import java.util.List;
import javax.baja.sys.BComponent;
import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.workbench.BWbEditor;

/**
 * Picks a component by name: the choices are the components of the target type under the
 * service of the service type, and under its folders of the folder type.
 */
public abstract class BSmartComponentNamePickerFE extends BWbEditor
{
  public abstract Type getFolderType();
  public abstract Type getServiceType();
  public abstract Type getTargetType();

  protected void doLoadValue(BObject value, Context cx) { name = String.valueOf(value); }
  protected BObject doSaveValue(BObject value, Context cx) { return BString.make(name); }

  /** The names to pick from. */
  public String[] getChoices()
  {
    List<String> list = new ArrayList<>();
    collect((BComponent)Sys.getService(getServiceType()), list);
    return list.toArray(new String[0]);
  }

  private void collect(BComponent parent, List<String> list)
  {
    for (BComponent c : parent.getChildren(BComponent.class))
      if (c.getType().is(getTargetType())) list.add(c.getName());
      else if (c.getType().is(getFolderType())) collect(c, list);
  }

  /** The user picks one of the choices. */
  public void select(String name) { this.name = name; setModified(); }

  private String name = "";

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BSmartComponentNamePickerFE.class);
}
