// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.kitControl.enums;

import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** Which count of an alarm class a relay follows. */
@NiagaraEnum(range = { @Range("totalAlarmCount"), @Range("unackedAlarmCount") })
public final class BAlarmCountEnum extends BFrozenEnum
{
  public static final BAlarmCountEnum totalAlarmCount = new BAlarmCountEnum(0);
  public static final BAlarmCountEnum unackedAlarmCount = new BAlarmCountEnum(1);
  public static final BAlarmCountEnum DEFAULT = totalAlarmCount;

  private BAlarmCountEnum(int ordinal) { super(ordinal); }

  public static final Type TYPE = Sys.loadType(BAlarmCountEnum.class);
}
