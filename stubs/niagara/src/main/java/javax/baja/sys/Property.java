// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

public final class Property extends Slot
{
  Property(int flags, BValue def, BFacets facets, Class<?> declaring)
  {
    super(flags, facets, declaring);
    this.def = def;
  }

  public BValue getDefaultValue() { return def; }

  public Type getType() { return def == null ? BValue.TYPE : def.getType(); }

  final BValue def;
}
