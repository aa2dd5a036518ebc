package com.norderio.ldapDriver.attributes;

import com.tridium.ndriver.BNDevice;
import com.norderio.ldapDriver.BLdapNetwork;

import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * 
 * Definition of an LDAP Attribute 
 * <p>
 * 
 */
@NiagaraType
@NiagaraProperties({
  // Each attribute is modelled as a device under BLdapAttributesDeviceExt. Discovery never sets
  // dataType, so every discovered attribute carries string.
  @NiagaraProperty(
    name = "attrName",
    type = "String",
    defaultValue = ""
  ),
  @NiagaraProperty(
    name = "isMandatory",
    type = "boolean",
    defaultValue = "false"
  ),
  @NiagaraProperty(
    name = "parentClass",
    type = "String",
    defaultValue = "top"
  ),
  @NiagaraProperty(
    name = "dataType",
    type = "BLdapAttributeDataType",
    defaultValue = "BLdapAttributeDataType.string"
  ),
  @NiagaraProperty(
    name = "description",
    type = "String",
    defaultValue = ""
  )
})
public class BLdapAttribute extends BNDevice 
{
  /**
   * Two attributes are equivalent when their name, parent class and
   * mandatory flag match.
   */
  public synchronized boolean equivalent(Object obj)
  {
    // Null, or an object that is not a BLdapAttribute, returns false.
    BLdapAttribute target = obj instanceof BLdapAttribute ? (BLdapAttribute)obj : null;
    if (target == null)
      return false;

    // dataType and description take no part, so attributes that differ only there count as
    // equivalent. The same name under two parent classes is not equivalent.
    return target.getAttrName().equals(this.getAttrName()) &&  target.getParentClass().equals(this.getParentClass())  && target.getIsMandatory()==this.getIsMandatory();

  }

  //region Property "attrName"

  /**
   * Slot for the {@code attrName} property.
   * 
   * @see #getAttrName
   * @see #setAttrName
   */
  public static final Property attrName = newProperty(0, "", null);

  /**
   * Get the {@code attrName} property.
   * 
   * @see #setAttrName
   */
  public String getAttrName() { return getString(attrName); }

  /**
   * Set the {@code attrName} property.
   * 
   * @see #getAttrName
   */
  public void setAttrName(String v) { setString(attrName, v, null); }

  //endregion Property "attrName"

  //region Property "isMandatory"

  /**
   * Slot for the {@code isMandatory} property.
   * 
   * @see #getIsMandatory
   * @see #setIsMandatory
   */
  public static final Property isMandatory = newProperty(0, false, null);

  /**
   * Get the {@code isMandatory} property.
   * 
   * @see #setIsMandatory
   */
  public boolean getIsMandatory() { return getBoolean(isMandatory); }

  /**
   * Set the {@code isMandatory} property.
   * 
   * @see #getIsMandatory
   */
  public void setIsMandatory(boolean v) { setBoolean(isMandatory, v, null); }

  //endregion Property "isMandatory"

  //region Property "parentClass"

  /**
   * Slot for the {@code parentClass} property.
   * 
   * @see #getParentClass
   * @see #setParentClass
   */
  public static final Property parentClass = newProperty(0, "top", null);

  /**
   * Get the {@code parentClass} property.
   * 
   * @see #setParentClass
   */
  public String getParentClass() { return getString(parentClass); }

  /**
   * Set the {@code parentClass} property.
   * 
   * @see #getParentClass
   */
  public void setParentClass(String v) { setString(parentClass, v, null); }

  //endregion Property "parentClass"

  //region Property "dataType"

  /**
   * Slot for the {@code dataType} property.
   * 
   * @see #getDataType
   * @see #setDataType
   */
  public static final Property dataType = newProperty(0, BLdapAttributeDataType.string, null);

  /**
   * Get the {@code dataType} property.
   * 
   * @see #setDataType
   */
  public BLdapAttributeDataType getDataType() { return (BLdapAttributeDataType)get(dataType); }

  /**
   * Set the {@code dataType} property.
   * 
   * @see #getDataType
   */
  public void setDataType(BLdapAttributeDataType v) { set(dataType, v, null); }

  //endregion Property "dataType"

  //region Property "description"

  /**
   * Slot for the {@code description} property.
   * 
   * @see #getDescription
   * @see #setDescription
   */
  public static final Property description = newProperty(0, "", null);

  /**
   * Get the {@code description} property.
   * 
   * @see #setDescription
   */
  public String getDescription() { return getString(description); }

  /**
   * Set the {@code description} property.
   * 
   * @see #getDescription
   */
  public void setDescription(String v) { setString(description, v, null); }

  //endregion Property "description"

  //region Type

  @Override
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BLdapAttribute.class);

  //endregion Type

  @Override
  public Type getNetworkType() { return BLdapNetwork.TYPE; }

  // An attribute has no connection of its own to check, so ping does nothing.
  @Override
  public void doPing() throws Exception {}

  public String toString(Context cx)
  {
    // Name and description are joined by a colon, e.g. "cn:Common Name". With no description the
    // result ends in the colon, e.g. "cn:".
    return getAttrName() + ":" + getDescription();
  }
}
