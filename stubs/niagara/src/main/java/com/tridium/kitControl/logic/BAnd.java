// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.kitControl.logic;

import javax.baja.status.BStatusBoolean;
import javax.baja.sys.BComponent;
import javax.baja.sys.Context;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** out is true while inA and inB are both true. */
public class BAnd extends BComponent
{
  public static final Property out = newProperty(Flags.READONLY | Flags.TRANSIENT, new BStatusBoolean(false), null);
  public static final Property inA = newProperty(0, new BStatusBoolean(false), null);
  public static final Property inB = newProperty(0, new BStatusBoolean(false), null);

  public BStatusBoolean getOut() { return (BStatusBoolean)get(out); }
  public BStatusBoolean getInA() { return (BStatusBoolean)get(inA); }
  public BStatusBoolean getInB() { return (BStatusBoolean)get(inB); }

  public void started() { execute(); }

  public void changed(Property p, Context cx) { if (isRunning() && !p.equals(out)) execute(); }

  private void execute()
  {
    // ANDs only inA and inB, whereas Niagara's And block also has inC and inD and combines all
    // four.
    boolean v = getInA().getValue() && getInB().getValue();
    if (getOut().getValue() != v) getOut().setValue(v);
  }

  public static final Type TYPE = Sys.loadType(BAnd.class);
}
