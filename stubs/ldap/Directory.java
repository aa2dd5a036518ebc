// Stand-in for the outside LDAP directory: UnboundID's in-memory directory server (Maven Central),
// listening on loopback, seeded from directory.ldif, with the bind user the LDAP server's defaults
// name (uid=admin,ou=system, password "secret"). Started by start-directory.sh.
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import java.net.InetAddress;

public class Directory
{
  public static void main(String[] args) throws Exception
  {
    InMemoryDirectoryServerConfig cfg = new InMemoryDirectoryServerConfig("dc=example,dc=com");
    cfg.addAdditionalBindCredentials("uid=admin,ou=system", "secret");
    int port = args.length > 1 ? Integer.parseInt(args[1]) : 10389;
    cfg.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getLoopbackAddress(), port, null));
    InMemoryDirectoryServer ds = new InMemoryDirectoryServer(cfg);
    ds.importFromLDIF(true, args[0]);
    ds.startListening();
    System.out.println("LDAP directory on " + InetAddress.getLoopbackAddress().getHostAddress() + ":" + ds.getListenPort());
  }
}
