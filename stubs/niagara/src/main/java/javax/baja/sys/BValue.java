// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

/** A value that can sit in a property slot. */
public abstract class BValue extends BObject
{
  /** Simples are immutable and shared; complexes are copied. */
  public BValue newCopy() { return this; }

  public BValue newCopy(boolean exact) { return newCopy(); }

  public static final Type TYPE = Sys.loadType(BValue.class);
}
