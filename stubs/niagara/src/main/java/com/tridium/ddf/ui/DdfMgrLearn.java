// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.ddf.ui;

import com.tridium.ddf.ui.device.BDdfDeviceManager;
import javax.baja.sys.BComplex;
import javax.baja.sys.BComponent;
import javax.baja.workbench.mgr.MgrLearn;

/**
 * The learn side of a driver framework device manager. Discovery answers prototype devices
 * (not yet in the station) with their deviceId; one exists when a row has an equivalent deviceId.
 */
public class DdfMgrLearn extends MgrLearn
{
  public DdfMgrLearn(BDdfDeviceManager manager) { super(manager); }

  public boolean isExisting(Object discovered, BComponent row)
  {
    if (!(discovered instanceof BComplex) || ((BComplex)discovered).getProperty("deviceId") == null) return false;
    return row.getProperty("deviceId") != null && row.get("deviceId").equivalent(((BComplex)discovered).get("deviceId"));
  }

  public String toName(Object discovered)
  {
    String n = ((BComplex)discovered).getType().getTypeName();
    return Character.toLowerCase(n.charAt(0)) + n.substring(1) + "?";
  }

  public BComponent toComponent(Object discovered) { return (BComponent)((BComponent)discovered).newCopy(); }
}
