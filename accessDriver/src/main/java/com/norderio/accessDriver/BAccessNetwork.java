package com.norderio.accessDriver;

import javax.baja.driver.BDeviceNetwork;
import javax.baja.license.Feature;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BIService;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BFormat;
import javax.baja.util.Lexicon;

/**
 * The access control device network. It is also a service, so its devices and
 * points find it from anywhere in the station.
 */
@NiagaraType
@NiagaraProperty(
  name = "bacnetDoorControl",
  type = "boolean",
  defaultValue = "false"
)
public class BAccessNetwork
  extends BDeviceNetwork
  implements BIService
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  @Generated
  public static final Property bacnetDoorControl = newProperty(0, false, null);
  @Generated
  public boolean getBacnetDoorControl() { return getBoolean(bacnetDoorControl); }
  @Generated
  public void setBacnetDoorControl(boolean v) { setBoolean(bacnetDoorControl, v, null); }

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BAccessNetwork.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  public static final Lexicon lex = Lexicon.make(BAccessNetwork.class);

  /** Alarms of the network's points are named "device.point". */
  public static final BFormat SOURCE_NAME = BFormat.make("%parent.parent.parent.displayName%.%parent.displayName%");

  @Override
  public Type[] getServiceTypes() { return new Type[] { TYPE }; }

  /** Gives an alarm extension of one of the network's points its source name. */
  public void setSourceName(BAccessAlarmSourceExt ext)
  {
    ext.setSourceName(SOURCE_NAME);
  }

  @Override
  public Object fw(int x, Object a1, Object a2, Object a3, Object a4)
  {
    // 501: is the licence limit named by a1 exceeded? non-null (the fault) when it is
    if (x == 501 && a1 instanceof String)
    {
      Feature f = Sys.getLicenseManager().getFeature("tridium", "accessControl");
      String limit = f == null ? null : f.get((String)a1);
      int count = countElevators(this);
      try
      {
        if (limit != null && count <= Integer.parseInt(limit.trim())) return null;
      }
      catch (NumberFormatException e) { }
      return a1 + ": " + count + " over the licensed limit";
    }
    return super.fw(x, a1, a2, a3, a4);
  }

  private static int countElevators(javax.baja.sys.BComponent c)
  {
    int n = c instanceof BAccessElevator ? 1 : 0;
    for (javax.baja.sys.BComponent k : c.getChildren(javax.baja.sys.BComponent.class)) n += countElevators(k);
    return n;
  }
}
