package com.norderio.ldapDriver.users;

import com.tridium.ndriver.discover.BINDiscoveryHost;
import com.tridium.ndriver.discover.BINDiscoveryObject;
import com.tridium.ndriver.discover.BNDiscoveryPreferences;
import com.norderio.ldapDriver.BLdapAttributeValuePair;
import com.norderio.ldapDriver.BLdapEntryDeviceExt;
import com.norderio.ldapDriver.BLdapGroupValuePair;
import com.norderio.ldapDriver.BLdapServer;
import com.norderio.ldapDriver.util.LdapDriverUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.baja.driver.BIDeviceFolder;
import javax.baja.naming.SlotPath;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraAction;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraTopic;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.util.Array;
import javax.baja.sys.Action;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BComponent;
import javax.baja.sys.BValue;
import javax.baja.sys.BVector;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Topic;
import javax.baja.sys.Type;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;

@NiagaraType

@NiagaraProperties({
		@NiagaraProperty(
				name = "discoveryPreferences",
				type = "BNDiscoveryPreferences",
				defaultValue = "new BLdapUsersDiscoveryPreferences()"
				),
			@NiagaraProperty(
				name = "userBase",
				type = "String",
				defaultValue = "cn=users,dc=company,dc=example"
				),
			@NiagaraProperty(
				name = "searchFilter",
				type = "String",
				defaultValue = "(|(objectClass=inetorgperson)(objectClass=person)(objectClass=organizationalPerson))"
				),
			@NiagaraProperty(
				name = "lastUpdateTime",
				type = "BAbsTime",
				defaultValue = "BAbsTime.NULL",
				flags = Flags.READONLY | Flags.HIDDEN
			)
		})
		@NiagaraAction(
		name = "resetLastUpdateTime"
		)
		@NiagaraTopic(
		name = "ldapUserChanged"
		)


