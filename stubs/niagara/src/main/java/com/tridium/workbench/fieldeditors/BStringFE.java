// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.workbench.fieldeditors;

import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.workbench.BWbEditor;

/** A text field editing a string. */
public class BStringFE extends BWbEditor
{
  protected void doLoadValue(BObject value, Context cx) { text = String.valueOf(value); }
  protected BObject doSaveValue(BObject value, Context cx) { return BString.make(text); }

  public String getText() { return text; }
  /** The user types the text. */
  public void setText(String text) { this.text = text; setModified(); }

  private String text = "";

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BStringFE.class);
}
