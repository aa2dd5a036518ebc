package com.norderio.ldapDriver;

import com.tridium.ndriver.util.SfUtil;
import com.norderio.ldapDriver.callbacks.LdapConnectionCallback;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.baja.nre.annotations.Facet;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.security.BPassword;
import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.sys.Context;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Slot;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.Lexicon;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.ldap.Control;
import javax.naming.ldap.InitialLdapContext;

/**
 * LDAP connection settings
 */
@NiagaraType
@NiagaraProperties({
    @NiagaraProperty(
    name = "connectionHost",
    type = "String",
    defaultValue = "BLdapConnection.DEFAULT_HOST",
    facets = {
      @Facet("SfUtil.incl(SfUtil.MGR_EDIT)"),
      @Facet(
        name = "BFacets.ALLOW_NULL",
        value = "false"
      )
    }
  ),
    @NiagaraProperty(
    name = "connectionPort",
    type = "int",
    defaultValue = "636",
    facets = {
      @Facet("SfUtil.incl(SfUtil.MGR_EDIT)"),
      @Facet(
        name = "BFacets.ALLOW_NULL",
        value = "false"
      )
    }
  ),
    @NiagaraProperty(
    name = "tls",
    type = "boolean",
    defaultValue = "true",
    facets = {
      @Facet("SfUtil.incl(SfUtil.MGR_EDIT)")
    }
  ),
    @NiagaraProperty(
    name = "authenticationMechanism",
    type = "BAuthenticationMechanism",
    defaultValue = "BAuthenticationMechanism.simple"
  ),
    @NiagaraProperty(
    name = "connectionUser",
    type = "String",
    defaultValue = "uid=admin,ou=system",
    facets = {
      @Facet("SfUtil.incl(SfUtil.MGR_EDIT)"),
      @Facet(
        name = "BFacets.ALLOW_NULL",
        value = "false"
      )
    }
  ),
    @NiagaraProperty(
    name = "connectionPassword",
    type = "BPassword",
    defaultValue = "BPassword.DEFAULT",
    facets = {
      @Facet("SfUtil.incl(SfUtil.MGR_EDIT)"),
      @Facet(
        name = "BFacets.ALLOW_NULL",
        value = "false"
      )
    }
  ),
    @NiagaraProperty(
    name = "initialContextFactory",
    type = "String",
    defaultValue = "BLdapConnection.DEFAULT_CONTEXT_FACTORY",
    flags = Flags.HIDDEN
  ),
    @NiagaraProperty(
    name = "enableConnectionPooling",
    type = "boolean",
    defaultValue = "true",
    facets = {
      @Facet("SfUtil.incl(SfUtil.MGR_EDIT)")
    }
  ),
    @NiagaraProperty(
    name = "initialSize",
    type = "int",
    defaultValue = "0",
    facets = {
      @Facet("SfUtil.incl(SfUtil.MGR_EDIT)")
    }
  ),
    @NiagaraProperty(
    name = "maxSize",
    type = "int",
    defaultValue = "10",
    facets = {
      @Facet("SfUtil.incl(SfUtil.MGR_EDIT)")
    }
  ),
    @NiagaraProperty(
    name = "prefSize",
    type = "int",
    defaultValue = "0",
    facets = {
      @Facet("SfUtil.incl(SfUtil.MGR_EDIT)")
    }
  ),
    @NiagaraProperty(
    name = "connectionPoolTimeout",
    type = "int",
    defaultValue = "0",
    facets = {
      @Facet("SfUtil.incl(SfUtil.MGR_EDIT)")
    }
  )  
})
public class BLdapConnection extends BComponent
{

//region Static fields

  private static final String DEFAULT_HOST  = "example.com";
  private static final String DEFAULT_CONTEXT_FACTORY  ="com.sun.jndi.ldap.LdapCtxFactory";

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/
//@formatter:off

////////////////////////////////////////////////////////////////
// Property "connectionHost"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code connectionHost} property.
   * @see #getConnectionHost
   * @see #setConnectionHost
   */
  @Generated
  public static final Property connectionHost = newProperty(0, DEFAULT_HOST, BFacets.make(SfUtil.incl(SfUtil.MGR_EDIT), BFacets.make("allowNull", false)));

