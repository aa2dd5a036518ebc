package com.norderio.smartKey.identify;

import com.tridium.ddf.identify.BDdfIdParams;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Name:        BSmartKeyId
 * <p>Description: Identifies a keypad (its address) or one of its points (its command).
 */
@NiagaraType
@NiagaraProperty(name = "id", type = "String", defaultValue = "")
public class BSmartKeyId
  extends BDdfIdParams
{
  @Generated
  public static final Property id = newProperty(0, "", null);

  @Generated
  public String getId() { return getString(id); }

  @Generated
  public void setId(String v) { setString(id, v, null); }

  @Generated
  public Type getType() { return TYPE; }

  @Generated
  public static final Type TYPE = Sys.loadType(BSmartKeyId.class);

  public BSmartKeyId() { }

  public BSmartKeyId(String id) { setId(id); }
}
