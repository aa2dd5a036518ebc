/*
 * Static holder of driver-wide constants; the private constructor means it is only ever used
 * through its static fields, never instantiated.
 */
package com.norderio.ldapDriver.util;

public final class LdapDriverConstants
{
  private LdapDriverConstants()
  {
  }

  /** The object classes of a user entry, the ones attribute discovery starts with. */
  public static final String[] LDAP_DEFAULT_USER_OBJECT_CLASS = { "person", "organizationalPerson", "inetOrgPerson" };

  /** Facet of a relative time: show days. */
  public static final String SHOW_DAY = "showDay";
}
