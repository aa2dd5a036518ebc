package com.norderio.ldapDriver.attributes;

import com.norderio.ldapDriver.util.LdapDriverConstants;

import javax.baja.naming.SlotPath;
import javax.baja.nre.annotations.NiagaraAction;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Action;
import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Configured Object Classes for LDAP Object discovery
 * 
 */
@NiagaraType(
)
@NiagaraAction(
  name = "addLDAPObjectType",
  parameterType = "BDiscoverableClassDef",
  defaultValue = "new BDiscoverableClassDef()"
)

public class BDiscoverableClassDefContainer extends BComponent 
{
  @Override
  public void started() throws Exception 
  {
    // Seeds the default user object classes each time the component starts, and does so before
    // super.started().
    for (String oc : LdapDriverConstants.LDAP_DEFAULT_USER_OBJECT_CLASS) 
    {
      // The check looks up the raw class name, but the slot is added under its escaped form. For
      // names that need no escaping, this stops a restart from adding a second copy.
      if (get(oc) == null) 
      {
        add(SlotPath.escape(oc), BDiscoverableClassDef.make(oc));
      }
    }
    super.started();
  }

  /** Add Leaf */
  public void doAddLDAPObjectType(BDiscoverableClassDef leaf)
  {
    // The slot is named after the escaped object class, so two definitions with the same class map
    // to the same slot name.
    add(SlotPath.escape(leaf.getObjectClass()), leaf);
  }

  //region Action "addLDAPObjectType"

  /**
   * Slot for the {@code addLDAPObjectType} action.
   * 
   * @see #addLDAPObjectType(BDiscoverableClassDef)
   */
  public static final Action addLDAPObjectType = newAction(0, new BDiscoverableClassDef(), null);

  /**
   * Invoke the addLDAPObjectType action.
   * 
   * @see #addLDAPObjectType(BDiscoverableClassDef)
   */
  public void addLDAPObjectType(BDiscoverableClassDef parameter) { invoke(addLDAPObjectType, parameter, null); }

  //endregion Action "addLDAPObjectType"

  //region Type

  @Override
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BDiscoverableClassDefContainer.class);

  //endregion Type

}
