// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.alarm.ext;

import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** The alarm state of a source. */
@NiagaraEnum(range = {@Range("normal"), @Range("offnormal"), @Range("fault")})
public final class BAlarmState extends BFrozenEnum
{
  // The real alarm state range has more tags than these three, such as highLimit, lowLimit and
  // alert.
  public static final int NORMAL = 0;
  public static final int OFFNORMAL = 1;
  public static final int FAULT = 2;

  private BAlarmState(int ordinal) { super(ordinal); }

  public Type getType() { return TYPE; }

  public static final BAlarmState normal = new BAlarmState(NORMAL);
  public static final BAlarmState offnormal = new BAlarmState(OFFNORMAL);
  public static final BAlarmState fault = new BAlarmState(FAULT);
  public static final BAlarmState DEFAULT = normal;
  public static final Type TYPE = Sys.loadType(BAlarmState.class);
}
