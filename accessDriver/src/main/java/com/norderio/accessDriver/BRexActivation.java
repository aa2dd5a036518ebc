package com.norderio.accessDriver;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BStruct;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraProperties({
		@NiagaraProperty(
				name = "unlock", type = "boolean",
				defaultValue = "true"),
		@NiagaraProperty(
				name = "time", type = "BRelTime",
				defaultValue = "BRelTime.DEFAULT"),
		@NiagaraProperty(
				name = "emergencyOverride", type = "boolean",
				defaultValue = "false"),
		@NiagaraProperty(
				name = "isManualOverride", type = "boolean",
				flags = Flags.HIDDEN,
				defaultValue = "false"),
		@NiagaraProperty(
				name = "authorization", type = "String",
				defaultValue = ""),
		@NiagaraProperty(
				name = "stopEmergencyOverride", type = "boolean",
				flags = Flags.HIDDEN,
				defaultValue = "false")
})

public class BRexActivation
		extends BStruct {
	
	//region Property "unlock"
	
	/**
	 * Slot for the {@code unlock} property.
	 * @see #getUnlock
	 * @see #setUnlock
	 */
	@Generated
	public static final Property unlock = newProperty(0, true, null);
	
	/**
	 * Get the {@code unlock} property.
	 * @see #unlock
	 */
	@Generated
	public boolean getUnlock() { return getBoolean(unlock); }
	
	/**
	 * Set the {@code unlock} property.
	 * @see #unlock
	 */
	@Generated
	public void setUnlock(boolean v) { setBoolean(unlock, v, null); }
	
	//endregion Property "unlock"
	
	//region Property "time"
	
	/**
	 * Slot for the {@code time} property.
	 * @see #getTime
	 * @see #setTime
	 */
	@Generated
	public static final Property time = newProperty(0, BRelTime.DEFAULT, null);
	
	/**
	 * Get the {@code time} property.
	 * @see #time
	 */
	@Generated
	public BRelTime getTime() { return (BRelTime)get(time); }
	
	/**
	 * Set the {@code time} property.
	 * @see #time
	 */
	@Generated
	public void setTime(BRelTime v) { set(time, v, null); }
	
	//endregion Property "time"
	
	//region Property "emergencyOverride"
	
	/**
	 * Slot for the {@code emergencyOverride} property.
	 * @see #getEmergencyOverride
	 * @see #setEmergencyOverride
	 */
	@Generated
	public static final Property emergencyOverride = newProperty(0, false, null);
	
	/**
	 * Get the {@code emergencyOverride} property.
	 * @see #emergencyOverride
	 */
	@Generated
	public boolean getEmergencyOverride() { return getBoolean(emergencyOverride); }
	
	/**
	 * Set the {@code emergencyOverride} property.
	 * @see #emergencyOverride
	 */
	@Generated
	public void setEmergencyOverride(boolean v) { setBoolean(emergencyOverride, v, null); }
	
	//endregion Property "emergencyOverride"
	
	//region Property "isManualOverride"
	
	/**
	 * Slot for the {@code isManualOverride} property.
	 * @see #getIsManualOverride
	 * @see #setIsManualOverride
	 */
	@Generated
	public static final Property isManualOverride = newProperty(Flags.HIDDEN, false, null);
	
	/**
	 * Get the {@code isManualOverride} property.
	 * @see #isManualOverride
	 */
	@Generated
	public boolean getIsManualOverride() { return getBoolean(isManualOverride); }
	
	/**
	 * Set the {@code isManualOverride} property.
	 * @see #isManualOverride
	 */
	@Generated
	public void setIsManualOverride(boolean v) { setBoolean(isManualOverride, v, null); }
	
	//endregion Property "isManualOverride"
	
	//region Property "authorization"
	
	/**
	 * Slot for the {@code authorization} property.
	 * @see #getAuthorization
	 * @see #setAuthorization
	 */
	@Generated
	public static final Property authorization = newProperty(0, "", null);
	
	/**
	 * Get the {@code authorization} property.
	 * @see #authorization
	 */
	@Generated
	public String getAuthorization() { return getString(authorization); }
	
	/**
	 * Set the {@code authorization} property.
	 * @see #authorization
	 */
	@Generated
	public void setAuthorization(String v) { setString(authorization, v, null); }
	
	//endregion Property "authorization"
	
	//region Property "stopEmergencyOverride"
	
	/**
	 * Slot for the {@code stopEmergencyOverride} property.
	 * @see #getStopEmergencyOverride
	 * @see #setStopEmergencyOverride
	 */
	@Generated
	public static final Property stopEmergencyOverride = newProperty(Flags.HIDDEN, false, null);
	
	/**
	 * Get the {@code stopEmergencyOverride} property.
	 * @see #stopEmergencyOverride
	 */
	@Generated
	public boolean getStopEmergencyOverride() { return getBoolean(stopEmergencyOverride); }
	
	/**
	 * Set the {@code stopEmergencyOverride} property.
	 * @see #stopEmergencyOverride
	 */
	@Generated
	public void setStopEmergencyOverride(boolean v) { setBoolean(stopEmergencyOverride, v, null); }
	
	//endregion Property "stopEmergencyOverride"
	
	//region Type
	
	@Override
	@Generated
	public Type getType() { return TYPE; }
	@Generated
	public static final Type TYPE = Sys.loadType(BRexActivation.class);
	
	//endregion Type
	
}
