// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.ndriver.discover;

import javax.baja.sys.BStruct;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** The settings of a discovery, and the type of the leaves it makes. */
public abstract class BNDiscoveryPreferences extends BStruct
{
  public static final Property doNotAskAgain = newProperty(0, false, null);

  public abstract Type getDiscoveryLeafType();

  public static final Type TYPE = Sys.loadType(BNDiscoveryPreferences.class);
}
