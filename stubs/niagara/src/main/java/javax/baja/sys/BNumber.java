// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

public abstract class BNumber extends BSimple
{
  public abstract double getNumeric();
  public int getInt() { return (int)getNumeric(); }
  public static final Type TYPE = Sys.loadType(BNumber.class);
}
