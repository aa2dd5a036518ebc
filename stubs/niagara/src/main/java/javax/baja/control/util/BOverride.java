// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.control.util;

import javax.baja.sys.BRelTime;
import javax.baja.sys.BStruct;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** An override's duration: zero holds until auto. */
public class BOverride extends BStruct
{
  public static final Property duration = newProperty(0, BRelTime.DEFAULT, null);

  public BOverride() { }
  public BOverride(BRelTime d) { setDuration(d); }

  public BRelTime getDuration() { return (BRelTime)get(duration); }
  public void setDuration(BRelTime v) { set(duration, v, null); }

  public static final Type TYPE = Sys.loadType(BOverride.class);
}
