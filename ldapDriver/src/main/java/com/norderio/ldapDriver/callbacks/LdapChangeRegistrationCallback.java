/*
 * invoke, run on its own thread by the connection, starts one of two followers: a daemon thread
 * holding a search open with a change control, or a single-thread scheduler running poll at a
 * fixed delay. Both end in changed, which looks the entry's DN up among the station's users and
 * fires the two change events. cleanUp can come from another thread; it shares the lock on this
 * with invoke, so a cleaned-up callback never starts a follower, and it stops the scheduler or
 * closes the open search. poll advances lastUpdateTime only after a complete pass.
 */
package com.norderio.ldapDriver.callbacks;

import com.norderio.ldapDriver.BLdapServer;
import com.norderio.ldapDriver.users.BLdapUser;
import com.norderio.ldapDriver.users.BLdapUsersDeviceExt;
import com.norderio.ldapDriver.util.LdapDriverUtil;

import java.nio.ByteBuffer;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import javax.baja.sys.BAbsTime;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.BasicControl;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;

/**
 * Follows the changes of the directory's user entries once the users' lastUpdateTime is set:
 * by a persistent search where the server supports it, else by polling every pollingInterval
 * for entries whose timestamp is not older than lastUpdateTime. Each changed user fires the
 * server's ldapEntryChanged and the users' ldapUserChanged.
 */
public class LdapChangeRegistrationCallback extends LdapConnectionCallback
{
  public LdapChangeRegistrationCallback(BLdapServer server)
  {
    super(server);
  }

