// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Timers. Every scheduled call, and every worker hand-off, runs on one station thread.
 */
public final class Clock
{
  private Clock() {}

  private static volatile Thread stationThread;

  private static final ScheduledExecutorService STATION = Executors.newSingleThreadScheduledExecutor(r -> {
    Thread t = new Thread(r, "Station");
    t.setDaemon(true);
    stationThread = t;
    return t;
  });

  public static long ticks() { return System.nanoTime() / 1000000L; }

  public static long millis() { return System.currentTimeMillis(); }

  public static Ticket schedule(BComponent c, BRelTime delay, Action action, BValue arg)
  {
    Ticket t = new Ticket();
    t.arg = arg;
    t.future = STATION.schedule(() -> t.fire(c, action, arg, true), Math.max(0, delay.getMillis()), TimeUnit.MILLISECONDS);
    return t;
  }

  public static Ticket schedulePeriodically(BComponent c, BRelTime period, Action action, BValue arg)
  {
    Ticket t = new Ticket();
    long ms = Math.max(1, period.getMillis());
    t.future = STATION.scheduleAtFixedRate(() -> t.fire(c, action, arg, false), ms, ms, TimeUnit.MILLISECONDS);
    return t;
  }

  /** Periodic calls starting at the given time. */
  public static Ticket schedulePeriodically(BComponent c, BAbsTime start, BRelTime period, Action action, BValue arg)
  {
    Ticket t = new Ticket();
    long ms = Math.max(1, period.getMillis());
    t.future = STATION.scheduleAtFixedRate(() -> t.fire(c, action, arg, false), Math.max(0, start.getMillis() - millis()), ms, TimeUnit.MILLISECONDS);
    return t;
  }

  /** Host part: runs work on the station thread and waits for its answer. */
  public static <T> T onStationThread(Callable<T> work) throws Exception
  {
    if (Thread.currentThread() == stationThread) return work.call();
    try { return STATION.submit(work).get(); }
    catch (ExecutionException e) { throw e.getCause() instanceof Exception ? (Exception)e.getCause() : e; }
  }

  /** A scheduled call, which may be cancelled. */
  public static class Ticket
  {
    public void cancel()
    {
      cancelled = true;
      if (future != null) future.cancel(false);
    }

    public boolean isExpired() { return cancelled || fired; }

    public BValue getActionArgument() { return arg; }

    void fire(BComponent c, Action action, BValue arg, boolean once)
    {
      if (cancelled) return;
      if (once) fired = true;
      try { c.invoke(action, arg, null); }
      catch (RuntimeException e) { Sys.log.warning("timer " + action + " failed: " + e); }
    }

    volatile ScheduledFuture<?> future;
    volatile boolean cancelled;
    volatile boolean fired;
    BValue arg;
  }
}
