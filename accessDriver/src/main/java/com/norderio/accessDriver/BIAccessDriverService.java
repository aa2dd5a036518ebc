package com.norderio.accessDriver;

import com.norderio.accessDriver.enums.BValidationResult;
import com.norderio.accessDriver.enums.activity.BBadgeActivity;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.BIService;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
public interface BIAccessDriverService
        extends BIService
{
    @Generated
    public static final Type TYPE = Sys.loadType(BIAccessDriverService.class);

    public BValidationResult validateBadge(BValidationInfo vInfo);
    public void badgeHolderDidNotEnter(BValidationInfo vInfo);
    public void badgeHolderEntered(BValidationInfo vInfo);
    public void accessAudit(BComponent source,
                            BBadgeActivity activity,
                            String badgeNumber,
                            String user,
                            boolean doorMissing);
    void validateBadgeTimeout(BValidationInfo vInfo);
}
