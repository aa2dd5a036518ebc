package com.norderio.accessDriver;

import com.norderio.accessDriver.enums.BOverrideEnum;

import javax.baja.nre.annotations.Facet;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BFacets;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BStruct;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraProperties({
  @NiagaraProperty(
		name = "overrideType",
		type = "BOverrideEnum",
		defaultValue = "BOverrideEnum.useAccessUnlockTime"
	),
	@NiagaraProperty(
		name = "doorOpenTime",
		type = "BRelTime",
		defaultValue = "BRelTime.makeSeconds(3)",
		facets = { 
		  @Facet(name = "BFacets.MIN", value = "BRelTime.DEFAULT") 
		}
	),
	@NiagaraProperty(
		name = "owner",
		type = "String",
		defaultValue = "",
	  flags = Flags.HIDDEN	
	),
	
})

public class BTimedOverride
    extends BStruct
{

  /**
   * Quick Open
   */
  public static final BRelTime quickOpenTime = BRelTime.makeSeconds(1);

  /**
   * Cancel Time
   */
  public static final BRelTime cancelTime = BRelTime.make(10);

////////////////////////////////////////////////////////////////
// Properties
////////////////////////////////////////////////////////////////

  //region Property "overrideType"

  @Generated
  public static final Property overrideType = newProperty(0, BOverrideEnum.useAccessUnlockTime, null);

  /**
   * Get the {@code overrideType} property.
   * @see #overrideType
   */
  @Generated
  public BOverrideEnum getOverrideType() { return (BOverrideEnum)get(overrideType); }
  
  /**
   * Set the {@code overrideType} property.
   * @see #overrideType
   */
  @Generated
  public void setOverrideType(BOverrideEnum v) { set(overrideType, v, null); }
  
  //endregion Property "overrideType"

  //region Property "doorOpenTime"

  @Generated
  public static final Property doorOpenTime = newProperty(0, BRelTime.makeSeconds(3),
                                                          BFacets.make(BFacets.MIN, BRelTime.DEFAULT));

  /**
   * Get the {@code doorOpenTime} property.
   * @see #doorOpenTime
   */
  @Generated
  public BRelTime getDoorOpenTime() { return (BRelTime)get(doorOpenTime); }
  
  /**
   * Set the {@code doorOpenTime} property.
   * @see #doorOpenTime
   */
  @Generated
  public void setDoorOpenTime(BRelTime v) { set(doorOpenTime, v, null); }
  
  //endregion Property "doorOpenTime"

  
  //region Property "owner"

  @Generated
  public static final Property owner = newProperty(Flags.HIDDEN, "", null);
  
  /**
   * Get the {@code owner} property.
   * @see #owner
   */
  @Generated
  public String getOwner() { return getString(owner); }
  
  /**
   * Set the {@code owner} property.
   * @see #owner
   */
  @Generated
  public void setOwner(String v) { setString(owner, v, null); }
  
  //endregion Property "owner"

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
  
  //region Type

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BTimedOverride.class); 
  //endregion Type
}