  /**
   * Get the {@code connectionHost} property.
   * @see #connectionHost
   */
  @Generated
  public String getConnectionHost() { return getString(connectionHost); }

  /**
   * Set the {@code connectionHost} property.
   * @see #connectionHost
   */
  @Generated
  public void setConnectionHost(String v) { setString(connectionHost, v, null); }

////////////////////////////////////////////////////////////////
// Property "connectionPort"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code connectionPort} property.
   * @see #getConnectionPort
   * @see #setConnectionPort
   */
  @Generated
  public static final Property connectionPort = newProperty(0, 636, BFacets.make(SfUtil.incl(SfUtil.MGR_EDIT), BFacets.make("allowNull", false)));

  /**
   * Get the {@code connectionPort} property.
   * @see #connectionPort
   */
  @Generated
  public int getConnectionPort() { return getInt(connectionPort); }

  /**
   * Set the {@code connectionPort} property.
   * @see #connectionPort
   */
  @Generated
  public void setConnectionPort(int v) { setInt(connectionPort, v, null); }

////////////////////////////////////////////////////////////////
// Property "tls"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code tls} property.
   * @see #getTls
   * @see #setTls
   */
  @Generated
  public static final Property tls = newProperty(0, true, SfUtil.incl(SfUtil.MGR_EDIT));

  /**
   * Get the {@code tls} property.
   * @see #tls
   */
  @Generated
  public boolean getTls() { return getBoolean(tls); }

  /**
   * Set the {@code tls} property.
   * @see #tls
   */
  @Generated
  public void setTls(boolean v) { setBoolean(tls, v, null); }

////////////////////////////////////////////////////////////////
// Property "authenticationMechanism"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code authenticationMechanism} property.
   * @see #getAuthenticationMechanism
   * @see #setAuthenticationMechanism
   */
  @Generated
  public static final Property authenticationMechanism = newProperty(0, BAuthenticationMechanism.simple, null);

  /**
   * Get the {@code authenticationMechanism} property.
   * @see #authenticationMechanism
   */
  @Generated
  public BAuthenticationMechanism getAuthenticationMechanism() { return (BAuthenticationMechanism)get(authenticationMechanism); }

  /**
   * Set the {@code authenticationMechanism} property.
   * @see #authenticationMechanism
   */
  @Generated
  public void setAuthenticationMechanism(BAuthenticationMechanism v) { set(authenticationMechanism, v, null); }

////////////////////////////////////////////////////////////////
// Property "connectionUser"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code connectionUser} property.
   * @see #getConnectionUser
   * @see #setConnectionUser
   */
  @Generated
  public static final Property connectionUser = newProperty(0, "uid=admin,ou=system", BFacets.make(SfUtil.incl(SfUtil.MGR_EDIT), BFacets.make("allowNull", false)));

  /**
   * Get the {@code connectionUser} property.
   * @see #connectionUser
   */
  @Generated
  public String getConnectionUser() { return getString(connectionUser); }

  /**
   * Set the {@code connectionUser} property.
   * @see #connectionUser
   */
  @Generated
  public void setConnectionUser(String v) { setString(connectionUser, v, null); }

////////////////////////////////////////////////////////////////
// Property "connectionPassword"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code connectionPassword} property.
   * @see #getConnectionPassword
   * @see #setConnectionPassword
   */
  @Generated
  public static final Property connectionPassword = newProperty(0, BPassword.DEFAULT, BFacets.make(SfUtil.incl(SfUtil.MGR_EDIT), BFacets.make("allowNull", false)));

  /**
   * Get the {@code connectionPassword} property.
   * @see #connectionPassword
   */
  @Generated
  public BPassword getConnectionPassword() { return (BPassword)get(connectionPassword); }

