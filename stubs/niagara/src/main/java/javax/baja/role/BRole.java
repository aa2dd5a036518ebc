// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.role;

import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** A role held by the role service. */
public class BRole extends BComponent
{
  public static final Type TYPE = Sys.loadType(BRole.class);
}
