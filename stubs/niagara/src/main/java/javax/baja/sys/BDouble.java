// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

public final class BDouble extends BNumber
{
  public static final BDouble DEFAULT = new BDouble((double)0);

  public static BDouble make(double v) { return new BDouble(v); }
  public static BDouble make(String s) { return new BDouble(Double.parseDouble(s.trim())); }

  private BDouble(double v) { this.v = v; }

  public double getDouble() { return v; }
  /**
   * Gives Java's "Infinity" and "NaN" text, where Niagara's BDouble writes "+inf", "-inf" and
   * "nan".
   */
  public String encodeToString() { return String.valueOf(v); }
  public BObject decodeFromString(String s) { return make(s); }
  public boolean equals(Object o) { return o instanceof BDouble && (((BDouble)o).v == v); }
  public int hashCode() { return Double.hashCode(v); }

  private final double v;
  public static final Type TYPE = Sys.loadType(BDouble.class);
}
