// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.ui;

import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** A border style, kept by name. */
public final class BBorder extends BSimple
{
  public static final BBorder none = new BBorder("none");
  public static final BBorder groove = new BBorder("groove");
  public static final BBorder DEFAULT = none;

  private BBorder(String s) { this.s = s; }

  public String encodeToString() { return s; }
  public BObject decodeFromString(String s) { return new BBorder(s); }

  private final String s;

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BBorder.class);
}