  /**
   * Set the {@code connectionPassword} property.
   * @see #connectionPassword
   */
  @Generated
  public void setConnectionPassword(BPassword v) { set(connectionPassword, v, null); }

////////////////////////////////////////////////////////////////
// Property "initialContextFactory"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code initialContextFactory} property.
   * @see #getInitialContextFactory
   * @see #setInitialContextFactory
   */
  @Generated
  public static final Property initialContextFactory = newProperty(Flags.HIDDEN, DEFAULT_CONTEXT_FACTORY, null);

  /**
   * Get the {@code initialContextFactory} property.
   * @see #initialContextFactory
   */
  @Generated
  public String getInitialContextFactory() { return getString(initialContextFactory); }

  /**
   * Set the {@code initialContextFactory} property.
   * @see #initialContextFactory
   */
  @Generated
  public void setInitialContextFactory(String v) { setString(initialContextFactory, v, null); }

////////////////////////////////////////////////////////////////
// Property "enableConnectionPooling"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code enableConnectionPooling} property.
   * @see #getEnableConnectionPooling
   * @see #setEnableConnectionPooling
   */
  @Generated
  public static final Property enableConnectionPooling = newProperty(0, true, SfUtil.incl(SfUtil.MGR_EDIT));

  /**
   * Get the {@code enableConnectionPooling} property.
   * @see #enableConnectionPooling
   */
  @Generated
  public boolean getEnableConnectionPooling() { return getBoolean(enableConnectionPooling); }

  /**
   * Set the {@code enableConnectionPooling} property.
   * @see #enableConnectionPooling
   */
  @Generated
  public void setEnableConnectionPooling(boolean v) { setBoolean(enableConnectionPooling, v, null); }

////////////////////////////////////////////////////////////////
// Property "initialSize"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code initialSize} property.
   * @see #getInitialSize
   * @see #setInitialSize
   */
  @Generated
  public static final Property initialSize = newProperty(0, 0, SfUtil.incl(SfUtil.MGR_EDIT));

  /**
   * Get the {@code initialSize} property.
   * @see #initialSize
   */
  @Generated
  public int getInitialSize() { return getInt(initialSize); }

  /**
   * Set the {@code initialSize} property.
   * @see #initialSize
   */
  @Generated
  public void setInitialSize(int v) { setInt(initialSize, v, null); }

////////////////////////////////////////////////////////////////
// Property "maxSize"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code maxSize} property.
   * @see #getMaxSize
   * @see #setMaxSize
   */
  @Generated
  public static final Property maxSize = newProperty(0, 10, SfUtil.incl(SfUtil.MGR_EDIT));

  /**
   * Get the {@code maxSize} property.
   * @see #maxSize
   */
  @Generated
  public int getMaxSize() { return getInt(maxSize); }

  /**
   * Set the {@code maxSize} property.
   * @see #maxSize
   */
  @Generated
  public void setMaxSize(int v) { setInt(maxSize, v, null); }

////////////////////////////////////////////////////////////////
// Property "prefSize"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code prefSize} property.
   * @see #getPrefSize
   * @see #setPrefSize
   */
  @Generated
  public static final Property prefSize = newProperty(0, 0, SfUtil.incl(SfUtil.MGR_EDIT));

  /**
   * Get the {@code prefSize} property.
   * @see #prefSize
   */
  @Generated
  public int getPrefSize() { return getInt(prefSize); }

  /**
   * Set the {@code prefSize} property.
   * @see #prefSize
   */
  @Generated
  public void setPrefSize(int v) { setInt(prefSize, v, null); }

////////////////////////////////////////////////////////////////
// Property "connectionPoolTimeout"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code connectionPoolTimeout} property.
   * @see #getConnectionPoolTimeout
   * @see #setConnectionPoolTimeout
   */
  @Generated
  public static final Property connectionPoolTimeout = newProperty(0, 0, SfUtil.incl(SfUtil.MGR_EDIT));

  /**
   * Get the {@code connectionPoolTimeout} property.
   * @see #connectionPoolTimeout
   */
  @Generated
  public int getConnectionPoolTimeout() { return getInt(connectionPoolTimeout); }

