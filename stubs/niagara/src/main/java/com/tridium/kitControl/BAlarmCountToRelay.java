// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.kitControl;

import com.tridium.kitControl.enums.BAlarmCountEnum;
import javax.baja.status.BStatusBoolean;
import javax.baja.sys.Action;
import javax.baja.sys.BComponent;
import javax.baja.sys.BRelTime;
import javax.baja.sys.Clock;
import javax.baja.sys.Context;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Turns relayOut on when the alarm count it is given rises, and off when the count falls to
 * zero, when relayOutStop turns true, or once timer has run (a zero timer never runs out).
 */
public class BAlarmCountToRelay extends BComponent
{
  public static final Property alarmCountType = newProperty(0, BAlarmCountEnum.totalAlarmCount, null);
  public static final Property alarmCount = newProperty(0, 0, null);
  public static final Property timer = newProperty(0, BRelTime.DEFAULT, null);
  public static final Property relayOutStop = newProperty(0, new BStatusBoolean(false), null);
  public static final Property relayOut = newProperty(Flags.READONLY | Flags.TRANSIENT, new BStatusBoolean(false), null);
  public static final Action timerExpired = newAction(Flags.HIDDEN, null);

  public void setAlarmCountType(BAlarmCountEnum v) { set(alarmCountType, v, null); }
  public int getAlarmCount() { return getInt(alarmCount); }
  public BRelTime getTimer() { return (BRelTime)get(timer); }
  public void setTimer(BRelTime v) { set(timer, v, null); }
  public BStatusBoolean getRelayOutStop() { return (BStatusBoolean)get(relayOutStop); }
  public BStatusBoolean getRelayOut() { return (BStatusBoolean)get(relayOut); }

  public void changed(Property p, Context cx)
  {
    if (!isRunning()) return;
    if (p.equals(alarmCount))
    {
      int count = getAlarmCount();
      if (count == 0) relay(false);
      else if (count > lastCount && !getRelayOutStop().getValue())
      {
        relay(true);
        if (ticket != null) ticket.cancel();
        ticket = getTimer().getMillis() > 0 ? Clock.schedule(this, getTimer(), timerExpired, null) : null;
      }
      lastCount = count;
    }
    else if (p.equals(relayOutStop) && getRelayOutStop().getValue()) relay(false);
  }

  public void doTimerExpired() { relay(false); }

  private void relay(boolean on)
  {
    if (getRelayOut().getValue() != on) getRelayOut().setValue(on);
  }

  private int lastCount;
  private Clock.Ticket ticket;
  public static final Type TYPE = Sys.loadType(BAlarmCountToRelay.class);
}
