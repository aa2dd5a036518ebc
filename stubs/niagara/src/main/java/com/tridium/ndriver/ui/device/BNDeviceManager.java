// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.ndriver.ui.device;

import com.tridium.ndriver.discover.BINDiscoveryObject;
import javax.baja.driver.ui.device.BDeviceManager;
import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.workbench.mgr.MgrController;
import javax.baja.workbench.mgr.MgrLearn;

/** The manager of an ndriver discovery host's devices (a network, folder or device extension). */
public class BNDeviceManager extends BDeviceManager
{
  protected MgrController makeController() { return new NDeviceController(this); }
  protected MgrLearn makeLearn() { return new Learn(this); }

  /** Discovered objects are added as their first valid type, named by their discovery name. */
  public static class Learn extends MgrLearn
  {
    public Learn(BNDeviceManager manager) { super(manager); }

    public boolean isExisting(Object discovered, BComponent row)
    {
      return row.getName().equals(toName(discovered));
    }

    public String toName(Object discovered) { return ((BINDiscoveryObject)discovered).getDiscoveryName(); }

    public BComponent toComponent(Object discovered)
    {
      BINDiscoveryObject d = (BINDiscoveryObject)discovered;
      BComponent c = (BComponent)d.getValidDatabaseTypes()[0].getInstance();
      d.updateTarget(c);
      return c;
    }
  }

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BNDeviceManager.class);
}
