// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.control.trigger;

import javax.baja.sys.Action;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BComponent;
import javax.baja.sys.BRelTime;
import javax.baja.sys.Clock;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Topic;
import javax.baja.sys.Type;

/** Fires its fireTrigger topic at the times of its trigger mode while it runs. */
public class BTimeTrigger extends BComponent
{
  public static final Property triggerMode = newProperty(0, new BDailyTriggerMode(), null);
  public static final Property nextTrigger = newProperty(Flags.READONLY | Flags.TRANSIENT, BAbsTime.NULL, null);
  public static final Action fire = newAction(0, null);
  public static final Topic fireTrigger = newTopic(0, null);

  public BTimeTrigger() { }

  public BTimeTrigger(BDailyTriggerMode mode) { set(triggerMode, mode); }

  public BDailyTriggerMode getTriggerMode() { return (BDailyTriggerMode)get(triggerMode); }

  public void started() { schedule(); }

  public void stopped() { if (ticket != null) ticket.cancel(); }

  /** Fires the trigger now (and plans the next one when running). */
  public void doFire()
  {
    fire(fireTrigger, null, null);
    if (isRunning()) schedule();
  }

  private void schedule()
  {
    long now = Clock.millis(), next = getTriggerMode().nextTrigger(now);
    set(nextTrigger, BAbsTime.make(next));
    ticket = Clock.schedule(this, BRelTime.make(next - now), fire, null);
  }

  private Clock.Ticket ticket;

  public static final Type TYPE = Sys.loadType(BTimeTrigger.class);
}
