// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.query;

import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** What a query ranges over. */
public abstract class BExtent extends BSimple
{
  public abstract boolean includes(BObject o);

  public static final Type TYPE = Sys.loadType(BExtent.class);
}
