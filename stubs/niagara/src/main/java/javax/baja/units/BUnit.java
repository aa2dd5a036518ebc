// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.units;

import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** A unit, known by its name. */
public final class BUnit extends BSimple
{
  public static final BUnit NULL = new BUnit("null");
  public static final BUnit DEFAULT = NULL;

  static BUnit make(String name) { return new BUnit(name); }

  private BUnit(String name) { this.name = name; }

  public String encodeToString() { return name; }
  public BObject decodeFromString(String s) { return UnitDatabase.getUnit(s); }

  private final String name;
  public static final Type TYPE = Sys.loadType(BUnit.class);
}
