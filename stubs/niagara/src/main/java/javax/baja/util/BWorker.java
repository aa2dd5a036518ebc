// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.util;

import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** A component that runs a worker on its own thread while it is running. */
public abstract class BWorker extends BComponent
{
  public abstract Worker getWorker();

  protected String getWorkerThreadName() { return getType().toString(); }

  public void started() throws Exception { startWorker(); }

  public void stopped() throws Exception { stopWorker(); }

  /** Starts the worker's thread, named by getWorkerThreadName(). */
  public void startWorker()
  {
    Worker w = getWorker();
    thread = new Thread(w, getWorkerThreadName());
    thread.setDaemon(true);
    thread.start();
  }

  public void stopWorker()
  {
    if (thread == null) return;
    getWorker().stop();
    thread.interrupt();
    thread = null;
  }

  /** Host part: the name of the worker's thread, while it runs. */
  public String getThreadName() { return thread == null ? null : thread.getName(); }

  private Thread thread;
  public static final Type TYPE = Sys.loadType(BWorker.class);
}
