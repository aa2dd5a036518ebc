// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.naming;

import javax.baja.sys.BComplex;
import javax.baja.sys.BComponent;
import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.BValue;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * An address of an object in the station: "slot:/a/b" (or "station:|slot:/a/b"), a plain
 * "/a/b", "h:handle", or "service:module:Type".
 */
public final class BOrd extends BSimple
{
  public static final BOrd NULL = new BOrd("null");
  public static final BOrd DEFAULT = NULL;

  public static BOrd make(String s) { return s == null || s.isEmpty() || s.equals("null") ? NULL : new BOrd(s); }

  private BOrd(String s) { this.s = s; }

  public boolean isNull() { return this == NULL || s.equals("null"); }

  public BObject get() { return get(Sys.getStation()); }

  /** Resolves against the base's station root. */
  public BObject get(BObject base)
  {
    // Only the station, service, h and slot schemes are read here; any other ord, such as a file
    // or module ord that Niagara resolves, is walked as a relative slot path and throws
    // UnresolvedException unless the base has a slot of that name.
    String body = s.startsWith("station:|") ? s.substring(9) : s;
    BComplex root = Sys.getStation();
    if (root == null && base instanceof BComplex) { root = (BComplex)base; while (root.getParent() != null) root = root.getParent(); }
    if (body.startsWith("service:")) return (BObject)Sys.getService(Sys.getType(body.substring(8)));
    if (body.startsWith("h:")) return find(root, body.substring(2));
    if (body.startsWith("slot:")) body = body.substring(5);
    BValue v = (BValue)(body.startsWith("/") ? root : base);
    for (String n : new SlotPath(body).getNames())
    {
      if (n.isEmpty() || n.equals(".")) continue;
      if (n.equals("..")) { v = ((BComplex)v).getParent(); continue; }
      if (!(v instanceof BComplex) || ((BComplex)v).getProperty(n) == null) throw new UnresolvedException(s);
      v = ((BComplex)v).get(n);
    }
    if (v == null) throw new UnresolvedException(s);
    return v;
  }

  private BObject find(BComplex c, String handle)
  {
    if (c instanceof BComponent && ((BComponent)c).getHandle().equals(handle)) return c;
    if (c != null)
      for (BComplex k : c.getChildren(BComplex.class))
      {
        BObject f = find(k, handle);
        if (f != null) return f;
      }
    if (c == Sys.getStation()) throw new UnresolvedException("h:" + handle);
    return null;
  }

  public String encodeToString() { return s; }
  public BObject decodeFromString(String s) { return make(s); }
  public String toString() { return s; }

  private final String s;
  public static final Type TYPE = Sys.loadType(BOrd.class);
}
