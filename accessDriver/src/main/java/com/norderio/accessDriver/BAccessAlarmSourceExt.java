package com.norderio.accessDriver;

import com.norderio.accessDriver.enums.BSecurityAlgorithmEnum;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.status.BStatusBoolean;
import javax.baja.status.BStatusValue;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * The alarm extension of an access point, whose security algorithm says when the
 * point is offnormal.
 */
@NiagaraType
@NiagaraProperty(
  name = "algorithm",
  type = "BSecurityAlgorithmEnum",
  defaultValue = "BSecurityAlgorithmEnum.normal",
  flags = Flags.READONLY
)
public class BAccessAlarmSourceExt
  extends BSecAlarmSourceExt
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  @Generated
  public static final Property algorithm = newProperty(Flags.READONLY, BSecurityAlgorithmEnum.normal, null);
  @Generated
  public BSecurityAlgorithmEnum getAlgorithm() { return (BSecurityAlgorithmEnum)get(algorithm); }
  @Generated
  public void setAlgorithm(BSecurityAlgorithmEnum v) { set(algorithm, v, null); }

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BAccessAlarmSourceExt.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  public BAccessAlarmSourceExt() { }

  public BAccessAlarmSourceExt(BSecurityAlgorithmEnum algorithm)
  {
    setAlgorithm(algorithm);
  }

  /** A supervision fault is a point in fault; the other algorithms alarm on an active point. */
  @Override
  protected boolean isOffnormal(BStatusValue out)
  {
    if (getAlgorithm() == BSecurityAlgorithmEnum.normal) return false;
    if (getAlgorithm() == BSecurityAlgorithmEnum.supervisionFault) return out.getStatus().isFault();
    return out instanceof BStatusBoolean && ((BStatusBoolean)out).getValue();
  }
}
