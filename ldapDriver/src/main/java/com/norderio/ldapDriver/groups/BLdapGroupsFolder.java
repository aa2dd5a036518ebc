package com.norderio.ldapDriver.groups;

import com.tridium.ndriver.BNDeviceFolder;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BLdapGroupsFolder
 *
 */
@NiagaraType
public class BLdapGroupsFolder extends BNDeviceFolder{
	
/* ------------------------------------------------------------
 * Properties
 * ------------------------------------------------------------ */
	
	//region Type
	
	@Override
	@Generated
	public Type getType() { return TYPE; }
	@Generated
	public static final Type TYPE = Sys.loadType(BLdapGroupsFolder.class);
	
	//endregion Type

}
