// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.ndriver.discover;

import javax.baja.sys.BIcon;
import javax.baja.sys.BInterface;

/** A discovered object with an icon of its own (null for none). */
public interface BINDiscoveryIcon extends BInterface
{
  BIcon getDiscoveryIcon();
}
