// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.query;

import javax.baja.sys.BObject;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BTypeSpec;

/** The objects of one type (and its subtypes). */
public final class BSingleExtent extends BExtent
{
  public static final BSingleExtent DEFAULT = new BSingleExtent(BTypeSpec.NULL);

  public BSingleExtent(BTypeSpec spec) { this.spec = spec; }


  public boolean includes(BObject o) { return !spec.equals(BTypeSpec.NULL) && o.getType().is(spec.getResolvedType()); }

  public String encodeToString() { return spec.encodeToString(); }
  public BObject decodeFromString(String s) { return new BSingleExtent(BTypeSpec.make(s)); }

  private final BTypeSpec spec;
  public static final Type TYPE = Sys.loadType(BSingleExtent.class);
}
