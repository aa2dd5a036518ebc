// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

import java.io.IOException;

/** An immutable value that encodes to a string. */
public abstract class BSimple extends BValue
{
  public abstract String encodeToString() throws IOException;

  public abstract BObject decodeFromString(String s) throws IOException;

  public boolean equals(Object o)
  {
    try { return o != null && o.getClass() == getClass() && ((BSimple)o).encodeToString().equals(encodeToString()); }
    catch (IOException e) { return false; }
  }

  public int hashCode()
  {
    try { return encodeToString().hashCode(); } catch (IOException e) { return 0; }
  }

  /** The shared instance of this value. */
  public BSimple intern() { return this; }

  public String toString()
  {
    try { return encodeToString(); } catch (IOException e) { return super.toString(); }
  }

  public static final Type TYPE = Sys.loadType(BSimple.class);
}
