// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.control;

import javax.baja.control.util.BOverride;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusValue;
import javax.baja.sys.BComponent;
import javax.baja.sys.BRelTime;
import javax.baja.sys.Clock;

/** What the writable points share: inputs by priority, in1 first, then fallback; overrides at in8. */
final class Writables
{
  private Writables() {}

  static void execute(BComponent point, BStatusValue out)
  {
    BStatusValue v = null;
    for (int i = 1; i <= 16 && v == null; i++)
    {
      BStatusValue in = (BStatusValue)point.get("in" + i);
      if (!in.getStatus().isNull()) v = in;
    }
    if (v == null) v = (BStatusValue)point.get("fallback");
    if (!out.getValueValue().equals(v.getValueValue()) || !out.getStatus().equals(BStatus.ok))
    {
      BStatusValue n = (BStatusValue)out.newCopy();
      n.setValueValue(v.getValueValue());
      // Out gets only ok or null status here, never the chosen input's own status bits; in Niagara
      // a writable's out also carries the overridden bit while an override holds.
      n.setStatus(v.getStatus().isNull() ? BStatus.nullStatus : BStatus.ok);
      point.set(point.getProperty("out"), n, null);
    }
  }

  /** Sets in8 to the value; an override with a duration returns to auto when it ends. */
  static Clock.Ticket override(BComponent point, Clock.Ticket old, BOverride o, javax.baja.sys.BValue value)
  {
    if (old != null) old.cancel();
    BStatusValue in8 = (BStatusValue)point.get("in8").newCopy();
    in8.setValueValue(value);
    in8.setStatus(BStatus.ok);
    point.set(point.getProperty("in8"), in8, null);
    ((BControlPoint)point).execute();
    BRelTime d = o == null ? BRelTime.DEFAULT : o.getDuration();
    return d.getMillis() > 0 ? Clock.schedule(point, d, point.getAction("auto"), null) : null;
  }

  static void auto(BComponent point, Clock.Ticket old)
  {
    if (old != null) old.cancel();
    BStatusValue in8 = (BStatusValue)point.getProperty("in8").getDefaultValue().newCopy();
    point.set(point.getProperty("in8"), in8, null);
    ((BControlPoint)point).execute();
  }
}
