package com.norderio.accessDriver.enums.activity;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
public abstract class BActivity
        extends BFrozenEnum
{

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

    @Override
    @Generated
    public Type getType() { return TYPE; }

    @Generated
    public static final Type TYPE = Sys.loadType(BActivity.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

    protected BActivity(int ordinal)
    {
        super(ordinal);
    }

}
