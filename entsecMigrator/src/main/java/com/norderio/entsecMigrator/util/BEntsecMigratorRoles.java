package com.norderio.entsecMigrator.util;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
public class BEntsecMigratorRoles
  extends BComponent
{
	/**
	 * This class is used to register custom keyword in bog file.
	 */

  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BEntsecMigratorRoles.class);

}
