// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.query;

import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** An expression evaluated against a target object. */
public abstract class BExpression extends BSimple
{
  public abstract BObject eval(BObject target);

  public static final Type TYPE = Sys.loadType(BExpression.class);
}
