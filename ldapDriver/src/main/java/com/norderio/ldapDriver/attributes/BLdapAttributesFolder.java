package com.norderio.ldapDriver.attributes;

import com.tridium.ndriver.BNDeviceFolder;

import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * 
 * Folder to manage LDAP Attributes
 * <p>
 * 
 */
@NiagaraType
public class BLdapAttributesFolder extends BNDeviceFolder
{
  //region Type

  @Override
  public Type getType() { return TYPE; }
  /**
   * This type is returned by BLdapAttributesDeviceExt.getDeviceFolderType for folders that hold
   * attributes.
   */
  public static final Type TYPE = Sys.loadType(BLdapAttributesFolder.class);

  //endregion Type

}
