// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.io;

/** Decodes values from a station file. */
public class ValueDocDecoder
{
  /** Resolves the type names met while decoding. */
  public interface ITypeResolver { }
}
