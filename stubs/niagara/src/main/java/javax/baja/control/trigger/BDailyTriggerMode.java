// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.control.trigger;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BStruct;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** Fires once a day at its time of day (an offset from local midnight). */
public class BDailyTriggerMode extends BStruct
{
  public static final Property timeOfDay = newProperty(0, BRelTime.DEFAULT, null);

  public BRelTime getTimeOfDay() { return (BRelTime)get(timeOfDay); }
  public void setTimeOfDay(BRelTime v) { set(timeOfDay, v, null); }

  public static BDailyTriggerMode make() { return new BDailyTriggerMode(); }

  /** The next firing time after the given one, in milliseconds. */
  public long nextTrigger(long after)
  {
    ZoneId z = ZoneId.systemDefault();
    ZonedDateTime midnight = LocalDate.now(z).atStartOfDay(z);
    long t = midnight.toInstant().toEpochMilli() + getTimeOfDay().getMillis();
    if (t <= after) t = midnight.plusDays(1).toInstant().toEpochMilli() + getTimeOfDay().getMillis();
    return t;
  }

  public static final Type TYPE = Sys.loadType(BDailyTriggerMode.class);
}
