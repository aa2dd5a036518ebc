package com.norderio.accessDriver.enums;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraEnum(range = {@Range("follow"), @Range("inverse"), @Range("toggleOnActive"), @Range("toggleOnInactive")})
public final class BRelayEnum
  extends BFrozenEnum
{

  @Generated
  public static final int FOLLOW = 0;
  @Generated
  public static final int INVERSE = 1;
  @Generated
  public static final int TOGGLE_ON_ACTIVE = 2;
  @Generated
  public static final int TOGGLE_ON_INACTIVE = 3;

////////////////////////////////////////////////////////////////
// BFrozenEnum
////////////////////////////////////////////////////////////////

  /**
   * Factory method with ordinal.
   */
  
  @Generated
  public static BRelayEnum make(int ordinal)
  {
    return (BRelayEnum)follow.getRange().get(ordinal, false);
  }

  /**
   * Factory method with tag.
   */
  
  @Generated
  public static BRelayEnum make(String tag)
  {
    return (BRelayEnum)follow.getRange().get(tag);
  }

  /**
   * Private constructor.
   */
  @Generated
  private BRelayEnum(int ordinal)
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
 * BRelayEnum.FOLLOW enum.
 */
  @Generated
  public static final BRelayEnum follow = new BRelayEnum(FOLLOW);
/**
 * BRelayEnum.INVERSE enum.
 */
  @Generated
  public static final BRelayEnum inverse = new BRelayEnum(INVERSE);
/**
 * BRelayEnum.TOGGLE_ON_ACTIVE enum.
 */
  @Generated
  public static final BRelayEnum toggleOnActive = new BRelayEnum(TOGGLE_ON_ACTIVE);
/**
 * BRelayEnum.TOGGLE_ON_INACTIVE enum.
 */
  @Generated
  public static final BRelayEnum toggleOnInactive = new BRelayEnum(TOGGLE_ON_INACTIVE);
/**
 * BRelayEnum.DEFAULT enum.
 */
@Generated
public static final BRelayEnum DEFAULT = follow;
/**
 * Type literal for Enum.
 */
@Generated
public static final Type TYPE = Sys.loadType(BRelayEnum.class);

}
