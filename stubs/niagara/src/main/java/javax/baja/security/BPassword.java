// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.security;

import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** A password; shown masked. */
public final class BPassword extends BSimple
{
  public static final BPassword DEFAULT = new BPassword("");

  public static BPassword make(String s) { return s == null || s.isEmpty() ? DEFAULT : new BPassword(s); }

  private BPassword(String value) { this.value = value; }

  public String getValue() { return value; }
  public String encodeToString() { return value; }
  public BObject decodeFromString(String s) { return make(s); }
  public String toString() { return value.isEmpty() ? "" : "****"; }

  private final String value;
  public static final Type TYPE = Sys.loadType(BPassword.class);
}
