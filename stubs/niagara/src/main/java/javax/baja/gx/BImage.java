// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.gx;

import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.sys.BIcon;
/** An image, made from an icon. Kept as its text only: nothing is drawn. */
public final class BImage extends BSimple
{
  public static final BImage NULL = new BImage("");
  public static final BImage DEFAULT = NULL;

  public static BImage make(BIcon icon) { return new BImage(icon.encodeToString()); }

  private BImage(String s) { this.s = s; }

  public String encodeToString() { return s; }
  public BObject decodeFromString(String s) { return new BImage(s); }

  private final String s;

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BImage.class);
}
