package com.norderio.accessDriver;

import com.tridium.nrio.enums.BNrioDeviceTypeEnum;
import com.norderio.accessDriver.points.BBase2ReaderPoints;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Context;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraProperties({
        @NiagaraProperty(
                name = "isRemote",
                type = "boolean",
                defaultValue = "false",
                flags = Flags.READONLY | Flags.HIDDEN
        ),
        @NiagaraProperty(
                name = "points",
                type = "BNrioPointDeviceExt",
                defaultValue = "new BBase2ReaderPoints()",
                override = true
        ),
        @NiagaraProperty(
                name = "deviceType",
                type = "BNrioDeviceTypeEnum",
                defaultValue = "BNrioDeviceTypeEnum.baseBoardReader",
                override = true,
                flags = Flags.READONLY
        )
})
public class BBase2ReaderModule
        extends BAccess2ReaderModule {

    /**
     * Flag to indicate whether this is a remote point device extension.
     */
    @Override
    @Generated
    public boolean getIsRemote() {
        return getBoolean(isRemote);
    }

    @Generated
    public void setIsRemote(boolean v) {
        setBoolean(isRemote, v, null);
    }

    @Generated
    public static final Property isRemote = newProperty(Flags.READONLY | Flags.HIDDEN, false, null);

    //////////////////////////////////////////////////////////////////
    // Property - points
    //////////////////////////////////////////////////////////////////

    /**
     * Slot for the {@code points} property.
     * @see #getPoints
     * @see #setPoints
     */
    @Generated
    public static final Property points = newProperty(0, new BBase2ReaderPoints(), null);

    //////////////////////////////////////////////////////////////////
    // Property - deviceType
    //////////////////////////////////////////////////////////////////

    /**
     * Slot for the {@code deviceType} property.
     * @see #getDeviceType
     * @see #setDeviceType
     */
    @Generated
    public static final Property deviceType = newProperty(Flags.READONLY, BNrioDeviceTypeEnum.baseBoardReader, null);

    //////////////////////////////////////////////////////////////////
    // Type
    //////////////////////////////////////////////////////////////////

    @Override
    @Generated
    public Type getType() { return TYPE; }

    @Generated
    public static final Type TYPE = Sys.loadType(BBase2ReaderModule.class);

    public BBase2ReaderModule() {
        super();

        setDeviceType(BNrioDeviceTypeEnum.baseBoardReader);
    }


    @Override
    public void started() throws Exception {
        super.started();
    }

    @Override
    public String toStatusString(Context cx) {
        StringBuffer b = new StringBuffer();
        b.append(getStatus().toString()).append(" ");
        BBase2ReaderPoints points = (BBase2ReaderPoints)getPoints();
        if (points.getDi1().getBoolean()) b.append("Di1 ");
        if (points.getDi2().getBoolean()) b.append("Di2 ");
        if (points.getDi3().getBoolean()) b.append("Di3 ");
        if (points.getSdi1().getBoolean()) b.append("Sdi1 ");
        if (points.getSdi2().getBoolean()) b.append("Sdi2 ");
        if (points.getSdi3().getBoolean()) b.append("Sdi3 ");
        if (points.getSdi4().getBoolean()) b.append("Sdi4 ");
        if (points.getSdi5().getBoolean()) b.append("Sdi5 ");
        if (points.getSdi6().getBoolean()) b.append("Sdi6 ");

        return b.toString();
    }
}
