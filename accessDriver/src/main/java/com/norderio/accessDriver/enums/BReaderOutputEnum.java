package com.norderio.accessDriver.enums;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraEnum(range = {@Range("inactive"), @Range("unlockTime"), @Range("followStrikeState"), @Range("customTime"),
        @Range("burst"), @Range("active"), @Range("auto"), @Range("burstBeep"), @Range("burstFlash")})
public final class BReaderOutputEnum
  extends BFrozenEnum
{

  @Generated
  public static final int INACTIVE = 0;
  @Generated
  public static final int UNLOCK_TIME = 1;
  @Generated
  public static final int FOLLOW_STRIKE_STATE = 2;
  @Generated
  public static final int CUSTOM_TIME = 3;
  @Generated
  public static final int BURST = 4;
  @Generated
  public static final int ACTIVE = 5;
  @Generated
  public static final int AUTO = 6;
  @Generated
  public static final int BURST_BEEP = 7;
  @Generated
  public static final int BURST_FLASH = 8;

////////////////////////////////////////////////////////////////
// BFrozenEnum
////////////////////////////////////////////////////////////////

  /**
   * Factory method with ordinal.
   */
  
  @Generated
  public static BReaderOutputEnum make(int ordinal)
  {
    return (BReaderOutputEnum)inactive.getRange().get(ordinal, false);
  }

  /**
   * Factory method with tag.
   */
  
  @Generated
  public static BReaderOutputEnum make(String tag)
  {
    return (BReaderOutputEnum)inactive.getRange().get(tag);
  }

  /**
   * Private constructor.
   */
  @Generated
  private BReaderOutputEnum(int ordinal)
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
 * BReaderOutputEnum.INACTIVE enum.
 */
  @Generated
  public static final BReaderOutputEnum inactive = new BReaderOutputEnum(INACTIVE);
/**
 * BReaderOutputEnum.UNLOCK_TIME enum.
 */
  @Generated
  public static final BReaderOutputEnum unlockTime = new BReaderOutputEnum(UNLOCK_TIME);
/**
 * BReaderOutputEnum.FOLLOW_STRIKE_STATE enum.
 */
  @Generated
  public static final BReaderOutputEnum followStrikeState = new BReaderOutputEnum(FOLLOW_STRIKE_STATE);
/**
 * BReaderOutputEnum.CUSTOM_TIME enum.
 */
  @Generated
  public static final BReaderOutputEnum customTime = new BReaderOutputEnum(CUSTOM_TIME);
/**
 * BReaderOutputEnum.BURST enum.
 */
  @Generated
  public static final BReaderOutputEnum burst = new BReaderOutputEnum(BURST);
/**
 * BReaderOutputEnum.ACTIVE enum.
 */
  @Generated
  public static final BReaderOutputEnum active = new BReaderOutputEnum(ACTIVE);
/**
 * BReaderOutputEnum.AUTO enum.
 */
  @Generated
  public static final BReaderOutputEnum auto = new BReaderOutputEnum(AUTO);
/**
 * BReaderOutputEnum.BURST_BEEP enum.
 */
  @Generated
  public static final BReaderOutputEnum burstBeep = new BReaderOutputEnum(BURST_BEEP);
/**
 * BReaderOutputEnum.BURST_FLASH enum.
 */
  @Generated
  public static final BReaderOutputEnum burstFlash = new BReaderOutputEnum(BURST_FLASH);
/**
 * BReaderOutputEnum.DEFAULT enum.
 */
@Generated
public static final BReaderOutputEnum DEFAULT = inactive;
/**
 * Type literal for Enum.
 */
@Generated
public static final Type TYPE = Sys.loadType(BReaderOutputEnum.class);

}
