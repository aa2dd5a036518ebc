// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.ndriver.discover;

import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** A discovered object, held by the discovery job that found it. */
public abstract class BNDiscoveryLeaf extends BComponent implements BINDiscoveryObject
{
  /**
   * Host part: what the device manager's Add does with a discovered object: a new instance of
   * its first database type, updated from it, added to the folder under its discovery name.
   */
  public BComponent addTo(BComponent folder)
  {
    BComponent c = (BComponent)getValidDatabaseTypes()[0].getInstance();
    updateTarget(c);
    folder.add(getDiscoveryName(), c);
    return c;
  }

  public static final Type TYPE = Sys.loadType(BNDiscoveryLeaf.class);
}
