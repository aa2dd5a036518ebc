// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.nrio;

import com.tridium.nrio.enums.BNrioDeviceTypeEnum;
import com.tridium.nrio.points.BNrioPointDeviceExt;
import javax.baja.driver.BDevice;
import javax.baja.driver.BDeviceNetwork;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** An NRIO I/O board on the network: its kind and its points. No board is talked to. */
public class BNrioInputOutputModule extends BDevice
{
  public static final Property deviceType = newProperty(Flags.READONLY, BNrioDeviceTypeEnum.ioModule, null);
  public static final Property points = newProperty(0, new BNrioPointDeviceExt(), null);

  public BNrioDeviceTypeEnum getDeviceType() { return (BNrioDeviceTypeEnum)get(deviceType); }
  public void setDeviceType(BNrioDeviceTypeEnum v) { set(deviceType, v, null); }
  public BNrioPointDeviceExt getPoints() { return (BNrioPointDeviceExt)get(points); }

  /**
   * This stub names the generic device network type, while a real NRIO board names its own NRIO
   * network type.
   */
  public Type getNetworkType() { return BDeviceNetwork.TYPE; }

  public static final Type TYPE = Sys.loadType(BNrioInputOutputModule.class);
}
