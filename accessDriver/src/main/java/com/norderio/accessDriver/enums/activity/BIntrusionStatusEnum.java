package com.norderio.accessDriver.enums.activity;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraEnum(
        range = {
                @Range("arming"),
                @Range("armed"),
                @Range("disarmed"),
                @Range("allowingTimeForDisarm"),
                @Range("unableToArm")
        }
)
public final class BIntrusionStatusEnum
        extends BActivity
{
////////////////////////////////////////////////////////////////
// Enum Range
////////////////////////////////////////////////////////////////

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  @Generated
  public static final int ARMING = 0;
  @Generated
  public static final int ARMED = 1;
  @Generated
  public static final int DISARMED = 2;
  @Generated
  public static final int ALLOWING_TIME_FOR_DISARM = 3;
  @Generated
  public static final int UNABLE_TO_ARM = 4;

  /**
   * Get the enum singleton for the specified ordinal.
   */
  @Generated
  public static BIntrusionStatusEnum make(int ordinal) {
    return (BIntrusionStatusEnum)arming.getRange().get(ordinal, false);
  }

  /**
   * Get the enum singleton for the specified tag name.
   */
  @Generated
  public static BIntrusionStatusEnum make(String tag) {
    return (BIntrusionStatusEnum)arming.getRange().get(tag);
  }

  @Generated
  private BIntrusionStatusEnum(int ordinal) { super(ordinal); }

  @Generated
  public static final BIntrusionStatusEnum arming = new BIntrusionStatusEnum(ARMING);
  @Generated
  public static final BIntrusionStatusEnum armed = new BIntrusionStatusEnum(ARMED);
  @Generated
  public static final BIntrusionStatusEnum disarmed = new BIntrusionStatusEnum(DISARMED);
  @Generated
  public static final BIntrusionStatusEnum allowingTimeForDisarm = new BIntrusionStatusEnum(ALLOWING_TIME_FOR_DISARM);
  @Generated
  public static final BIntrusionStatusEnum unableToArm = new BIntrusionStatusEnum(UNABLE_TO_ARM);
  @Generated
  public static final BIntrusionStatusEnum DEFAULT = arming;

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BIntrusionStatusEnum.class);
}