  @Override
  public void invoke() throws NamingException
  {
    // Asked before taking the lock, so cleanUp is never held up behind this server query.
    boolean persistent = LdapDriverUtil.supportsPersistentControl(server);
    synchronized (this)
    {
      // a callback that has been cleaned up starts no follower
      if (cleanedUp)
        return;
      if (persistent)
      {
        // Named by getName and marked daemon so a blocked search does not keep the JVM alive.
        Thread t = new Thread(this::listen, getName());
        t.setDaemon(true);
        t.start();
        return;
      }
      // With fixed delay the first poll runs one interval after invoke and each later poll an
      // interval after the previous one ends, so slow polls never overlap; a 60000 ms interval
      // polls at most once a minute.
      long ms = server.getPollingInterval().getMillis();
      timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, getName());
        t.setDaemon(true);
        return t;
      });
      timer.scheduleWithFixedDelay(this::poll, ms, ms, TimeUnit.MILLISECONDS);
    }
  }

  @Override
  public synchronized void cleanUp()
  {
    // Set under the lock, so an invoke arriving later returns at once; the listener's loop reads
    // it without the lock.
    cleanedUp = true;
    if (timer != null)
      timer.shutdownNow();
    // The field is nulled before closing, so the listener's loop test sees no search and stops.
    NamingEnumeration<SearchResult> e = search;
    search = null;
    try
    {
      if (e != null)
        e.close();
    }
    catch (NamingException ex)
    {
      LOG.fine("Closing the persistent search: " + ex);
    }
  }

  private void listen()
  {
    try
    {
      // Each listener opens its own context and closes it in finally however the search ends.
      LdapContext ctx = connect();
      try
      {
        // supportsPersistentControl has just read isGlobalCatalogReady: an Active Directory
        // takes its change notification control, other servers the persistent search control
        Control control = server.getIsGlobalCatalogReady()
          ? new BasicControl(AD_NOTIFICATION_CONTROL, true, null)
          : new BasicControl(PERSISTENT_SEARCH_CONTROL, true, persistentSearchValue());
        ctx.setRequestControls(new Control[] { control });
        // Kept in the volatile field so cleanUp can close it from another thread.
        search = ctx.search(server.getUserSearchBase(), server.getUserSearchFilter(), searchControls());
        // search returns with the first change: a cleanUp before it had no search to close
        while (!cleanedUp && search != null && search.hasMore())
        {
          // Only the DN is read; searchControls asks for no attributes.
          String dn = search.next().getNameInNamespace();
          try
          {
            changed(dn);
          }
          catch (NamingException e)
          {
            // a deleted entry cannot be read: it is passed over and the search goes on
            LOG.fine("Passing over the change of " + dn + ": " + e);
          }
        }
      }
      finally
      {
        ctx.close();
      }
    }
    catch (NamingException e)
    {
      LOG.fine("Persistent search ended: " + e);
    }
  }

  private void poll()
  {
    BLdapUsersDeviceExt users = server.getUsers();
    // now is read before the search and becomes the next lower bound, and the filter uses >=, so
    // an entry changed while a poll runs is found again by the next one.
    BAbsTime since = users.getLastUpdateTime();
    BAbsTime now = BAbsTime.now();
    // Until the users' lastUpdateTime is set, polls do nothing.
    if (since.isNull())
      return;
    // With a user filter (objectClass=person) and the attribute name modifyTimestamp, this gives
    // (&(objectClass=person)(modifyTimestamp>=...Z)), the bound written in UTC by
    // GENERALIZED_TIME.
    String filter = "(&" + server.getUserSearchFilter() + "(" + LdapDriverUtil.getTimeStampAttribute(server, MODIFY_TIMESTAMP)
      + ">=" + GENERALIZED_TIME.format(Instant.ofEpochMilli(since.getMillis())) + "))";
    try
    {
      LdapContext ctx = connect();
      try
      {
        NamingEnumeration<SearchResult> e = ctx.search(server.getUserSearchBase(), filter, searchControls());
        while (e.hasMore())
          changed(e.next().getNameInNamespace());
      }
      finally
      {
        ctx.close();
      }
      // Reached only when the whole search succeeded, so a failed poll is retried from the same
      // bound.
      users.setLastUpdateTime(now);
    }
    catch (NamingException e)
    {
      // Caught here so the scheduler keeps its fixed-delay runs after a failed poll.
      LOG.warning("Polling the LDAP server for changes failed: " + e);
    }
  }

  private void changed(String dn) throws NamingException
  {
    // The lookup may throw for an entry that can no longer be read; listen passes such a DN over,
    // while poll lets the failure end that pass.
    BLdapUser user = server.getUsers().getUser(dn);
    server.fireLdapEntryChanged(user);
    server.getUsers().fireLdapUserChanged(user);
  }

  private SearchControls searchControls()
  {
    SearchControls sc = new SearchControls();
    // The scope enum's ordinal is passed as the SearchControls scope constant, so its order must
    // match OBJECT_SCOPE, ONELEVEL_SCOPE and SUBTREE_SCOPE.
    sc.setSearchScope(server.getSearchScope().getOrdinal());
    // The LDAP attribute list "1.1" asks for no attributes, only the entry names.
    sc.setReturningAttributes(new String[] { "1.1" });
    return sc;
  }

  // BER value of the persistent search control: changeTypes (add, delete, modify, modDN),
  // changesOnly true, returnECs false
  private static byte[] persistentSearchValue()
  {
    byte[] types = LdapDriverUtil.leftTrim(LdapDriverUtil.getBytes(15));
    // Sizes the buffer as a 2-byte sequence header, the integer's 2 header bytes plus its value
    // bytes, and two 3-byte booleans: 10 plus the value's length; the sequence length byte counts
    // the 8 plus value bytes after the header.
    ByteBuffer b = ByteBuffer.allocate(10 + types.length);
    b.put((byte)0x30).put((byte)(8 + types.length)).put((byte)0x02).put((byte)types.length).put(types);
    b.put(new byte[] { 0x01, 0x01, (byte)0xFF, 0x01, 0x01, 0x00 });
    return b.array();
  }

  private static final String PERSISTENT_SEARCH_CONTROL = "2.16.840.1.113730.3.4.3";
  private static final String AD_NOTIFICATION_CONTROL = "1.2.840.113556.1.4.528";
  private static final String MODIFY_TIMESTAMP = "modifyTimestamp";
  /**
   * Formats in UTC with a literal Z suffix, the generalized time form compared in poll's filter.
   */
  private static final DateTimeFormatter GENERALIZED_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss'Z'").withZone(ZoneOffset.UTC);
  private static final Logger LOG = Logger.getLogger("ldapDriver.ChangeRegistration");

  /**
   * Only set in polling mode; stays null for a persistent search.
   */
  private ScheduledExecutorService timer;
  /**
   * Volatile because the listener thread writes it and cleanUp reads and closes it from another
   * thread.
   */
  private volatile NamingEnumeration<SearchResult> search;
  private volatile boolean cleanedUp;
}
