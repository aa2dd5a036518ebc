package com.norderio.accessDriver;

import javax.baja.alarm.ext.BAlarmSourceExt;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BFacets;
import javax.baja.sys.BInterface;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
public interface BIAlarmSourceController extends BInterface
{
    @Generated
    public static final Type TYPE = Sys.loadType(BIAlarmSourceController.class);

    public BFacets getMetaDataDefaults();

    public void controlAlarmInhibit(BAlarmSourceExt alarmSource);

    public void controlMetaDataChange(BAlarmSourceExt alarmSource);

}
