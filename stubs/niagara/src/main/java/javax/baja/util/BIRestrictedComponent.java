// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.util;

import javax.baja.sys.BInterface;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** Marks a component whose placement the host restricts; nothing here calls a member. */
public interface BIRestrictedComponent extends BInterface
{
  Type TYPE = Sys.loadType(BIRestrictedComponent.class);
}
