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
      c.set(status, BStatus.fault, null);
      c.set(faultCause, BString.make("not licensed: " + e.getMessage()), null);
      return false;
    }
  }
}
