// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import javax.baja.license.LicenseManager;

/** The host's registry of types, the station and its services. */
public final class Sys
{
  private Sys() {}

  static final Logger log = Logger.getLogger("sys");

  public static Type loadType(Class<?> c) { return Type.of(c); }

  /** The module of a class: its type answers the module name. */
  public static Type getModuleForClass(Class<?> c) { return loadType(c); }

  /** The type with the spec module:Name; project types load by their package. */
  public static Type getType(String spec)
  {
    Type t = Type.BY_SPEC.get(spec);
    if (t != null) return t;
    int colon = spec.indexOf(':');
    String module = spec.substring(0, colon), name = spec.substring(colon + 1);
    for (String pkg : new String[] { "com.norderio." + module, "javax.baja." + module, "com.tridium." + module, "javax.baja.sys" })
    {
      try { Class.forName(pkg + ".B" + name); } catch (ClassNotFoundException | LinkageError e) { continue; }
      t = Type.BY_SPEC.get(spec);
      if (t != null) return t;
    }
    throw new BajaRuntimeException("Unknown type " + spec);
  }

  public static BStation getStation() { return station; }

  public static boolean isStationStarted() { return stationStarted; }

  /** Host part: starts the station top-down, then tells every component it is steady. */
  public static void startStation(BStation s)
  {
    station = s;
    s.startAll();
    stationStarted = true;
    s.steadyAll();
  }

  /** Host part: stops the station. */
  public static void stopStation()
  {
    if (station != null) station.stopAll();
    stationStarted = false;
    station = null;
  }

  /** A service of the station, started or not yet started; one the licence check refused is not found. */
  public static BComponent getService(Type type)
  {
    List<BIService> found = new ArrayList<>();
    if (station != null) collect(station, type, found);
    if (found.isEmpty()) throw new ServiceNotFoundException(type.toString());
    return (BComponent)found.get(0);
  }

  private static void collect(BComponent c, Type type, List<BIService> found)
  {
    if (c instanceof BIService && !c.licenceRefused)
      for (Type t : ((BIService)c).getServiceTypes()) if (t.is(type) || t == type) { found.add((BIService)c); break; }
    for (BComponent k : c.getChildren(BComponent.class)) collect(k, type, found);
  }

  /** The model of the platform the station runs on: the example station is a station on a PC, a "Workstation", on every machine. */
  public static String getHostModel() { return hostModel; }

  /** A test's own call that tries another platform; no start, setting or station file makes it. */
  public static void setHostModel(String model) { hostModel = model; }

  public static LicenseManager getLicenseManager() { return LicenseManager.INSTANCE; }

  private static volatile BStation station;
  private static volatile boolean stationStarted;
  /**
   * Fixed unless a test sets it, where Niagara answers the model of the platform really hosting
   * the station.
   */
  private static volatile String hostModel = "Workstation";
}
