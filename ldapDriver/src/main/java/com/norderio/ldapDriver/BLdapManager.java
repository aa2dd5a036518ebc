package com.norderio.ldapDriver;

import com.tridium.ndriver.ui.device.BNDeviceManager;
import com.tridium.ndriver.ui.device.NDeviceController;

import javax.baja.nre.annotations.AgentOn;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.util.Array;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.ui.util.UiLexicon;
import javax.baja.util.Lexicon;
import javax.baja.workbench.mgr.MgrController;

@NiagaraType(
  agent = @AgentOn(
    types = {
      "ldapDriver:LdapUsersDeviceExt",
      "ldapDriver:LdapUsersFolder",
      "ldapDriver:LdapGroupsDeviceExt",
      "ldapDriver:LdapGroupsFolder",
      "ldapDriver:LdapAttributesDeviceExt",
      "ldapDriver:LdapAttributesFolder"
    }
  )
)
public class BLdapManager
  extends BNDeviceManager
{
  @Generated
  @Override
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BLdapManager.class);

  protected MgrController makeController()
  {
    return new LdapMgrController(this);
  }
  
  public class LdapMgrController extends NDeviceController
  {
    public LdapMgrController(BLdapManager mgr)
    {
      super(mgr);
    }

    protected MgrController.IMgrCommand[] makeCommands()
    {
      MgrController.IMgrCommand[] superCmds = super.makeCommands();

      Array<MgrController.IMgrCommand> bajaArray = new Array(superCmds);

      return bajaArray.trim();
    }
  }

  public static final Lexicon LEX = UiLexicon.make(BLdapManager.class);
}
