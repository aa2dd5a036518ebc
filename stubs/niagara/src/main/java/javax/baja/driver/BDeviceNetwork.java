// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.driver;

import java.util.ArrayList;
import java.util.List;
import javax.baja.license.Feature;
import javax.baja.status.BIStatus;
import javax.baja.status.BStatus;
import javax.baja.sys.BComponent;
import javax.baja.sys.Flags;
import javax.baja.sys.LicenseFault;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * A network of devices. When its licence feature is not null the station checks it at start,
 * and an unlicensed network is put in fault instead of being started.
 */
public abstract class BDeviceNetwork extends BComponent implements BIStatus, BIDeviceFolder
{
  public static final Property status = newProperty(Flags.READONLY | Flags.TRANSIENT, BStatus.ok, null);
  public static final Property faultCause = newProperty(Flags.READONLY | Flags.TRANSIENT, "", null);
  public static final Property enabled = newProperty(0, true, null);

  public BStatus getStatus() { return (BStatus)get(status); }
  public void setStatus(BStatus v) { set(status, v, null); }
  public String getFaultCause() { return getString(faultCause); }
  public void setFaultCause(String v) { setString(faultCause, v, null); }

  public Feature getLicenseFeature() { return null; }

  protected boolean hostLicenseCheck() { return LicenseFault.check(this, getLicenseFeature(), status, faultCause); }

  /** The devices under this network and its folders. */
  public BDevice[] getDevices()
  {
    List<BDevice> list = new ArrayList<>();
    collect(this, list);
    return list.toArray(new BDevice[0]);
  }

  private static void collect(BComponent c, List<BDevice> list)
  {
    for (BComponent k : c.getChildren(BComponent.class))
      if (k instanceof BDevice) list.add((BDevice)k);
      else if (k instanceof BIDeviceFolder) collect(k, list);
  }

  public static final Type TYPE = Sys.loadType(BDeviceNetwork.class);
}
