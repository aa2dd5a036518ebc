// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.driver.ui.device;

import java.util.ArrayList;
import java.util.List;
import javax.baja.driver.BDeviceExt;
import javax.baja.sys.BComponent;
import javax.baja.workbench.mgr.MgrColumn;

/** The names of a device's extensions. */
public class DeviceExtsColumn extends MgrColumn
{
  public DeviceExtsColumn() { super("exts", 0); }

  public Object get(Object row)
  {
    List<String> names = new ArrayList<>();
    for (BDeviceExt x : ((BComponent)row).getChildren(BDeviceExt.class)) names.add(x.getName());
    return String.join(",", names);
  }
}
