// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.util;

import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** The spec of a type, "module:Name". */
public final class BTypeSpec extends BSimple
{
  public static final BTypeSpec NULL = new BTypeSpec("");
  public static final BTypeSpec DEFAULT = NULL;

  public static BTypeSpec make(String spec) { return spec == null || spec.isEmpty() ? NULL : new BTypeSpec(spec); }

  public static BTypeSpec make(Type type) { return make(type.toString()); }

  private BTypeSpec(String spec) { this.spec = spec; }

  public Type getResolvedType() { return Sys.getType(spec); }

  public String encodeToString() { return spec; }
  public BObject decodeFromString(String s) { return make(s); }

  private final String spec;
  public static final Type TYPE = Sys.loadType(BTypeSpec.class);
}
