// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.gx;

import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** A font, as "11pt Courier New". Kept as its text only: nothing is drawn. */
public final class BFont extends BSimple
{
  public static final BFont DEFAULT = new BFont("12pt Sans Serif");

  public static BFont make(String s) { return new BFont(s); }

  private BFont(String s) { this.s = s; }

  public String encodeToString() { return s; }
  public BObject decodeFromString(String s) { return new BFont(s); }

  private final String s;

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BFont.class);
}
