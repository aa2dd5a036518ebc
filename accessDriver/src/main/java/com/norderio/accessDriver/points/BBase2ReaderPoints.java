package com.norderio.accessDriver.points;

import com.tridium.nrio.points.BNrioPointDeviceExt;

import javax.baja.control.BBooleanPoint;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * The points of the base board's two reader module: three digital and six supervised inputs
 * (the layout of {@code components.BBaseReaderModulePoints}).
 */
@NiagaraType
@NiagaraProperties({
  @NiagaraProperty(name = "di1", type = "BBooleanPoint", defaultValue = "new BBooleanPoint()"),
  @NiagaraProperty(name = "di2", type = "BBooleanPoint", defaultValue = "new BBooleanPoint()"),
  @NiagaraProperty(name = "di3", type = "BBooleanPoint", defaultValue = "new BBooleanPoint()"),
  @NiagaraProperty(name = "sdi1", type = "BBooleanPoint", defaultValue = "new BBooleanPoint()"),
  @NiagaraProperty(name = "sdi2", type = "BBooleanPoint", defaultValue = "new BBooleanPoint()"),
  @NiagaraProperty(name = "sdi3", type = "BBooleanPoint", defaultValue = "new BBooleanPoint()"),
  @NiagaraProperty(name = "sdi4", type = "BBooleanPoint", defaultValue = "new BBooleanPoint()"),
  @NiagaraProperty(name = "sdi5", type = "BBooleanPoint", defaultValue = "new BBooleanPoint()"),
  @NiagaraProperty(name = "sdi6", type = "BBooleanPoint", defaultValue = "new BBooleanPoint()")
})
public class BBase2ReaderPoints
  extends BNrioPointDeviceExt
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  @Generated
  public static final Property di1 = newProperty(0, new BBooleanPoint(), null);
  @Generated
  public BBooleanPoint getDi1() { return (BBooleanPoint)get(di1); }

  @Generated
  public static final Property di2 = newProperty(0, new BBooleanPoint(), null);
  @Generated
  public BBooleanPoint getDi2() { return (BBooleanPoint)get(di2); }

  @Generated
  public static final Property di3 = newProperty(0, new BBooleanPoint(), null);
  @Generated
  public BBooleanPoint getDi3() { return (BBooleanPoint)get(di3); }

  @Generated
  public static final Property sdi1 = newProperty(0, new BBooleanPoint(), null);
  @Generated
  public BBooleanPoint getSdi1() { return (BBooleanPoint)get(sdi1); }

  @Generated
  public static final Property sdi2 = newProperty(0, new BBooleanPoint(), null);
  @Generated
  public BBooleanPoint getSdi2() { return (BBooleanPoint)get(sdi2); }

  @Generated
  public static final Property sdi3 = newProperty(0, new BBooleanPoint(), null);
  @Generated
  public BBooleanPoint getSdi3() { return (BBooleanPoint)get(sdi3); }

  @Generated
  public static final Property sdi4 = newProperty(0, new BBooleanPoint(), null);
  @Generated
  public BBooleanPoint getSdi4() { return (BBooleanPoint)get(sdi4); }

  @Generated
  public static final Property sdi5 = newProperty(0, new BBooleanPoint(), null);
  @Generated
  public BBooleanPoint getSdi5() { return (BBooleanPoint)get(sdi5); }

  @Generated
  public static final Property sdi6 = newProperty(0, new BBooleanPoint(), null);
  @Generated
  public BBooleanPoint getSdi6() { return (BBooleanPoint)get(sdi6); }

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BBase2ReaderPoints.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/
}
