// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

public abstract class BNumber extends BSimple
{
  public static final Type TYPE = Sys.loadType(BNumber.class);
}
