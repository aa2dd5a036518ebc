package com.norderio.ldapDriver;

import com.tridium.ndriver.discover.BINDiscoveryHost;
import com.tridium.ndriver.discover.BNDiscoveryJob;
import com.tridium.ndriver.discover.BNDiscoveryPreferences;

import javax.baja.driver.BDeviceExt;
import javax.baja.driver.BIDeviceFolder;
import javax.baja.naming.BOrd;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
public abstract class BLdapEntryDeviceExt
  extends BDeviceExt
  implements BIDeviceFolder, BINDiscoveryHost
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
  public static final Type TYPE = Sys.loadType(BLdapEntryDeviceExt.class);

//@formatter:on 
/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  public BOrd submitDiscoveryJob(BNDiscoveryPreferences preferences)
  {
    setDiscoveryPreferences((BNDiscoveryPreferences) preferences.newCopy());

    BNDiscoveryJob discoveryJob;
    discoveryJob = new BNDiscoveryJob(this);
    discoveryJob.setDiscoveryPreferences((BNDiscoveryPreferences) preferences.newCopy());

    return discoveryJob.submit(null);
  }

  public abstract void setDiscoveryPreferences(BNDiscoveryPreferences preferences);

  public final BLdapNetwork getLdapNetwork()
  {
    return (BLdapNetwork) getNetwork();
  }


}
