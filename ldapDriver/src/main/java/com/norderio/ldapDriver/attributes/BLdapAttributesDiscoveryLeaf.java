package com.norderio.ldapDriver.attributes;

import com.tridium.ndriver.discover.BINDiscoveryIcon;
import com.tridium.ndriver.discover.BNDiscoveryLeaf;
import com.tridium.ndriver.util.SfUtil;

import javax.baja.naming.SlotPath;
import javax.baja.nre.annotations.Facet;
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
 * Discovery leaf describing a discovered LDAP Attribute 
 */
@NiagaraType
@NiagaraProperties({
  // Each property mirrors the BLdapAttribute property of the same name. getDiscoveryObjects copies
  // them across one by one, so a new property must be added to both classes and to that copy.
  @NiagaraProperty(
    name = "attrName",
    type = "String",
    defaultValue = "",
    facets=@Facet("SfUtil.incl()")
  ),
  @NiagaraProperty(
    name = "isMandatory",
    type = "boolean",
    defaultValue = "false",
    facets=@Facet("SfUtil.incl()")
  ),
  @NiagaraProperty(
    name = "parentClass",
    type = "String",
    defaultValue = "top",
    facets=@Facet("SfUtil.incl()")
  ),
  @NiagaraProperty(
    name = "dataType",
    type = "BLdapAttributeDataType",
    defaultValue = "BLdapAttributeDataType.string",
    facets=@Facet("SfUtil.incl()")
  ),
  @NiagaraProperty(
    name = "description",
    type = "String",
    defaultValue = "",
    facets=@Facet("SfUtil.incl()")
  )
})
public class BLdapAttributesDiscoveryLeaf extends BNDiscoveryLeaf implements BINDiscoveryIcon 
{
  // The single entry means adding a discovered leaf to the database always creates a
  // BLdapAttribute.
  public  static final TypeInfo[] VALID_DB_TYPES = { BLdapAttribute.TYPE.getTypeInfo() };
  public  static final BIcon   DISCOVERY_CAMERA_ICON = BIcon.make("module://videoDriver/icons/camera.png");
    
  public TypeInfo[] getValidDatabaseTypes() { return VALID_DB_TYPES; }

  // The escaped attribute name is the proposed slot name, so attribute names with characters not
  // allowed in slot paths still yield a usable name.
  public String getDiscoveryName() { return SlotPath.escape(getAttrName()); }
  
  // Supplies no icon of its own.
  public BIcon getDiscoveryIcon() {return null;}

  // Hands the discovered values on to the created BLdapAttribute.
  public void updateTarget(BComponent target)
  {
    BLdapAttribute attr = (BLdapAttribute)target;
    attr.setAttrName(getAttrName());
    attr.setIsMandatory(getIsMandatory());
    attr.setParentClass(getParentClass());
    attr.setDataType(getDataType());
    attr.setDescription(getDescription());
  }

  //region Property "attrName"

  /**
   * Slot for the {@code attrName} property.
   * 
   * @see #getAttrName
   * @see #setAttrName
   */
  public static final Property attrName = newProperty(0, "", SfUtil.incl());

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
  public static final Property isMandatory = newProperty(0, false, SfUtil.incl());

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
  public static final Property parentClass = newProperty(0, "top", SfUtil.incl());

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
  public static final Property dataType = newProperty(0, BLdapAttributeDataType.string, SfUtil.incl());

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
  public static final Property description = newProperty(0, "", SfUtil.incl());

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
  public static final Type TYPE = Sys.loadType(BLdapAttributesDiscoveryLeaf.class);

  //endregion Type

}
