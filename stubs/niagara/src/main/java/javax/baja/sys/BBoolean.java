// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

public final class BBoolean extends BSimple implements javax.baja.data.BIDataValue
{
  public static final BBoolean TRUE = new BBoolean(true);
  public static final BBoolean FALSE = new BBoolean(false);
  public static final BBoolean DEFAULT = FALSE;

  public static BBoolean make(boolean b) { return b ? TRUE : FALSE; }
  public static BBoolean make(String s) { return make(Boolean.parseBoolean(s.trim())); }

  private BBoolean(boolean b) { this.b = b; }

  public boolean getBoolean() { return b; }
  public String encodeToString() { return String.valueOf(b); }
  public BObject decodeFromString(String s) { return make(s); }
  public String toString(Context cx)
  {
    Object t = cx == null ? null : cx.getFacet(b ? BFacets.TRUE_TEXT : BFacets.FALSE_TEXT);
    return t != null ? t.toString() : String.valueOf(b);
  }

  private final boolean b;
  public static final Type TYPE = Sys.loadType(BBoolean.class);
}
