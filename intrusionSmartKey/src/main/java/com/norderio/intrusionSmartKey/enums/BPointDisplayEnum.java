package com.norderio.intrusionSmartKey.enums;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Name:        BPointDisplayEnum
 * <p>Description: Implementation to support Display paths
 */

@NiagaraType
@NiagaraEnum(
        range = {
                @Range("normalPath"),
                @Range("reversePath"),
                @Range("noPath")
        }
)
public final class BPointDisplayEnum extends BFrozenEnum {

  @Generated
  public static final int NORMAL_PATH = 0;
  @Generated
  public static final int REVERSE_PATH = 1;
  @Generated
  public static final int NO_PATH = 2;

  /**
   * Return the static singleton instance of this enum for
   * the specified ordinal ordinal.  In many cases -- like
   * properties -- this is the default instance assigned
   * for the property's value.
   */
  @Generated
  public static BPointDisplayEnum make(int ordinal) { return (BPointDisplayEnum)normalPath.getRange().get(ordinal, false); }

  /**
   * Return the static singleton instance of this enum for
   * the string ordinal.  In many cases -- like
   * properties -- this is the default instance assigned
   * for the property's value.
   */
  @Generated
  public static BPointDisplayEnum make(String tag) { return (BPointDisplayEnum)normalPath.getRange().get(tag); }



  /**
   * Normal Path constant singleton static instance.
  */
  @Generated
  public static final BPointDisplayEnum normalPath = new BPointDisplayEnum(NORMAL_PATH);
  @Generated
  public static final BPointDisplayEnum reversePath = new BPointDisplayEnum(REVERSE_PATH);
  @Generated
  public static final BPointDisplayEnum noPath = new BPointDisplayEnum(NO_PATH);


  /** Private constructor */
  @Generated
  private BPointDisplayEnum(int ordinal)
  {
    super(ordinal);
  }

  @Generated
  public static final BPointDisplayEnum DEFAULT = normalPath;


  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BPointDisplayEnum.class);
}
