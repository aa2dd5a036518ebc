// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

/** A component mixed into a service (an agent on it). */
public interface BIMixIn extends BInterface
{
}
