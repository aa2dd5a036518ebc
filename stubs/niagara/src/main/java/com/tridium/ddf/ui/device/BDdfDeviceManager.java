// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.ddf.ui.device;

import com.tridium.ddf.ui.DdfMgrLearn;
import javax.baja.driver.ui.device.BDeviceManager;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.workbench.mgr.MgrController;
import javax.baja.workbench.mgr.MgrLearn;
import javax.baja.workbench.mgr.MgrModel;

/** The device manager of a driver framework network. */
public class BDdfDeviceManager extends BDeviceManager
{
  protected MgrModel makeModel() { return new DdfDeviceModel(this); }
  protected MgrController makeController() { return new DdfDeviceController(this); }
  protected MgrLearn makeLearn() { return new DdfMgrLearn(this); }

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BDdfDeviceManager.class);
}
