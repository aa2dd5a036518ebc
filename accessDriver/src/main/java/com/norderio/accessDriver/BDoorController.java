package com.norderio.accessDriver;

import com.norderio.accessDriver.components.BBadgeReaderConfig;
import com.norderio.accessDriver.enums.BReaderTypeEnum;

import javax.baja.nre.annotations.Facet;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraAction;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.status.BIStatus;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusBoolean;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.Action;
import javax.baja.sys.BFacets;
import javax.baja.sys.Context;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraProperties({
        @NiagaraProperty(
                name = "readerConfig",
                type = "BBadgeReaderConfig",
                defaultValue = "new BBadgeReaderConfig()",
                flags = Flags.SUMMARY
        ),
        @NiagaraProperty(
                name = "threatLevelGroup",
                type = "int",
                defaultValue = "-1",
                flags = Integer.MIN_VALUE,
                facets = {
                        @Facet(name = "BFacets.ALLOW_NULL", value = "true"),
                        @Facet(name = "BFacets.FIELD_EDITOR", value = "\"entsec:ThreatLevelGroupLinkFE\"")
                }),
        @NiagaraProperty(
                name = "elevatedThreatLevel",
                type = "int",
                defaultValue = "-1",
                flags = Integer.MIN_VALUE,
                facets = {
                        @Facet(name = "BFacets.ALLOW_NULL", value = "true"),
                        @Facet(name = "BFacets.FIELD_EDITOR", value = "\"entsec:ActiveThreatLevelRangeFE\""),
                        @Facet(name = "BFacets.FALSE_TEXT", value = "BAccessNetwork.lex.getText(\"none\")")
                }),
        @NiagaraProperty(
                name = "elevatedThreatReaderConfig",
                type = "BBadgeReaderConfig",
                defaultValue = "new BBadgeReaderConfig()"
        ),
        @NiagaraProperty(
                name = "keyPadEntry",
                type = "String",
                defaultValue = "",
                flags = Flags.READONLY | Flags.TRANSIENT | Flags.HIDDEN
        ),
        @NiagaraProperty(
                name = "validBadgeLatched",
                type = "BStatusBoolean",
                defaultValue = "new BStatusBoolean()",
                flags = Flags.READONLY | Flags.TRANSIENT
        )
})
@NiagaraAction(
        name = "badgeValidated",
        parameterType = "BValidationInfo",
        defaultValue = "new BValidationInfo()",
        flags = Flags.HIDDEN
)
public abstract class BDoorController
        extends BReaderProperty
        implements BIStatus {

//////////////////////////////////////////////////////////////////
// Property - readerConfig
//////////////////////////////////////////////////////////////////

    @Generated
    public static final Property readerConfig = newProperty(Flags.SUMMARY, new BBadgeReaderConfig(), null);

    /**
     * Get readerConfig.
     * @return the value as a BBadgeReaderConfig.
     * @see #setReaderConfig
     */
    @Generated
    public BBadgeReaderConfig getReaderConfig() { return (BBadgeReaderConfig)get(readerConfig); }

    /**
     * Set readerConfig.
     * @param v new value as a BBadgeReaderConfig.
     * @see #getReaderConfig
     */
    @Generated
    public void setReaderConfig(BBadgeReaderConfig v) { set(readerConfig, v, null); }

    //////////////////////////////////////////////////////////////////
// Property - threatLevelGroup
//////////////////////////////////////////////////////////////////

    @Generated
    public static final Property threatLevelGroup = newProperty(Integer.MIN_VALUE, -1, BFacets.make(BFacets.make("allowNull",true), BFacets.make("fieldEditor","entsec:ThreatLevelGroupLinkFE")));

    /**
     * Get threatLevelGroup.
     * @return the value as a int.
     * @see #setThreatLevelGroup
     */
    @Generated
    public int getThreatLevelGroup() { return getInt(threatLevelGroup); }

    /**
     * Set threatLevelGroup.
     * @param v new value as a int.
     * @see #getThreatLevelGroup
     */
    @Generated
    public void setThreatLevelGroup(int v) { setInt(threatLevelGroup, v, null); }

    //////////////////////////////////////////////////////////////////
// Property - elevatedThreatLevel
//////////////////////////////////////////////////////////////////

    @Generated
    public static final Property elevatedThreatLevel = newProperty(Integer.MIN_VALUE, -1, BFacets.make(BFacets.make(BFacets.make("allowNull",true),
            (BFacets.make("fieldEditor", "entsec:ActiveThreatLevelRangeFE"))),
            BFacets.make("falseText", BAccessNetwork.lex.getText("none"))));

    /**
     * Get elevatedThreatLevel.
     * @return the value as a int.
     * @see #setElevatedThreatLevel
     */
    @Generated
    public int getElevatedThreatLevel() { return getInt(elevatedThreatLevel); }

    /**
     * Set elevatedThreatLevel.
     * @param v new value as a int.
     * @see #getElevatedThreatLevel
     */
    @Generated
    public void setElevatedThreatLevel(int v) { setInt(elevatedThreatLevel, v, null); }

    //////////////////////////////////////////////////////////////////
// Property - elevatedThreatReaderConfig
//////////////////////////////////////////////////////////////////

    @Generated
    public static final Property elevatedThreatReaderConfig = newProperty(0, new BBadgeReaderConfig(), null);

    /**
     * Get elevatedThreatReaderConfig.
     * @return the value as a BBadgeReaderConfig.
     * @see #setElevatedThreatReaderConfig
     */
    @Generated
    public BBadgeReaderConfig getElevatedThreatReaderConfig() { return (BBadgeReaderConfig)get(elevatedThreatReaderConfig); }

    /**
     * Set elevatedThreatReaderConfig.
     * @param v new value as a BBadgeReaderConfig.
     * @see #getElevatedThreatReaderConfig
     */
    @Generated
    public void setElevatedThreatReaderConfig(BBadgeReaderConfig v) { set(elevatedThreatReaderConfig, v, null); }

    //////////////////////////////////////////////////////////////////
// Property - keyPadEntry
//////////////////////////////////////////////////////////////////

    @Generated
    public static final Property keyPadEntry = newProperty(Flags.READONLY | Flags.TRANSIENT | Flags.HIDDEN, "", null);

    /**
     * Get keyPadEntry.
     * @return the value as a String.
     * @see #setKeyPadEntry
     */
    @Generated
    public String getKeyPadEntry() { return getString(keyPadEntry); }

    /**
     * Set keyPadEntry.
     * @param v new value as a String.
     * @see #getKeyPadEntry
     */
    @Generated
    public void setKeyPadEntry(String v) { setString(keyPadEntry, v, null); }

    //////////////////////////////////////////////////////////////////
// Action - badgeValidated
//////////////////////////////////////////////////////////////////

    @Generated
    public static final Action badgeValidated = newAction(Flags.HIDDEN, new BValidationInfo(), null);

    /**
     * Invoke badgeValidated.
     * @see #badgeValidated
     */
    @Generated
    public void badgeValidated(BValidationInfo parameter) { invoke(badgeValidated, parameter, null); }

    //////////////////////////////////////////////////////////////////
    // Property - validBadgeLatched
    //////////////////////////////////////////////////////////////////

    @Generated
    public static final Property validBadgeLatched = newProperty(Flags.READONLY | Flags.TRANSIENT, new BStatusBoolean(), null);

    /**
     * Get validBadgeLatched.
     * @return the value as a BStatusBoolean.
     * @see #setValidBadgeLatched
     */
    @Generated
    public BStatusBoolean getValidBadgeLatched() { return (BStatusBoolean)get(validBadgeLatched); }

    /**
     * Set validBadgeLatched.
     * @param v new value as a BStatusBoolean.
     * @see #getValidBadgeLatched
     */
    @Generated
    public void setValidBadgeLatched(BStatusBoolean v) { set(validBadgeLatched, v, null); }

    //////////////////////////////////////////////////////////////////
    // Type
    //////////////////////////////////////////////////////////////////

    @Override
    @Generated
    public Type getType() { return TYPE; }

    @Generated
    public static final Type TYPE = Sys.loadType(BDoorController.class);

    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void started() throws Exception {
        setStatus(BStatus.makeDisabled(getStatus(), !getEnabled()));
        getLastLocationId().setFallback(new BStatusNumeric(0.0d));
        getValidBadge().setFallback(new BStatusBoolean(false));
        getInvalidBadge().setFallback(new BStatusBoolean(false));
    }

    @Override
    public void changed(Property p, Context cx) {
        if(!isRunning()) return;
        if (p.equals(enabled))
            updateStatus(true);
        else
            super.changed(p, cx);
    }

    // implementations should set the status of all doors based on enabled
    abstract public void updateStatus(boolean iobAccessOnly);

    ///////////////////////////////////////////////////////////////////////////
    // Configuration
    ///////////////////////////////////////////////////////////////////////////

    public BReaderTypeEnum getReaderType()
    {
        return getActiveReaderConfig().getReaderType();
    }

    public BBadgeReaderConfig getActiveReaderConfig()
    {
        // -1 means no active threat level / no threat group
        if (getLinks(threatLevelGroup).length!=0 && getElevatedThreatLevel()!=-1 &&
                getThreatLevelGroup() != -1)
        {
            //check to see if group threat level is above or equal to door set threat level
            int groupThreatLevel = getThreatLevelGroup();
            int readerThreatLevel = getElevatedThreatLevel();
            if (groupThreatLevel>=readerThreatLevel)
            {
                //need to use elevatedReaderConfig
                return getElevatedThreatReaderConfig();
            }
            else
            {
                return getReaderConfig();
            }
        }
        return getReaderConfig();
    }
    ///////////////////////////////////////////////////////////////////////////
    // Helper methods
    ///////////////////////////////////////////////////////////////////////////

    abstract public void doBadgeValidated(BValidationInfo vInfo);
    abstract public void doValidateBadge(BValidationInfo vInfo);
}
