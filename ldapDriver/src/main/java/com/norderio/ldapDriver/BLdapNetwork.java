package com.norderio.ldapDriver;

import com.tridium.ndriver.BNNetwork;

import javax.baja.license.Feature;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.Lexicon;

@NiagaraType
public class BLdapNetwork
  extends BNNetwork
{
  @Generated
  @Override
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BLdapNetwork.class);

  
  
  public Feature getLicenseFeature() { return Sys.getLicenseManager().getFeature(VENDOR, ENTSEC_LDAP_FEATURE); }
  public String getNetworkName() { return "LdapNetwork"; }
  public Type getDeviceFolderType() { return BLdapServerFolder.TYPE; }
  public Type getDeviceType() { return BLdapServer.TYPE; }

  public static Lexicon LEX = Lexicon.make(BLdapNetwork.class);

  public static final String VENDOR = "tridium";
  private static final String ENTSEC_LDAP_FEATURE = "entsecLDAP";
}
