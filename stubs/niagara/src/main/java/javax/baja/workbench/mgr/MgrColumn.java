// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.workbench.mgr;

import javax.baja.sys.BComplex;
import javax.baja.sys.Context;
import javax.baja.sys.Property;

/** A column of a manager's table: its name and a row's value in it. */
public abstract class MgrColumn
{
  public static final int EDITABLE = 0x01;

  protected MgrColumn(String name, int flags) { this.name = name; this.flags = flags; }

  public String getName() { return name; }
  public String getDisplayName(Context cx) { return name; }
  public int getFlags() { return flags; }
  public abstract Object get(Object row);

  /** The row component's name. */
  public static class Name extends MgrColumn
  {
    public Name() { super("name", 0); }
    public Object get(Object row) { return ((BComplex)row).getName(); }
  }

  /** The value at a path of properties from the row. */
  public static class PropPath extends MgrColumn
  {
    public PropPath(Property[] path, int flags)
    {
      super(path[path.length - 1].getName(), flags);
      this.path = path.clone();
    }

    public Property[] getPropPath() { return path.clone(); }

    public Object get(Object row)
    {
      Object v = row;
      for (Property p : path) v = v instanceof BComplex && ((BComplex)v).getSlot(p.getName()) != null ? ((BComplex)v).get(p) : null;
      return v;
    }

    private final Property[] path;
  }

  private final String name;
  private final int flags;
}
