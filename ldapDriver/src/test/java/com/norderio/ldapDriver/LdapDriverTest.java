/*
 * Tests the LDAP server component and its users, groups and attributes extensions against an
 * in-memory directory that is loaded from an LDIF file and listens on the loopback address. The
 * directory and a station holding only a job service start once for the whole class and stop after
 * it. Before each test a fresh server is placed under a new network and pointed at the directory's
 * chosen port and bind password. Discovery and cleanup run as jobs through the station's job
 * service. A shared interceptor can make the directory accept persistent searches, and each test
 * switches it off again afterwards.
 */
package com.norderio.ldapDriver;

import static org.junit.jupiter.api.Assertions.*;

import com.norderio.ldapDriver.attributes.BDiscoverableClassDef;
import com.norderio.ldapDriver.attributes.BDiscoverableClassDefContainer;
import com.norderio.ldapDriver.attributes.BLdapAttribute;
import com.norderio.ldapDriver.attributes.BLdapAttributesDiscoveryLeaf;
import com.norderio.ldapDriver.attributes.BLdapAttributesDiscoveryPreferences;
import com.norderio.ldapDriver.groups.BLdapGroup;
import com.norderio.ldapDriver.groups.BLdapGroupsDiscoveryLeaf;
import com.norderio.ldapDriver.groups.BLdapGroupsDiscoveryPreferences;
import com.norderio.ldapDriver.users.BLdapCleanupUserDataJob;
import com.norderio.ldapDriver.users.BLdapUser;
import com.norderio.ldapDriver.users.BLdapUserOperationResponse;
import com.norderio.ldapDriver.users.BLdapUserOperationStatus;
import com.norderio.ldapDriver.users.BLdapUsersDeviceExt;
import com.norderio.ldapDriver.users.BLdapUsersDiscoveryLeaf;
import com.norderio.ldapDriver.users.BLdapUsersDiscoveryPreferences;
import com.norderio.ldapDriver.util.BObjectClassList;
import com.tridium.ndriver.discover.BNDiscoveryJob;
import com.tridium.ndriver.discover.BNDiscoveryLeaf;
import com.tridium.ndriver.discover.BNDiscoveryPreferences;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedAddResult;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedDeleteResult;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedSearchEntry;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedSearchRequest;
import com.unboundid.ldap.listener.interceptor.InMemoryOperationInterceptor;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.controls.PersistentSearchRequestControl;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import javax.baja.job.BJobService;
import javax.baja.security.BPassword;
import javax.baja.sys.Action;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BComponent;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BStation;
import javax.baja.sys.BValue;
import javax.baja.sys.BajaRuntimeException;
import javax.baja.sys.Sys;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * L1-L9 against UnboundID's in-memory directory (stubs/ldap/directory.ldif) on loopback. The
 * station's licence check puts an LDAP network in fault, so the jobs begin behind it: the server
 * sits under a network the station did not start; the station holds the job service.
 */
class LdapDriverTest
{
  /**
   * Base for user entries; tests build DNs as "uid=x," plus this, and server() makes it the user
   * search base.
   */
  static final String PEOPLE = "ou=people,dc=example,dc=com";
  /**
   * Shared by all tests, so entries one test adds stay visible to the tests that run after it.
   */
  static InMemoryDirectoryServer ds;
  /**
   * One interceptor is registered with the directory config before the directory is built, so
   * persistent-search behaviour is switched through this instance's flag rather than by
   * reconfiguring the directory.
   */
  static final PersistentSearch PS = new PersistentSearch();
  /**
   * Started once in directory(); holds only the job service that discovery and cleanup jobs are
   * submitted to.
   */
  static BStation station = new BStation();
  /**
   * An instance field, so each test method gets a new, unconfigured server that server() then sets
   * up.
   */
  BLdapServer server = new BLdapServer();

