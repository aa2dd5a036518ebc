// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.workbench.fieldeditors;

import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.BString;
import javax.baja.sys.BValue;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.ui.BButton;
import javax.baja.ui.BDialog;
import javax.baja.ui.Command;
import javax.baja.ui.CommandArtifact;
import javax.baja.workbench.BWbEditor;

/** A button that edits the value in a dialog; OK keeps the edited value. */
public class BDialogFE extends BWbEditor
{
  public BDialogFE() { add("button", new BButton(edit)); }

  protected void doLoadValue(BObject value, Context cx) { this.value = value; }
  protected BObject doSaveValue(BObject value, Context cx) { return this.value; }

  public Command getEditCommand() { return edit; }

  /** The dialog edits a copy of a complex, or a simple as its encoded text (a string editor). */
  private final Command edit = new Command(this, "...")
  {
    public CommandArtifact doInvoke() throws Exception
    {
      BStringFE text = new BStringFE();
      Object content = text;
      if (value instanceof BSimple) text.loadValue(BString.make(((BSimple)value).encodeToString()));
      else content = ((BValue)value).newCopy();
      if (BDialog.open(BDialogFE.this, getType().getTypeName(), content, BDialog.OK_CANCEL) != BDialog.OK) return null;
      value = content == text ? ((BSimple)value).decodeFromString(text.getText()) : (BObject)content;
      setModified();
      return null;
    }
  };
  private BObject value;

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BDialogFE.class);
}
