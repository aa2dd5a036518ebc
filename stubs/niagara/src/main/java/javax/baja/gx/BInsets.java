// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.gx;

import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** Insets: top, right, bottom, left. Kept as its text only: nothing is drawn. */
public final class BInsets extends BSimple
{
  public static final BInsets NULL = new BInsets("0 0 0 0");
  public static final BInsets DEFAULT = NULL;

  public static BInsets make(double all) { return make(all, all, all, all); }
  public static BInsets make(double top, double right, double bottom, double left) { return new BInsets(top + " " + right + " " + bottom + " " + left); }

  private BInsets(String s) { this.s = s; }

  public String encodeToString() { return s; }
  public BObject decodeFromString(String s) { return new BInsets(s); }

  private final String s;

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BInsets.class);
}
