// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.query.util;

import javax.baja.query.BExpression;
import javax.baja.sys.BObject;
import javax.baja.sys.BValue;

/** Expression makers. */
public final class Exprs
{
  private Exprs() {}

  /** A constant. */
  public static BExpression simple(BValue value)
  {
    return new BExpression()
    {
      public BObject eval(BObject target) { return value; }
      public String encodeToString() { return value.toString(); }
      public BObject decodeFromString(String s) { return this; }
    };
  }
}
