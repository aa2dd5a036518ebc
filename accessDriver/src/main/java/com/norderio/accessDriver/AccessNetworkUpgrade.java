/*
 * Carries dynamic alarm extensions over from a replaced point.
 */
package com.norderio.accessDriver;

import javax.baja.alarm.ext.BAlarmSourceExt;
import javax.baja.control.BControlPoint;
import javax.baja.sys.Property;

/**
 * Upgrades of access networks made by older versions.
 */
public final class AccessNetworkUpgrade
{
  private AccessNetworkUpgrade() { }

  /** Moves the old point's alarm extensions onto the point that replaces it. */
  public static void upgradeFaultExt(BControlPoint oldPoint, BControlPoint newPoint)
  {
    BAlarmSourceExt[] exts = oldPoint.getChildren(BAlarmSourceExt.class);
    for (int i = 0; i < exts.length; i++)
    {
      Property p = exts[i].getPropertyInParent();
      // Only dynamic slots can be removed, so extensions in frozen slots stay on the old point.
      if (!p.isDynamic()) continue;
      String name = p.getName();
      // The extension is removed first because it can have only one parent. It is dropped when the
      // new point already has a slot of that name.
      oldPoint.remove(p);
      if (newPoint.getProperty(name) == null)
        newPoint.add(name, exts[i]);
    }
  }
}
