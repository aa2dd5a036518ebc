package com.norderio.accessDriver;

import com.norderio.accessDriver.enums.activity.BIntrusionStatusEnum;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BInterface;
import javax.baja.sys.BRelTime;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
public interface BIIntrusionStatusInterest
        extends BInterface
{
    @Generated
    public static final Type TYPE = Sys.loadType(BIIntrusionStatusInterest.class);

    public void changeStatus(BIntrusionStatusEnum status, BRelTime delay, BRelTime duration);

}
