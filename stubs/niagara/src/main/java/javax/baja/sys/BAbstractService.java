// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

import javax.baja.license.Feature;
import javax.baja.status.BStatus;

/**
 * A service. When its licence feature is not null the station checks it at start, and an
 * unlicensed service is put in fault instead of being started.
 */
public abstract class BAbstractService extends BComponent implements BIService
{
  public static final Property status = newProperty(Flags.READONLY | Flags.TRANSIENT, BStatus.ok, null);
  public static final Property faultCause = newProperty(Flags.READONLY | Flags.TRANSIENT, "", null);
  public static final Property enabled = newProperty(0, true, null);

  public BStatus getStatus() { return (BStatus)get(status); }
  public String getFaultCause() { return getString(faultCause); }
  public boolean getEnabled() { return getBoolean(enabled); }
  public void setEnabled(boolean v) { setBoolean(enabled, v, null); }

  public Type[] getServiceTypes() { return new Type[] { getType() }; }

  public Feature getLicenseFeature() { return null; }

  protected boolean hostLicenseCheck() { return LicenseFault.check(this, getLicenseFeature(), status, faultCause); }

  public static final Type TYPE = Sys.loadType(BAbstractService.class);
}
