// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

/** A relative time in milliseconds. */
public final class BRelTime extends BSimple implements Comparable<BRelTime>, javax.baja.data.BIDataValue
{
  public static final long MILLIS_IN_SECOND = 1000L;
  public static final long MILLIS_IN_MINUTE = 60 * MILLIS_IN_SECOND;
  public static final long MILLIS_IN_HOUR = 60 * MILLIS_IN_MINUTE;
  public static final long MILLIS_IN_DAY = 24 * MILLIS_IN_HOUR;

  public static final BRelTime DEFAULT = new BRelTime(0);
  public static final BRelTime SECOND = new BRelTime(MILLIS_IN_SECOND);
  public static final BRelTime DAY = new BRelTime(MILLIS_IN_DAY);

  public static BRelTime make(long millis) { return millis == 0 ? DEFAULT : new BRelTime(millis); }
  public static BRelTime makeSeconds(int s) { return make(s * MILLIS_IN_SECOND); }
  public static BRelTime makeMinutes(int m) { return make(m * MILLIS_IN_MINUTE); }

  private BRelTime(long millis) { this.millis = millis; }

  public long getMillis() { return millis; }
  public int getSeconds() { return (int)(millis / MILLIS_IN_SECOND); }
  public BRelTime add(BRelTime t) { return make(millis + t.millis); }
  public BRelTime abs() { return millis < 0 ? make(-millis) : this; }
  public int compareTo(BRelTime o) { return Long.compare(millis, o.millis); }
  public boolean equals(Object o) { return o instanceof BRelTime && ((BRelTime)o).millis == millis; }
  public int hashCode() { return Long.hashCode(millis); }

  public String encodeToString() { return String.valueOf(millis); }
  public BObject decodeFromString(String s) { return make(Long.parseLong(s.trim())); }

  /** "1h 2m 3s", with milliseconds unless the context's showMilliseconds facet is false. */
  public String toString(Context cx)
  {
    boolean ms = cx == null || !(cx.getFacet(BFacets.SHOW_MILLISECONDS) instanceof BBoolean)
      || ((BBoolean)cx.getFacet(BFacets.SHOW_MILLISECONDS)).getBoolean();
    long t = Math.abs(millis);
    StringBuilder sb = new StringBuilder(millis < 0 ? "-" : "");
    if (t >= MILLIS_IN_HOUR) sb.append(t / MILLIS_IN_HOUR).append("h ");
    if (t >= MILLIS_IN_MINUTE) sb.append(t / MILLIS_IN_MINUTE % 60).append("m ");
    sb.append(t / MILLIS_IN_SECOND % 60);
    if (ms && t % 1000 != 0) sb.append('.').append(String.format("%03d", t % 1000));
    return sb.append('s').toString();
  }

  public String toString() { return toString(null); }

  private final long millis;
  public static final Type TYPE = Sys.loadType(BRelTime.class);
}
