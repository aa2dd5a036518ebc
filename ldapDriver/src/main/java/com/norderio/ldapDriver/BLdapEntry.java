package com.norderio.ldapDriver;

import com.tridium.driver.util.DrUtil;
import com.tridium.ndriver.BNDevice;
import com.tridium.ndriver.util.SfUtil;

import javax.baja.nre.annotations.Facet;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraProperty(
  name = "distinguishedName",
  type = "String",
  defaultValue = "",
  facets = {
    @Facet("SfUtil.incl()")
  }
)
public abstract class BLdapEntry extends BNDevice
{

  @Override
  public Type getNetworkType () {return BLdapNetwork.TYPE;}

  public void addAttributeValue (String key, String value)
  {
    BLdapAttributeValuePair pair = new BLdapAttributeValuePair();
    pair.setAttrName(key);
    pair.setAttrValue(value);

    if (get(key) != null) {
      remove(key);
    }

    add(key, pair);
  }

  public synchronized boolean equivalent (Object other)
  {

    BLdapEntry target = other instanceof BLdapEntry ? (BLdapEntry) other : null;

    if (target == null) {
      return false;
    }

    return (getDistinguishedName().equalsIgnoreCase(target.getDistinguishedName()));
  }


  public BLdapServer getLdapDevice() {
    return (BLdapServer)DrUtil.getParent(this, BLdapServer.TYPE);
  }

  public void doPing()
  {
    try
    {
      pingOk();
    }
    catch (Exception e)
    {
      pingFail(e.getLocalizedMessage());
    }
  }

  @Override
  public void stopped() throws Exception {
    try
    {
      super.stopped();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/
//@formatter:off

////////////////////////////////////////////////////////////////
// Property "distinguishedName"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code distinguishedName} property.
   * @see #getDistinguishedName
   * @see #setDistinguishedName
   */
  @Generated
  public static final Property distinguishedName = newProperty(0, "", SfUtil.incl());

  /**
   * Get the {@code distinguishedName} property.
   * @see #distinguishedName
   */
  @Generated
  public String getDistinguishedName() { return getString(distinguishedName); }

  /**
   * Set the {@code distinguishedName} property.
   * @see #distinguishedName
   */
  @Generated
  public void setDistinguishedName(String v) { setString(distinguishedName, v, null); }

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BLdapEntry.class);

//@formatter:on 
/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

}
