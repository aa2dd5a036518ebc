// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.control;

import javax.baja.control.ext.BAbstractProxyExt;
import javax.baja.control.ext.BNullProxyExt;
import javax.baja.status.BIStatus;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusValue;
import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * A control point: its out value, computed by execute() whenever an input changes while it runs.
 */
public abstract class BControlPoint extends BComponent implements BIStatus
{
  public static final Property facets = newProperty(0, BFacets.NULL, null);
  public static final Property proxyExt = newProperty(0, new BNullProxyExt(), null);

  public BFacets getFacets() { return (BFacets)get(facets); }
  public void setFacets(BFacets v) { set(facets, v, null); }
  public BAbstractProxyExt getProxyExt() { return (BAbstractProxyExt)get(proxyExt); }
  public void setProxyExt(BAbstractProxyExt v) { set(proxyExt, v, null); }

  public abstract BStatusValue getOutStatusValue();

  public BStatus getStatus() { return getOutStatusValue().getStatus(); }

  /** Computes out from the inputs. */
  public void onExecute(BStatusValue out, Context cx) { }

  public final void execute()
  {
    if (executing) return;
    executing = true;
    try
    {
      onExecute(getOutStatusValue(), null);
      for (BPointExtension x : getChildren(BPointExtension.class)) if (x.isRunning()) x.onExecute(getOutStatusValue(), null);
    }
    finally { executing = false; }
  }

  public void started() throws Exception { execute(); }

  public void changed(Property p, Context cx)
  {
    if (isRunning() && !p.getName().equals("out") && get(p) instanceof BStatusValue) execute();
    else if (isRunning() && p.getName().equals("out") && !executing)
      for (BPointExtension x : getChildren(BPointExtension.class)) if (x.isRunning()) x.onExecute(getOutStatusValue(), cx);
  }

  private boolean executing;
  public static final Type TYPE = Sys.loadType(BControlPoint.class);
}
