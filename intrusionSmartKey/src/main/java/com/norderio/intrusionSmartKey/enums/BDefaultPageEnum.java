package com.norderio.intrusionSmartKey.enums;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Name:        BDefaultPageEnum
 * <p>Description: Implementation to support Default Page
 */

@NiagaraType
@NiagaraEnum(
        range = {
                @Range("summary"),
                @Range("time")
        }
)
public final class BDefaultPageEnum extends BFrozenEnum {

  @Generated
  public static final int SUMMARY = 0;
  @Generated
  public static final int TIME = 1;

  /**
   * Return the static singleton instance of this enum for
   * the specified ordinal ordinal.  In many cases -- like
   * properties -- this is the default instance assigned
   * for the property's value.
   */
  @Generated
  public static BDefaultPageEnum make(int ordinal) { return (BDefaultPageEnum)summary.getRange().get(ordinal, false); }

  /**
   * Return the static singleton instance of this enum for
   * the string ordinal.  In many cases -- like
   * properties -- this is the default instance assigned
   * for the property's value.
   */
  @Generated
  public static BDefaultPageEnum make(String tag) { return (BDefaultPageEnum)summary.getRange().get(tag); }



  /**
   * Summary constant singleton static instance.
  */
  @Generated
  public static final BDefaultPageEnum summary = new BDefaultPageEnum(SUMMARY);
  @Generated
  public static final BDefaultPageEnum time = new BDefaultPageEnum(TIME);


  /** Private constructor */
  @Generated
  private BDefaultPageEnum(int ordinal)
  {
    super(ordinal);
  }

  @Generated
  public static final BDefaultPageEnum DEFAULT = summary;


  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BDefaultPageEnum.class);
}
