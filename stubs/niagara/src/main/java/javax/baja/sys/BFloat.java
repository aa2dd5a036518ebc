// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

public final class BFloat extends BNumber
{
  public static final BFloat DEFAULT = new BFloat((float)0);

  public static BFloat make(float v) { return new BFloat(v); }
  public static BFloat make(String s) { return new BFloat(Float.parseFloat(s.trim())); }

  private BFloat(float v) { this.v = v; }

  public String encodeToString() { return String.valueOf(v); }
  public BObject decodeFromString(String s) { return make(s); }
  public boolean equals(Object o) { return o instanceof BFloat && (((BFloat)o).v == v); }
  public int hashCode() { return Double.hashCode(v); }

  private final float v;
  public static final Type TYPE = Sys.loadType(BFloat.class);
}
