// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

/** Marker of host interface types. */
public interface BInterface
{
  Type getType();
}
