package com.norderio.ldapDriver.users;

import com.tridium.ndriver.discover.BINDiscoveryIcon;
import com.tridium.ndriver.discover.BNDiscoveryLeaf;
import com.tridium.ndriver.util.SfUtil;
import com.norderio.ldapDriver.BLdapAttributeValuePair;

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

@NiagaraType
@NiagaraProperties({
  @NiagaraProperty(
    name = "distinguishedName",
    type = "String",
    defaultValue = "",
    facets = @Facet("SfUtil.incl()")
  ),
  @NiagaraProperty(
    name = "firstName",
    type = "String",
    defaultValue = "",
    facets = @Facet("SfUtil.incl()")
  ),
  @NiagaraProperty(
    name = "lastName",
    type = "String",
    defaultValue = "",
    facets = @Facet("SfUtil.incl()")
  ),
  @NiagaraProperty(
    name = "employeeNumber",
    type = "String",
    defaultValue = "",
    facets = @Facet("SfUtil.incl()")
  ),
  @NiagaraProperty(
    name = "userTypes",
    type = "String",
    defaultValue = "top",
    facets = @Facet("SfUtil.incl()")
  )
})
public class BLdapUsersDiscoveryLeaf
  extends BNDiscoveryLeaf
  implements BINDiscoveryIcon
{
  public TypeInfo[] getValidDatabaseTypes()
  {
    return VALID_DB_TYPES;
  }

  public String getDiscoveryName() {
      String discoveryName = getFirstName();
      if (discoveryName == null || "".equals(discoveryName.trim())) {
          discoveryName = getDistinguishedName();
      }
      return SlotPath.escape(discoveryName);
  }
  
  public void updateTarget(BComponent child) {
      BLdapUser user = (BLdapUser)child;
      user.setDistinguishedName(getDistinguishedName());
      for (String oc : getUserTypes().split(","))
          if (oc.length() > 0) user.getObjectClassList().add(null, BLdapAttributeValuePair.make("objectClass", oc));
      String[][] attrs = { { "cn", getFirstName() }, { "sn", getLastName() }, { "employeeNumber", getEmployeeNumber() } };
      for (String[] a : attrs)
          if (a[1].length() > 0 && user.getAttributeList().get(a[0]) == null) user.getAttributeList().add(a[0], BLdapAttributeValuePair.make(a[0], a[1]));
  }

  public static final TypeInfo[] VALID_DB_TYPES = { BLdapUser.TYPE.getTypeInfo() };

  public BIcon getDiscoveryIcon()
  {
    return null;
  }

  /*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  //region Property "distinguishedName"

  /**
   * Slot for the {@code distinguishedName} property.
   * The distinguished name of user entry.
   * @see #getDistinguishedName
   * @see #setDistinguishedName
   */
  @Generated
  public static final Property distinguishedName = newProperty(0, "", SfUtil.incl());

  /**
   * Get the {@code distinguishedName} property.
   * The distinguished name of user entry.
   * @see #distinguishedName
   */
  @Generated
  public String getDistinguishedName() { return getString(distinguishedName); }

  /**
   * Set the {@code distinguishedName} property.
   * The distinguished name of user entry.
   * @see #distinguishedName
   */
  @Generated
  public void setDistinguishedName(String v) { setString(distinguishedName, v, null); }

  //endregion Property "distinguishedName"

  //region Property "firstName"

  /**
   * Slot for the {@code firstName} property.
   * The first name of the user.
   * @see #getFirstName
   * @see #setFirstName
   */
  @Generated
  public static final Property firstName = newProperty(0, "", SfUtil.incl());

  /**
   * Get the {@code firstName} property.
   * The first name of the user.
   * @see #firstName
   */
  @Generated
  public String getFirstName() { return getString(firstName); }

  /**
   * Set the {@code firstName} property.
   * The first name of the user.
   * @see #firstName
   */
  @Generated
  public void setFirstName(String v) { setString(firstName, v, null); }

  //endregion Property "firstName"

  //region Property "lastName"

  /**
   * Slot for the {@code lastName} property.
   * The last name of the user.
   * @see #getLastName
   * @see #setLastName
   */
  @Generated
  public static final Property lastName = newProperty(0, "", SfUtil.incl());

  /**
   * Get the {@code lastName} property.
   * The last name of the user.
   * @see #lastName
   */
  @Generated
  public String getLastName() { return getString(lastName); }

  /**
   * Set the {@code lastName} property.
   * The last name of the user.
   * @see #lastName
   */
  @Generated
  public void setLastName(String v) { setString(lastName, v, null); }

  //endregion Property "lastName"

  //region Property "employeeNumber"

  /**
   * Slot for the {@code employeeNumber} property.
   * The employee number of user entry.
   * @see #getEmployeeNumber
   * @see #setEmployeeNumber
   */
  @Generated
  public static final Property employeeNumber = newProperty(0, "", SfUtil.incl());

  /**
   * Get the {@code employeeNumber} property.
   * The employee number of user entry.
   * @see #employeeNumber
   */
  @Generated
  public String getEmployeeNumber() { return getString(employeeNumber); }

  /**
   * Set the {@code employeeNumber} property.
   * The employee number of user entry.
   * @see #employeeNumber
   */
  @Generated
  public void setEmployeeNumber(String v) { setString(employeeNumber, v, null); }

  //endregion Property "employeeNumber"

  //region Property "userTypes"

  /**
   * Slot for the {@code userTypes} property.
   * List of the object class types of a user entry delimited with ';'
   * @see #getUserTypes
   * @see #setUserTypes
   */
  @Generated
  public static final Property userTypes = newProperty(0, "top", SfUtil.incl());

  /**
   * Get the {@code userTypes} property.
   * List of the object class types of a user entry delimited with ';'
   * @see #userTypes
   */
  @Generated
  public String getUserTypes() { return getString(userTypes); }

  /**
   * Set the {@code userTypes} property.
   * List of the object class types of a user entry delimited with ';'
   * @see #userTypes
   */
  @Generated
  public void setUserTypes(String v) { setString(userTypes, v, null); }

  //endregion Property "userTypes"

  //region Type

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BLdapUsersDiscoveryLeaf.class);

  //endregion Type

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/
}
