package com.norderio.ldapDriver;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BStruct;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraProperties({
    @NiagaraProperty(
    name = "attrName",
    type = "String",
    defaultValue = ""
  ),
    @NiagaraProperty(
    name = "attrValue",
    type = "String",
    defaultValue = ""
  )
  })
public class BLdapAttributeValuePair extends BStruct {

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/
//@formatter:off

////////////////////////////////////////////////////////////////
// Property "attrName"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code attrName} property.
   * @see #getAttrName
   * @see #setAttrName
   */
  @Generated
  public static final Property attrName = newProperty(0, "", null);

  /**
   * Get the {@code attrName} property.
   * @see #attrName
   */
  @Generated
  public String getAttrName() { return getString(attrName); }

  /**
   * Set the {@code attrName} property.
   * @see #attrName
   */
  @Generated
  public void setAttrName(String v) { setString(attrName, v, null); }

////////////////////////////////////////////////////////////////
// Property "attrValue"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code attrValue} property.
   * @see #getAttrValue
   * @see #setAttrValue
   */
  @Generated
  public static final Property attrValue = newProperty(0, "", null);

  /**
   * Get the {@code attrValue} property.
   * @see #attrValue
   */
  @Generated
  public String getAttrValue() { return getString(attrValue); }

  /**
   * Set the {@code attrValue} property.
   * @see #attrValue
   */
  @Generated
  public void setAttrValue(String v) { setString(attrValue, v, null); }

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BLdapAttributeValuePair.class);

//@formatter:on 
/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/
  public static BLdapAttributeValuePair make(String key, String value) {
    BLdapAttributeValuePair v = new BLdapAttributeValuePair();
    v.setAttrName(key);
    v.setAttrValue(value);
    return v;
  }
}
