// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.ddf.identify;

import javax.baja.sys.BStruct;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** The parameters that identify a device or a point of a driver; reads as its values. */
public abstract class BDdfIdParams extends BStruct
{
  public String toString(Context cx)
  {
    StringBuilder sb = new StringBuilder();
    for (Property p : getPropertiesArray()) sb.append(sb.length() == 0 ? "" : ",").append(get(p).toString(cx));
    return sb.toString();
  }

  public static final Type TYPE = Sys.loadType(BDdfIdParams.class);
}
