// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.ndriver.discover;

import javax.baja.registry.TypeInfo;
import javax.baja.sys.BComponent;
import javax.baja.sys.BInterface;

/** A discovered object: the types it may be added as, its name, and what it hands to the added component. */
public interface BINDiscoveryObject extends BInterface
{
  TypeInfo[] getValidDatabaseTypes();
  String getDiscoveryName();
  void updateTarget(BComponent target);
}
