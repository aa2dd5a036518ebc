package com.norderio.accessDriver;

import com.tridium.nrio.points.BNrioPointDeviceExt;
import com.norderio.accessDriver.enums.BDoorConfigureEnum;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BInterface;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * The base interface for common access device
 */
@NiagaraType
public interface BIAccessDevice
        extends BInterface
{
    ///////////////////////////////////////////////////////////////////////////
    // Type
    ///////////////////////////////////////////////////////////////////////////

    @Generated
    public static final Type TYPE = Sys.loadType(BIAccessDevice.class);

    //////////////////////////////////////////////////////////////////
    // Methods
    //////////////////////////////////////////////////////////////////

    public BNrioPointDeviceExt getPoints();

    public BDoorConfigureEnum getInitialDoors();
    public void setInitialDoors(BDoorConfigureEnum v);

    public boolean getIsRemote();

    public void fixGeneralUsePoints();

    public void skipInit();
    public boolean isSkipInit();

    ///////////////////////////////////////////////////////////////////////////
    // BObject
    ///////////////////////////////////////////////////////////////////////////
    public String toStatusString(Context cx);

}
