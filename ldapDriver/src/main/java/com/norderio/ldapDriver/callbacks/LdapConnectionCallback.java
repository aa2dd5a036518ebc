/*
 * Subclasses implement invoke and may override cleanUp and getName, and the server field is shared
 * with them. connect gives each call a fresh context that the caller owns and must close, as the
 * subclasses shown do in finally blocks.
 */
package com.norderio.ldapDriver.callbacks;

import com.norderio.ldapDriver.BLdapServer;

import java.util.Hashtable;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

/**
 * Work done against an LDAP server once it is connected. BLdapConnection.connect runs each
 * callback on its own thread, after handing it the connection parameters.
 */
public abstract class LdapConnectionCallback
{
  protected LdapConnectionCallback(BLdapServer server)
  {
    this.server = server;
  }

  public void setConnectionParams(Map<String, String> params)
  {
    this.params = params;
  }

  public abstract void invoke() throws NamingException;

  /**
   * LdapChangeRegistrationCallback names its threads with this.
   */
  public String getName()
  {
    return getClass().getSimpleName();
  }

  /** Stops whatever the callback left running. */
  public void cleanUp()
  {
  }

  /** A new context from the connection parameters, or through the server when none were handed. */
  protected LdapContext connect() throws NamingException
  {
    if (params == null)
      return (LdapContext)server.connect();
    // The map is copied into the Hashtable that InitialLdapContext takes, with no connection
    // controls.
    return new InitialLdapContext(new Hashtable<>(params), null);
  }

  protected final BLdapServer server;
  /**
   * Null until setConnectionParams is called, which sends connect to the server instead.
   */
  private Map<String, String> params;
}
