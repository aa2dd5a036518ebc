package com.norderio.ldapDriver.attributes;

import javax.baja.driver.point.BProxyExt;
import javax.baja.driver.point.BReadWriteMode;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BLdapAttributesProxyExt
 *
 */
@NiagaraType
@NiagaraProperty(
		name="attribute", 
		type="BLdapAttribute", 
		defaultValue="new BLdapAttribute()"
		)
public class BLdapAttributesProxyExt extends BProxyExt{

/* ------------------------------------------------------------
 * Properties
 * ------------------------------------------------------------ */

	//region Property "attribute"
	
	/**
	 * Slot for the {@code attribute} property.
	 * A grouping of ldap data
	 * @see [code]com.norderio.ldapDriver.attributes.BLdapAttributesProxyExt.getAttribute[/code]
	 * @see [code]com.norderio.ldapDriver.attributes.BLdapAttributesProxyExt.setAttribute[/code]
	 */
	@Generated
	public static final Property attribute = newProperty(0, new BLdapAttribute(),null);
	
	/**
	 * Get the {@code attribute} property.
	 * A grouping of ldap data
	 * @see [code]com.norderio.ldapDriver.attributes.BLdapAttributesProxyExt.attribute[/code]
	 */
	@Generated
	public BLdapAttribute getAttribute() { return (BLdapAttribute)get(attribute); }
	
	/**
	 * Set the {@code attribute} property.
	 * A grouping of ldap data
	 * @see [code]com.norderio.ldapDriver.attributes.BLdapAttributesProxyExt.attribute[/code]
	 */
	@Generated
	public void setAttribute(BLdapAttribute v) { set(attribute,v,null); }
	
	//endregion Property "attribute"
	
	//region Type
	
	@Override
	@Generated
	public Type getType() { return TYPE; }
	@Generated
	public static final Type TYPE = Sys.loadType(BLdapAttributesProxyExt.class);
	
	//endregion Type

/* ------------------------------------------------------------
 * Point management
 * ------------------------------------------------------------ */

	/**
	 * Get the device type.
	 */
	public Type getDeviceExtType() {
		return BLdapAttributesDeviceExt.TYPE;
	}
	
	/**
	* Get the read/write mode.
	*/
	public BReadWriteMode getMode() {
		return BReadWriteMode.readWrite;
	}
	
	/**
	 * Subscribed read
	 */
	public void readSubscribed(Context cx) throws Exception {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Unsubscribed read
	 */
	public void readUnsubscribed(Context cx) throws Exception {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Write
	 */
	public boolean write(Context cx) throws Exception {
		throw new UnsupportedOperationException();
	}

}
