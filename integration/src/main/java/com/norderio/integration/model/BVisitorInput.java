package com.norderio.integration.model;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * A visitor request as a transpiler parsed it: one visitor record of the visitor table,
 * its fields held as dynamic properties.
 */
@NiagaraType
public class BVisitorInput extends BComponent
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  //region Type

  @Override
  @Generated
  public Type getType() { return TYPE; }

  /**
   * The type ID.
   */
  @Generated
  public static final Type TYPE = Sys.loadType(BVisitorInput.class);

  //endregion Type

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/
}
