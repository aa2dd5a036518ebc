package com.norderio.accessDriver.enums.activity;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraEnum(
        range = {
                @Range("importPersonnel"),
                @Range("exportPersonnel"),
                @Range("exportRollback"),
                @Range("cleanupPersonnel")
        }
)
public final class BLDAPActivityEnum
        extends BActivity
{
////////////////////////////////////////////////////////////////
// Enum Range
////////////////////////////////////////////////////////////////

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  @Generated
  public static final int IMPORT_PERSONNEL = 0;
  @Generated
  public static final int EXPORT_PERSONNEL = 1;
  @Generated
  public static final int EXPORT_ROLLBACK = 2;
  @Generated
  public static final int CLEANUP_PERSONNEL = 3;

  /**
   * Get the enum singleton for the specified ordinal.
   */
  @Generated
  public static BLDAPActivityEnum make(int ordinal) {
    return (BLDAPActivityEnum)importPersonnel.getRange().get(ordinal, false);
  }

  /**
   * Get the enum singleton for the specified tag name.
   */
  @Generated
  public static BLDAPActivityEnum make(String tag) {
    return (BLDAPActivityEnum)importPersonnel.getRange().get(tag);
  }

  @Generated
  private BLDAPActivityEnum(int ordinal) { super(ordinal); }

  @Generated
  public static final BLDAPActivityEnum importPersonnel = new BLDAPActivityEnum(IMPORT_PERSONNEL);
  @Generated
  public static final BLDAPActivityEnum exportPersonnel = new BLDAPActivityEnum(EXPORT_PERSONNEL);
  @Generated
  public static final BLDAPActivityEnum exportRollback = new BLDAPActivityEnum(EXPORT_ROLLBACK);
  @Generated
  public static final BLDAPActivityEnum cleanupPersonnel = new BLDAPActivityEnum(CLEANUP_PERSONNEL);
  @Generated
  public static final BLDAPActivityEnum DEFAULT = importPersonnel;

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BLDAPActivityEnum.class);
}