  /**
   * Set the {@code connectionPoolTimeout} property.
   * @see #connectionPoolTimeout
   */
  @Generated
  public void setConnectionPoolTimeout(int v) { setInt(connectionPoolTimeout, v, null); }

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BLdapConnection.class);

//@formatter:on 
/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  @Override
  public String getDisplayName(Slot slot, Context cx) {
    if (slot == tls)
      return lex.getText("BLdapConnection.tls");
    if (slot == connectionPoolTimeout)
      return lex.getText("BLdapConnection.connectionPoolTimeout");
    return super.getDisplayName(slot, cx);
  }

//endregion

//region Connection
  /**
   * To connect to LDAP connection
   *
   * @throws NamingException If there is any error connecting or querying.
   */
  public DirContext connect () throws NamingException
  {
    // Get connection parameteres for LDAP connection
	DirContext ctx = null;
    Hashtable<String, String> ldapConnectionParams = getLDAPConnectionParams();
	if (ldapConnectionParams != null) {
		ctx = new InitialLdapContext(ldapConnectionParams, new Control[0]);
	}
    return ctx;
  }

  /**
   * To connect to LDAP and execute all the call backs
   *
   * @throws NamingException If there is any error connecting or querying.
   */
  public DirContext connect (LdapConnectionCallback[] connCallbacks) throws NamingException
  {


    // connect to LDAP
    DirContext ctx = connect();

    // If context is not null, execute all the call backs
    if (ctx != null) {
    executeCallbacks(connCallbacks, ctx);
    }
    return ctx;
  }

  /**
   * This method is used to run all the call backs
   */

  void executeCallbacks (LdapConnectionCallback connCallbacks[], DirContext ctx)
  {

    // Start all the call backs in individual threads
    for (int i = 0; i < connCallbacks.length; i++) {
      
      class CallbackThread implements Runnable {

        private LdapConnectionCallback callback;
        final Map<String, String> params = getLDAPConnectionParams();

        public CallbackThread (LdapConnectionCallback callback)
        {
          this.callback = callback;
        }

        @Override
        public void run ()
        {

          // Set connection params
          callback.setConnectionParams(params);

          // Invoke the call back
          try {
            callback.invoke();
          } catch (NamingException e) {
            // Log error
            LOG.severe("Failed to execute the callback '" + callback.getName() + "' : " + e.getLocalizedMessage());
          }

        }
      }

      CallbackThread callbackThread = new CallbackThread(connCallbacks[i]);
      try {
        // Execute call back in a separate thread
        new Thread(callbackThread).start();
      } catch (Exception e) {
        LOG.log(Level.SEVERE,"Failed to execute the callback '" + connCallbacks[i].getName() + "' : " + e.getLocalizedMessage());
      }
    }
  }

//endregion


