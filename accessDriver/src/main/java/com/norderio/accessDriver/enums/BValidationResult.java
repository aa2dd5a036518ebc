package com.norderio.accessDriver.enums;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraEnum(range = {@Range("valid"), @Range("invalid"), @Range("waiting")})
public final class BValidationResult
  extends BFrozenEnum
{

  @Generated
  public static final int VALID = 0;
  @Generated
  public static final int INVALID = 1;
  @Generated
  public static final int WAITING = 2;

////////////////////////////////////////////////////////////////
// BFrozenEnum
////////////////////////////////////////////////////////////////

  /**
   * Factory method with ordinal.
   */
  
  @Generated
  public static BValidationResult make(int ordinal)
  {
    return (BValidationResult)valid.getRange().get(ordinal, false);
  }

  /**
   * Factory method with tag.
   */
  
  @Generated
  public static BValidationResult make(String tag)
  {
    return (BValidationResult)valid.getRange().get(tag);
  }

  /**
   * Private constructor.
   */
  @Generated
  private BValidationResult(int ordinal)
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
 * BValidationResult.VALID enum.
 */
  @Generated
  public static final BValidationResult valid = new BValidationResult(VALID);
/**
 * BValidationResult.INVALID enum.
 */
  @Generated
  public static final BValidationResult invalid = new BValidationResult(INVALID);
/**
 * BValidationResult.WAITING enum.
 */
  @Generated
  public static final BValidationResult waiting = new BValidationResult(WAITING);
/**
 * BValidationResult.DEFAULT enum.
 */
@Generated
public static final BValidationResult DEFAULT = valid;
/**
 * Type literal for Enum.
 */
@Generated
public static final Type TYPE = Sys.loadType(BValidationResult.class);

}
