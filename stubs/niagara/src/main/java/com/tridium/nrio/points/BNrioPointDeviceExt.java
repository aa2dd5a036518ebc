// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.nrio.points;

import javax.baja.driver.point.BPointDeviceExt;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** The points of an NRIO board. */
public class BNrioPointDeviceExt extends BPointDeviceExt
{
  public static final Type TYPE = Sys.loadType(BNrioPointDeviceExt.class);
}
