// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.ndriver.discover;

import javax.baja.sys.BInterface;
import javax.baja.sys.Type;

/** A component that discovers objects (devices, points, ...) for a discovery job. */
public interface BINDiscoveryHost extends BInterface
{
  BINDiscoveryObject[] getDiscoveryObjects(BNDiscoveryPreferences prefs) throws Exception;

  /** The type of the components added from its discovered objects, and of their folders. */
  Type getDeviceType();
  Type getDeviceFolderType();
}
