// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

/** A time of day. */
public final class BTime extends BSimple
{
  public static final BTime DEFAULT = new BTime(0, 0, 0);

  /** The local time of day of an absolute time. */
  public static BTime make(BAbsTime t) { return new BTime(t.getHour(), t.getMinute(), t.getSecond()); }

  private BTime(int h, int m, int s) { this.h = h; this.m = m; this.s = s; }

  /** "14:05". */
  public String toString(Context cx) { return String.format("%02d:%02d", h, m); }

  public String encodeToString() { return String.format("%02d:%02d:%02d", h, m, s); }
  public BObject decodeFromString(String v)
  {
    String[] p = v.split(":");
    return new BTime(Integer.parseInt(p[0]), Integer.parseInt(p[1]), p.length > 2 ? Integer.parseInt(p[2]) : 0);
  }

  private final int h, m, s;
  public static final Type TYPE = Sys.loadType(BTime.class);
}
