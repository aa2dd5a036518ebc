package com.norderio.ldapDriver.users;

import com.norderio.ldapDriver.BLdapServer;

import java.util.logging.Logger;

import javax.baja.nre.annotations.AgentOn;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

/**
 * The cleanup job run on an LDAP server: removes the station's LDAP users whose entries are
 * gone from the directory.
 */
@NiagaraType(
  agent = @AgentOn(types = {"ldapDriver:LdapServer"})
)
public class BLdapCleanupUserDataJob
  extends BCleanupUserDataJob
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/
  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BLdapCleanupUserDataJob.class);
/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  @Override
  public void run(Context cx) throws Exception
  {
    BLdapServer server = getServer();
    DirContext ctx = server.connect();
    try
    {
      cleanup(server.getUsers(), ctx);
    }
    finally
    {
      ctx.close();
    }
  }

  private void cleanup(BComponent folder, DirContext ctx) throws NamingException
  {
    for (BComponent c : folder.getChildren(BComponent.class))
    {
      if (c instanceof BLdapUser)
      {
        String dn = ((BLdapUser)c).getDistinguishedName();
        try
        {
          ctx.getAttributes(dn, NO_ATTRIBUTES);
        }
        catch (NameNotFoundException e)
        {
          log.info("Removing " + c.getName() + ": " + dn + " is gone from the directory");
          folder.remove(c);
        }
      }
      else if (c instanceof BLdapUsersFolder)
      {
        cleanup(c, ctx);
      }
    }
  }

  private static final String[] NO_ATTRIBUTES = { "1.1" };
  private final Logger log = Logger.getLogger("ldapDriver.CleanupUserData");
}
