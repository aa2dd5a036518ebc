package com.norderio.accessDriver.points;

import com.tridium.nrio.enums.BNrioIoTypeEnum;

import javax.baja.driver.point.BProxyExt;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * The proxy extension of an access point: which input or output of the board it is.
 */
@NiagaraType
@NiagaraProperties({
  @NiagaraProperty(name = "ioType", type = "BNrioIoTypeEnum", defaultValue = "BNrioIoTypeEnum.digitalInput"),
  @NiagaraProperty(name = "instance", type = "int", defaultValue = "0"),
  @NiagaraProperty(name = "inverted", type = "boolean", defaultValue = "false"),
  @NiagaraProperty(name = "enabled", type = "boolean", defaultValue = "true")
})
public class BAccessProxyExt
  extends BProxyExt
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  @Generated
  public static final Property ioType = newProperty(0, BNrioIoTypeEnum.digitalInput, null);
  @Generated
  public BNrioIoTypeEnum getIoType() { return (BNrioIoTypeEnum)get(ioType); }
  @Generated
  public void setIoType(BNrioIoTypeEnum v) { set(ioType, v, null); }

  @Generated
  public static final Property instance = newProperty(0, 0, null);
  @Generated
  public int getInstance() { return getInt(instance); }
  @Generated
  public void setInstance(int v) { setInt(instance, v, null); }

  @Generated
  public static final Property inverted = newProperty(0, false, null);
  @Generated
  public boolean getInverted() { return getBoolean(inverted); }
  @Generated
  public void setInverted(boolean v) { setBoolean(inverted, v, null); }

  @Generated
  public static final Property enabled = newProperty(0, true, null);
  @Generated
  public boolean getEnabled() { return getBoolean(enabled); }
  @Generated
  public void setEnabled(boolean v) { setBoolean(enabled, v, null); }

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BAccessProxyExt.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/
}
