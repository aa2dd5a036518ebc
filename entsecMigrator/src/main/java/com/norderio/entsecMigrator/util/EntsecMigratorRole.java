/*
 * Holds one role read during migration as an immutable value: the constructor sets the name, type
 * and permissions-map text once, and the getters hand back the name and map text unchanged.
 */
package com.norderio.entsecMigrator.util;

/**
 * EntsecMigratorRole
 * An entsec role read from an old station file: its name, type and permissions map.
 */
public class EntsecMigratorRole
{
  public EntsecMigratorRole(String roleName, String roleType, String permissionMapValue)
  {
    this.roleName = roleName;
    this.roleType = roleType;
    this.permissionMapValue = permissionMapValue;
  }

  public String getRoleName() { return roleName; }

  public String getPermissionMapValue() { return permissionMapValue; }

  private final String roleName;
  private final String roleType;
  private final String permissionMapValue;
}
