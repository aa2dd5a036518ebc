/*
 * Binds a device's general use boolean points to board inputs when the device starts. started
 * defers to fixGeneralUsePoints unless the device's skip flag is set. Each unbound point gets its
 * instance and its supervised flag from the board layout, or else from its own name. It is then
 * bound through AccessPointDeviceExtUtil.initBooleanProxyExt, using the network lexicon's active
 * and inactive texts and SOURCE_NAME.
 */
package com.norderio.accessDriver;

import com.tridium.nrio.BNrioInputOutputModule;
import com.tridium.nrio.components.BNrioIOPointEntry;
import com.tridium.nrio.enums.BNrioDeviceTypeEnum;
import com.tridium.nrio.enums.BNrioIoTypeEnum;
import com.norderio.accessDriver.components.BBaseReaderModulePoints;
import com.norderio.accessDriver.components.BRemoteReaderModulePoints;
import com.norderio.accessDriver.points.AccessPointDeviceExtUtil;
import com.norderio.accessDriver.points.BAccessProxyExt;

import javax.baja.control.BBooleanPoint;
import javax.baja.sys.BComponent;
import javax.baja.sys.BValue;

/**
 * What the access devices share: setting up their general use points from the board's
 * layout when they start.
 */
public final class AccessDeviceUtil
{
  private AccessDeviceUtil() { }

  /** Sets up the device's points, unless it was told to skip that. */
  public static void started(BIAccessDevice device)
  {
    // The flag is set through the device's skipInit method, and while it is set the points are
    // left as they are.
    if (device.isSkipInit()) return;
    fixGeneralUsePoints(device);
  }

  /** Only the base board's reader module is on the controller itself. */
  public static boolean getIsRemote(BIAccessDevice device)
  {
    // The device must also be a BNrioInputOutputModule, and any device type other than
    // baseBoardReader counts as remote.
    return ((BNrioInputOutputModule)device).getDeviceType() != BNrioDeviceTypeEnum.baseBoardReader;
  }

  /**
   * Binds each general use point of the device (an input straight under its points) that
   * is not bound yet to its input on the board: the entry of the board's layout of the
   * same name, else the kind and instance its name tells (di2, sdi5).
   */
  public static void fixGeneralUsePoints(BIAccessDevice device)
  {
    // Other device classes get no layout and rely on name parsing alone.
    BComponent layout = device instanceof BBase2ReaderModule ? new BBaseReaderModulePoints()
      : device instanceof BRemote2ReaderModule ? new BRemoteReaderModulePoints() : null;
    BBooleanPoint[] points = device.getPoints().getChildren(BBooleanPoint.class);
    for (int i = 0; i < points.length; i++)
    {
      // Points that are already bound are kept, so running this again does not rebind them.
      if (points[i].getProxyExt() instanceof BAccessProxyExt) continue;
      String name = points[i].getName();
      BValue entry = layout == null ? null : layout.get(name);
      int instance;
      boolean supervised;
      if (entry instanceof BNrioIOPointEntry)
      {
        instance = ((BNrioIOPointEntry)entry).getInstance();
        supervised = ((BNrioIOPointEntry)entry).getIoType() == BNrioIoTypeEnum.supervisedDigitalInput;
      }
      else
      {
        // For example, "sdi5" gives instance 5 and supervised, while "di2" gives instance 2 and
        // not supervised. A name with no digits is skipped.
        String digits = name.replaceAll("\\D", "");
        if (digits.isEmpty()) continue;
        instance = Integer.parseInt(digits);
        supervised = name.startsWith("sdi");
      }
      // In parameter order, the point is bound as an input that is not inverted and not hidden,
      // with the summary flag on, and enabled.
      AccessPointDeviceExtUtil.initBooleanProxyExt(points[i], instance, false, supervised,
        BAccessNetwork.lex.getText("active"), BAccessNetwork.lex.getText("inactive"),
        false, false, true, true, BAccessNetwork.SOURCE_NAME.getFormat());
    }
  }
}
