package com.norderio.accessDriver;

import javax.baja.driver.BDeviceFolder;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
public class BAccessDeviceFolder extends BDeviceFolder
{


/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

@Generated
public Type getType() { return TYPE; }

@Generated
public static final Type TYPE = Sys.loadType(BAccessDeviceFolder.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  public BAccessDeviceFolder() { }

}
