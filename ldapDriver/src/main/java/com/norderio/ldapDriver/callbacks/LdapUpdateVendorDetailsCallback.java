/*
 * invoke opens a context, reads the four root DSE attributes in one request, writes them to the
 * server, and closes the context even when a read or a parse throws.
 */
package com.norderio.ldapDriver.callbacks;

import com.norderio.ldapDriver.BLdapServer;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

/**
 * Reads the server's root DSE and fills its vendor name and version, the highest LDAP version
 * it supports, and whether it is an Active Directory with a ready Global Catalog.
 */
public class LdapUpdateVendorDetailsCallback extends LdapConnectionCallback
{
  public LdapUpdateVendorDetailsCallback(BLdapServer server)
  {
    super(server);
  }

  @Override
  public void invoke() throws NamingException
  {
    LdapContext ctx = connect();
    try
    {
      // The empty name addresses the root DSE, and only the listed attributes are requested.
      Attributes rootDse = ctx.getAttributes("", ROOT_DSE_ATTRIBUTES);
      server.setVendorName(value(rootDse, "vendorName"));
      server.setVendorVersion(value(rootDse, "vendorVersion"));
      Attribute versions = rootDse.get("supportedLDAPVersion");
      // Keeps the highest listed version: values "2" and "3" give 3; with none the value stays 0
      // and the server keeps its earlier setting; a value that is not a number throws
      // NumberFormatException out of invoke.
      int version = 0;
      for (NamingEnumeration<?> e = versions == null ? null : versions.getAll(); e != null && e.hasMore(); )
        version = Math.max(version, Integer.parseInt(String.valueOf(e.next()).trim()));
      if (version > 0)
        server.setSupportedLDAPVersion(version);
      // Any value but TRUE in any case, a missing one included, gives false; listen picks its
      // change control from this flag.
      server.setIsGlobalCatalogReady("TRUE".equalsIgnoreCase(value(rootDse, "isGlobalCatalogReady")));
    }
    finally
    {
      ctx.close();
    }
  }

  private static String value(Attributes attrs, String id) throws NamingException
  {
    Attribute a = attrs.get(id);
    // Only the attribute's first value is read, and a missing attribute gives "".
    return a == null ? "" : String.valueOf(a.get());
  }

  private static final String[] ROOT_DSE_ATTRIBUTES = { "vendorName", "vendorVersion", "supportedLDAPVersion", "isGlobalCatalogReady" };
}
