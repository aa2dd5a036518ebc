// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.ddf.ui.device;

import com.tridium.ddf.ui.DdfMgrColumnUtil;
import javax.baja.driver.BDevice;
import javax.baja.driver.ui.device.DeviceExtsColumn;
import javax.baja.driver.ui.device.DeviceModel;
import javax.baja.sys.Property;
import javax.baja.workbench.mgr.MgrColumn;

/** Columns name, device extensions and the enabled property path. */
public class DdfDeviceModel extends DeviceModel
{
  public DdfDeviceModel(BDdfDeviceManager manager) { super(manager); }

  protected MgrColumn[] makeColumns()
  {
    return new MgrColumn[] { new MgrColumn.Name(), new DeviceExtsColumn(),
      new DdfMgrColumnUtil.DdfMgrPropPath(new Property[] { BDevice.enabled }, MgrColumn.EDITABLE) };
  }
}
