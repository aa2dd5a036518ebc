package com.norderio.ldapDriver.users;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BStruct;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraProperties({
        @NiagaraProperty(
                name = "distinguishedName",
                type = "String",
                defaultValue = ""
        ),
        @NiagaraProperty(
                name = "status",
                type = "BLdapUserOperationStatus",
                defaultValue = "BLdapUserOperationStatus.error"
        ),
        @NiagaraProperty(
                name = "timestamp",
                type = "BAbsTime",
                defaultValue = "BAbsTime.DEFAULT"
        )
})
@NiagaraType
public class BLdapUserOperationResponse
    extends BStruct
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

////////////////////////////////////////////////////////////////
// distinguishedName
////////////////////////////////////////////////////////////////
  
  /**
   * Slot for the {@code distinguishedName} property.
   * @see #getDistinguishedName
   * @see #setDistinguishedName
   */
  @Generated
  public static final Property distinguishedName = newProperty(0, "", null);
  
  /**
   * Get the {@code distinguishedName} property.
   * @see #distinguishedName
   */
  @Generated
  public String getDistinguishedName() { return getString(distinguishedName); }
  
  /**
   * Set the {@code distinguishedName} property.
   * @see #distinguishedName
   */
  @Generated
  public void setDistinguishedName(String v) { setString(distinguishedName, v, null); }

////////////////////////////////////////////////////////////////
// status
////////////////////////////////////////////////////////////////
  
  /**
   * Slot for the {@code status} property.
   * @see #getStatus
   * @see #setStatus
   */
  @Generated
  public static final Property status = newProperty(0, BLdapUserOperationStatus.error, null);
  
  /**
   * Get the {@code status} property.
   * @see #status
   */
  @Generated
  public BLdapUserOperationStatus getStatus() { return (BLdapUserOperationStatus)get(status); }
  
  /**
   * Set the {@code status} property.
   * @see #status
   */
  @Generated
  public void setStatus(BLdapUserOperationStatus v) { set(status, v, null); }

////////////////////////////////////////////////////////////////
// timestamp
////////////////////////////////////////////////////////////////
  
  /**
   * Slot for the {@code timestamp} property.
   * @see #getTimestamp
   * @see #setTimestamp
   */
  @Generated
  public static final Property timestamp = newProperty(0, BAbsTime.DEFAULT, null);
  
  /**
   * Get the {@code timestamp} property.
   * @see #timestamp
   */
  @Generated
  public BAbsTime getTimestamp() { return (BAbsTime)get(timestamp); }
  
  /**
   * Set the {@code timestamp} property.
   * @see #timestamp
   */
  @Generated
  public void setTimestamp(BAbsTime v) { set(timestamp, v, null); }

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
  
  @Generated
  public Type getType() { return TYPE; }
  /**
   * Returns the Type instance for this Object
   */
  @Generated
  public static final Type TYPE = Sys.loadType(BLdapUserOperationResponse.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/
}
