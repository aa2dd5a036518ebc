/*
 * Defines a fixed two-value enum, string and binary, that BLdapAttribute and
 * BLdapAttributesDiscoveryLeaf use to record how an attribute's value is held. The only instances
 * are the two static constants, and both make methods find them through the range of the string
 * constant.
 */
package com.norderio.ldapDriver.attributes;

import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * 
 * Flags the nature of the data held in the LDAP attribute.<br><br>
 * 
 * @see com.norderio.ldapDriver.attributes.BLdapAttribute
 * @see com.norderio.ldapDriver.attributes.BLdapAttributesDiscoveryLeaf
 * 
 */
@NiagaraType
@NiagaraEnum(
  range = {
    @Range("string"),
    @Range("binary")
  }
)
public final class BLdapAttributeDataType extends BFrozenEnum 
{
  public static BLdapAttributeDataType make(int ordinal)
  {
    // Every value of this enum shares one range, so the range of string can resolve any ordinal: 0
    // gives string and 1 gives binary.
    return (BLdapAttributeDataType)string.getRange().get(ordinal, false);
  }

  public static BLdapAttributeDataType make(String tag)
  {
    return (BLdapAttributeDataType)string.getRange().get(tag);
  }

  private BLdapAttributeDataType(int ordinal)
  {
    super(ordinal);
  }

  public static final int STRING = 0;
  public static final int BINARY = 1;

  public static final BLdapAttributeDataType string = new BLdapAttributeDataType(STRING);
  public static final BLdapAttributeDataType binary = new BLdapAttributeDataType(BINARY);

  // This is the value that new BLdapAttribute and discovery leaf objects start with.
  public static final BLdapAttributeDataType DEFAULT = string;

  //region Type

  @Override
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BLdapAttributeDataType.class);

  //endregion Type

}
