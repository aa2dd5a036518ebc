// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.control;

import javax.baja.status.BStatusBoolean;
import javax.baja.status.BStatusValue;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

public class BBooleanPoint extends BControlPoint
{
  public static final Property out = newProperty(0, new BStatusBoolean(), null);

  public BStatusBoolean getOut() { return (BStatusBoolean)get(out); }
  public void setOut(BStatusBoolean v) { set(out, v, null); }
  public BStatusValue getOutStatusValue() { return getOut(); }
  public boolean getBoolean() { return getOut().getValue(); }

  public static final Type TYPE = Sys.loadType(BBooleanPoint.class);
}
