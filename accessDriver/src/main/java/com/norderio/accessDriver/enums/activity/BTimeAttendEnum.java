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
                @Range("none"),
                @Range("clockIn"),
                @Range("clockOut")
        }
)
public final class BTimeAttendEnum
        extends BActivity
{
////////////////////////////////////////////////////////////////
// Enum Range
////////////////////////////////////////////////////////////////

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  @Generated
  public static final int NONE = 0;
  @Generated
  public static final int CLOCK_IN = 1;
  @Generated
  public static final int CLOCK_OUT = 2;

  /**
   * Get the enum singleton for the specified ordinal.
   */
  @Generated
  public static BTimeAttendEnum make(int ordinal) {
    return (BTimeAttendEnum)none.getRange().get(ordinal, false);
  }

  /**
   * Get the enum singleton for the specified tag name.
   */
  @Generated
  public static BTimeAttendEnum make(String tag) {
    return (BTimeAttendEnum)none.getRange().get(tag);
  }

  @Generated
  private BTimeAttendEnum(int ordinal) { super(ordinal); }

  @Generated
  public static final BTimeAttendEnum none = new BTimeAttendEnum(NONE);
  @Generated
  public static final BTimeAttendEnum clockIn = new BTimeAttendEnum(CLOCK_IN);
  @Generated
  public static final BTimeAttendEnum clockOut = new BTimeAttendEnum(CLOCK_OUT);
  @Generated
  public static final BTimeAttendEnum DEFAULT = none;

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BTimeAttendEnum.class);
}
