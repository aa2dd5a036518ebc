package com.norderio.ldapDriver.ui;

import com.tridium.workbench.fieldeditors.BDialogFE;

import javax.baja.nre.annotations.AgentOn;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType(
        agent = @AgentOn(types = {"ldapDriver:ObjectClassList"})
)
public class BObjectClassListFE
  extends BDialogFE
{
/*+ ------------ BEGIN TRIDIUM GENERATED CODE ------------ +*/

//////////////////////////////////////////////////////////////////
// Type
//////////////////////////////////////////////////////////////////

  @Generated
  @Override
  public Type getType() { return TYPE; }
  /**
   * Returns the Type instance for this Object
   */
  @Generated
  public static final Type TYPE = Sys.loadType(BObjectClassListFE.class);

/*+ ------------ END TRIDIUM GENERATED CODE ------------ +*/

}
