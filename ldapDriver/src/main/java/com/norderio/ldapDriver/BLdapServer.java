package com.norderio.ldapDriver;

import com.tridium.ndriver.BNDevice;
import com.tridium.ndriver.util.SfUtil;
import com.norderio.ldapDriver.attributes.BLdapAttributesDeviceExt;
import com.norderio.ldapDriver.callbacks.LdapChangeRegistrationCallback;
import com.norderio.ldapDriver.callbacks.LdapConnectionCallback;
import com.norderio.ldapDriver.callbacks.LdapUpdateVendorDetailsCallback;
import com.norderio.ldapDriver.groups.BLdapGroupsDeviceExt;
import com.norderio.ldapDriver.users.BCleanupUserDataJob;
import com.norderio.ldapDriver.users.BLdapUser;
import com.norderio.ldapDriver.users.BLdapUsersDeviceExt;
import com.norderio.ldapDriver.util.LdapDriverConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.baja.agent.AgentFilter;
import javax.baja.agent.AgentList;
import javax.baja.control.trigger.BDailyTriggerMode;
import javax.baja.control.trigger.BTimeTrigger;
import javax.baja.data.BIDataValue;
import javax.baja.nre.annotations.Facet;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraAction;
import javax.baja.nre.annotations.NiagaraActions;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraTopic;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.status.BStatus;
import javax.baja.sys.Action;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BFacets;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BValue;
import javax.baja.sys.BajaRuntimeException;
import javax.baja.sys.Context;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Slot;
import javax.baja.sys.Sys;
import javax.baja.sys.Topic;
import javax.baja.sys.Type;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

@NiagaraType
@NiagaraProperties({
  @NiagaraProperty(
    name = "ldapConnection",
    type = "BLdapConnection",
    defaultValue = "new BLdapConnection()",
    facets = {
      @Facet("SfUtil.incl(SfUtil.MGR_EDIT)")
    }
  ),
  @NiagaraProperty(
    name = "vendorName",
    type = "String",
    defaultValue = "",
    flags = Flags.READONLY
  ),
  @NiagaraProperty(
    name = "vendorVersion",
    type = "String",
    defaultValue = "",
    flags = Flags.READONLY
  ),
  @NiagaraProperty(
    name = "supportedLDAPVersion",
    type = "int",
    defaultValue = "3",
    flags = Flags.READONLY
  ),
  @NiagaraProperty(
    name = "isGlobalCatalogReady",
    type = "boolean",
    defaultValue = "false",
    flags = Flags.READONLY | Flags.HIDDEN,
    facets = {}
  ),
  @NiagaraProperty(
    name = "users",
    type = "BLdapUsersDeviceExt",
    defaultValue = "new BLdapUsersDeviceExt()"
  ),
  @NiagaraProperty(
    name = "groups",
    type = "BLdapGroupsDeviceExt",
    defaultValue = "new BLdapGroupsDeviceExt()"
  ),
  @NiagaraProperty(
    name = "attributes",
    type = "BLdapAttributesDeviceExt",
    defaultValue = "new BLdapAttributesDeviceExt()"
  ),
  @NiagaraProperty(
    name = "userSearchBase",
    type = "String",
    defaultValue = "",
    facets = {
      @Facet(name = "BFacets.FIELD_EDITOR", value = "\"ldapDriver:LdapSearchBaseFE\"")
    }
  ),
  @NiagaraProperty(
    name = "userSearchFilter",
    type = "String",
    defaultValue = "(objectclass=*)",
    facets = {
      @Facet(name = "BFacets.FIELD_EDITOR", value = "\"ldapDriver:LdapSearchFilterFE\"")
    }
  ),
  @NiagaraProperty(
    name = "searchScope",
    type = "BLdapSearchControlScope",
    defaultValue = "BLdapSearchControlScope.objectScope",
    facets = {
      @Facet("SfUtil.incl(SfUtil.MGR_EDIT)")
    }
  ),
  @NiagaraProperty(
    name = "pollingInterval",
    type = "BRelTime",
    defaultValue = "BRelTime.make(5 * BRelTime.MILLIS_IN_MINUTE)",
    facets = {
      @Facet(
        "BFacets.make(" +
        "BFacets.make(" +
        "new String[] {BFacets.MIN, LdapDriverConstants.SHOW_DAY, BFacets.SHOW_MILLISECONDS}, " +
        "new BIDataValue[] { BRelTime.make(5 * BRelTime.MILLIS_IN_MINUTE), BBoolean.TRUE, BBoolean.FALSE }" +
        "), " +
        "SfUtil.incl(SfUtil.MGR_EDIT)" +
        ")"
      )
    }
  ),
  @NiagaraProperty(
    name = "cleanupLdapDeletedEntries",
    type = "BTimeTrigger",
    defaultValue = "new BTimeTrigger(BDailyTriggerMode.make())"
  ),
  @NiagaraProperty(
    name = "status",
    type = "BStatus",
    defaultValue = "BStatus.ok",
    override = true,
    facets = {
      @Facet("SfUtil.incl(SfUtil.MGR_EDIT_READONLY)")
    },
    flags = 75
  )
})
@NiagaraActions({
  @NiagaraAction(
    name = "register"
  ),
  @NiagaraAction(
    name = "cleanupUserData"
  )
})
@NiagaraTopic(
  name = "ldapEntryChanged"
)
public class BLdapServer extends BNDevice
{
  @Generated
  public static final Property ldapConnection = newProperty(0, new BLdapConnection(), SfUtil.incl(SfUtil.MGR_EDIT));

