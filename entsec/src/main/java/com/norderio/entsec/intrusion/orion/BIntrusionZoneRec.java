package com.norderio.entsec.intrusion.orion;

import javax.baja.naming.BOrd;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Name:        BIntrusionZoneRec
 * <p>Description: The record of an intrusion zone: mappedOrd points at the live zone.
 */
@NiagaraType
@NiagaraProperty(name = "mappedOrd", type = "BOrd", defaultValue = "BOrd.DEFAULT")
public class BIntrusionZoneRec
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
  public static final Type TYPE = Sys.loadType(BIntrusionZoneRec.class);

  public static final Type ORION_TYPE = TYPE;
}