public class BLdapUsersDeviceExt
	extends BLdapEntryDeviceExt
	implements BIDeviceFolder, BINDiscoveryHost
{

//////////////////////////////////////////////////////////////////
// Property Managers
//////////////////////////////////////////////////////////////////

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  ////////////////////////////////////////////////////////////////
  // Property "discoveryPreferences"
  ////////////////////////////////////////////////////////////////
  
  /**
   * Slot for the <code>discoveryPreferences</code> property.
   * @see #getDiscoveryPreferences
   * @see #setDiscoveryPreferences
   */
  @Generated
  public static final Property discoveryPreferences = newProperty(0, new BLdapUsersDiscoveryPreferences(),null);
  
  /**
   * Get the <code>discoveryPreferences</code> property.
   * @see #discoveryPreferences
   */
  @Generated
  public BNDiscoveryPreferences getDiscoveryPreferences() { return (BNDiscoveryPreferences)get(discoveryPreferences); }
  
  /**
   * Set the <code>discoveryPreferences</code> property.
   * @see #discoveryPreferences
   */
  @Override
  @Generated
  public void setDiscoveryPreferences(BNDiscoveryPreferences v) { set(discoveryPreferences,v,null); }

  ////////////////////////////////////////////////////////////////
  // Property "userBase"
  ////////////////////////////////////////////////////////////////
  
  /**
   * Slot for the <code>userBase</code> property.
   * @see #getUserBase
   * @see #setUserBase
   */
  @Generated
  public static final Property userBase = newProperty(0, "cn=users,dc=company,dc=example",null);
  
  /**
   * Get the <code>userBase</code> property.
   * @see #userBase
   */
  @Generated
  public String getUserBase() { return getString(userBase); }
  
  /**
   * Set the <code>userBase</code> property.
   * @see #userBase
   */
  @Generated
  public void setUserBase(String v) { setString(userBase,v,null); }

  ////////////////////////////////////////////////////////////////
  // Property "searchFilter"
  ////////////////////////////////////////////////////////////////
  
  /**
   * Slot for the <code>searchFilter</code> property.
   * @see #getSearchFilter
   * @see #setSearchFilter
   */
  @Generated
  public static final Property searchFilter = newProperty(0, "(|(objectClass=inetorgperson)(objectClass=person)(objectClass=organizationalPerson))",null);
  
  /**
   * Get the <code>searchFilter</code> property.
   * @see #searchFilter
   */
  @Generated
  public String getSearchFilter() { return getString(searchFilter); }
  
  /**
   * Set the <code>searchFilter</code> property.
   * @see #searchFilter
   */
  @Generated
  public void setSearchFilter(String v) { setString(searchFilter,v,null); }

  ////////////////////////////////////////////////////////////////
  // Property "lastUpdateTime"
  ////////////////////////////////////////////////////////////////
  
  /**
   * Slot for the <code>lastUpdateTime</code> property.
   * @see #getLastUpdateTime
   * @see #setLastUpdateTime
   */
  @Generated
  public static final Property lastUpdateTime = newProperty(Flags.READONLY | Flags.HIDDEN, BAbsTime.NULL,null);
  
  /**
   * Get the <code>lastUpdateTime</code> property.
   * @see #lastUpdateTime
   */
  @Generated
  public BAbsTime getLastUpdateTime() { return (BAbsTime)get(lastUpdateTime); }
  
  /**
   * Set the <code>lastUpdateTime</code> property.
   * @see #lastUpdateTime
   */
  @Generated
  public void setLastUpdateTime(BAbsTime v) { set(lastUpdateTime,v,null); }

  //////////////////////////////////////////////////////////////////
  // Action "resetLastUpdateTime"
  //////////////////////////////////////////////////////////////////
  
  /**
   * Slot for the <code>resetLastUpdateTime</code> action.
   * @see #resetLastUpdateTime()
   */
  @Generated
  public static final Action resetLastUpdateTime = newAction(0,null); 
  
  /**
   * Invoke the <code>resetLastUpdateTime</code> action.
   * @see #resetLastUpdateTime
   */
  @Generated
  public void resetLastUpdateTime() { invoke(resetLastUpdateTime,null,null); } 

  //////////////////////////////////////////////////////////////////
  // Topic "ldapUserChanged"
  //////////////////////////////////////////////////////////////////
  
  /**
   * Slot for the <code>ldapUserChanged</code> topic.
   * @see #fireLdapUserChanged
   */
  @Generated
  public static final Topic ldapUserChanged = newTopic(0,null); 
  
  /**
   * Fire an event for the <code>ldapUserChanged</code> topic.
   * @see #ldapUserChanged
   */
  @Generated
  public void fireLdapUserChanged(BValue event) { fire(ldapUserChanged,event,null); } 

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BLdapUsersDeviceExt.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

//////////////////////////////////////////////////////////////////
// Overrides
//////////////////////////////////////////////////////////////////


public Type getDeviceType(){
	  
    return BLdapUser.TYPE;
    
}

public Type getDeviceFolderType()
{
    return BLdapUsersFolder.TYPE;
}

//////////////////////////////////////////////////////////////////
// BINDiscoveryHost
//////////////////////////////////////////////////////////////////

public BINDiscoveryObject[] getDiscoveryObjects(BNDiscoveryPreferences prefs) throws Exception
{
	lease();
	
	BLdapUser[] users = getUserList().getUserList();
	
	BLdapUsersDiscoveryLeaf[] leafs = new BLdapUsersDiscoveryLeaf[users.length];

	for(int i=0;i<users.length;i++)
	{
		BComponent ocList = users[i].getObjectClassList();
		BComponent attrList = users[i].getAttributeList();
		
		BLdapUsersDiscoveryLeaf discoveredObject = new BLdapUsersDiscoveryLeaf();
		discoveredObject.setDistinguishedName(users[i].getDistinguishedName());

		BLdapAttributeValuePair cnAttr = (BLdapAttributeValuePair)attrList.get("cn");
		if(cnAttr != null && cnAttr.getAttrValue() != null)
		{
			discoveredObject.setFirstName(cnAttr.getAttrValue());
		}

		BLdapAttributeValuePair snAttr = (BLdapAttributeValuePair)attrList.get("sn");
		if(snAttr != null && snAttr.getAttrValue() != null)
		{
			discoveredObject.setLastName(snAttr.getAttrValue());
		}
		
		BLdapAttributeValuePair[] ocAttrList = ocList.getChildren(BLdapAttributeValuePair.class);
		StringBuffer ocString = new StringBuffer();
		for(int j=0;j<ocAttrList.length;j++)
			ocString.append((j!=0?",":"")+ocAttrList[j].getAttrValue());

		discoveredObject.setUserTypes(ocString.toString());
		leafs[i] = discoveredObject;
	}
	
	return leafs;
}


//////////////////////////////////////////////////////////////////
// Utilities
//////////////////////////////////////////////////////////////////

public BLdapUserOperationResponse add(BLdapUser user)
{
	BLdapServer  ldapServer = (BLdapServer)getParent();
	BLdapUserOperationResponse status = new BLdapUserOperationResponse();
	status.setDistinguishedName(user.getDistinguishedName());

	// Create attributes to be associated with the user entry
	Attributes entry = new BasicAttributes();

	try
		{
		Attribute oc = new BasicAttribute("objectClass");

		BComponent objClassListHolder = user.getObjectClassList();
		BLdapAttributeValuePair[] objClassList = objClassListHolder.getChildren(BLdapAttributeValuePair.class);
		for(int i=0; i<objClassList.length;i++)
			{
			oc.add(objClassList[i].getAttrValue());
			}

		entry.put(oc);

		BComponent attributeListHolder = user.getAttributeList();
		BLdapAttributeValuePair[] attributeSlotList = attributeListHolder.getChildren(BLdapAttributeValuePair.class);
		
		for(int i=0; i<attributeSlotList.length; i++)
			{
			String attrName = attributeSlotList[i].getAttrName();
			String attValue = attributeSlotList[i].getAttrValue();
			Attribute attr = new BasicAttribute(attrName, attValue);
			entry.put(attr);
			}

		String groupAttr = ldapServer.getAttributes().getGroupAttribute();
		if(groupAttr != null && !"".equals(groupAttr.trim()))
			{
			Attribute attr = null;
			BVector groupListHolder = user.getGroupNameList();
			if(groupListHolder != null)
				{
				BLdapGroupValuePair[] groupSlotList = groupListHolder.getChildren(BLdapGroupValuePair.class);
				for(int i=0; i<groupSlotList.length; i++)
					{
					String groupValue = groupSlotList[i].getGroupValue();
					if(attr == null) attr = new BasicAttribute(groupAttr); attr.add(groupValue);
					entry.put(attr);
					}
				}
			}
		}
	catch(Exception ex)
	{
		log.severe("Error creating attribute/objectClass : " + ex.getMessage());
		status.setStatus(BLdapUserOperationStatus.error);
		status.setTimestamp(BAbsTime.now());
		return status;
	}


	DirContext dirContext = null;
	DirContext userCtx = null;
	
	try
	{
		// Get the root directory context
		dirContext = ldapServer.connect();
		
		if(dirContext != null)
		{

			userCtx= dirContext.createSubcontext(LdapDriverUtil.getUserDN(user.getDistinguishedName(),ldapServer.getUserSearchBase()),entry);
			status.setStatus(BLdapUserOperationStatus.success);
			status.setTimestamp(BAbsTime.now());
			
			return status;
		}
		else {
			log.severe("No Directory context could be found");

			status.setStatus(BLdapUserOperationStatus.error);
			status.setTimestamp(BAbsTime.now());
			return status;
		}
	}
	catch (NamingException ex)
	{
		log.log(Level.SEVERE, "Error creating user entry on LDAP server  : ", ex);
		status.setStatus(getLdapOperationResponseStatus(ex));
		status.setTimestamp(BAbsTime.now());
		return status;

	}
	finally
	{
		try
		{
		if(dirContext != null)
			{
			dirContext.close();
			dirContext = null;
			}

		if(userCtx != null)
			{
			userCtx.close();
			userCtx = null;
			}
		}
		catch(NamingException ex)
		{
			log.severe("Error closing connection to LDAP server  : " + ex.getMessage());
		}
	}

}

private BLdapUserOperationStatus getLdapOperationResponseStatus(NamingException ex) {
	
	return LdapDriverUtil.getUserOperationStatus(ex);
}

public BLdapUserOperationResponse[] add(BLdapUser[] users)
{
	BLdapUserOperationResponse[] statusList = new BLdapUserOperationResponse[users.length];
	
	for(int index=0; index<users.length;index++)
	{
		statusList[index] = add(users[index]);
	}

	return statusList;
}

public BLdapUserOperationResponse delete(BLdapUser user) throws NamingException{

	return delete(user.getDistinguishedName());
}

public BLdapUserOperationResponse[] delete(String[] dnList) throws NamingException{

	BLdapUserOperationResponse[] statusList = new BLdapUserOperationResponse[dnList.length];

	for(int index=0; index<dnList.length;index++)
		{
		statusList[index] = delete(dnList[index]);
		}

	return statusList;
}

public BLdapUserOperationResponse[] delete(BLdapUser[] users)throws NamingException{
	BLdapUserOperationResponse[] statusList = new BLdapUserOperationResponse[users.length];

	for(int index=0; index<users.length;index++)
		{
		statusList[index] = delete(users[index].getDistinguishedName());
		}

	return statusList;
}


public BLdapUserOperationResponse delete(String userDN) throws NamingException{
	
	BLdapUserOperationResponse response  = new BLdapUserOperationResponse();
	response.setDistinguishedName(userDN);

	if(userDN !=null && !"".equals(userDN.trim()))
	{
		BLdapServer  ldapServer = (BLdapServer)getParent();
		
		DirContext context=null;
		
		try {
			try {
			context = ldapServer.connect();
			}
			catch(NamingException e) {
				log.severe("Unable to establish connection " +  e.getLocalizedMessage());
			}
			
			if (context != null)
			{
				try { 
					context.destroySubcontext(LdapDriverUtil.getUserDN(userDN, ldapServer.getUserSearchBase()));
					response.setStatus(BLdapUserOperationStatus.success);
				} catch(NamingException e) {
					log.severe("Error trying to delete the user " + userDN + " : " + e.getLocalizedMessage());

					response.setStatus(BLdapUserOperationStatus.error);
				}
			}
			else {
				log.severe("Unable to get directory context");
			}
		}
		finally {
			if(context != null)
				context.close();
		}
	}
	else {
		log.severe("Empty Distinguisehd name passed for user");
		response.setStatus(BLdapUserOperationStatus.invalidDN);
	}

	return response;

}



public BLdapUser getUser(String distinguishedName) throws NamingException
{
	BLdapServer  ldapServer = (BLdapServer)getParent();
	
	DirContext context = ldapServer.connect();
	
		try
		{
		Attributes attrs = context.getAttributes(distinguishedName);
	
		// Construct LDAP user object
			return makeLdapUser(ldapServer, distinguishedName, attrs);
		}
		finally
		{
			if (context != null)
			{
				context.close();
			}
		}
}


public LdapUserListQueryResponse getUserList(String searchBase, String searchFilter) throws NamingException
{
	return getUserList(searchBase,searchFilter,null);
}

public LdapUserListQueryResponse getUserList(String searchBase, String searchFilter,
	Control[] controls)
	throws NamingException
	{
	LdapUserListQueryResponse resp = new LdapUserListQueryResponse();
	List<BLdapUser> users = new ArrayList<BLdapUser>();

	BLdapServer  ldapServer = (BLdapServer)getParent();
	LdapContext context=null;
	try {
		context = (LdapContext)ldapServer.connect();
		SearchControls searchControls = new SearchControls();
		if (context != null)
		{
			context.setRequestControls(controls);
		}
		searchControls.setSearchScope(ldapServer.getSearchScope().getOrdinal());
		// Let the caller take precedence for searchBase however...
		// if they sent in an empty string, we'll use the value from the configuration
		searchBase = (searchBase == null || "".equals(searchBase)) ? ldapServer.getUserSearchBase() : searchBase;
		
		// if they sent in an empty string, we'll use the value from the configuration
		searchFilter = (searchFilter == null || "".equals(searchFilter)) ? ldapServer.getUserSearchFilter() : searchFilter;
		
		NamingEnumeration<SearchResult> searchResults = context.search(searchBase, searchFilter, searchControls);
		try {
			lock.lock();
			while(searchResults.hasMoreElements()){
				SearchResult sr = searchResults.next();
				String dn = sr.getNameInNamespace();
				
				Attributes attributes = sr.getAttributes();
		
				BLdapUser user =  makeLdapUser(ldapServer, dn, attributes);
				users.add(user);
			}
			
			resp.setUserList(users.toArray(new BLdapUser[users.size()]));
			
			resp.setResponseControls(context.getResponseControls());	
			return resp;
		}
		finally {
			lock.unlock();
		}
	}
	finally {
		if (context != null)
			context.close();
	}
	
	}

public BLdapUser[] getPaginatedUserList(String searchBase, String searchFilter, byte[] cookie)
	throws NamingException
	{
	List<BLdapUser> users = new ArrayList<BLdapUser>();
	BLdapServer  ldapServer = (BLdapServer)getParent();
	DirContext context=null;
	try {
		context = ldapServer.connect();
		SearchControls searchControls = new SearchControls();
		searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
		// Let the caller take precedence for searchBase however...
		// if they sent in an empty string, we'll use the value from the configuration
		searchBase = (searchBase == null || "".equals(searchBase)) ? ldapServer.getUserSearchBase() : searchBase;
		
		// if they sent in an empty string, we'll use the value from the configuration
		searchFilter = (searchFilter == null || "".equals(searchFilter)) ? ldapServer.getUserSearchFilter() : searchFilter;
		

		NamingEnumeration<SearchResult> searchResults = context.search(searchBase, searchFilter, searchControls);
		try {
			lock.lock();
			while(searchResults.hasMoreElements()){
				SearchResult sr = searchResults.next();
				String dn = sr.getNameInNamespace();
				
				Attributes attributes = sr.getAttributes();
		
				BLdapUser user =  makeLdapUser(ldapServer, dn, attributes);
				users.add(user);
			}
		}
		finally {
			lock.unlock();
		}
	}
	finally {
		if ( context != null)
			context.close();
	}
	
	return users.toArray(new BLdapUser[users.size()]);
	}

	private BLdapUser makeLdapUser(
	BLdapServer ldapServer,
	String dn,
	Attributes attributes) throws NamingException {
	BLdapUser user = new BLdapUser();

	BComponent ocList = user.getObjectClassList();
	BComponent aList = user.getAttributeList();
	BVector groupList = user.getGroupNameList();

	user.setDistinguishedName(dn);
	
	NamingEnumeration<String> attrIdList = attributes.getIDs();
	
	while(attrIdList.hasMore()){
	
		String id = attrIdList.next();
		Attribute attr = attributes.get(id);
		String value = getAttributeValue(attr);
		
		if ( "distinguishedName".equals( id )) {
			continue;
		}

		if("objectClass".equals(id))
		{
			NamingEnumeration<?> objectClasses = attr.getAll();
			while(objectClasses.hasMore())
			{
				String oVal = (String)objectClasses.next();
				ocList.add(null, BLdapAttributeValuePair.make("objectClass", oVal));
			}
		}
		else if(ldapServer.getAttributes().getGroupAttribute().equals(id))
		{
			NamingEnumeration<?> groupAttributes = attr.getAll();

			while(groupAttributes.hasMore())
			{
				String oVal = (String)groupAttributes.next();
				if ( oVal != null && oVal.length() > 0  ) {
					groupList.add(null, BLdapGroupValuePair.make("groupName", oVal));
				}
			}
			
		}
		else
		{
			// Check whether an attribute with same name is already added or not.
			if(aList.get(id)==null)
			{
				aList.add(SlotPath.escape(id),
				BLdapAttributeValuePair.make(id, value));
			}
		}

	}
	return user;
	}


public LdapUserListQueryResponse getUserList() throws NamingException {
	
	BLdapServer  ldapServer = (BLdapServer)getParent();

	return getUserList(ldapServer.getUserSearchBase(),ldapServer.getUserSearchFilter(),null);
	
}


public LdapUserListQueryResponse getUserList(Control[] reqControls) throws NamingException {
	
	BLdapServer  ldapServer = (BLdapServer)getParent();

	return getUserList(ldapServer.getUserSearchBase(),ldapServer.getUserSearchFilter(),reqControls);
	
}

public void doResetLastUpdateTime() {
	
	BLdapServer  ldapServer = (BLdapServer)getParent();
	LdapDriverUtil.checkFeatureLicense(ldapServer);
	
    setLastUpdateTime(BAbsTime.NULL);
	
}

  private String getAttributeValue(Attribute attr) throws NamingException {
    
    String value = "";
    Object obj = attr.get();
    if (obj instanceof String)
    {
      value = (String) obj;
    }
    else if (obj instanceof byte[])
    {
      value = new String((byte[])obj);
    }
    return value;
  }
  
  
  // Adds one chunk of users on a pool thread
  private class AddUsersToLDAP implements Callable<List<BLdapUserOperationResponse>>{

		private BLdapUser[] users;
		private int threadNum;
		
		public AddUsersToLDAP(BLdapUser[] users, int threadNum)
		{
			this.users = users;
			this.threadNum = threadNum;
		}
		
		@Override
		public List<BLdapUserOperationResponse> call() throws Exception {

			List<BLdapUserOperationResponse> returnStatusList = new ArrayList<BLdapUserOperationResponse>(users.length);
			for(int i=0; i<users.length;i++)
			{
				returnStatusList.add(BLdapUsersDeviceExt.this.add(users[i]));
			}
			return returnStatusList;
		}
  	
  }
  
  public BLdapUserOperationResponse[] addConcurrently(BLdapUser[] users)
  {
	  if(users.length == 0)
		  return new BLdapUserOperationResponse[0];
	  int noOfThreadsToInsertData = getCountOfThreadsRequiredForProcessing(users.length);
	  int noOfUsersPerThread = users.length/noOfThreadsToInsertData;
	  ExecutorService pool = Executors.newFixedThreadPool(noOfThreadsToInsertData);
	  List<BLdapUserOperationResponse> statusList = new ArrayList<BLdapUserOperationResponse>(users.length);
	  List<Future<List<BLdapUserOperationResponse>>> futureList = new ArrayList<Future<List<BLdapUserOperationResponse>>>(noOfThreadsToInsertData);
	  int chunkStartIndex = 0;
	  int chunkEndIndex = noOfUsersPerThread;
	  int remainingEntries = 0;
	  
	  for(int threadNum = 0;threadNum<noOfThreadsToInsertData;threadNum++)
	  {
		  futureList.add(pool.submit(new AddUsersToLDAP(Arrays.copyOfRange(users,chunkStartIndex,chunkEndIndex),threadNum)));
		  
		  chunkStartIndex = chunkStartIndex + noOfUsersPerThread;
		  // the last chunk also takes the users left over by the division
		  if(threadNum == noOfThreadsToInsertData-2) {
		  if(users.length > noOfUsersPerThread) {
		  remainingEntries = users.length % noOfThreadsToInsertData;
		  }
		  chunkEndIndex = chunkStartIndex + noOfUsersPerThread + remainingEntries;
		  }
		  else
		  {
			  chunkEndIndex = chunkStartIndex + noOfUsersPerThread;
		  }
	 }
	  
	  for (Future<List<BLdapUserOperationResponse>> f : futureList) {
		    try {
				statusList.addAll(f.get());
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			}  
		  }
	  
	  pool.shutdown();
	 
	  while(!pool.isTerminated()){}
	  
	  Array<BLdapUserOperationResponse> array = new Array<BLdapUserOperationResponse>(BLdapUserOperationResponse.class);
	  for(BLdapUserOperationResponse status : statusList)
		  array.add(status);
	  
	  return array.trim();
  }
  
  private int getCountOfThreadsRequiredForProcessing(int noOfUsersToInsert)
  {
	  boolean isConnectionPoolEnabled = ((BLdapServer)this.getParent()).getLdapConnection().getEnableConnectionPooling();
	  int noOfMaxLDAPThreads;
	  if(isConnectionPoolEnabled && ((BLdapServer)this.getParent()).getLdapConnection().getMaxSize() > 0)
	  {
		  noOfMaxLDAPThreads = ((BLdapServer)this.getParent()).getLdapConnection().getMaxSize();
	  }
	  else
	  {
		  noOfMaxLDAPThreads = DEFAULT_THREAD_COUNT;
	  }
	  return noOfUsersToInsert < noOfMaxLDAPThreads ? noOfUsersToInsert : noOfMaxLDAPThreads;
  }

  private Lock lock = new ReentrantLock();
  
  private final Logger log=Logger.getLogger("ldapDriver.UserDeviceExt");
  private static final int DEFAULT_THREAD_COUNT = 100;
}
