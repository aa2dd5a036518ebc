// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

/** An enum value: an ordinal and a tag within a range. */
public abstract class BEnum extends BSimple
{
  public abstract int getOrdinal();
  public abstract String getTag();
  public abstract BEnumRange getRange();
  public String getDisplayTag(Context cx) { return getRange().getDisplayTag(getOrdinal(), cx); }
  public String toString(Context cx) { return getDisplayTag(cx); }
  public static final Type TYPE = Sys.loadType(BEnum.class);
}
