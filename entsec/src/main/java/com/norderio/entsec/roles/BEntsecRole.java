package com.norderio.entsec.roles;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.role.BRole;
import javax.baja.security.BPermissionsMap;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BEntsecRole
 * A role of the enterprise security system, held by the role service, with the
 * permissions it grants in each category.
 */
@NiagaraType
@NiagaraProperty( name = "permissions",
                  type = "BPermissionsMap",
                  defaultValue = "BPermissionsMap.DEFAULT")

public class BEntsecRole extends BRole
{

////////////////////////////////////////////////////////////////
// Property "permissions"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code permissions} property.
   * @see #getPermissions
   * @see #setPermissions
   */
  @Generated
  public static final Property permissions = newProperty(0, BPermissionsMap.DEFAULT, null);

  /**
   * Get the {@code permissions} property.
   * @see #permissions
   */
  @Generated
  public BPermissionsMap getPermissions() { return (BPermissionsMap)get(permissions); }

  /**
   * Set the {@code permissions} property.
   * @see #permissions
   */
  @Generated
  public void setPermissions(BPermissionsMap v) { set(permissions, v, null); }

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BEntsecRole.class);
}
