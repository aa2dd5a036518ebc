package com.norderio.intrusionSmartKey.ui;

import com.tridium.smartTableHx.fieldeditors.BSmartComponentNamePickerFE;
import com.norderio.smartKey.BSmartKeyDevice;
import com.norderio.smartKey.BSmartKeyDeviceFolder;
import com.norderio.smartKey.BSmartKeyNetwork;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
public class BSmartKeyFE extends BSmartComponentNamePickerFE
{
public Type getFolderType()
{
  return BSmartKeyDeviceFolder.TYPE;
}

public Type getServiceType()
{
  return BSmartKeyNetwork.TYPE;
  
}

public Type getTargetType()
{return BSmartKeyDevice.TYPE;}



////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

@Generated
@Override
public Type getType() { return TYPE; }
@Generated
public static final Type TYPE = Sys.loadType(BSmartKeyFE.class);

}
