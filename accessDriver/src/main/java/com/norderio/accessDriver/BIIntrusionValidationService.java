package com.norderio.accessDriver;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BIService;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
public interface BIIntrusionValidationService
        extends BIService
{
    @Generated
    public static final Type TYPE = Sys.loadType(BIIntrusionValidationService.class);
    ///////////////////////////////////////////////////////////////////////////
    // Service interface methods
    ///////////////////////////////////////////////////////////////////////////

    public boolean validatePin(BValidationInfo info);

}
