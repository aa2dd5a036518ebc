// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.status;

import javax.baja.sys.BStruct;
import javax.baja.sys.BValue;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** A value with its status. */
public abstract class BStatusValue extends BStruct implements BIStatus
{
  public static final Property status = newProperty(0, BStatus.ok, null);

  public BStatus getStatus() { return (BStatus)get(status); }
  public void setStatus(BStatus v) { set(status, v, null); }
  public void setStatusNull(boolean on) { setStatus(BStatus.make(getStatus(), BStatus.NULL, on)); }

  public abstract BValue getValueValue();
  public abstract void setValueValue(BValue v);

  public String toString(Context cx) { return getValueValue().toString(cx) + (getStatus().equals(BStatus.ok) ? "" : " {" + getStatus() + "}"); }
  public String toString() { return toString(null); }

  public static final Type TYPE = Sys.loadType(BStatusValue.class);
}
