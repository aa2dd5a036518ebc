// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.control;

import javax.baja.status.BStatusValue;
import javax.baja.sys.BComponent;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** An extension of a control point: told of each execution of its point. */
public abstract class BPointExtension extends BComponent
{
  public BControlPoint getParentPoint() { return getParent() instanceof BControlPoint ? (BControlPoint)getParent() : null; }

  /** Executes the point this extension is on. */
  public void executePoint() { if (getParentPoint() != null) getParentPoint().execute(); }

  /** Called after the point has executed, with its out. */
  public void onExecute(BStatusValue out, Context cx) { }

  public static final Type TYPE = Sys.loadType(BPointExtension.class);
}
