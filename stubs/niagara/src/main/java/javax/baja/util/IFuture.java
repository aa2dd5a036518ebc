// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.util;

/** The answer of work posted to a worker, to come. */
public interface IFuture
{
}
