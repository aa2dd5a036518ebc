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
    name = "groupName",
    type = "String",
    defaultValue = ""
  ),
  @NiagaraProperty(
    name = "groupValue",
    type = "String",
    defaultValue = ""
  )
})
/*
Represents a String name/value pair that's used represent a particular Group 
*/
public class BLdapGroupValuePair
  extends BStruct
{
  @Generated
  public static final Property groupName = newProperty(0, "", null);
  @Generated
  public String getGroupName() { return getString(groupName); }
  @Generated
  public void setGroupName(String v) { setString(groupName, v, null); }
  
  @Generated
  public static final Property groupValue = newProperty(0, "", null);
  @Generated
  public String getGroupValue() { return getString(groupValue); }
  @Generated
  public void setGroupValue(String v) { setString(groupValue, v, null); }
  
  @Generated
  @Override
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BLdapGroupValuePair.class);
  
  public static BLdapGroupValuePair make(String key, String value){
    BLdapGroupValuePair v = new BLdapGroupValuePair();
    v.setGroupName(key);
    v.setGroupValue(value);
    
    return v;
  }
  
  
  
}
