package com.norderio.accessDriver;

import com.norderio.accessDriver.enums.activity.BActivity;
import com.norderio.accessDriver.enums.activity.BIntrusionStatusEnum;

import javax.baja.alarm.AlarmSupport;
import javax.baja.alarm.BAlarmRecord;
import javax.baja.alarm.BAlarmSourceInfo;
import javax.baja.alarm.BIAlarmSource;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraAction;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Action;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Slot;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BFormat;
import javax.baja.util.BUuid;
import javax.baja.util.Lexicon;

@NiagaraType
@NiagaraProperties({
        @NiagaraProperty(
                name = "activityType",
                type = "BActivity",
                defaultValue = "BIntrusionStatusEnum.unableToArm",
                flags = Flags.READONLY
        ),
        @NiagaraProperty(
                name = "alarmInfo",
                type = "BAlarmSourceInfo",
                defaultValue = "initAlarmSourceInfo()"
        ),
        @NiagaraProperty(
                name = "enableLogging",
                type = "boolean",
                defaultValue = "true"
        )
})
@NiagaraAction(
        name = "ackAlarm",
        parameterType = "BAlarmRecord",
        defaultValue = "new BAlarmRecord()",
        returnType = "BBoolean",
        flags = Flags.HIDDEN
)
public class BActivityAlertExt extends BComponent implements BIAlarmSource
{
    @Override
    @Generated
    public Type getType() { return TYPE; }

    @Generated
    public static final Type TYPE = Sys.loadType(BActivityAlertExt.class);

    /////////////////////////////////////////////////////
    // Properties
    /////////////////////////////////////////////////////


    /*
     * Derived classes should over-ride the default value of this activityType property to reflect their
     * particular function and adjust the slot flags in their own implementation of this class
     */
    @Generated
    public BActivity        getActivityType() { return (BActivity)get(activityType); }
    @Generated
    public void             setActivityType(BActivity v) { set(activityType, v, null); }
    @Generated
    public static final Property activityType = newProperty(Flags.READONLY, BIntrusionStatusEnum.unableToArm, null);

    public static final BFormat OLD_SOURCE_NAME = BFormat.make("%parent.parent.parent.parent.displayName%.%parent.parent.displayName%");
    public static final BFormat SOURCE_NAME = BFormat.make("%deviceDisplayName%.%parent.parent.displayName%");

    // Alarm source information used when creating the alert records
    @Generated
    public BAlarmSourceInfo getAlarmInfo()      { return (BAlarmSourceInfo)get(alarmInfo); }
    @Generated
    public void             setAlarmInfo(BAlarmSourceInfo v)    { set(alarmInfo, v, null); }
    @Generated
    public static final Property alarmInfo = newProperty(0, initAlarmSourceInfo(), null);

    // Makes this component allow logging
    @Generated
    public boolean getEnableLogging() { return getBoolean(enableLogging); }
    @Generated
    public void setEnableLogging(boolean b) { setBoolean(enableLogging, b, null); }
    @Generated
    public static final Property enableLogging = newProperty(0, true, null);

    // This is required for alarm acknowledging
    @Generated
    public BBoolean ackAlarm(BAlarmRecord r) { return (BBoolean)invoke(ackAlarm, r, null); }
    @Generated
    public static final Action ackAlarm = newAction(Flags.HIDDEN, new BAlarmRecord(), null);

    /////////////////////////////////////////////////////
    // Formats
    /////////////////////////////////////////////////////


    static BSecAlarmSourceInfo initAlarmSourceInfo() {
        BSecAlarmSourceInfo asi = new BSecAlarmSourceInfo();

        // Hide the alarm text properties
        asi.setFlags(BAlarmSourceInfo.toFaultText, Flags.HIDDEN);
        asi.setFlags(BAlarmSourceInfo.toOffnormalText, Flags.HIDDEN);
        asi.setFlags(BAlarmSourceInfo.toNormalText, Flags.HIDDEN);

        asi.setSourceName(SOURCE_NAME);

        return asi;
    }

