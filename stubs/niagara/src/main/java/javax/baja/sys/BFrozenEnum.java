// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

import java.io.IOException;

/** An enum whose range is fixed by its class's @NiagaraEnum tags. */
public abstract class BFrozenEnum extends BEnum
{
  protected BFrozenEnum(int ordinal) { this.ordinal = ordinal; }

  public int getOrdinal() { return ordinal; }
  public String getTag() { return getRange().getTag(ordinal); }
  public BEnumRange getRange() { return BEnumRange.frozen(getClass()); }
  public String encodeToString() { return getTag(); }

  public BObject decodeFromString(String s) throws IOException
  {
    try { return getRange().get(s); }
    catch (InvalidEnumException e) { throw new IOException("Invalid tag " + s + " for " + getType()); }
  }

  public boolean equals(Object o) { return this == o; }
  public int hashCode() { return ordinal; }
  public String toString() { return getTag(); }

  private final int ordinal;
  public static final Type TYPE = Sys.loadType(BFrozenEnum.class);
}
