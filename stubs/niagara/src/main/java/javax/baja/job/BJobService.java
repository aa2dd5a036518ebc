// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.job;

import javax.baja.naming.BOrd;
import javax.baja.sys.BAbstractService;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** The station's jobs: a submitted job is kept here and started. */
public class BJobService extends BAbstractService
{

  public BOrd submit(BSimpleJob job, Context cx)
  {
    add("job?", job);
    job.start(cx);
    return job.getHandleOrd();
  }

  public static final Type TYPE = Sys.loadType(BJobService.class);
}
