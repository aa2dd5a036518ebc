package com.norderio.ldapDriver.groups;

import com.tridium.ndriver.discover.BNDiscoveryPreferences;
import com.tridium.ndriver.util.SfUtil;
import com.norderio.ldapDriver.BLdapSearchControlScope;

import javax.baja.nre.annotations.Facet;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BFacets;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BLdapGroupsDiscoveryPreferences
 *
 */
@NiagaraType
@NiagaraProperties({
	@NiagaraProperty(
			name="doNotAskAgain", 
			type="boolean", 
			defaultValue="false",
			flags = Flags.READONLY | Flags.HIDDEN,
			override = true
			), 
	@NiagaraProperty(
			name="groupSearchBase", 
			type="String", 
			defaultValue="dc=example,dc=com", 
			facets= @Facet(
					name="BFacets.FIELD_EDITOR", 
					value="\"ldapDriver:LdapSearchBaseFE\""
					)
			),
	@NiagaraProperty(
			name="groupSearchFilter", 
			type="String", 
			defaultValue="(|(objectClass=organizationalUnit)(objectClass=groupofnames)(objectClass=group))", 
			facets= @Facet(
					name="BFacets.FIELD_EDITOR", 
					value="\"ldapDriver:LdapSearchFilterFE\""
					)
			),
	@NiagaraProperty(
			name="groupSearchScope", 
			type="BLdapSearchControlScope", 
			defaultValue="BLdapSearchControlScope.subtreeScope",
			facets= @Facet(
					value = "SfUtil.incl(SfUtil.MGR_EDIT)"
					)
			)
})
public class BLdapGroupsDiscoveryPreferences extends BNDiscoveryPreferences{

/* ------------------------------------------------------------
 * Properties
 * ------------------------------------------------------------ */
	
	//region Property "doNotAskAgain"
	
	/**
	 * Slot for the {@code doNotAskAgain} property.
	 * Readonly and hidden (flags 5).
	 */
	@Generated
	public static final Property doNotAskAgain = newProperty(Flags.READONLY | Flags.HIDDEN, false,null);
	
	//endregion Property "doNotAskAgain"
	
	//region Property "groupSearchBase"
	
	/**
	 * Slot for the {@code groupSearchBase} property.
	 * the group search base
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDiscoveryPreferences.getGroupSearchBase[/code]
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDiscoveryPreferences.setGroupSearchBase[/code]
	 */
	@Generated
	public static final Property groupSearchBase = newProperty(0, "dc=example,dc=com",BFacets.make(BFacets.FIELD_EDITOR, "ldapDriver:LdapSearchBaseFE"));
	
	/**
	 * Get the {@code groupSearchBase} property.
	 * the group search base
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDiscoveryPreferences.groupSearchBase[/code]
	 */
	@Generated
	public String getGroupSearchBase() { return getString(groupSearchBase); }
	
	/**
	 * Set the {@code groupSearchBase} property.
	 * the group search base
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDiscoveryPreferences.groupSearchBase[/code]
	 */
	@Generated
	public void setGroupSearchBase(String v) { setString(groupSearchBase,v,null); }
	
	//endregion Property "groupSearchBase"
	
	//region Property "groupSearchFilter"
	
	/**
	 * Slot for the {@code groupSearchFilter} property.
	 * the group search filter
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDiscoveryPreferences.getGroupSearchFilter[/code]
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDiscoveryPreferences.setGroupSearchFilter[/code]
	 */
	@Generated
	public static final Property groupSearchFilter = newProperty(0, "(|(objectClass=organizationalUnit)(objectClass=groupofnames)(objectClass=group))",BFacets.make(BFacets.FIELD_EDITOR, "ldapDriver:LdapSearchFilterFE"));
	
	/**
	 * Get the {@code groupSearchFilter} property.
	 * the group search filter
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDiscoveryPreferences.groupSearchFilter[/code]
	 */
	@Generated
	public String getGroupSearchFilter() { return getString(groupSearchFilter); }
	
	/**
	 * Set the {@code groupSearchFilter} property.
	 * the group search filter
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDiscoveryPreferences.groupSearchFilter[/code]
	 */
	@Generated
	public void setGroupSearchFilter(String v) { setString(groupSearchFilter,v,null); }
	
	//endregion Property "groupSearchFilter"
	
	//region Property "groupSearchScope"
	
	/**
	 * Slot for the {@code groupSearchScope} property.
	 * group search scope
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDiscoveryPreferences.getGroupSearchScope[/code]
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDiscoveryPreferences.setGroupSearchScope[/code]
	 */
	@Generated
	public static final Property groupSearchScope = newProperty(0, BLdapSearchControlScope.subtreeScope,SfUtil.incl(SfUtil.MGR_EDIT));
	
	/**
	 * Get the {@code groupSearchScope} property.
	 * group search scope
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDiscoveryPreferences.groupSearchScope[/code]
	 */
	@Generated
	public BLdapSearchControlScope getGroupSearchScope() { return (BLdapSearchControlScope)get(groupSearchScope); }
	
	/**
	 * Set the {@code groupSearchScope} property.
	 * group search scope
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDiscoveryPreferences.groupSearchScope[/code]
	 */
	@Generated
	public void setGroupSearchScope(BLdapSearchControlScope v) { set(groupSearchScope,v,null); }
	
	//endregion Property "groupSearchScope"
	
	//region Type
	
	@Override
	@Generated
	public Type getType() { return TYPE; }
	@Generated
	public static final Type TYPE = Sys.loadType(BLdapGroupsDiscoveryPreferences.class);
	
	//endregion Type

/* ------------------------------------------------------------
 * BNDiscoveryPreferences
 * ------------------------------------------------------------ */

	@Override
	public Type getDiscoveryLeafType() {
		return BLdapGroupsDiscoveryLeaf.TYPE;
	}

}
