// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.util;

import javax.baja.sys.BComplex;
import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * A text pattern whose %a.b.c% parts are read from an object: each name is a property,
 * "parent" or "displayName"; a part that does not resolve reads empty.
 */
public final class BFormat extends BSimple
{
  public static final BFormat DEFAULT = new BFormat("");

  public static BFormat make(String pattern) { return pattern == null || pattern.isEmpty() ? DEFAULT : new BFormat(pattern); }

  private BFormat(String pattern) { this.pattern = pattern; }

  public String getFormat() { return pattern; }

  public String format(Object target) { return format(target, null); }

  public String format(Object target, Context cx)
  {
    StringBuilder sb = new StringBuilder();
    int at = 0;
    for (int a = pattern.indexOf('%'); a >= 0; a = pattern.indexOf('%', at))
    {
      int b = pattern.indexOf('%', a + 1);
      if (b < 0) break;
      sb.append(pattern, at, a).append(resolve(target, pattern.substring(a + 1, b), cx));
      at = b + 1;
    }
    return sb.append(pattern.substring(at)).toString();
  }

  private static String resolve(Object target, String path, Context cx)
  {
    Object v = target;
    for (String n : path.split("\\."))
    {
      if (!(v instanceof BComplex)) return "";
      BComplex c = (BComplex)v;
      if (n.equals("parent")) v = c.getParent();
      else if (n.equals("displayName")) return c.getDisplayName(cx);
      else v = c.getProperty(n) == null ? null : c.get(n);
    }
    return v instanceof BObject ? ((BObject)v).toString(cx) : v == null ? "" : v.toString();
  }

  public String encodeToString() { return pattern; }
  public BObject decodeFromString(String s) { return make(s); }

  private final String pattern;
  public static final Type TYPE = Sys.loadType(BFormat.class);
}
