// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.web;

import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** A user's web settings, held by the user as a mix-in. */
public class BWebProfileConfig extends BComponent
{
  public static final Type TYPE = Sys.loadType(BWebProfileConfig.class);
}
