// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.util;

import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** A list of names, encoded separated by ';'. */
public final class BNameList extends BSimple
{
  public static final BNameList DEFAULT = new BNameList(new String[0]);

  public static BNameList make(String[] names) { return names.length == 0 ? DEFAULT : new BNameList(names.clone()); }

  private BNameList(String[] names) { this.names = names; }

  public String[] getNames() { return names.clone(); }

  public String encodeToString() { return String.join(";", names); }
  public BObject decodeFromString(String s) { return s.isEmpty() ? DEFAULT : make(s.split(";")); }

  private final String[] names;
  public static final Type TYPE = Sys.loadType(BNameList.class);
}
