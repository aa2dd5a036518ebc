// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.role;

import javax.baja.sys.BAbstractService;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** The station's roles, each a child named by the role. */
public class BRoleService extends BAbstractService
{
  public static final Type TYPE = Sys.loadType(BRoleService.class);
}
