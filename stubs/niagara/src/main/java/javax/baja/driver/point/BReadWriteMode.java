// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.driver.point;

import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** Whether a proxy point reads, writes or both. */
@NiagaraEnum(range = { @Range("readonly"), @Range("readWrite"), @Range("writeonly") })
public final class BReadWriteMode extends BFrozenEnum
{
  public static final BReadWriteMode readonly = new BReadWriteMode(0);
  public static final BReadWriteMode readWrite = new BReadWriteMode(1);
  public static final BReadWriteMode writeonly = new BReadWriteMode(2);
  public static final BReadWriteMode DEFAULT = readonly;

  private BReadWriteMode(int ordinal) { super(ordinal); }

  public static final Type TYPE = Sys.loadType(BReadWriteMode.class);
}