  @Generated
  public BLdapConnection getLdapConnection() { return (BLdapConnection)get(ldapConnection); }

  @Generated
  public void setLdapConnection(BLdapConnection v) { set(ldapConnection, v, null); }

  @Generated
  public static final Property vendorName = newProperty(Flags.READONLY, "", null);

  @Generated
  public String getVendorName() { return getString(vendorName); }

  @Generated
  public void setVendorName(String v) { setString(vendorName, v, null); }

  @Generated
  public static final Property vendorVersion = newProperty(Flags.READONLY, "", null);

  @Generated
  public String getVendorVersion() { return getString(vendorVersion); }

  @Generated
  public void setVendorVersion(String v) { setString(vendorVersion, v, null); }

  @Generated
  public static final Property supportedLDAPVersion = newProperty(Flags.READONLY, 3, null);

  @Generated
  public int getSupportedLDAPVersion() { return getInt(supportedLDAPVersion); }

  @Generated
  public void setSupportedLDAPVersion(int v) { setInt(supportedLDAPVersion, v, null); }

  @Generated
  public static final Property isGlobalCatalogReady = newProperty(Flags.READONLY | Flags.HIDDEN, false, null);

  @Generated
  public boolean getIsGlobalCatalogReady() { return getBoolean(isGlobalCatalogReady); }

  @Generated
  public void setIsGlobalCatalogReady(boolean v) { setBoolean(isGlobalCatalogReady, v, null); }

  @Generated
  public static final Property users = newProperty(0, new BLdapUsersDeviceExt(), null);

  @Generated
  public BLdapUsersDeviceExt getUsers() { return (BLdapUsersDeviceExt)get(users); }

  @Generated
  public void setUsers(BLdapUsersDeviceExt v) { set(users, v, null); }

  @Generated
  public static final Property groups = newProperty(0, new BLdapGroupsDeviceExt(), null);

  @Generated
  public BLdapGroupsDeviceExt getGroups() { return (BLdapGroupsDeviceExt)get(groups); }

  @Generated
  public void setGroups(BLdapGroupsDeviceExt v) { set(groups, v, null); }

  @Generated
  public static final Property attributes = newProperty(0, new BLdapAttributesDeviceExt(), null);

  @Generated
  public BLdapAttributesDeviceExt getAttributes() { return (BLdapAttributesDeviceExt)get(attributes); }

  @Generated
  public void setAttributes(BLdapAttributesDeviceExt v) { set(attributes, v, null); }

  @Generated
  public static final Property userSearchBase = newProperty(0, "", BFacets.make(BFacets.FIELD_EDITOR, "ldapDriver:LdapSearchBaseFE"));

  @Generated
  public String getUserSearchBase() { return getString(userSearchBase); }

  @Generated
  public void setUserSearchBase(String v) { setString(userSearchBase, v, null); }

  @Generated
  public static final Property userSearchFilter = newProperty(0, "(objectclass=*)", BFacets.make(BFacets.FIELD_EDITOR, "ldapDriver:LdapSearchFilterFE"));

  @Generated
  public String getUserSearchFilter() { return getString(userSearchFilter); }

  @Generated
  public void setUserSearchFilter(String v) { setString(userSearchFilter, v, null); }

  @Generated
  public static final Property searchScope = newProperty(0, BLdapSearchControlScope.objectScope, SfUtil.incl(SfUtil.MGR_EDIT));

  @Generated
  public BLdapSearchControlScope getSearchScope() { return (BLdapSearchControlScope)get(searchScope); }

  @Generated
  public void setSearchScope(BLdapSearchControlScope v) { set(searchScope, v, null); }

  @Generated
  public static final Property pollingInterval = newProperty(0, BRelTime.make(5 * BRelTime.MILLIS_IN_MINUTE), BFacets.make(BFacets.make(new String[] { BFacets.MIN, LdapDriverConstants.SHOW_DAY, BFacets.SHOW_MILLISECONDS }, new BIDataValue[] { BRelTime.make(5 * BRelTime.MILLIS_IN_MINUTE), BBoolean.TRUE, BBoolean.FALSE }), SfUtil.incl(SfUtil.MGR_EDIT)));

  @Generated
  public BRelTime getPollingInterval() { return (BRelTime)get(pollingInterval); }

  @Generated
  public void setPollingInterval(BRelTime v) { set(pollingInterval, v, null); }

  @Generated
  public static final Property cleanupLdapDeletedEntries = newProperty(0, new BTimeTrigger(BDailyTriggerMode.make()), null);

