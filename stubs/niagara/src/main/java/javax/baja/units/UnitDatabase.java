// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.units;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The units by name. */
public final class UnitDatabase
{
  private UnitDatabase() {}

  private static final Map<String, BUnit> UNITS = new ConcurrentHashMap<>();

  public static BUnit getUnit(String name) { return UNITS.computeIfAbsent(name, BUnit::make); }
}
