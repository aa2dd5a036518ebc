// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.ndriver.ui.device;

import com.tridium.ndriver.discover.BINDiscoveryHost;
import com.tridium.ndriver.discover.BINDiscoveryObject;
import com.tridium.ndriver.discover.BNDiscoveryJob;
import com.tridium.ndriver.discover.BNDiscoveryPreferences;
import javax.baja.driver.ui.device.DeviceController;
import javax.baja.sys.BComponent;

/**
 * Discover runs a discovery job on the host (with the host's discoveryPreferences, when it
 * has them), waits for it and fills the learn table with the objects it found.
 */
public class NDeviceController extends DeviceController
{
  public NDeviceController(BNDeviceManager manager) { super(manager); }

  protected void discover() throws Exception
  {
    BComponent host = (BComponent)getManager().getCurrentValue();
    BNDiscoveryJob job = new BNDiscoveryJob((BINDiscoveryHost)host);
    if (host.get("discoveryPreferences") instanceof BNDiscoveryPreferences)
      job.setDiscoveryPreferences((BNDiscoveryPreferences)host.get("discoveryPreferences").newCopy());
    job.submit(null);
    job.join(JOB_TIMEOUT);
    if (!"success".equals(job.getJobState())) throw new Exception("Discovery " + job.getJobState() + ": " + job.getFailureCause());
    getManager().getLearn().updateRoots(job.getChildren(BINDiscoveryObject.class));
  }

  static final long JOB_TIMEOUT = 30000;
}
