package com.norderio.entsecMigrator;

import com.tridium.util.CustomThemeModuleManager;
import com.norderio.entsec.orionTools.MappingSupport;
import com.norderio.entsec.roles.BEntsecRole;
import com.norderio.entsecMigrator.util.EntsecMigratorRole;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import javax.baja.io.ValueDocDecoder;
import javax.baja.migration.BIBogElementConverter;
import javax.baja.naming.SlotPath;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.role.BRoleService;
import javax.baja.security.BPermissionsMap;
import javax.baja.sys.BComplex;
import javax.baja.sys.BComponent;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BEnumRange;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.user.BUser;
import javax.baja.user.BUserService;
import javax.baja.util.BServiceContainer;
import javax.baja.util.Lexicon;
import javax.baja.util.Version;
import javax.baja.web.BWebProfileConfig;
import javax.baja.xml.XElem;

@NiagaraType

/**
 * This class is responsible for following activities:
 * 1.Parse entsec roles element and store each role's name, type and permissions map in a list
 * 2.Parse user service element and store the roles map of users with an entsecHx web profile
 * 3.Recreate the roles in the role service, assign them to the users and remove the
 *   entsecRoles and entsecMigratorRoles components from the user service.
 */
public class BEntsecRolesConverter
  extends BComponent
  implements BIBogElementConverter
{
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BEntsecRolesConverter.class);

  /**
   * This method is responsible for populating list of roles and associated permissions maps
   * 
   */
  
  @Override
  public XElem convertXElem(XElem entsecRolesElem, String typeSpecName, Version sourceVersion, XElem root) throws IOException
  {
	EntsecMigratorRole role = null;
	    
	//Add custom namespace
	entsecRolesElem.setAttr("n", "entsecMigratorRoles");
	entsecRolesElem.setAttr("t","esm:EntsecMigratorRoles");
	entsecRolesElem.addAttr("m", "esm=entsecMigrator");
	
	for(XElem roleElem: entsecRolesElem.elems())
	{
		//Get element from entsec role component
		String entsecRoleName = roleElem.get("n");
		String roleType = roleElem.get("t");
		for(XElem permission : roleElem.elems())
		{
			//Get permissions Map from entsec role component
			if(permission.get("n").equalsIgnoreCase("permissionsMap"))
			{
				String value = permission.get("v");
				//Store Role name, type and permissions map in list
				role = new EntsecMigratorRole(entsecRoleName, roleType, value);
				rolesList.add(role);
			}
		}
	}
	//Parse user service element
	parseRootElemForUserRolesMap(root);
	return entsecRolesElem;
  }

  @Override
  public List<String> getConvertTypes()
  {
    return convertTypes;
  }

  /**
   * This method is responsible for following activities
   * 1.Remove all roles named after entsec users, and the defaultPrototype role
   * 2.Create new roles from list in role service
   * 3.Remove entsecRoles and entsecMigratorRoles components from user service
   * 4.Assign new roles to users
   * 5.Set lucid theme for these users and the admin user
   */
  
  @Override
  public void convertComplex(BComponent root, ValueDocDecoder.ITypeResolver resolver, BComplex toConvert, Version sourceVersion)
    throws Exception
  {
	  log.info(lex.getText("rolesMigratorMsg"));
	  BRoleService[] newRoleService = null;
      BUserService[] newUserService = null;
      BServiceContainer[] services = root.getChildren(BServiceContainer.class);
      if (services != null && services.length > 0)
      {
        newRoleService = services[0].getChildren(BRoleService.class);
        newUserService = services[0].getChildren(BUserService.class);
      }
      removeEntsecRolesWithUsersNames(newRoleService[0]);
      createEntsecRolesInRoleService(newRoleService[0]);
      
      removeRolesComponent(newUserService[0]);
      assignRolesToEntsecUser(newUserService[0]);
      
      BUser user = newUserService[0].getUser(ADMIN_USER);
      if(user != null)
    	  makeThemeAsLucidForUsers(user);
  }

  public void removeEntsecRolesWithUsersNames(BRoleService roleService)
  {
	//Get hash map of entsec users as keys and roles as values
	Set<String> hashUserKeys = assignedRolesUserMap.keySet();
	Iterator<String> entsecUserIterator = hashUserKeys.iterator();
	while(entsecUserIterator.hasNext())
	{
		//If any role name is same as user then remove the role
		String entsecUser = entsecUserIterator.next();
		if(roleService.get(entsecUser) != null)
			roleService.remove(entsecUser);
	}
	//Remove default prototype role
	if(roleService.get("defaultPrototype") != null)
		roleService.remove("defaultPrototype");
  }
  
  /**
   * This is responsible for creating new roles in role service using role name and permission map
   * @param roleService
   * @throws IOException 
   */
  
  public void createEntsecRolesInRoleService(BRoleService roleService) throws IOException
  {
	for(int i=0; i < rolesList.size(); i++)
	{
		//Get role name and permission map from role list
		EntsecMigratorRole role = rolesList.get(i);
		//If roles are not admin then create new roles
		if(!role.getRoleName().equalsIgnoreCase("admin"))
		{
			BEntsecRole newRole = new BEntsecRole();
			BPermissionsMap permMap = newRole.getPermissions();
			permMap = (BPermissionsMap)permMap.decodeFromString(role.getPermissionMapValue());
			newRole.setPermissions(permMap);
			roleService.add(role.getRoleName(), newRole);
		}	
	}
  }
  
  /**
   * Remove entsecRoles and entsecMigrator roles components
   * @param userService
   */
  
  public void removeRolesComponent(BUserService userService)
  {
	  BComponent entsecRolesComp = (BComponent) userService.get(ENTSEC_ROLE_COMPONENT);
	  if(entsecRolesComp != null)
		  userService.remove(entsecRolesComp);
	  
	  BComponent entsecMigratorRolesComp = (BComponent) userService.get(ENTSEC_MIGRATOR_ROLE_COMPONENT);
	  if(entsecMigratorRolesComp != null)
		  userService.remove(entsecMigratorRolesComp);
  }
  
  /**
   * Set roles for each user
   * @param userService
   */
  
  public void assignRolesToEntsecUser(BUserService userService)
  {
	  //Get user name as key and roles as value in a map
	  Set<String> hashUserKeys = assignedRolesUserMap.keySet();
	  Iterator<String> entsecUserIterator = hashUserKeys.iterator();
	  
	  //Iterate user map and get user and roles associated with it
	  while(entsecUserIterator.hasNext())
	  {
		  String entsecUser = entsecUserIterator.next();
		  BUser user = userService.getUser(entsecUser);
		  String roles = assignedRolesUserMap.get(entsecUser);
		  if(roles != null)
		  {
			  //N4 delimiter for roles is ',' and in ax it is ';' so need to replace it to set it in n4
			  roles = roles.replaceAll(AX_ROLES_DELIMITER, AX_N4_DELIMITER);
			  //In AX admin definition.roles is Admin and in n4 definition.roles is admin
			  roles = roles.replaceAll("(^|" + AX_N4_DELIMITER + ")Admin(?=" + AX_N4_DELIMITER + "|$)", "$1admin");
			  user.setRoles(roles);
		  }
		  //Set the user's theme as lucid
		  makeThemeAsLucidForUsers(user);
	  }
  }
  
  /**
   * Set the user's Hx theme as lucid
   * @param user
   */
  
  public void makeThemeAsLucidForUsers(BUser user)
  {
	  BWebProfileConfig webProfile = (BWebProfileConfig)user.getMixIn(BWebProfileConfig.TYPE);
		
	  if(webProfile == null)
	  {
		 //if the webProfile is null, the user has no web profile mixin yet.
		 //We'll create and add the webProfile & set its theme.
		  webProfile = new BWebProfileConfig();
		  user.add(MappingSupport.getMixInName(BWebProfileConfig.TYPE), webProfile);
	  }
	  BDynamicEnum themeEnum = CustomThemeModuleManager.getDefaultThemeEnum();
      BEnumRange themeRange = themeEnum.getRange();
      //Replace the selected Hx theme with the first default theme
      if(webProfile.get("selectedHxTheme") != null)
      	webProfile.remove("selectedHxTheme");
      webProfile.add("selectedHxTheme", BDynamicEnum.make(0, themeRange));
      user.set(MappingSupport.getMixInName(BWebProfileConfig.TYPE), webProfile);
  }
  
  /**
   * Parse element in user service component to find user's and roles association
   * @param root
   */
  
  public void parseRootElemForUserRolesMap(XElem root)
  {
	XElem rootStationXelem = root.elem("p");
	XElem serviceContainerXElem = null;
	XElem userServiceXElem = null;
	
	//Find service container element under rootStationXelem
	for (XElem xmlElem : rootStationXelem.elems()) 
	{
		if(xmlElem.get("n").equalsIgnoreCase("services"))
		{
			serviceContainerXElem = xmlElem;
			break;
		}
	}
	//Find userService element under serviceContainerXElem
	for(XElem xmlElem : serviceContainerXElem.elems())
	{
		if(xmlElem.get("n").equalsIgnoreCase("userservice"))
		{
			userServiceXElem = xmlElem;
			break;
		}
	}
	//Parse userService element to find users 
	iterateUserServiceElements(userServiceXElem);
  }
  
  /**
   * Parse user service element to get users and their profile, then find roles list
   * @param userServiceXElem
   */
  
  public void iterateUserServiceElements(XElem userServiceXElem)
  {
	  String rolesMap = "";
	  boolean hxProfileUser = false;
	  for(XElem userXElem : userServiceXElem.elems())
	  {
		  //Start each user without the previous user's roles and profile
		  rolesMap = "";
		  hxProfileUser = false;
		  //Get username, every user is a tag under userservice
		  String userName = userXElem.get("n");
		  for(XElem userSubElem : userXElem.elems())
		  {
			//Check for entsec user config
		    if(userSubElem.get("n").equalsIgnoreCase(ENTSEC_USER_CONFIG))
		    {
		    	  //Store roles map for particular user
		          rolesMap = getRolesFromEntsecUserConfig(userSubElem);
		    }
		    if(userSubElem.get("n").equalsIgnoreCase(WEB_PROFILE_CONFIG))
		    {
		    	hxProfileUser = isUserAccessHxProfile(userSubElem);
		    }
		  }
		  //Only store roles if user has hx profile attached
		  if((hxProfileUser) && (rolesMap.length() > 0))
		  {
			    //Store user and roles assign to it, for later assignation to the user
			    assignedRolesUserMap.put(SlotPath.unescape(userName), rolesMap);
			    hxProfileUser = false;
		  }
	  }
  }
  
  /**
   * Get roles from EntsecUserConfig tag
   * @param userSubElem
   * @return roles string, or empty string if none is found
   */
  
  public String getRolesFromEntsecUserConfig(XElem userSubElem)
  {
	  String rolesMap = "";
	  XElem roleElem = userSubElem.elem("p");
	  
	  if((roleElem != null) && (roleElem.attrIndex("v")) != -1)
		  rolesMap = roleElem.get("v");
		  
      return rolesMap;
  }
  
  /**
   * Return boolean value for entsecHx web profile attachment.
   * Returns true if the user's web profile value contains entsecHx.
   * @param userSubElem
   */
  
  public boolean isUserAccessHxProfile(XElem userSubElem)
  {
	 boolean hxProfileUser = false;
	 XElem webElem = userSubElem.elem("p");
	 
	 if((webElem != null) && (webElem.get("v").indexOf("entsecHx") > -1))
		 hxProfileUser = true; 
	 return hxProfileUser;
  }
  
  List<EntsecMigratorRole> rolesList = new ArrayList<EntsecMigratorRole>();
  private static final String ENTSEC_ROLE_COMPONENT = "entsecRoles";
  private static final String ENTSEC_MIGRATOR_ROLE_COMPONENT = "entsecMigratorRoles";
  private static final String ENTSEC_USER_CONFIG = "entsec_EntsecUserConfig";
  private static final String WEB_PROFILE_CONFIG = "web_WebProfileConfig";
  private static Lexicon lex = Lexicon.make("entsecMigrator");
  private static final Logger log = Logger.getLogger("entsecMigrator");
  private static final String AX_ROLES_DELIMITER = ";";
  private static final String AX_N4_DELIMITER = ",";
  private HashMap<String, String> assignedRolesUserMap = new HashMap<String, String>();
  private static final String ADMIN_USER = "admin";
  
  private static final List<String> convertTypes = new ArrayList<>();
  static
  {
	convertTypes.add("entsec:EntsecRoles");
	convertTypes.add("entsecMigrator:EntsecMigratorRoles");
  }
}