  @BeforeAll
  static void directory() throws Exception
  {
    // Every entry the LDIF imports must fall under this base DN, or the import is rejected.
    InMemoryDirectoryServerConfig cfg = new InMemoryDirectoryServerConfig("dc=example,dc=com");
    // Adds a bind DN and password that the directory accepts in addition to the imported data;
    // server() gives the connection the same password.
    cfg.addAdditionalBindCredentials("uid=admin,ou=system", "secret");
    // Port 0 lets the operating system pick a free port; getListenPort() later reads the port it
    // chose.
    cfg.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getLoopbackAddress(), 0, null));
    // The interceptor has to be added before the directory is constructed from this config.
    cfg.addInMemoryOperationInterceptor(PS);
    ds = new InMemoryDirectoryServer(cfg);
    // true clears any existing data first; the path is relative to the working directory, so the
    // tests must run from the module directory.
    ds.importFromLDIF(true, "../stubs/ldap/directory.ldif");
    ds.startListening();
    // The job service is added before the station starts, so it is already running when jobs are
    // submitted.
    station.add("jobs", new BJobService());
    Sys.startStation(station);
  }

  @AfterAll
  static void stop()
  {
    // Stops the station, and with it its jobs, before shutting the directory down; true also
    // closes open client connections.
    Sys.stopStation();
    ds.shutDown(true);
  }

  @BeforeEach
  void server()
  {
    // Each test gets a fresh, unstarted network as parent, so no state from an earlier test's
    // network carries over.
    new BLdapNetwork().add("server", server);
    BLdapConnection c = server.getLdapConnection();
    // Uses the numeric loopback address, the same interface the listener is bound to.
    c.setConnectionHost(InetAddress.getLoopbackAddress().getHostAddress());
    c.setConnectionPort(ds.getListenPort());
    // TLS is off because the listener was created with a plain LDAP config and no socket factory.
    c.setTls(false);
    c.setConnectionPassword(BPassword.make("secret"));
    server.setUserSearchBase(PEOPLE);
    // The filter and subtree scope decide which entries user discovery returns; only inetOrgPerson
    // entries under PEOPLE match.
    server.setUserSearchFilter("(objectClass=inetOrgPerson)");
    server.setSearchScope(BLdapSearchControlScope.subtreeScope);
  }

  @AfterEach
  void polling()
  {
    // Clearing the flag releases any search held in processSearchRequest, so no directory thread
    // stays parked into the next test.
    PS.persistent = false;
  }

  /**
   * Polls up to 100 times at 50 ms, about 5 s, and stops as soon as the condition holds; the final
   * assertTrue evaluates it again, so a late success still passes and a timeout fails.
   */
  static void await(BooleanSupplier done) throws InterruptedException
  {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) Thread.sleep(50);
    assertTrue(done.getAsBoolean());
  }

  /** Runs a discovery job through the device ext and answers its leaves. */
  static <T> T[] discover(BLdapEntryDeviceExt ext, BNDiscoveryPreferences prefs, Class<T> leaf) throws Exception
  {
    // The submission's result is resolved with get() and cast to the discovery job; join then
    // waits at most 5 s for it to finish.
    BNDiscoveryJob job = (BNDiscoveryJob)ext.submitDiscoveryJob(prefs).get();
    job.join(5000);
    // The job's failure cause is the assertion message, so a failed job reports why it failed.
    assertEquals("success", job.getJobState(), job.getFailureCause());
    // Only the children of the requested leaf class are returned, typed as T[].
    return job.getChildren(leaf);
  }

  /**
   * Builds an unsaved user with the four object classes and the cn and sn that inetOrgPerson
   * needs; dn may be a bare RDN such as uid=carol, which the tests expect to be stored under
   * PEOPLE.
   */
  static BLdapUser user(String dn, String cn)
  {
    BLdapUser u = new BLdapUser();
    u.setDistinguishedName(dn);
    for (String oc : new String[] { "top", "person", "organizationalPerson", "inetOrgPerson" })
      u.getObjectClassList().add(null, BLdapAttributeValuePair.make("objectClass", oc));
    // cn and sn are stored under their attribute names, so they can be looked up later by name, as
    // the discovery test does with get("sn").
    u.getAttributeList().add("cn", BLdapAttributeValuePair.make("cn", cn));
    u.getAttributeList().add("sn", BLdapAttributeValuePair.make("sn", cn));
    return u;
  }

  /** Records the events fired on a linked topic. */
  public static class Seen extends BComponent
  {
    /**
     * Link target for the server's ldapEntryChanged topic; each fired event invokes this action
     * with the event's value.
     */
    public static final Action seen = newAction(0, null);
    /**
     * Copy-on-write because events arrive on another thread while the test thread reads the list
     * in await.
     */
    final List<String> dns = new CopyOnWriteArrayList<>();
    /**
     * Casts the event value to BLdapUser, so any other value throws a ClassCastException inside
     * the action.
     */
    public void doSeen(BValue v) { dns.add(((BLdapUser)v).getDistinguishedName()); }
  }

  /**
   * Lets the directory take the persistent search control while persistent is set: the root DSE
   * lists it, such a search is held, and each entry added or deleted over LDAP is sent to it.
   */
  static class PersistentSearch extends InMemoryOperationInterceptor
  {
    /**
     * A request is treated as a persistent search when this OID is among its controls.
     */
    static final String OID = PersistentSearchRequestControl.PERSISTENT_SEARCH_REQUEST_OID;
    /**
     * Searches currently held open; tests wait on its size to learn how many persistent searches
     * the server has started, and changed() streams entries to each of them.
     */
    final List<InMemoryInterceptedSearchRequest> held = new CopyOnWriteArrayList<>();
    /**
     * Volatile because test threads set it while directory threads spin on it in
     * processSearchRequest.
     */
    volatile boolean persistent;

    @Override
    public void processSearchEntry(InMemoryInterceptedSearchEntry e)
    {
      // Only the root DSE has an empty DN; while persistent is set, a copy of it gets a
      // supportedControl value with the OID, so the client sees persistent search advertised and
      // the stored entry is left untouched.
      if (persistent && e.getSearchEntry().getDN().isEmpty())
      {
        Entry root = e.getSearchEntry().duplicate();
        root.addAttribute("supportedControl", OID);
        e.setSearchEntry(root);
      }
    }

    @Override
    public void processSearchRequest(InMemoryInterceptedSearchRequest r)
    {
      // Ordinary searches pass straight through unchanged.
      if (!r.getRequest().hasControl(OID))
        return;
      // The directory's request thread then parks in 20 ms steps for as long as persistent is set,
      // so the search never completes and stays in held for changed() to use.
      held.add(r);
      while (persistent) LockSupport.parkNanos(20_000_000L);
      // Removing the search once it is released keeps held limited to searches that are still
      // open.
      held.remove(r);
    }

    /**
     * Add and delete results both report the request DN to the held searches; modifications are
     * not forwarded.
     */
    @Override
    public void processAddResult(InMemoryInterceptedAddResult r) { changed(r.getRequest().getDN()); }

    @Override
    public void processDeleteResult(InMemoryInterceptedDeleteResult r) { changed(r.getRequest().getDN()); }

    /**
     * Sends a bare entry carrying only the DN to every held search; a search whose send fails is
     * dropped, so later changes skip it, and the copy-on-write list allows that removal inside the
     * loop.
     */
    void changed(String dn)
    {
      for (InMemoryInterceptedSearchRequest r : held)
        try { r.sendSearchEntry(new Entry(dn)); } catch (LDAPException e) { held.remove(r); }
    }
  }

  @Test
  void l1RegisterFillsVendorDetailsAndFollowsChanges() throws Exception
  {
    // A 200 ms polling interval lets the change following set up by the second register run
    // several times within the waits below.
    server.setPollingInterval(BRelTime.make(200));
    // Both values are set so that register must overwrite them: the directory reports version 3,
    // and the flag is expected to end up false.
    server.setSupportedLDAPVersion(2);
    server.setIsGlobalCatalogReady(true);
    server.doRegister();
    // The test waits for the flag to drop, rather than checking at once, before it reads the
    // vendor details.
    await(() -> !server.getIsGlobalCatalogReady());
    assertFalse(server.getVendorName().isEmpty());
    assertFalse(server.getVendorVersion().isEmpty());
    assertEquals(3, server.getSupportedLDAPVersion());
    assertNull(server.getRegistrationCallback(), "no change registration before lastUpdateTime is set");

    Seen seen = new Seen();
    seen.linkTo(server, BLdapServer.ldapEntryChanged, Seen.seen);
    // Setting lastUpdateTime is what makes the next register install a change callback.
    server.getUsers().setLastUpdateTime(BAbsTime.now());
    server.doRegister();
    assertNotNull(server.getRegistrationCallback());
    // Waits longer than one 200 ms polling interval before ivan is added.
    Thread.sleep(300);
    ds.add("dn: uid=ivan," + PEOPLE, "objectClass: inetOrgPerson", "uid: ivan", "cn: Ivan", "sn: Ives");
    await(() -> seen.dns.contains("uid=ivan," + PEOPLE));
    server.doRegister();
    server.stopped();
    ds.add("dn: uid=june," + PEOPLE, "objectClass: inetOrgPerson", "uid: june", "cn: June", "sn: Jones");
    // 600 ms spans three polling intervals, long enough for a poll that was still running to have
    // reported june.
    Thread.sleep(600);
    assertFalse(seen.dns.contains("uid=june," + PEOPLE), "no change is followed after the server stops");
  }

  @Test
  void l1PersistentSearchPassesOverADeletionAndEndsWithTheServer() throws Exception
  {
    // With persistent set, the directory advertises and holds persistent searches, so this test
    // covers following changes through them.
    PS.persistent = true;
    Seen seen = new Seen();
    seen.linkTo(server, BLdapServer.ldapEntryChanged, Seen.seen);
    server.getUsers().setLastUpdateTime(BAbsTime.now());
    server.started();
    // started() opens one held persistent search, and register() opens a second, so two are held.
    await(() -> PS.held.size() == 1);
    server.register();
    await(() -> PS.held.size() == 2);
    BLdapUsersDeviceExt users = server.getUsers();
    // jack is added and deleted before kim is added; the wait on kim shows that the deletion event
    // does not stop changes from being followed.
    users.add(user("uid=jack", "Jack"));
    users.delete("uid=jack");
    users.add(user("uid=kim", "Kim"));
    await(() -> seen.dns.contains("uid=kim," + PEOPLE));
    server.stopped();
    // lee is added after the server has stopped, and no ldapEntryChanged event for lee may then
    // reach Seen.
    users.add(user("uid=lee", "Lee"));
    Thread.sleep(600);
    assertFalse(seen.dns.contains("uid=lee," + PEOPLE), "no change is followed after the server stops");
  }

  @Test
  void l2PingOkThenFaultWithCauseAgainstClosedPort() throws Exception
  {
    // Against the live directory the status must not come out down.
    server.ping();
    assertFalse(server.getStatus().isDown());
    int closed;
    // Binds a free loopback port and closes it at once, so a ping to that port is refused.
    try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) { closed = s.getLocalPort(); }
    server.getLdapConnection().setConnectionPort(closed);
    server.ping();
    assertTrue(server.getStatus().isDown());
    // The fault cause must name the port, and the message prints the cause when the check fails.
    assertTrue(server.getFaultCause().contains(String.valueOf(closed)), server.getFaultCause());
  }

  @Test
  void poolSettingsReachTheJdkPool()
  {
    server.getLdapConnection().setInitialSize(1);
    server.getLdapConnection().setMaxSize(12);
    // ping() applies the pool sizes as JVM-wide system properties read by the JDK's JNDI LDAP
    // pool, and they remain set for the rest of the run.
    server.ping();
    assertEquals("1", System.getProperty(BLdapConnection.JNDI_LDAP_CONNECT_POOL_INITSIZE));
    assertEquals("12", System.getProperty(BLdapConnection.JNDI_LDAP_CONNECT_POOL_MAXSIZE));
  }

  @Test
  void l3UsersDiscoveredAndAddedWithTheirValues() throws Exception
  {
    BLdapUsersDiscoveryLeaf alice = null;
    // Picks the leaf whose first name is Alice; if none matches, alice stays null and the next
    // line fails with a NullPointerException.
    for (BLdapUsersDiscoveryLeaf l : discover(server.getUsers(), new BLdapUsersDiscoveryPreferences(), BLdapUsersDiscoveryLeaf.class))
      if (l.getFirstName().equals("Alice")) alice = l;
    assertEquals("Archer", alice.getLastName());
    // addTo creates the user under the users extension, named after the first name, and copies its
    // DN, attributes and object classes.
    BLdapUser u = (BLdapUser)alice.addTo(server.getUsers());
    assertEquals("Alice", u.getName());
    assertEquals("uid=alice," + PEOPLE, u.getDistinguishedName());
    assertEquals("Archer", ((BLdapAttributeValuePair)u.getAttributeList().get("sn")).getAttrValue());
    // Expects all four object class values of the entry, not only inetOrgPerson.
    assertEquals(4, u.getObjectClassList().getChildren(BLdapAttributeValuePair.class).length);
  }

  @Test
  void l4GroupsDiscoveredAndAdded() throws Exception
  {
    BLdapGroupsDiscoveryPreferences prefs = new BLdapGroupsDiscoveryPreferences();
    prefs.setGroupSearchBase("ou=groups,dc=example,dc=com");
    // One-level scope under the groups base returns only its direct children, and the test expects
    // two of them.
    prefs.setGroupSearchScope(BLdapSearchControlScope.oneLevelScope);
    BLdapGroupsDiscoveryLeaf[] leaves = discover(server.getGroups(), prefs, BLdapGroupsDiscoveryLeaf.class);
    assertEquals(2, leaves.length);
    BLdapGroup g = (BLdapGroup)leaves[0].addTo(server.getGroups());
    assertEquals(leaves[0].getCn(), g.getCn());
    // The DN is checked as cn plus the search base.
    assertEquals("cn=" + g.getCn() + ",ou=groups,dc=example,dc=com", g.getDistinguishedName());
  }

  @Test
  void l5SchemaAttributesDiscoveredWithTheMandatoryOnes() throws Exception
  {
    BLdapAttributesDiscoveryPreferences prefs = new BLdapAttributesDiscoveryPreferences();
    // Only inetOrgPerson is asked for, yet cn is still reported with parent class person, so
    // discovery also walks the class's superiors.
    prefs.setObjectClassList(BObjectClassList.make("inetOrgPerson"));
    BLdapAttributesDiscoveryLeaf cn = null;
    for (BLdapAttributesDiscoveryLeaf l : discover(server.getAttributes(), prefs, BLdapAttributesDiscoveryLeaf.class))
      if (l.getAttrName().equals("cn")) cn = l;
    assertTrue(cn.getIsMandatory());
    assertEquals("person", cn.getParentClass());
    // The mandatory attributes come back as a semicolon-joined string, which must contain exactly
    // cn and sn.
    List<String> mandatory = List.of(server.getAttributes().getMandatoryAttributes().split(";"));
    assertTrue(mandatory.containsAll(List.of("cn", "sn")) && mandatory.size() == 2, mandatory.toString());
    BLdapAttribute a = (BLdapAttribute)cn.addTo(server.getAttributes());
    assertEquals("cn", a.getAttrName());
    assertTrue(a.getIsMandatory());
    assertEquals("person", a.getParentClass());
  }

  @Test
  void equalObjectClassListsHashAlike() throws Exception
  {
    // NULL serves as the decoder; the two strings differ in order and spacing, yet must decode to
    // equal lists with equal hashes.
    BObjectClassList a = (BObjectClassList)BObjectClassList.NULL.decodeFromString("person;inetOrgPerson");
    BObjectClassList b = (BObjectClassList)BObjectClassList.NULL.decodeFromString("inetOrgPerson; person");
    assertEquals(a, b);
    assertEquals(a.hashCode(), b.hashCode());
  }

  @Test
  void l6UsersAddedAndDeletedWithTheirStatus() throws Exception
  {
    BLdapUsersDeviceExt users = server.getUsers();
    assertEquals(BLdapUserOperationStatus.success, users.add(user("uid=carol", "Carol")).getStatus());
    // Adding the same DN a second time gives entryAlreadyExists, and a DN without the
    // attribute=value form gives invalidDN.
    assertEquals(BLdapUserOperationStatus.entryAlreadyExists, users.add(user("uid=carol", "Carol")).getStatus());
    assertEquals(BLdapUserOperationStatus.invalidDN, users.add(user("carol", "Carol")).getStatus());
    // The array add returns one response per user in input order; the second slot, eve, is checked
    // together with the entry's presence in the directory.
    BLdapUserOperationResponse[] two = users.add(new BLdapUser[] { user("uid=dan", "Dan"), user("uid=eve", "Eve") });
    assertEquals(BLdapUserOperationStatus.success, two[1].getStatus());
    assertNotNull(ds.getEntry("uid=eve," + PEOPLE));

    BLdapUser[] many = new BLdapUser[25];
    for (int i = 0; i < many.length; i++) many[i] = user("uid=bulk" + i, "Bulk " + i);
    // 25 users go in concurrently and must come back as 25 responses, each a success.
    BLdapUserOperationResponse[] r = users.addConcurrently(many);
    assertEquals(25, r.length, "the last chunk takes the users left over");
    for (BLdapUserOperationResponse x : r) assertEquals(BLdapUserOperationStatus.success, x.getStatus());
    // A pool maximum of zero must not stop a single concurrent add from succeeding.
    server.getLdapConnection().setMaxSize(0);
    assertEquals(BLdapUserOperationStatus.success, users.addConcurrently(new BLdapUser[] { user("uid=fay", "Fay") })[0].getStatus());

    assertEquals(BLdapUserOperationStatus.success, users.delete("uid=carol").getStatus());
    assertNull(ds.getEntry("uid=carol," + PEOPLE));
    // A blank DN is rejected as invalidDN.
    assertEquals(BLdapUserOperationStatus.invalidDN, users.delete(" ").getStatus());
  }

  @Test
  void l6AddWritesEveryGroupValue() throws Exception
  {
    // Group names are written to whichever attribute the attributes extension names as its group
    // attribute.
    server.getAttributes().setGroupAttribute("departmentNumber");
    BLdapUser u = user("uid=gina", "Gina");
    u.getGroupNameList().add(null, BLdapGroupValuePair.make("groupName", "staff"));
    u.getGroupNameList().add(null, BLdapGroupValuePair.make("groupName", "guards"));
    assertEquals(BLdapUserOperationStatus.success, server.getUsers().add(u).getStatus());
    // Both values must be present, in the order they were added.
    assertArrayEquals(new String[] { "staff", "guards" }, ds.getEntry("uid=gina," + PEOPLE).getAttributeValues("departmentNumber"));
  }

  @Test
  void l7DailyTriggerRunsTheCleanupJob() throws Exception
  {
    // hal exists in the directory when the local users are added and is then deleted there, while
    // alice stays; the cleanup must remove only the local user whose entry is gone.
    ds.add("dn: uid=hal," + PEOPLE, "objectClass: inetOrgPerson", "uid: hal", "cn: Hal", "sn: Hill");
    server.getUsers().add("hal", user("uid=hal," + PEOPLE, "Hal"));
    server.getUsers().add("alice", user("uid=alice," + PEOPLE, "Alice"));
    ds.delete("uid=hal," + PEOPLE);
    server.started();
    // Firing the trigger submits a cleanup job to the station's job service; the newest job is
    // taken and waited on for up to 5 s.
    server.getCleanupLdapDeletedEntries().doFire();
    BLdapCleanupUserDataJob[] jobs = station.get("jobs").asComponent().getChildren(BLdapCleanupUserDataJob.class);
    jobs[jobs.length - 1].join(5000);
    assertNull(server.getUsers().get("hal"));
    assertNotNull(server.getUsers().get("alice"));
    server.stopped();
  }

  @Test
  void l8ResetLastUpdateTime()
  {
    server.getUsers().setLastUpdateTime(BAbsTime.now());
    // Resetting must leave lastUpdateTime as the null time.
    server.getUsers().resetLastUpdateTime();
    assertTrue(server.getUsers().getLastUpdateTime().isNull());
  }

  @Test
  void l9AddLdapObjectType() throws Exception
  {
    BDiscoverableClassDefContainer list = server.getAttributes().getObjectClassList();
    list.started();
    // inetOrgPerson must already be present after start, before any class is added.
    assertNotNull(list.get("inetOrgPerson"));
    // A new class is stored under its own object class name.
    list.addLDAPObjectType(BDiscoverableClassDef.make("posixAccount"));
    assertEquals("posixAccount", ((BDiscoverableClassDef)list.get("posixAccount")).getObjectClass());
  }

  @Test
  void licenceRefusedPutsTheNetworkAndServersInFault()
  {
    BLdapNetwork net = new BLdapNetwork();
    BLdapServer s = new BLdapServer();
    net.add("server", s);
    // Unlike in the other tests, this network is added to the running station, so the licence
    // check runs and faults the network and its server.
    station.add("ldap", net);
    assertTrue(net.getStatus().isFault());
    assertTrue(s.isFault());
    // register then throws, and its message names the refused licence feature.
    BajaRuntimeException e = assertThrows(BajaRuntimeException.class, s::register);
    assertTrue(e.getMessage().contains("entsecLDAP"), e.getMessage());
    assertThrows(BajaRuntimeException.class, s.getUsers()::resetLastUpdateTime);
  }

  @Test
  void noAuthenticationConnectsAnonymously()
  {
    // With no authentication mechanism the bind is anonymous, which the in-memory directory
    // accepts, so the ping must leave the status ok.
    server.getLdapConnection().setAuthenticationMechanism(BAuthenticationMechanism.none);
    server.ping();
    assertTrue(server.getStatus().isOk(), server.getFaultCause());
  }
}
