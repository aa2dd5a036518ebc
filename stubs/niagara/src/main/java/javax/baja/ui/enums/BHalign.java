// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.ui.enums;

import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** Horizontal alignment. */
@NiagaraType
@NiagaraEnum(range = {@Range("left"), @Range("center"), @Range("right"), @Range("fill")})
public final class BHalign extends BFrozenEnum
{
  public static final BHalign left = new BHalign(0);
  public static final BHalign center = new BHalign(1);
  public static final BHalign right = new BHalign(2);
  public static final BHalign fill = new BHalign(3);

  private BHalign(int ordinal) { super(ordinal); }

  public static final BHalign DEFAULT = left;

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BHalign.class);
}
