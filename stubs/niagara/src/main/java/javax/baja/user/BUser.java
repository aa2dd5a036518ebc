// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.user;

import javax.baja.sys.BComponent;
import javax.baja.sys.BValue;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** A user: its roles (comma-separated role names) and its mix-ins (child components). */
public class BUser extends BComponent
{
  public static final Property roles = newProperty(0, "", null);

  public String getRoles() { return getString(roles); }
  public void setRoles(String v) { setString(roles, v, null); }

  /** The user's mix-in of that type, or null. */
  public BValue getMixIn(Type type)
  {
    for (BComponent c : getChildren(BComponent.class)) if (c.getType() == type) return c;
    return null;
  }

  public static final Type TYPE = Sys.loadType(BUser.class);
}
