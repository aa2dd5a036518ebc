package com.norderio.accessDriver.enums;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraEnum(range = {@Range("normal"), @Range("doorForced"), @Range("doorHeldOpen"), @Range("intrusionTimeout"),
        @Range("supervisionFault"), @Range("exitRequestTimeout")})
public final class BSecurityAlgorithmEnum
  extends BFrozenEnum
{

  @Generated
  public static final int NORMAL = 0;
  @Generated
  public static final int DOOR_FORCED = 1;
  @Generated
  public static final int DOOR_HELD_OPEN = 2;
  @Generated
  public static final int INTRUSION_TIMEOUT = 3;
  @Generated
  public static final int SUPERVISION_FAULT = 4;
  @Generated
  public static final int EXIT_REQUEST_TIMEOUT = 5;

////////////////////////////////////////////////////////////////
// BFrozenEnum
////////////////////////////////////////////////////////////////

  /**
   * Factory method with ordinal.
   */
  
  @Generated
  public static BSecurityAlgorithmEnum make(int ordinal)
  {
    return (BSecurityAlgorithmEnum)normal.getRange().get(ordinal, false);
  }

  /**
   * Factory method with tag.
   */
  
  @Generated
  public static BSecurityAlgorithmEnum make(String tag)
  {
    return (BSecurityAlgorithmEnum)normal.getRange().get(tag);
  }

  /**
   * Private constructor.
   */
  @Generated
  private BSecurityAlgorithmEnum(int ordinal)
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
 * BSecurityAlgorithmEnum.NORMAL enum.
 */
  @Generated
  public static final BSecurityAlgorithmEnum normal = new BSecurityAlgorithmEnum(NORMAL);
/**
 * BSecurityAlgorithmEnum.DOOR_FORCED enum.
 */
  @Generated
  public static final BSecurityAlgorithmEnum doorForced = new BSecurityAlgorithmEnum(DOOR_FORCED);
/**
 * BSecurityAlgorithmEnum.DOOR_HELD_OPEN enum.
 */
  @Generated
  public static final BSecurityAlgorithmEnum doorHeldOpen = new BSecurityAlgorithmEnum(DOOR_HELD_OPEN);
/**
 * BSecurityAlgorithmEnum.INTRUSION_TIMEOUT enum.
 */
  @Generated
  public static final BSecurityAlgorithmEnum intrusionTimeout = new BSecurityAlgorithmEnum(INTRUSION_TIMEOUT);
/**
 * BSecurityAlgorithmEnum.SUPERVISION_FAULT enum.
 */
  @Generated
  public static final BSecurityAlgorithmEnum supervisionFault = new BSecurityAlgorithmEnum(SUPERVISION_FAULT);
/**
 * BSecurityAlgorithmEnum.EXIT_REQUEST_TIMEOUT enum.
 */
  @Generated
  public static final BSecurityAlgorithmEnum exitRequestTimeout = new BSecurityAlgorithmEnum(EXIT_REQUEST_TIMEOUT);
/**
 * BSecurityAlgorithmEnum.DEFAULT enum.
 */
@Generated
public static final BSecurityAlgorithmEnum DEFAULT = normal;
/**
 * Type literal for Enum.
 */
@Generated
public static final Type TYPE = Sys.loadType(BSecurityAlgorithmEnum.class);

}
