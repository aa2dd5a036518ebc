package com.norderio.ldapDriver;

import com.tridium.ndriver.ui.device.BNDeviceManager;
import com.tridium.ndriver.ui.device.NDeviceController;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.util.Array;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.Lexicon;
import javax.baja.workbench.mgr.MgrController;

@NiagaraType

public class BLdapExtManager
  extends BNDeviceManager
{

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/
//@formatter:off

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BLdapExtManager.class);

//@formatter:on 
/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  @Override
  protected MgrController makeController()
  {
    return new LdapMgrController(this);
  }

  class LdapMgrController
    extends NDeviceController
  {

    LdapMgrController(BLdapExtManager mgr) {super(mgr);}

    @Override
    protected IMgrCommand[] makeCommands()
    {
      MgrController.IMgrCommand[] superCmds = super.makeCommands();
      Array<IMgrCommand> bajaArray = new Array<IMgrCommand>(superCmds);
      return bajaArray.trim();
    }
  }

  static Lexicon lex = Lexicon.make(BLdapExtManager.class);
}
