// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.ddf.identify;

import javax.baja.sys.BStruct;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** Identifying parameters of a device or point (its id, read and write parameters). */
public class BDdfIdParams extends BStruct
{
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BDdfIdParams.class);
}
