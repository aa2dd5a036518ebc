// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

public final class BInteger extends BNumber implements javax.baja.data.BIDataValue
{
  public static final BInteger DEFAULT = new BInteger((int)0);

  public static BInteger make(int v) { return new BInteger(v); }
  public static BInteger make(String s) { return new BInteger(Integer.parseInt(s.trim())); }

  private BInteger(int v) { this.v = v; }

  public int getInt() { return v; }
  public String encodeToString() { return String.valueOf(v); }
  public BObject decodeFromString(String s) { return make(s); }
  public boolean equals(Object o) { return o instanceof BInteger && (((BInteger)o).v == v); }
  public int hashCode() { return Double.hashCode(v); }

  private final int v;
  public static final Type TYPE = Sys.loadType(BInteger.class);
}
