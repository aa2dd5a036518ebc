package com.norderio.accessControl;

import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BBadgeStatus contains possible BadgeStatuses: issueable, active, disabled,
 * lost or unknown
 *
 */
@NiagaraType
@NiagaraEnum
(
        range =
                {

                        @Range("issueable"),
                        @Range("active"),
                        @Range("disabled"),
                        @Range("lost"),
                        @Range("unknown")

                }
)
public final class BBadgeStatus extends BFrozenEnum {

/*+ ------------ BEGIN BAJA CODE AREA - DO NOT EDIT ------------ +*/
// BEGIN CODEGEN

  //region Range

////////////////////////////////////////////////////////////////
// Range
////////////////////////////////////////////////////////////////

  public static final int ISSUEABLE           = 0;
  public static final int ACTIVE            = 1;
  public static final int DISABLED           = 2;
  public static final int LOST          = 3;
  public static final int UNKNOWN          = 4;

  /** Range value for "issueable" */
  public static final BBadgeStatus issueable = new BBadgeStatus(ISSUEABLE);
  /** Range value for "active" */
  public static final BBadgeStatus active = new BBadgeStatus(ACTIVE);
  /** Range value for "disabled" */
  public static final BBadgeStatus disabled = new BBadgeStatus(DISABLED);
  /** Range value for "lost" */
  public static final BBadgeStatus lost = new BBadgeStatus(LOST);
  /** Range value for "unknown" */
  public static final BBadgeStatus unknown = new BBadgeStatus(UNKNOWN);

  /** Factory method with ordinal. */
  public static BBadgeStatus make(int ordinal)
  {
    return (BBadgeStatus)issueable.getRange().get(ordinal, false);
  }

  /** Factory method with tag. */
  public static BBadgeStatus make(String tag)
  {
    return (BBadgeStatus)issueable.getRange().get(tag);
  }

  /** Private constructor. */
  private BBadgeStatus(int ordinal)
  {
    super(ordinal);
  }

  //endregion Range

  //region Property "default"

  /** Return the default value singleton */
  public static final BBadgeStatus DEFAULT = issueable;

  //endregion Property "default"

  //region Type

  @Override
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BBadgeStatus.class);

/*+ ------------ END BAJA CODE AREA - DO NOT EDIT ------------ +*/
// END CODEGEN


}
