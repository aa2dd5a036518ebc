package com.norderio.ldapDriver.groups;

import com.tridium.ndriver.discover.BINDiscoveryHost;
import com.tridium.ndriver.discover.BINDiscoveryObject;
import com.tridium.ndriver.discover.BNDiscoveryPreferences;
import com.norderio.ldapDriver.BLdapEntryDeviceExt;
import com.norderio.ldapDriver.BLdapSearchControlScope;
import com.norderio.ldapDriver.BLdapServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.baja.driver.BIDeviceFolder;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * BLdapGroupsDeviceExt
 *
 */
@NiagaraType
@NiagaraProperty(
		name="discoveryPreferences", 
		type="BNDiscoveryPreferences", 
		defaultValue="new BLdapGroupsDiscoveryPreferences()"
		)
public class BLdapGroupsDeviceExt extends BLdapEntryDeviceExt implements BIDeviceFolder, BINDiscoveryHost {

/* ------------------------------------------------------------
 * Properties
 * ------------------------------------------------------------ */

	//region Property "discoveryPreferences"
	
	/**
	 * Slot for the {@code discoveryPreferences} property.
	 * Determines search parameters for discovering groups
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDeviceExt.getDiscoveryPreferences[/code]
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDeviceExt.setDiscoveryPreferences[/code]
	 */
	@Generated
	public static final Property discoveryPreferences = newProperty(0, new BLdapGroupsDiscoveryPreferences(),null);
	
	/**
	 * Get the {@code discoveryPreferences} property.
	 * Determines search parameters for discovering groups
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDeviceExt.discoveryPreferences[/code]
	 */
	@Generated
	public BNDiscoveryPreferences getDiscoveryPreferences() { return (BNDiscoveryPreferences)get(discoveryPreferences); }
	
	/**
	 * Set the {@code discoveryPreferences} property.
	 * Determines search parameters for discovering groups
	 * @see [code]com.norderio.ldapDriver.groups.BLdapGroupsDeviceExt.discoveryPreferences[/code]
	 */
	@Override
	@Generated
	public void setDiscoveryPreferences(BNDiscoveryPreferences v) { set(discoveryPreferences,v,null); }
	
	//endregion Property "discoveryPreferences"
	
	//region Type
	
	@Override
	@Generated
	public Type getType() { return TYPE; }
	@Generated
	public static final Type TYPE = Sys.loadType(BLdapGroupsDeviceExt.class);
	
	//endregion Type

/* ------------------------------------------------------------
 * Fields
 * ------------------------------------------------------------ */

	// private members
	private Lock lock = new ReentrantLock();

/* ------------------------------------------------------------
 * Discovery
 * ------------------------------------------------------------ */
	
	  /**
     * Search the server for groups and return them as discovery leaves.
     */
    public BINDiscoveryObject[] getDiscoveryObjects(BNDiscoveryPreferences prefs)
          throws Exception
    {
        lease();
        //cast the input to the group discovery preferences
        BLdapGroupsDiscoveryPreferences dp = (BLdapGroupsDiscoveryPreferences)prefs;

        BLdapGroup[] attributes = getGroupList(dp);

        BLdapGroupsDiscoveryLeaf[] leafs = new BLdapGroupsDiscoveryLeaf[attributes.length];

        for (int i=0; i<attributes.length; i++)
        {            
            BLdapGroupsDiscoveryLeaf discoveredObject = new BLdapGroupsDiscoveryLeaf();            
            discoveredObject.setDistinguishedName(attributes[i].getDistinguishedName());
            discoveredObject.setCn(attributes[i].getCn());
            leafs[i] = discoveredObject;
        }
        return leafs;
    }

/* ------------------------------------------------------------
 * BIDeviceFolder interface
 * ------------------------------------------------------------ */
    /**
     *  Return the Type for the device class.
     */
    public Type getDeviceType()
    {
        return BLdapGroup.TYPE;
    }

    /**
     *  Return the Type for the device folder class.
     */
    public Type getDeviceFolderType()
    {
        return BLdapGroupsFolder.TYPE;
    }
    
    private BLdapGroup[] getGroupList(BLdapGroupsDiscoveryPreferences prefs) throws NamingException{
		List<BLdapGroup> groups = new ArrayList<BLdapGroup>();
		
		BLdapServer ldapServer = (BLdapServer) getParent();
		DirContext context = null;
        try
        {
        	context = ldapServer.connect();

            SearchControls searchControls = new SearchControls();
            // map the scope ordinal (object, one level, subtree) to the JNDI scope
            switch (prefs.getGroupSearchScope().getOrdinal()) {
            case BLdapSearchControlScope.OBJECT_SCOPE:
    			searchControls.setSearchScope(SearchControls.OBJECT_SCOPE);
				break;
			case BLdapSearchControlScope.ONE_LEVEL_SCOPE:
				searchControls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
				break;
			case BLdapSearchControlScope.SUBTREE_SCOPE:
				searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
				break;
			}

            NamingEnumeration<SearchResult> searchResults = context.search(prefs.getGroupSearchBase(),
                    prefs.getGroupSearchFilter(), searchControls);
            
            try{
            	lock.lock();
	
	            while(searchResults.hasMoreElements()){
	            	SearchResult sr = searchResults.next();
	            	
	            	BLdapGroup group = new BLdapGroup();
	                group.setDistinguishedName(sr.getNameInNamespace());
	
	                Attributes attributes = sr.getAttributes();
	                NamingEnumeration<String> attrIdList = attributes.getIDs();
	
	                while (attrIdList.hasMore())
	                {
	                    String id = attrIdList.next();				                    
	                    String value = "";                            
	                    Attribute attr = attributes.get(id);
	                    Object obj = attr.get();
	                    if (obj instanceof String)
	                        value = (String)obj;
	                    else if (obj instanceof byte[])                                
	                        value = new String((byte[])obj);
	                    else
	                        continue;
	                    
	                    if("distinguishedName".equals(id)){
	                    	// already included in distinguishedName... skipping
	                    }else if("cn".equals(id)){
	                    	group.setCn(value);
	                    }else if(group.get(id) == null){
	                    	group.addAttributeValue(id, value);
	                    }
	                }
	            	groups.add(group);
	            }
            }finally{
            	lock.unlock();
            }
        }finally{
        	if (context != null)
        		context.close();
        }
		return groups.toArray(new BLdapGroup[groups.size()]);
	}

}