//region JNDI
  /**
   * Gets LDAP connection parameters that can be then used to connect to LDAP
   *
   * @return connectionParams
   */
  private Hashtable<String, String> getLDAPConnectionParams ()
  {
    Hashtable<String, String> ldapConnectionParams = new Hashtable<String, String>();

    if (getConnectionUser() != null) {
      ldapConnectionParams.put(javax.naming.Context.SECURITY_PRINCIPAL, getConnectionUser());

      if (getConnectionPassword() != null) {
        ldapConnectionParams.put(javax.naming.Context.SECURITY_CREDENTIALS, AccessController.doPrivileged((PrivilegedAction<String>) getConnectionPassword()::getValue) );
        ldapConnectionParams.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY, getInitialContextFactory());

        if (getConnectionUrl() != null) {
          ldapConnectionParams.put(javax.naming.Context.PROVIDER_URL, getConnectionUrl());
          if (getEnableConnectionPooling()) {
            LOG.fine("Connection pool enabled");
            ldapConnectionParams.put(JNDI_LDAP_CONNECTION_POOL,
              String.valueOf(getEnableConnectionPooling()));
            // the JDK takes the pool's sizes and timeout from system properties only, read at the
            // first pooled connection of the VM
            System.setProperty(JNDI_LDAP_CONNECT_POOL_INITSIZE,
              String.valueOf(getInitialSize()));
            System.setProperty(JNDI_LDAP_CONNECT_POOL_MAXSIZE,
              String.valueOf(getMaxSize()));
            System.setProperty(JNDI_LDAP_CONNECT_POOL_PREFSIZE,
              String.valueOf(getPrefSize()));
            System.setProperty(JNDI_LDAP_CONNECT_POOL_TIMEOUT,
              String.valueOf(getConnectionPoolTimeout()));
          }

          if (getTls()) {
            // SSL transport
            LOG.fine("SSL enabled");
            ldapConnectionParams.put(javax.naming.Context.SECURITY_PROTOCOL, SECURITY_PROTOCOL_STRING);
          }
          ldapConnectionParams.put(javax.naming.Context.SECURITY_AUTHENTICATION, AUTHENTICATION_MECHANISMS.get(getAuthenticationMechanism().getTag()));
          if ("digestMd5".equals(getAuthenticationMechanism().getTag())) { //digestMd5 request parameters
            ldapConnectionParams.put("java.naming.security.sasl.realm","examplerealm");
            ldapConnectionParams.put("javax.security.sasl.maxbuf", "16384"); //Host data limit
            ldapConnectionParams.put("javax.security.sasl.qop", "auth-int");//Request integrity protection
          }
        } else {
          throw new IllegalArgumentException("Connection URL info is not set");
        }
      } else {
        throw new IllegalArgumentException("Connection User password info is not set");
      }
    } else {
      throw new IllegalArgumentException("Connection User info is not set");
    }

    return ldapConnectionParams;
  }

  private static final Map<String,String> AUTHENTICATION_MECHANISMS = new HashMap<>();



  private static final String LDAPS = "ldaps://";
  private static final String LDAP = "ldap://";


  /**
   * JNDI Connection Parameters
   */
  /**
   * Enable the ldap connection pool
   */
  private static final String JNDI_LDAP_CONNECTION_POOL = "com.sun.jndi.ldap.connect.pool";
  public static final String JNDI_LDAP_CONNECT_POOL_INITSIZE =
    "com.sun.jndi.ldap.connect.pool.initsize";
  public static final String JNDI_LDAP_CONNECT_POOL_MAXSIZE =
    "com.sun.jndi.ldap.connect.pool.maxsize";
  public static final String JNDI_LDAP_CONNECT_POOL_PREFSIZE =
    "com.sun.jndi.ldap.connect.pool.prefsize";
  public static final String JNDI_LDAP_CONNECT_POOL_TIMEOUT =
    "com.sun.jndi.ldap.connect.pool.timeout";
  public static final String LDAP_FACTORY_SOCKET = "java.naming.ldap.factory.socket";
  public static final String BAJA_SECURITY_CRYPTO_SE_BAJA_SSLSOCKET_FACTORY = "javax.baja.security.crypto.se.BajaSSLSocketFactory";
  public static final  String SECURITY_PROTOCOL_STRING = "ssl";

  private static final Logger LOG = Logger.getLogger("ldapDriver");
  private static Lexicon lex = Lexicon.make( BLdapConnection.class );

  static {
    AUTHENTICATION_MECHANISMS.put("digestMd5","DIGEST-MD5");//digestMd5对应DIGEST-MD5
    AUTHENTICATION_MECHANISMS.put("cramMd5","CRAM-MD5");//cramMd5对应CRAM-MD5
    AUTHENTICATION_MECHANISMS.put("simple","simple");
    AUTHENTICATION_MECHANISMS.put("none","none");
  }

  private String getProtocol() {
    return getTls() ? LDAPS : LDAP;
  }

  /**
   * Returns the connection URL by composing the protocol, host and port.
   *
   * @return connectionUrl
   */
  protected String getConnectionUrl ()
  {
    String connectionUrl = null;

    if (getConnectionHost() != null) {
      connectionUrl =
        new StringBuilder(getProtocol())
          .append(getConnectionHost())
          .append(":")
          .append(getConnectionPort())
          .toString();
    }

    return connectionUrl;
  }

}
