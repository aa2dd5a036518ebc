// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

/** The root of a station. */
public class BStation extends BComponent
{
  public static final Property stationName = newProperty(0, "station", null);

  public static final Type TYPE = Sys.loadType(BStation.class);
}
