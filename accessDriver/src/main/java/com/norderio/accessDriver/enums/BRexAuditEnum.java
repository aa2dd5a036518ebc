package com.norderio.accessDriver.enums;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraEnum(range = {@Range("none"), @Range("unlocked"), @Range("opened"), @Range("unlockedOrOpened")})
public final class BRexAuditEnum
  extends BFrozenEnum
{

  @Generated
  public static final int NONE = 0;
  @Generated
  public static final int UNLOCKED = 1;
  @Generated
  public static final int OPENED = 2;
  @Generated
  public static final int UNLOCKED_OR_OPENED = 3;

////////////////////////////////////////////////////////////////
// BFrozenEnum
////////////////////////////////////////////////////////////////

  /**
   * Factory method with ordinal.
   */
  
  @Generated
  public static BRexAuditEnum make(int ordinal)
  {
    return (BRexAuditEnum)none.getRange().get(ordinal, false);
  }

  /**
   * Factory method with tag.
   */
  
  @Generated
  public static BRexAuditEnum make(String tag)
  {
    return (BRexAuditEnum)none.getRange().get(tag);
  }

  /**
   * Private constructor.
   */
  @Generated
  private BRexAuditEnum(int ordinal)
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
 * BRexAuditEnum.NONE enum.
 */
  @Generated
  public static final BRexAuditEnum none = new BRexAuditEnum(NONE);
/**
 * BRexAuditEnum.UNLOCKED enum.
 */
  @Generated
  public static final BRexAuditEnum unlocked = new BRexAuditEnum(UNLOCKED);
/**
 * BRexAuditEnum.OPENED enum.
 */
  @Generated
  public static final BRexAuditEnum opened = new BRexAuditEnum(OPENED);
/**
 * BRexAuditEnum.UNLOCKED_OR_OPENED enum.
 */
  @Generated
  public static final BRexAuditEnum unlockedOrOpened = new BRexAuditEnum(UNLOCKED_OR_OPENED);
/**
 * BRexAuditEnum.DEFAULT enum.
 */
@Generated
public static final BRexAuditEnum DEFAULT = none;
/**
 * Type literal for Enum.
 */
@Generated
public static final Type TYPE = Sys.loadType(BRexAuditEnum.class);

}
