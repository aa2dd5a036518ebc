package com.norderio.entsec.intrusion;

import com.norderio.accessDriver.enums.activity.BActivity;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * The PIN activities an intrusion keypad alerts on.
 */
@NiagaraType
@NiagaraEnum(
        range = {
                @Range("invalidPinNumber"),
                @Range("noActiveSchedule")
        }
)
public final class BPinActivity
        extends BActivity
{
  @Generated
  public static final int INVALID_PIN_NUMBER = 0;
  @Generated
  public static final int NO_ACTIVE_SCHEDULE = 1;

  @Generated
  public static final BPinActivity invalidPinNumber = new BPinActivity(INVALID_PIN_NUMBER);
  @Generated
  public static final BPinActivity noActiveSchedule = new BPinActivity(NO_ACTIVE_SCHEDULE);

  @Generated
  private BPinActivity(int ordinal) { super(ordinal); }

  @Generated
  public static final BPinActivity DEFAULT = invalidPinNumber;

  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BPinActivity.class);
}