  @Generated
  public BTimeTrigger getCleanupLdapDeletedEntries() { return (BTimeTrigger)get(cleanupLdapDeletedEntries); }

  @Generated
  public void setCleanupLdapDeletedEntries(BTimeTrigger v) { set(cleanupLdapDeletedEntries, v, null); }

  @Generated
  public static final Property status = newProperty(75, BStatus.ok, SfUtil.incl(SfUtil.MGR_EDIT_READONLY));

  @Generated
  public static final Action register = newAction(0, null);

  @Generated
  public void register() { invoke(register, null, null); }

  @Generated
  public static final Action cleanupUserData = newAction(0, null);

  @Generated
  public void cleanupUserData() { invoke(cleanupUserData, null, null); }

  @Generated
  public static final Topic ldapEntryChanged = newTopic(0, null);
  @Generated
  public void fireLdapEntryChanged(BValue event) { fire(ldapEntryChanged, event, null); }

  @Generated
  @Override
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BLdapServer.class);

  @Override
  public Type getNetworkType()
  {
    return BLdapNetwork.TYPE;
  }

  @Override
  public void started()
    throws Exception
  {
    super.started();

    doRegister();

    linkTo(getCleanupLdapDeletedEntries(), BTimeTrigger.fireTrigger, BLdapServer.cleanupUserData);
  }

  @Override
  public void stopped()
    throws Exception
  {
    if (this.vendorDetailsCallback != null)
      this.vendorDetailsCallback.cleanUp();

    if (this.registrationCallback != null) {
      this.registrationCallback.cleanUp();
    }
    super.stopped();
  }

  @Override
  public String getDisplayName(Slot slot, Context cx)
  {
    if (slot == this.cleanupLdapDeletedEntries) {
      return getLexicon().getText("ldapServer.cleanupLdapDeletedEntries.displayName");
    }
    return super.getDisplayName(slot, cx);
  }

  public void doPing() {
    if (this.log.isLoggable(Level.FINE)) {
      this.log.fine("Invoking the Ping action on LDAP Server");
    }
    setFaultCause("");
    try {
      DirContext ctx = connect();
      if (ctx != null) {
        pingOk();
        this.log.fine("Ping Invocation successful");
        ctx.close();
      } else {
        pingFail("Ping Invocation failed : null");
      }
    } catch (NamingException e) {
      pingFail(e.getLocalizedMessage());
      this.log.fine("Ping Invocation failed with reason : " + e.getMessage());
    }
  }

  public void doRegister() throws NamingException {
    if (isFault()) {
      throw new BajaRuntimeException(getFaultCause());
    }
    List callbacks = new ArrayList();

    this.vendorDetailsCallback = new LdapUpdateVendorDetailsCallback(this);
    callbacks.add(this.vendorDetailsCallback);

    if (isSubscriptionEligible()) {
      if (this.registrationCallback != null)
        this.registrationCallback.cleanUp();
      this.registrationCallback = new LdapChangeRegistrationCallback(this);
      callbacks.add(this.registrationCallback);
    }
    DirContext dirContext = null;
    try {
      dirContext = connect((LdapConnectionCallback[])callbacks.toArray(new LdapConnectionCallback[0]));
    } catch (NamingException e) {
      this.log.fine("Failed to register change handler for LDAP server : " + e.getMessage());
    }
    finally {
      if (dirContext != null)
        dirContext.close();
    }
  }

  // Change registration only applies once the users have been updated at least once
  private boolean isSubscriptionEligible()
  {
    return !BAbsTime.NULL.equals(getUsers().getLastUpdateTime());
  }

  public Type getLdapUsersType() {
    return BLdapUser.TYPE;
  }

  public final BLdapNetwork getLdapNetwork() {
    return (BLdapNetwork)getNetwork();
  }

  public BLdapUsersDeviceExt getLdapUsersExt() {
    return getUsers();
  }

  public String getConnectionUrl() {
    return getLdapConnection().getConnectionUrl();
  }

  public BLdapGroupsDeviceExt getLdapGroupsExt() {
    return getGroups();
  }

  public DirContext connect()
    throws NamingException
  {
    return getLdapConnection().connect();
  }

  public void setRegistrationCallback(LdapChangeRegistrationCallback registrationCallback) {
    this.registrationCallback = registrationCallback;
  }

  public LdapChangeRegistrationCallback getRegistrationCallback() {
    return this.registrationCallback;
  }

  public DirContext connect(LdapConnectionCallback[] callbacks) throws NamingException
  {
    return getLdapConnection().connect(callbacks);
  }

  private final Logger log = getLogger();

  private LdapUpdateVendorDetailsCallback vendorDetailsCallback;

  private LdapChangeRegistrationCallback registrationCallback;

  public void doCleanupUserData()
  {
    AgentList agents = getAgents().filter(AgentFilter.is(BCleanupUserDataJob.TYPE));
    BCleanupUserDataJob cleanupUserDataJob = (BCleanupUserDataJob)agents.get(0).getInstance();
    cleanupUserDataJob.setServer(this);
    cleanupUserDataJob.submit(null);
  }
}
