// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

public final class Topic extends Slot
{
  Topic(int flags, Type eventType, BFacets facets, Class<?> declaring)
  {
    super(flags, facets, declaring);
    this.eventType = eventType;
  }

  final Type eventType;
}
