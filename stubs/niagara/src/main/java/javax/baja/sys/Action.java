// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

public final class Action extends Slot
{
  Action(int flags, BValue paramDefault, BFacets facets, Class<?> declaring)
  {
    super(flags, facets, declaring);
    this.paramDefault = paramDefault;
  }

  public BValue getParameterDefault() { return paramDefault; }

  final BValue paramDefault;
}
