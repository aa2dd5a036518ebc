// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.schedule;

import javax.baja.status.BStatusBoolean;
import javax.baja.sys.BComponent;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** A boolean schedule: its out, set from the station here (no calendar is kept). */
public class BBooleanSchedule extends BComponent
{
  public static final Property out = newProperty(0, new BStatusBoolean(false), null);

  public BStatusBoolean getOut() { return (BStatusBoolean)get(out); }
  public void setOut(BStatusBoolean v) { set(out, v, null); }

  public static final Type TYPE = Sys.loadType(BBooleanSchedule.class);
}
