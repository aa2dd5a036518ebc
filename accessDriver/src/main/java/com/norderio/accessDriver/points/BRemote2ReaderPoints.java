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
 * The points of a remote two reader module: two digital and four supervised inputs
 * (the layout of {@code components.BRemoteReaderModulePoints}).
 */
@NiagaraType
@NiagaraProperties({
  @NiagaraProperty(name = "di1", type = "BBooleanPoint", defaultValue = "new BBooleanPoint()"),
  @NiagaraProperty(name = "di2", type = "BBooleanPoint", defaultValue = "new BBooleanPoint()"),
  @NiagaraProperty(name = "sdi1", type = "BBooleanPoint", defaultValue = "new BBooleanPoint()"),
  @NiagaraProperty(name = "sdi2", type = "BBooleanPoint", defaultValue = "new BBooleanPoint()"),
  @NiagaraProperty(name = "sdi3", type = "BBooleanPoint", defaultValue = "new BBooleanPoint()"),
  @NiagaraProperty(name = "sdi4", type = "BBooleanPoint", defaultValue = "new BBooleanPoint()")
})
public class BRemote2ReaderPoints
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

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BRemote2ReaderPoints.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/
}
