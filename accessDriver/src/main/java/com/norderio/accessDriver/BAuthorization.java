package com.norderio.accessDriver;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraProperties({
        @NiagaraProperty(
                name = "authorization",
                type = "String",
                defaultValue = ""
        ),
        @NiagaraProperty(
                name = "sourceHandle",
                type = "String",
                defaultValue = "",
                flags = Flags.HIDDEN
        )
})
public class BAuthorization extends BComponent {

//////////////////////////////////////////////////////////////////
// Property - authorization
//////////////////////////////////////////////////////////////////

    @Generated
    public static final Property authorization = newProperty(0, "", null);

    /**
     * Get authorization.
     * @return the value as a String.
     */
    @Generated
    public String getAuthorization() { return getString(authorization); }

    /**
     * Set authorization.
     * @param v new value as a String.
     */
    @Generated
    public void setAuthorization(String v) { setString(authorization, v, null); }

    //////////////////////////////////////////////////////////////////
// Property - sourceHandle
//////////////////////////////////////////////////////////////////

    @Generated
    public static final Property sourceHandle = newProperty(Flags.HIDDEN, "", null);

    /**
     * Get sourceHandle.
     * @return the value as a String.
     */
    @Generated
    public String getSourceHandle() { return getString(sourceHandle); }

    /**
     * Set sourceHandle.
     * @param v new value as a String.
     */
    @Generated
    public void setSourceHandle(String v) { setString(sourceHandle, v, null); }

    //////////////////////////////////////////////////////////////////
    // Type
    //////////////////////////////////////////////////////////////////

    @Override
    @Generated
    public Type getType() { return TYPE; }

    @Generated
    public static final Type TYPE = Sys.loadType(BAuthorization.class);


}
