package com.norderio.entsec.orionTools;

import javax.baja.naming.BOrd;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Name:        BScheduleRec
 * <p>Description: The record of a schedule: mappedOrd points at the live schedule (a BBooleanSchedule).
 */
@NiagaraType
@NiagaraProperty(name = "mappedOrd", type = "BOrd", defaultValue = "BOrd.DEFAULT")
public class BScheduleRec
  extends BComponent
{
  @Generated
  public static final Property mappedOrd = newProperty(0, BOrd.DEFAULT, null);

  @Generated
  public BOrd getMappedOrd() { return (BOrd)get(mappedOrd); }

  @Generated
  public void setMappedOrd(BOrd v) { set(mappedOrd, v, null); }

  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BScheduleRec.class);

  public static final Type ORION_TYPE = TYPE;
}
