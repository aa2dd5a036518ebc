package com.norderio.accessDriver;

import com.tridium.nrio.enums.BNrioDeviceTypeEnum;
import com.norderio.accessDriver.points.BRemote2ReaderPoints;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraProperties({
		@NiagaraProperty(
				name = "isRemote", type = "boolean",
				defaultValue = "true",
				flags = Flags.READONLY | Flags.HIDDEN),
		@NiagaraProperty(
				name = "points", type = "BNrioPointDeviceExt",
				defaultValue = "new BRemote2ReaderPoints()",
				override = true)
})
public class BRemote2ReaderModule
		extends BAccess2ReaderModule {
	
	//region Property "isRemote"
	
	/**
	 * Slot for the {@code isRemote} property.
	 * @see #getIsRemote
	 * @see #setIsRemote
	 */
	@Generated
	public static final Property isRemote = newProperty(Flags.READONLY | Flags.HIDDEN, true, null);
	
	/**
	 * Get the {@code isRemote} property.
	 * @see #isRemote
	 */
	@Override
	@Generated
	public boolean getIsRemote() { return getBoolean(isRemote); }
	
	/**
	 * Set the {@code isRemote} property.
	 * @see #isRemote
	 */
	@Generated
	public void setIsRemote(boolean v) { setBoolean(isRemote, v, null); }
	
	//endregion Property "isRemote"
	
	//region Property "points"
	
	/**
	 * Slot for the {@code points} property.
	 * @see #getPoints
	 * @see #setPoints
	 */
	@Generated
	public static final Property points = newProperty(0, new BRemote2ReaderPoints(), null);
	
	//endregion Property "points"
	
	//region Type
	
	@Override
	@Generated
	public Type getType() { return TYPE; }
	@Generated
	public static final Type TYPE = Sys.loadType(BRemote2ReaderModule.class);
	
	//endregion Type
	
	//----------------------------------
	// Constructor
	//----------------------------------
	
	public BRemote2ReaderModule() {
		super();
		setDeviceType(BNrioDeviceTypeEnum.remoteReader);
	}
	
	//----------------------------------
	// Public Methods
	//----------------------------------
	
	
	@Override
	public void started()
			throws
			Exception {
		super.started();
	}
	
}
