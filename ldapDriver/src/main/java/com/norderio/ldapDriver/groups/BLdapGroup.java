package com.norderio.ldapDriver.groups;

import com.tridium.ndriver.util.SfUtil;
import com.norderio.ldapDriver.BLdapEntry;

import javax.baja.nre.annotations.Facet;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BLdapGroup
 *
 */
@NiagaraType
@NiagaraProperty(
		name="cn", 
		type="String", 
		defaultValue="", 
		facets= @Facet(
				value = "SfUtil.incl()"
				)
		)
public class BLdapGroup extends BLdapEntry{

/* ------------------------------------------------------------
 * Properties
 * ------------------------------------------------------------ */

	//region Property "cn"
	
	/**
	 * Slot for the {@code cn} property.
	 * Common name
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroup.getCn[/code]
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroup.setCn[/code]
	 */
	@Generated
	public static final Property cn = newProperty(0, "", SfUtil.incl());
	/**
	 * Get the {@code cn} property.
	 * Common name
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroup.cn[/code]
	 */
	@Generated
	public String getCn() { return getString(cn); }
	/**
	 * Set the {@code cn} property.
	 * Common name
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroup.cn[/code]
	 */
	@Generated
	public void setCn(String v) { setString(cn, v, null); }
	
	//endregion Property "cn"
	
	//region Type
	@Override
	@Generated
	public Type getType() { return TYPE; }
	@Generated
	public static final Type TYPE = Sys.loadType(BLdapGroup.class);
	
	//endregion Type

}
