// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.job;

import javax.baja.naming.BOrd;
import javax.baja.sys.BComponent;
import javax.baja.sys.Context;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * A job that runs once: submitted to the station's job service, it runs on its own thread;
 * jobState reads running, success or failed (then failureCause says why).
 */
public abstract class BSimpleJob extends BComponent
{
  /**
   * jobState holds plain strings here ("unknown", "running", "success", "failed") that start sets
   * from its own thread, where Niagara keeps a BJobState enum.
   */
  public static final Property jobState = newProperty(Flags.READONLY, "unknown", null);
  public static final Property failureCause = newProperty(Flags.READONLY, "", null);

  public String getJobState() { return getString(jobState); }
  public String getFailureCause() { return getString(failureCause); }

  public abstract void run(Context cx) throws Exception;

  /** Submits the job to the job service; answers its ord. */
  public BOrd submit(Context cx) { return ((BJobService)Sys.getService(BJobService.TYPE)).submit(this, cx); }

  void start(Context cx)
  {
    setString(jobState, "running");
    thread = new Thread(() -> {
      try { run(cx); setString(jobState, "success"); }
      catch (Exception e) { setString(failureCause, String.valueOf(e)); setString(jobState, "failed"); }
    }, "Job:" + getType().getTypeName());
    thread.start();
  }

  /** Host part: waits up to ms for the job to end. */
  public void join(long ms) throws InterruptedException { if (thread != null) thread.join(ms); }

  private volatile Thread thread;

  public static final Type TYPE = Sys.loadType(BSimpleJob.class);
}
