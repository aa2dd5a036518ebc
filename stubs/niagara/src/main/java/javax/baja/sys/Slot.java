// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

/**
 * A named member of a complex: property, action or topic. Frozen slots are static fields,
 * named after their field the first time the name is asked for.
 */
public abstract class Slot
{
  Slot(int flags, BFacets facets, Class<?> declaring)
  {
    this.flags = flags;
    this.facets = facets == null ? BFacets.NULL : facets;
    this.declaring = declaring;
  }

  public String getName()
  {
    if (name == null && declaring != null) SlotTable.nameSlots(declaring);
    return name;
  }

  public String getDefaultDisplayName(Context cx) { return getName(); }
  public BFacets getFacets() { return facets; }
  public boolean isDynamic() { return declaring == null; }
  public boolean isAction() { return this instanceof Action; }
  public boolean isTopic() { return this instanceof Topic; }

  public boolean equals(Object o)
  {
    return o instanceof Slot && o.getClass() == getClass() && java.util.Objects.equals(((Slot)o).getName(), getName());
  }

  public int hashCode() { return String.valueOf(getName()).hashCode(); }

  public String toString() { return getName(); }

  String name;
  int flags;
  BFacets facets;
  final Class<?> declaring;
}
