// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.security;

import javax.baja.sys.BSimple;
import javax.baja.sys.BObject;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** What a user may do on a component; the station's own work may do everything. */
public final class BPermissions extends BSimple
{
  public static final BPermissions all = new BPermissions(true);
  public static final BPermissions none = new BPermissions(false);
  public static final BPermissions DEFAULT = none;

  private BPermissions(boolean all) { this.allowed = all; }

  public boolean hasOperatorRead() { return allowed; }

  public String encodeToString() { return allowed ? "all" : "none"; }
  /**
   * Only the text "all" decodes to all, and anything else decodes to none, unlike Niagara, whose
   * permissions keep separate operator and admin read, write and invoke rights.
   */
  public BObject decodeFromString(String s) { return "all".equals(s) ? all : none; }

  private final boolean allowed;
  public static final Type TYPE = Sys.loadType(BPermissions.class);
}
