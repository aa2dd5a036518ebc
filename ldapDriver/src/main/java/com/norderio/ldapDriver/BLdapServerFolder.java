package com.norderio.ldapDriver;

import com.tridium.ndriver.BNDeviceFolder;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
/*
BLdapServerFolder is a simple container for BLdapServers which will be created by
discovering multiple servers qualified as LDAP Candidates
*/
public class BLdapServerFolder
  extends BNDeviceFolder
{
  @Generated
  @Override
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BLdapServerFolder.class);

  public final BLdapNetwork getLdapDriverNetwork() {
    return (BLdapNetwork)getNetwork();
  }

  public boolean isParentLegal(BComponent parent){
    return (parent instanceof BLdapNetwork) || (parent instanceof BLdapServerFolder);
  }
}
