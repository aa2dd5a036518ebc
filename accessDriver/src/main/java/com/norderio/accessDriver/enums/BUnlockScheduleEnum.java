package com.norderio.accessDriver.enums;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraEnum(range = {@Range("normal"), @Range("unlockOnFirstValidation"), @Range("unlockAndRelock"),
        @Range("followAnotherStrike")})
public final class BUnlockScheduleEnum
  extends BFrozenEnum
{

  @Generated
  public static final int NORMAL = 0;
  @Generated
  public static final int UNLOCK_ON_FIRST_VALIDATION = 1;
  @Generated
  public static final int UNLOCK_AND_RELOCK = 2;
  @Generated
  public static final int FOLLOW_ANOTHER_STRIKE = 3;

////////////////////////////////////////////////////////////////
// BFrozenEnum
////////////////////////////////////////////////////////////////

  /**
   * Factory method with ordinal.
   */
  
  @Generated
  public static BUnlockScheduleEnum make(int ordinal)
  {
    return (BUnlockScheduleEnum)normal.getRange().get(ordinal, false);
  }

  /**
   * Factory method with tag.
   */
  
  @Generated
  public static BUnlockScheduleEnum make(String tag)
  {
    return (BUnlockScheduleEnum)normal.getRange().get(tag);
  }

  /**
   * Private constructor.
   */
  @Generated
  private BUnlockScheduleEnum(int ordinal)
  {
    super(ordinal);
  }
  
  /**
   * Get the type.
   */
  @Override
  @Generated

public Type getType() { return TYPE; }

/**
 * BUnlockScheduleEnum.NORMAL enum.
 */
  @Generated
  public static final BUnlockScheduleEnum normal = new BUnlockScheduleEnum(NORMAL);
/**
 * BUnlockScheduleEnum.UNLOCK_ON_FIRST_VALIDATION enum.
 */
  @Generated
  public static final BUnlockScheduleEnum unlockOnFirstValidation = new BUnlockScheduleEnum(UNLOCK_ON_FIRST_VALIDATION);
/**
 * BUnlockScheduleEnum.UNLOCK_AND_RELOCK enum.
 */
  @Generated
  public static final BUnlockScheduleEnum unlockAndRelock = new BUnlockScheduleEnum(UNLOCK_AND_RELOCK);
/**
 * BUnlockScheduleEnum.FOLLOW_ANOTHER_STRIKE enum.
 */
  @Generated
  public static final BUnlockScheduleEnum followAnotherStrike = new BUnlockScheduleEnum(FOLLOW_ANOTHER_STRIKE);
/**
 * BUnlockScheduleEnum.DEFAULT enum.
 */
@Generated
public static final BUnlockScheduleEnum DEFAULT = normal;
/**
 * Type literal for Enum.
 */
@Generated
public static final Type TYPE = Sys.loadType(BUnlockScheduleEnum.class);

}
