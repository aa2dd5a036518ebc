// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.workbench.fieldeditors;

import javax.baja.sys.BEnum;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.workbench.BWbEditor;

/** A drop-down of an enum's range. */
public class BFrozenEnumFE extends BWbEditor
{
  protected void doLoadValue(BObject value, Context cx) { this.value = (BEnum)value; }
  protected BObject doSaveValue(BObject value, Context cx) { return this.value; }

  /** The user picks a tag of the range. */
  public void select(String tag) { value = value.getRange().get(tag); setModified(); }

  private BEnum value;

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BFrozenEnumFE.class);
}
