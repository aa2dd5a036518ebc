package com.norderio.accessDriver;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BVirtualSwipe
 * Holds an id and pin for a virtual credential swipe.
 */

@NiagaraType
@NiagaraProperties({

  @NiagaraProperty(
    name = "id",
    type = "String",
    defaultValue = ""
  ),

  @NiagaraProperty(
    name = "pin",
    type = "String",
    defaultValue = ""
  ),

})
public class BVirtualSwipe
  extends BComponent
{

////////////////////////////////////////////////////////////////
// Constructors
////////////////////////////////////////////////////////////////

  //region Constructors
  
  public BVirtualSwipe()
  {
  }
  
  public BVirtualSwipe(boolean visibleId, boolean visiblePin)
  {
    if(!visibleId) setFlags(id, Flags.HIDDEN);
    if(!visiblePin) setFlags(pin, Flags.HIDDEN);
  }  

  //endregion Constructors

  //region Static Properties
  
  @Generated
  public static final Property id = newProperty(0, "", null);

  @Generated
  public static final Property pin = newProperty(0, "", null);

  //endregion Static Properties

  //region Property "id"
  
  /**
   * Get the {@code id} property.
   * @see #id
   */
  @Generated
  public String getId() { return getString(id); }
  
  /**
   * Set the {@code id} property.
   * @see #id
   */
  @Generated
  public void setId(String v) { setString(id, v, null); }
  
  //endregion Property "id"

  //region Property "pin"
  
  /**
   * Get the {@code pin} property.
   * @see #pin
   */
  @Generated
  public String getPin() { return getString(pin); }
  
  /**
   * Set the {@code pin} property.
   * @see #pin
   */
  @Generated
  public void setPin(String v) { setString(pin, v, null); }
  
  //endregion Property "pin"

  //region Type
  
  @Override
  @Generated
  public Type getType() { return TYPE; }
  
  @Generated
  public static final Type TYPE = Sys.loadType(BVirtualSwipe.class);

  //endregion Type

}
