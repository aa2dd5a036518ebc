// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.bacnet.export;

import javax.baja.sys.BComponent;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** The station's own BACnet device: the context its writes are made in. No BACnet is spoken. */
public class BLocalBacnetDevice extends BComponent
{
  public static Context getBacnetContext() { return BACNET; }

  private static final Context BACNET = new Context() { public String toString() { return "bacnet"; } };
  public static final Type TYPE = Sys.loadType(BLocalBacnetDevice.class);
}
