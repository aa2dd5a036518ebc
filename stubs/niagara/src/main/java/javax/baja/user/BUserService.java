// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.user;

import javax.baja.naming.SlotPath;
import javax.baja.sys.BAbstractService;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** The station's users, each a child named by the (escaped) user name. */
public class BUserService extends BAbstractService
{
  /** The user of that name, or null. */
  public BUser getUser(String name)
  {
    Object u = get(SlotPath.escape(name));
    return u instanceof BUser ? (BUser)u : null;
  }

  public static final Type TYPE = Sys.loadType(BUserService.class);
}
