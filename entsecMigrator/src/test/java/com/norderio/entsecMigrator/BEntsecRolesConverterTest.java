/*
 * Builds an in-memory bog document with an entsec roles element and two users, plus a matching
 * live tree with role and user services. It then runs the converter's two stages in order. First
 * it rewrites the roles element of the document. Then it converts the live components, using the
 * migrator-roles component that the rewritten element becomes. The tests check the roles, user
 * role lists and web profile settings that run leaves behind.
 */
package com.norderio.entsecMigrator;

import static org.junit.jupiter.api.Assertions.*;

import com.norderio.entsec.roles.BEntsecRole;
import com.norderio.entsecMigrator.util.BEntsecMigratorRoles;
import javax.baja.role.BRole;
import javax.baja.role.BRoleService;
import javax.baja.sys.BComponent;
import javax.baja.sys.BDynamicEnum;
import javax.baja.user.BUser;
import javax.baja.user.BUserService;
import javax.baja.util.BServiceContainer;
import javax.baja.web.BWebProfileConfig;
import javax.baja.xml.XElem;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BEntsecRolesConverterTest
{
  /** An element: attrs "n=alice t=b:User", then its children. */
  static XElem x(String attrs, XElem... kids)
  {
    // Each space-separated token splits at its first '=' into name and value, so a value may
    // itself hold '=' (as "v=0=rwi") but never a space.
    XElem e = new XElem("p");
    for (String a : attrs.split(" ")) e.addAttr(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
    for (XElem k : kids) e.addContent(k);
    return e;
  }

  static XElem user(String name, String roles, String profile)
  {
    // Mirrors a saved user: an entsec config holding the roles text, and a web profile config
    // holding the profile type spec that decides whether the user is migrated.
    return x("n=" + name + " t=b:User",
      x("n=entsec_EntsecUserConfig t=entsec:EntsecUserConfig", x("n=roles v=" + roles)),
      x("n=web_WebProfileConfig t=web:WebProfileConfig", x("n=typeSpec v=" + profile)));
  }

  BComponent root = new BComponent();
  BRoleService roleService = new BRoleService();
  BUserService userService = new BUserService();
  XElem entsecRoles = x("n=entsecRoles t=entsec:EntsecRoles",
    x("n=admin t=entsec:EntsecRole", x("n=permissionsMap v=0=rwi")),
    x("n=operator t=entsec:EntsecRole", x("n=permissionsMap v=1=rw,2=r")));

  @BeforeEach
  void migrate() throws Exception
  {
    XElem doc = new XElem("bog").addContent(x("t=b:Station", x("n=Services t=b:ServiceContainer",
      x("n=UserService t=b:UserService", entsecRoles, user("alice", "operator;Admin;siteAdmin", "entsecHx:EntsecHxProfile"),
        user("carol", "operator", "hx:DefaultHxProfile")))));
    root.add("Services", new BServiceContainer());
    BServiceContainer services = (BServiceContainer)root.get("Services");
    services.add("RoleService", roleService);
    services.add("UserService", userService);
    roleService = (BRoleService)services.get("RoleService");
    userService = (BUserService)services.get("UserService");
    // A role named like a user and a default prototype role are placed beforehand; the test
    // expects the conversion to remove both.
    roleService.add("alice", new BRole());
    roleService.add("defaultPrototype", new BRole());
    // The component the rewritten roles element becomes in the live tree; the test expects it gone
    // once conversion ends.
    userService.add("entsecMigratorRoles", new BEntsecMigratorRoles());
    for (String u : new String[] { "alice", "carol" })
    {
      userService.add(u, new BUser());
      userService.getUser(u).add("web_WebProfileConfig", new BWebProfileConfig());
    }

    BEntsecRolesConverter converter = new BEntsecRolesConverter();
    assertTrue(converter.getConvertTypes().contains("entsec:EntsecRoles"));
    // Stage one must hand back the very element it was given, rewritten in place.
    assertSame(entsecRoles, converter.convertXElem(entsecRoles, "entsec:EntsecRoles", null, doc));
    // Stage two works on the live tree, with the migrator-roles component as what to convert.
    converter.convertComplex(root, null, (BComponent)userService.get("entsecMigratorRoles"), null);
  }

  @Test
  void rolesMigrated()
  {
    // The roles element's type was rewritten to the migrator's own type.
    assertEquals("esm:EntsecMigratorRoles", entsecRoles.get("t"));
    BEntsecRole operator = (BEntsecRole)roleService.get("operator");
    // The permissions-map text carries over unchanged, in its saved order.
    assertEquals("1=rw,2=r", operator.getPermissions().encodeToString());
    // No admin role is created, and the user-named role, the prototype and the migrator-roles
    // component are all gone.
    assertNull(roleService.get("admin"));
    assertNull(roleService.get("alice"));
    assertNull(roleService.get("defaultPrototype"));
    assertNull(userService.get("entsecMigratorRoles"));
    BUser alice = userService.getUser("alice");
    // The saved list "operator;Admin;siteAdmin" comes out comma-separated, with Admin lower-cased
    // to admin.
    assertEquals("operator,admin,siteAdmin", alice.getRoles());
    assertEquals("lucid", ((BDynamicEnum)((BWebProfileConfig)alice.getMixIn(BWebProfileConfig.TYPE)).get("selectedHxTheme")).getTag());
  }

  @Test
  void userWithoutEntsecHxProfileLeftAlone()
  {
    BUser carol = userService.getUser("carol");
    // A user not on the entsec Hx profile keeps empty roles and gets no theme slot, even though
    // its saved roles name an existing role.
    assertEquals("", carol.getRoles());
    assertNull(((BWebProfileConfig)carol.getMixIn(BWebProfileConfig.TYPE)).get("selectedHxTheme"));
  }
}
