// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

/** An enum value whose range is given with it. */
public final class BDynamicEnum extends BEnum
{
  public static final BDynamicEnum DEFAULT = new BDynamicEnum(0, BEnumRange.NULL);

  public static BDynamicEnum make(int ordinal) { return new BDynamicEnum(ordinal, BEnumRange.NULL); }
  public static BDynamicEnum make(int ordinal, BEnumRange range) { return new BDynamicEnum(ordinal, range == null ? BEnumRange.NULL : range); }
  public static BDynamicEnum make(BEnum e) { return make(e.getOrdinal(), e.getRange()); }

  private BDynamicEnum(int ordinal, BEnumRange range) { this.ordinal = ordinal; this.range = range; }

  public int getOrdinal() { return ordinal; }
  public String getTag() { return range.getTag(ordinal); }
  public BEnumRange getRange() { return range; }
  public String encodeToString() { return ordinal + "@" + range.encodeToString(); }

  public BObject decodeFromString(String s)
  {
    int at = s.indexOf('@');
    if (at < 0) return range.isTag(s) ? make(range.tagToOrdinal(s), range) : make(Integer.parseInt(s.trim()), range);
    return make(Integer.parseInt(s.substring(0, at)), (BEnumRange)BEnumRange.NULL.decodeFromString(s.substring(at + 1)));
  }

  private final int ordinal;
  private final BEnumRange range;
  public static final Type TYPE = Sys.loadType(BDynamicEnum.class);
}
