// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

/** Context handed along with a change or an action: its facets. */
public interface Context
{
  default BFacets getFacets() { return BFacets.NULL; }

  default Object getFacet(String name) { return getFacets().get(name); }

  Context NULL = new Context() {};
}
