// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

/** A struct of dynamic values only. */
public class BVector extends BStruct
{
  public static final Type TYPE = Sys.loadType(BVector.class);
}
