// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.status;

import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** Status bits of a value. */
public final class BStatus extends BSimple
{
  public static final int DISABLED = 0x01;
  public static final int FAULT = 0x02;
  public static final int DOWN = 0x04;
  public static final int STALE = 0x10;
  public static final int NULL = 0x40;

  private static final String[] NAMES = { "disabled", "fault", "down", "alarm", "stale", "overridden", "null", "unackedAlarm" };

  public static final BStatus ok = new BStatus(0);
  public static final BStatus fault = new BStatus(FAULT);
  public static final BStatus nullStatus = new BStatus(NULL);
  public static final BStatus DEFAULT = ok;

  public static BStatus make(int bits) { return bits == 0 ? ok : new BStatus(bits); }
  public static BStatus make(BStatus s, int bits, boolean on) { return make(on ? s.bits | bits : s.bits & ~bits); }
  /**
   * The facets are dropped here, so the status holds only its bits, whereas Niagara's BStatus
   * keeps facets alongside the bits.
   */
  public static BStatus make(int bits, javax.baja.sys.BFacets facets) { return make(bits); }
  public static BStatus makeDisabled(BStatus s, boolean on) { return make(s, DISABLED, on); }

  private BStatus(int bits) { this.bits = bits; }

  public int getBits() { return bits; }
  public boolean isOk() { return (bits & (DISABLED | FAULT | DOWN | STALE | NULL)) == 0; }
  public boolean isValid() { return isOk(); }
  public boolean isDisabled() { return (bits & DISABLED) != 0; }
  public boolean isFault() { return (bits & FAULT) != 0; }
  public boolean isDown() { return (bits & DOWN) != 0; }
  public boolean isNull() { return (bits & NULL) != 0; }

  public String encodeToString()
  {
    if (bits == 0) return "ok";
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < NAMES.length; i++) if ((bits & (1 << i)) != 0) sb.append(sb.length() == 0 ? "" : ",").append(NAMES[i]);
    return sb.toString();
  }

  public BObject decodeFromString(String s)
  {
    int b = 0;
    for (String x : s.split(",")) for (int i = 0; i < NAMES.length; i++) if (NAMES[i].equals(x.trim())) b |= 1 << i;
    return make(b);
  }

  public boolean equals(Object o) { return o instanceof BStatus && ((BStatus)o).bits == bits; }
  public int hashCode() { return bits; }

  private final int bits;
  public static final Type TYPE = Sys.loadType(BStatus.class);
}
