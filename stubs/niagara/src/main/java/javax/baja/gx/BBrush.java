// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.gx;

import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** A fill or stroke. Kept as its text only: nothing is drawn. */
public final class BBrush extends BSimple
{
  public static final BBrush NULL = new BBrush("");
  public static final BBrush DEFAULT = NULL;

  public static BBrush make(String s) { return new BBrush(s); }

  private BBrush(String s) { this.s = s; }

  public String encodeToString() { return s; }
  public BObject decodeFromString(String s) { return new BBrush(s); }

  private final String s;

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BBrush.class);
}
