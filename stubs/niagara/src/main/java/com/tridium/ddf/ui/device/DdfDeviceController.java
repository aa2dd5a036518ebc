// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.ddf.ui.device;

import javax.baja.driver.ui.device.BDeviceManager;
import javax.baja.driver.ui.device.DeviceController;

/** The controller of a driver framework device manager. */
public class DdfDeviceController extends DeviceController
{
  public DdfDeviceController(BDeviceManager manager) { super(manager); }
}
