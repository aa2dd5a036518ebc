package com.norderio.ldapDriver.groups;

import com.tridium.ndriver.discover.BINDiscoveryIcon;
import com.tridium.ndriver.discover.BNDiscoveryLeaf;
import com.tridium.ndriver.util.SfUtil;

import javax.baja.naming.SlotPath;
import javax.baja.nre.annotations.Facet;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.registry.TypeInfo;
import javax.baja.sys.BComponent;
import javax.baja.sys.BIcon;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BLdapGroupsDiscoveryLeaf
 *
 */
@NiagaraType
@NiagaraProperties({
	@NiagaraProperty(
			name="distinguishedName", 
			type="String", 
			defaultValue="", 
			facets= @Facet(
					value = "SfUtil.incl()"
					) 
			),
	@NiagaraProperty(
			name="cn", 
			type="String", 
			defaultValue="", 
			facets= @Facet(
					value = "SfUtil.incl()"
					) 
			)
})
public class BLdapGroupsDiscoveryLeaf extends BNDiscoveryLeaf implements BINDiscoveryIcon{
/* ------------------------------------------------------------
 * Properties
 * ------------------------------------------------------------ */
	//region Property "distinguishedName"
	
	/**
	 * Slot for the {@code distinguishedName} property.
	 * Stores the distinguished name of this entry    <BR>
	 * example: ou=group1,dc=example,dc=com
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDiscoveryLeaf.getDistinguishedName[/code]
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDiscoveryLeaf.setDistinguishedName[/code]
	 */
	@Generated
	public static final Property distinguishedName = newProperty(0, "", SfUtil.incl());

	/**
	 * Get the {@code distinguishedName} property.
	 * Stores the distinguished name of this entry   <BR>
	 * example: ou=group1,dc=example,dc=com
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDiscoveryLeaf.distinguishedName[/code]
	 */
	@Generated
	public String getDistinguishedName() { return getString(distinguishedName); }
	
	/**
	 * Set the {@code distinguishedName} property.
	 * Stores the distinguished name of this entry    <BR>
	 * example: ou=group1,dc=example,dc=com
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDiscoveryLeaf.distinguishedName[/code]
	 */
	@Generated
	public void setDistinguishedName(String v) { setString(distinguishedName,v,null); }
	
	//endregion Property "distinguishedName"
	
	//region Property "cn"
	
	/**
	 * Slot for the {@code cn} property.
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDiscoveryLeaf.getCn[/code]
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDiscoveryLeaf.setCn[/code]
	 */
	@Generated
	public static final Property cn = newProperty(0, "", SfUtil.incl());
	
	/**
	 * Get the {@code cn} property.
	 * 
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDiscoveryLeaf.cn[/code]
	 */
	@Generated
	public String getCn() { return getString(cn); }
	
	/**
	 * Set the {@code cn} property.
	 * 
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDiscoveryLeaf.cn[/code]
	 */
	@Generated
	public void setCn(String v) { setString(cn,v,null); }
	
	//endregion Property "cn"
	
	//region Type
	
	@Override
	@Generated
	public Type getType() { return TYPE; }
	@Generated
	public static final Type TYPE = Sys.loadType(BLdapGroupsDiscoveryLeaf.class);
	
	//endregion Type

/* ------------------------------------------------------------
 * Fields
 * ------------------------------------------------------------ */
	/** Valid Database Types.*/
	public static final TypeInfo[] VALID_DB_TYPES =   
	{   BLdapGroup.TYPE.getTypeInfo() 
	};

/* ------------------------------------------------------------
 * BNDiscoveryLeaf
 * ------------------------------------------------------------ */

	/**
     * Get the Types that define the valid tables.
     * @return valid types for the driver database.
     */
	@Override
    public TypeInfo[] getValidDatabaseTypes()
    {
        return VALID_DB_TYPES;
    }

	/**
	 * Return the default name for the object.
	 */
	@Override
	public String getDiscoveryName() {
		String displayName = getCn();
		if(displayName == null || "".equals(displayName.trim())) {
			displayName = getDistinguishedName();
		}
		return SlotPath.escape(displayName);
	}

	/**
	 * Return a type specific icon.  Null if there is none.
	 */
	@Override
	public BIcon getDiscoveryIcon() {
        return null;
    }

	/**
	 * Update the persistent slots of the target object.
	 */
	@Override
	public void updateTarget(BComponent target) {
		((BLdapGroup)target).setDistinguishedName(getDistinguishedName());
		((BLdapGroup)target).setCn(getCn());
	}

}
