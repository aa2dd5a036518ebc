package com.norderio.accessDriver;

import javax.baja.alarm.BAlarmClass;
import javax.baja.alarm.BAlarmRecord;
import javax.baja.nre.annotations.AgentOn;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.util.TextUtil;
import javax.baja.sys.BIMixIn;
import javax.baja.sys.BIcon;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.Lexicon;

@NiagaraType(
        agent = @AgentOn(types = {"alarm:AlarmService"})
)

public class BOffAlarmClass extends BAlarmClass implements BIMixIn
{
    @Generated
    public Type getType() { return TYPE; }

    /** BOffAlarmClass type. */
    @Generated
    public static final Type TYPE = Sys.loadType(BOffAlarmClass.class);


    @Override
    public String getDisplayNameInParent(Context cx) {
        return DISPLAY_NAME;
    }

    public static String getAlarmClassName() { return MIX_IN_NAME; }

    @Override
    public void doRouteAlarm(BAlarmRecord r) {
        return;
    }

    @Override
    public void doEscalateAlarms() {
        return;
    }

    @Override
    public BIcon getIcon() {
        return ICON;
    }

    public static final BIcon ICON = BIcon.std("alarm/alarmSilence.png");

    public static final Lexicon lex = Lexicon.make(BOffAlarmClass.class);

    public static final String DISPLAY_NAME =
            BOffAlarmClass.TYPE.getDisplayName(null);

    public static final String MIX_IN_NAME =
            TextUtil.replace(BOffAlarmClass.TYPE.toString(), ":", "_");
}
