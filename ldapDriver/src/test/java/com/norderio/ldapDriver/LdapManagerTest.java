/*
 * Drives the LDAP manager view from end to end against its own in-memory directory and station,
 * then checks the three field editors without either. The manager is loaded with an extension, its
 * discover command fills the learn table, and its add command turns a selected row into a
 * component. Dialogs are answered by a callback set through BDialog.answerWith, which is cleared
 * again afterwards.
 */
package com.norderio.ldapDriver;

import static org.junit.jupiter.api.Assertions.*;

import com.norderio.ldapDriver.attributes.BLdapAttributesDiscoveryPreferences;
import com.norderio.ldapDriver.groups.BLdapGroupsDiscoveryPreferences;
import com.norderio.ldapDriver.ui.BObjectClassListFE;
import com.norderio.ldapDriver.users.BLdapUser;
import com.norderio.ldapDriver.users.BLdapUsersDiscoveryLeaf;
import com.norderio.ldapDriver.util.BLdapSearchBaseFE;
import com.norderio.ldapDriver.util.BLdapSearchFilterFE;
import com.norderio.ldapDriver.util.BObjectClassList;
import com.tridium.workbench.fieldeditors.BStringFE;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import java.net.InetAddress;
import java.util.Arrays;
import javax.baja.job.BJobService;
import javax.baja.security.BPassword;
import javax.baja.sys.BComponent;
import javax.baja.sys.BStation;
import javax.baja.sys.BString;
import javax.baja.sys.Sys;
import javax.baja.ui.BDialog;
import javax.baja.ui.Command;
import javax.baja.workbench.mgr.MgrController.IMgrCommand;
import org.junit.jupiter.api.Test;

/** L10: the LDAP manager on the users, groups and attributes extensions, and the three field editors. */
class LdapManagerTest
{
  /**
   * Finds a manager command by name; returns null when there is none, so a misspelt name shows up
   * as a NullPointerException at invoke.
   */
  static Command command(BLdapManager mgr, String name)
  {
    for (IMgrCommand c : mgr.getController().getCommands()) if (c.getName().equals(name)) return (Command)c;
    return null;
  }

  /**
   * Loads a fresh manager on the extension, runs discover and returns the learn table's rows; the
   * preferences stored on the extension decide what is searched.
   */
  static Object[] discover(BComponent ext) throws Exception
  {
    BLdapManager mgr = new BLdapManager();
    mgr.loadValue(ext, null);
    command(mgr, "discover").invoke();
    return mgr.getLearnTable().getRows();
  }

  @Test
  void managerDiscoversAndAddsAndEditorsEdit() throws Exception
  {
    InMemoryDirectoryServerConfig cfg = new InMemoryDirectoryServerConfig("dc=example,dc=com");
    cfg.addAdditionalBindCredentials("uid=admin,ou=system", "secret");
    cfg.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getLoopbackAddress(), 0, null));
    InMemoryDirectoryServer ds = new InMemoryDirectoryServer(cfg);
    ds.importFromLDIF(true, "../stubs/ldap/directory.ldif");
    ds.startListening();
    BStation station = new BStation();
    station.add("jobs", new BJobService());
    Sys.startStation(station);
    try
    {
      BLdapServer server = new BLdapServer();
      new BLdapNetwork().add("server", server);
      server.getLdapConnection().setConnectionHost(InetAddress.getLoopbackAddress().getHostAddress());
      server.getLdapConnection().setConnectionPort(ds.getListenPort());
      server.getLdapConnection().setTls(false);
      server.getLdapConnection().setConnectionPassword(BPassword.make("secret"));
      server.setUserSearchBase("ou=people,dc=example,dc=com");
      server.setUserSearchFilter("(objectClass=inetOrgPerson)");
      server.setSearchScope(BLdapSearchControlScope.subtreeScope);

      BLdapManager mgr = new BLdapManager();
      mgr.loadValue(server.getUsers(), null);
      // The users extension must offer exactly these commands in this order, so any change to the
      // controller's command list fails here.
      assertEquals("[new, newFolder, edit, discover, add, quickAdd]",
        Arrays.toString(Arrays.stream(mgr.getController().getCommands()).map(IMgrCommand::getName).toArray()));
      command(mgr, "discover").invoke();
      BLdapUsersDiscoveryLeaf alice = (BLdapUsersDiscoveryLeaf)Arrays.stream(mgr.getLearnTable().getRows())
        .filter(r -> ((BLdapUsersDiscoveryLeaf)r).getFirstName().equals("Alice")).findFirst().get();
      mgr.getLearnTable().select(alice);
      // Every dialog, such as the one the add command opens, is answered OK without user input.
      BDialog.answerWith(c -> BDialog.OK);
      command(mgr, "add").invoke();
      assertEquals("uid=alice,ou=people,dc=example,dc=com", ((BLdapUser)server.getUsers().get("Alice")).getDistinguishedName());
      // The learn table must now link the alice row to the newly added user.
      assertNotNull(mgr.getLearn().getExisting(alice));

      BLdapGroupsDiscoveryPreferences groups = new BLdapGroupsDiscoveryPreferences();
      groups.setGroupSearchBase("ou=groups,dc=example,dc=com");
      groups.setGroupSearchScope(BLdapSearchControlScope.oneLevelScope);
      // The preferences are stored on the extension because discover() hands the manager nothing
      // else to search with.
      server.getGroups().setDiscoveryPreferences(groups);
      assertEquals(2, discover(server.getGroups()).length);
      BLdapAttributesDiscoveryPreferences attributes = new BLdapAttributesDiscoveryPreferences();
      attributes.setObjectClassList(BObjectClassList.make("inetOrgPerson"));
      server.getAttributes().setDiscoveryPreferences(attributes);
      assertTrue(discover(server.getAttributes()).length > 2);
    }
    finally
    {
      // Clears the dialog answer and stops the station and directory even when an assertion fails,
      // so later tests start clean.
      BDialog.answerWith(null);
      Sys.stopStation();
      ds.shutDown(true);
    }

    // The search base and search filter editors must each save back exactly the text typed into
    // them.
    for (BStringFE fe : new BStringFE[] { new BLdapSearchBaseFE(), new BLdapSearchFilterFE() })
    {
      fe.loadValue(BString.make("ou=people"));
      fe.setText("ou=staff");
      assertEquals(BString.make("ou=staff"), fe.saveValue(null, null));
    }
    BObjectClassListFE classes = new BObjectClassListFE();
    classes.loadValue(BObjectClassList.make("person"));
    // The edit command opens a string editor dialog; this answer appends ";posixAccount" to its
    // text and accepts it.
    BDialog.answerWith(c -> { ((BStringFE)c).setText(((BStringFE)c).getText() + ";posixAccount"); return BDialog.OK; });
    classes.getEditCommand().invoke();
    BDialog.answerWith(null);
    // The saved list must then contain the added class.
    assertTrue(((BObjectClassList)classes.saveValue(null, null)).contains("posixAccount"));
  }
}
