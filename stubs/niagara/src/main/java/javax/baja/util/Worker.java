// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.util;

import javax.baja.sys.Clock;

/** Runs the work of its queue, one item after the other, each handed to the station thread. */
public class Worker implements Runnable
{
  public Worker(Queue queue) { this.queue = queue; }

  public void run()
  {
    while (!stopped)
    {
      try
      {
        Object item = queue.dequeue(100);
        if (item instanceof Runnable) Clock.onStationThread(() -> { ((Runnable)item).run(); return null; });
      }
      catch (InterruptedException e) { return; }
      catch (Exception e) { java.util.logging.Logger.getLogger("sys").warning("work failed: " + e); }
    }
  }

  public void stop() { stopped = true; }

  private final Queue queue;
  private volatile boolean stopped;
}
