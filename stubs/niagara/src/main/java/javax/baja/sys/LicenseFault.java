// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

import javax.baja.license.Feature;
import javax.baja.status.BStatus;

/** Host part: checks a component's licence feature and puts it in fault when refused. */
public final class LicenseFault
{
  private LicenseFault() {}

  public static boolean check(BComponent c, Feature f, Property status, Property faultCause)
  {
    if (f == null) return true;
    try
    {
      f.check();
      return true;
    }
    catch (Exception e)
    {
      put(c, status, BStatus.fault);
      put(c, faultCause, BString.make("not licensed: " + e.getMessage()));
      return false;
    }
  }

  /** The fault is set even when the component's changed callback refuses the change. */
  private static void put(BComponent c, Property p, BValue v)
  {
    try { c.set(p, v, null); }
    catch (RuntimeException e) { Sys.log.warning("changed failed: " + c.getType() + "." + p.getName() + ": " + e); }
  }
}