    public BActivityAlertExt()
    {
    }

    public BActivityAlertExt(BActivity type)
    {

        this(type, true);
    }

    public BActivityAlertExt(BActivity type, boolean logging)
    {
        this(type, null, logging);
    }

    public BActivityAlertExt(BActivity type, BSecAlarmSourceInfo asi) {
        this(type, asi, true);
    }

    public BActivityAlertExt(BActivity type, BSecAlarmSourceInfo asi, boolean logging) {
        setActivityType(type);
        if (asi != null) {
            setAlarmInfo(asi);
        }
        if (!logging) {
            this.setFlags(enableLogging, this.getFlags(enableLogging) | Flags.HIDDEN);
        }
    }

    @Override
    public void started() {
        // make sure alarm info is the correct sec type
        BAlarmSourceInfo asi = getAlarmInfo();
        if (!(getAlarmInfo() instanceof BSecAlarmSourceInfo) ) {
            asi = BSecAlarmSourceInfo.make(getAlarmInfo());
            setAlarmInfo(asi);
        }

        support = new AlarmSupport(this, getAlarmInfo());
    }

    static final Lexicon lex = Lexicon.make(BActivityAlertExt.class);

    private static final String BADGE = "badge";
    private static final String OWNER = "owner";
    public static final String PERSON = "person";

    /*
     * Facet keys of the alert records.
     */
    public static String[] cols = {
            BADGE,
            "msgText",
            "fw_BAlarmRecord_user"
    };

    public static String[] colsWithPersonId = {
            BADGE,
            "msgText",
            "fw_BAlarmRecord_user",
            PERSON
    };

    public static String[] basicCols = {
            "msgText"
    };

    private AlarmSupport support;

    // creates an alert with badge, activity message and owner, plus the person id when one is given
    public boolean generateAlert(String badge, String owner, String message, BUuid personId) throws Exception {
        if (this.getAlarmInfo() != null &&
                this.getAlarmInfo().getAlarmClass().equals(BOffAlarmClass.getAlarmClassName()))
            return false;
        String activity = getActivityType().toString();
        if (message != null && message.length() > 0) {
            activity += ": " + message;
        }
        BFacets facets = BFacets.DEFAULT;
        if (personId != null && !personId.equals(BUuid.DEFAULT))
            facets = BFacets.make(colsWithPersonId,
                    new BString[]{
                            BString.make(badge),
                            BString.make(activity),
                            BString.make(owner),
                            BString.make(personId.encodeToString())
                    });
        else
            facets = BFacets.make(cols,
                    new BString[]{
                            BString.make(badge),
                            BString.make(activity),
                            BString.make(owner)
                    });
        support.newAlert(facets);
        return true;
    }

    // alerts that have no credential / owner etc.  They just use the message for activity
    public boolean generateAlert(String message) throws Exception {
        if (this.getAlarmInfo() != null &&
                this.getAlarmInfo().getAlarmClass().equals(BOffAlarmClass.getAlarmClassName()))
            return false;
        String activity = getActivityType().toString();
        if (message != null && message.length() > 0) {
            activity += ": " + message;
        }
        BString[] data = new BString[]{BString.make(activity)};

        support.newAlert(BFacets.make(BActivityAlertExt.basicCols, data));
        return true;
    }

    public BBoolean doAckAlarm(BAlarmRecord ackRequest) throws Exception {

        return BBoolean.make(support.ackAlarm(ackRequest));

    }

    /**
     * Get the display name for the specified property slot.
     */
    @Override
    public String getDisplayName(Slot prop, Context cx)
    {
        if (prop.equals(alarmInfo))
        {
            // always return our name
            return getDisplayName(cx);
        }
        else
        {
            // otherwise use parent implement
            return super.getDisplayName(prop, cx);
        }
    }
}
