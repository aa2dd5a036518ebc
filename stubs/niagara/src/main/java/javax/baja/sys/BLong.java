// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

public final class BLong extends BNumber
{
  public static final BLong DEFAULT = new BLong((long)0);

  public static BLong make(long v) { return new BLong(v); }
  public static BLong make(String s) { return new BLong(Long.parseLong(s.trim())); }

  private BLong(long v) { this.v = v; }

  public long getLong() { return v; }
  public String encodeToString() { return String.valueOf(v); }
  public BObject decodeFromString(String s) { return make(s); }
  public boolean equals(Object o) { return o instanceof BLong && (((BLong)o).v == v); }
  public int hashCode() { return Double.hashCode(v); }

  private final long v;
  public static final Type TYPE = Sys.loadType(BLong.class);
}
