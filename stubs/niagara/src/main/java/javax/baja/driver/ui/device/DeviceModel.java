// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.driver.ui.device;

import javax.baja.driver.BDevice;
import javax.baja.driver.BIDeviceFolder;
import javax.baja.sys.BComponent;
import javax.baja.sys.Property;
import javax.baja.workbench.mgr.MgrColumn;
import javax.baja.workbench.mgr.MgrModel;

/** Rows are the devices and device folders; columns name, device extensions, enabled. */
public class DeviceModel extends MgrModel
{
  public DeviceModel(BDeviceManager manager) { super(manager); }

  protected MgrColumn[] makeColumns()
  {
    return new MgrColumn[] { new MgrColumn.Name(), new DeviceExtsColumn(),
      new MgrColumn.PropPath(new Property[] { BDevice.enabled }, MgrColumn.EDITABLE) };
  }

  public boolean includeRow(BComponent child) { return child instanceof BDevice || child instanceof BIDeviceFolder; }
}
