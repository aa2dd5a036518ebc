package com.norderio.intrusionSmartKey;

import com.tridium.ddf.identify.BDdfIdParams;
import com.tridium.kitControl.BAlarmCountToRelay;
import com.tridium.kitControl.enums.BAlarmCountEnum;
import com.tridium.kitControl.logic.BAnd;
import com.norderio.accessDriver.BActivityAlertExt;
import com.norderio.accessDriver.enums.activity.BActivity;
import com.norderio.accessDriver.enums.activity.BBadgeActivity;
import com.norderio.accessDriver.enums.activity.BIntrusionStatusEnum;
import com.norderio.accessControl.BIntrusionRecord;
import com.norderio.entsec.intrusion.BIntrusionZone;
import com.norderio.entsec.intrusion.BPinActivity;
import com.norderio.entsec.intrusion.IntrusionUtil;
import com.norderio.intrusionSmartKey.enums.BDefaultPageEnum;
import com.norderio.intrusionSmartKey.enums.BPointDisplayEnum;
import com.norderio.intrusionSmartKey.menu.BIntrusionArmingPage;
import com.norderio.intrusionSmartKey.menu.BIntrusionPage;
import com.norderio.intrusionSmartKey.menu.BIntrusionPinPage;
import com.norderio.intrusionSmartKey.menu.BIntrusionPointPage;
import com.norderio.intrusionSmartKey.menu.BIntrusionStatusPage;
import com.norderio.intrusionSmartKey.menu.BIntrusionSummaryPage;
import com.norderio.intrusionSmartKey.menu.BIntrusionTimePage;
import com.norderio.smartKey.BSmartKeyDevice;
import com.norderio.smartKey.BSmartKeyNetwork;
import com.norderio.smartKey.BSmartKeyPointDeviceExt;
import com.norderio.smartKey.discover.BSmartKeyPointDiscoveryLeaf;
import com.norderio.smartKey.discover.BSmartKeyPreDiscoveredPoints;
import com.norderio.smartKey.point.BSmartKeyBeeperPoint;
import com.norderio.smartKey.point.BSmartKeyProxyExt;

import java.util.Stack;

import javax.baja.control.BBooleanWritable;
import javax.baja.control.BControlPoint;
import javax.baja.control.BStringPoint;
import javax.baja.control.BStringWritable;
import javax.baja.data.BIDataValue;
import javax.baja.driver.BDevice;
import javax.baja.naming.SlotPath;
import javax.baja.nre.annotations.Facet;
import javax.baja.nre.annotations.NiagaraAction;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraTopic;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.util.Array;
import javax.baja.nre.util.TextUtil;
import javax.baja.registry.TypeInfo;
import javax.baja.status.BStatusBoolean;
import javax.baja.status.BStatusString;
import javax.baja.sys.Action;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.sys.BIcon;
import javax.baja.sys.BInteger;
import javax.baja.sys.BLink;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BString;
import javax.baja.sys.BValue;
import javax.baja.sys.Clock;
import javax.baja.sys.Context;
import javax.baja.sys.Flags;
import javax.baja.sys.LinkCheck;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Topic;
import javax.baja.sys.Type;
import javax.baja.util.BFormat;

/**
 * This is a wrapper for a free programmable LCD screen with key board and buzzer. It manages and presents information to
 * the user.
 */
@NiagaraType()

@NiagaraProperty(name = "defaultMessage", type = "String", defaultValue = "Intrusion Keypad", flags = Flags.SUMMARY)
@NiagaraProperty(name = "smartKeyDevice", type = "String", defaultValue = "", facets = @Facet("BFacets.make(BFacets.FIELD_EDITOR, BString.make(\"intrusionSmartKey:SmartKeyFE\"))"))
@NiagaraProperty(name = "scrollStartDelay", type = "BRelTime", defaultValue = "BRelTime.make(1250)", facets = {@Facet(name = "BFacets.SHOW_MILLISECONDS", value = "true"), @Facet(name = "BFacets.MIN", value = "BRelTime.DEFAULT")})
@NiagaraProperty(name = "scrollColumnDelay", type = "BRelTime", defaultValue = "BRelTime.make(150)", facets = {@Facet(name = "BFacets.SHOW_MILLISECONDS", value = "true"), @Facet(name = "BFacets.MIN", value = "BRelTime.DEFAULT")})
@NiagaraProperty(name = "changeDelay", type = "BRelTime", defaultValue = "BRelTime.makeSeconds(3)", facets = {@Facet(name = "BFacets.SHOW_MILLISECONDS", value = "true"), @Facet(name = "BFacets.MIN", value = "BRelTime.DEFAULT")})
@NiagaraProperty(name = "inactivityTime", type = "BRelTime", defaultValue = "BRelTime.makeSeconds(60)", facets = @Facet(name ="BFacets.MIN", value = "BRelTime.DEFAULT"))
@NiagaraProperty(name = "statusBeep", type = "boolean", defaultValue = "true")
@NiagaraProperty(name = "armingPinRequired", type = "boolean", defaultValue = "false")
@NiagaraProperty(name = "statusPinRequired", type = "boolean", defaultValue = "false")
@NiagaraProperty(name = "pointDisplay", type = "BPointDisplayEnum", defaultValue = "BPointDisplayEnum.normalPath")
@NiagaraProperty(name = "backlight", type = "BStatusBoolean", defaultValue = "new BStatusBoolean(false)", flags = Flags.TRANSIENT | Flags.HIDDEN)
@NiagaraProperty(name = "dataEntered", type = "BStatusString", defaultValue = "new BStatusString()", flags = Flags.TRANSIENT | Flags.HIDDEN)
@NiagaraProperty(name = "currentPage", type = "BIntrusionPage", defaultValue = "new BIntrusionSummaryPage()", flags = Flags.TRANSIENT | Flags.HIDDEN)
@NiagaraProperty(name = "line1", type = "BStatusString", defaultValue = "new BStatusString()", flags = Flags.TRANSIENT | Flags.HIDDEN | Flags.USER_DEFINED_1)
@NiagaraProperty(name = "line2", type = "BStatusString", defaultValue = "new BStatusString()", flags = Flags.TRANSIENT | Flags.HIDDEN | Flags.USER_DEFINED_1)
@NiagaraProperty(name = "line3", type = "BStatusString", defaultValue = "new BStatusString()", flags = Flags.TRANSIENT | Flags.HIDDEN | Flags.USER_DEFINED_1)
@NiagaraProperty(name = "line4", type = "BStatusString", defaultValue = "new BStatusString()", flags = Flags.TRANSIENT | Flags.HIDDEN | Flags.USER_DEFINED_1)
@NiagaraProperty(name = "invertLine1", type = "BStatusBoolean", defaultValue = "new BStatusBoolean(false)", flags = Flags.TRANSIENT | Flags.HIDDEN | Flags.USER_DEFINED_1)
@NiagaraProperty(name = "invertLine2", type = "BStatusBoolean", defaultValue = "new BStatusBoolean(false)", flags = Flags.TRANSIENT | Flags.HIDDEN | Flags.USER_DEFINED_1)
@NiagaraProperty(name = "invertLine3", type = "BStatusBoolean", defaultValue = "new BStatusBoolean(false)", flags = Flags.TRANSIENT | Flags.HIDDEN | Flags.USER_DEFINED_1)
@NiagaraProperty(name = "invertLine4", type = "BStatusBoolean", defaultValue = "new BStatusBoolean(false)", flags = Flags.TRANSIENT | Flags.HIDDEN | Flags.USER_DEFINED_1)
@NiagaraProperty(name = "rows", type = "int", defaultValue = "4", flags = Flags.READONLY | Flags.HIDDEN, facets = @Facet("BFacets.make(BFacets.MIN, BInteger.make(1))"))
@NiagaraProperty(name = "columns", type = "int", defaultValue = "16", flags = Flags.READONLY | Flags.HIDDEN, facets = @Facet("BFacets.make(BFacets.MIN, BInteger.make(1))"))
@NiagaraProperty(name = "authorization", type = "String", defaultValue = "", flags = Flags.READONLY | Flags.TRANSIENT | Flags.HIDDEN)
@NiagaraProperty(name = "invalidPinNumberAlert", type = "BActivityAlertExt", defaultValue = "new BActivityAlertExt(BPinActivity.invalidPinNumber, false)")
@NiagaraProperty(name = "noActiveScheduleAlert", type = "BActivityAlertExt", defaultValue = "new BActivityAlertExt(BPinActivity.noActiveSchedule, false)")
@NiagaraProperty(name = "defaultPage", type = "BDefaultPageEnum", defaultValue = "BDefaultPageEnum.time")
@NiagaraProperty(name = "inAlarmBeep", type = "boolean", defaultValue = "false")
@NiagaraProperty(name = "inAlarmMaxBeep", type = "BRelTime", defaultValue = "BRelTime.makeSeconds(30)", facets = @Facet(name = "BFacets.MIN", value = "BRelTime.DEFAULT"))
@NiagaraProperty(name = "inAlarmPoint", type = "BOrPoint", defaultValue = "new BOrPoint()", flags = Flags.HIDDEN)
@NiagaraAction(name = "updateRecord", parameterType = "BIntrusionRecord", defaultValue = "new BIntrusionRecord()")
@NiagaraAction(name = "updateDisplay", flags = Flags.HIDDEN)
@NiagaraAction(name = "activity", flags = Flags.HIDDEN)
@NiagaraAction(name = "inactivity", flags = Flags.HIDDEN)
@NiagaraAction(name = "keyPressed", parameterType = "BString", defaultValue = "BString.make(\"\")", flags = 2052)
@NiagaraAction(name = "buzzerCheck", flags = Flags.HIDDEN)
@NiagaraTopic(name = "beep", eventType = "BInteger")
public class BIntrusionDisplay
        extends BComponent
{
    // Row and field width match the default rows and columns values. These facets are fixed and do
    // not follow later changes to those properties.
    public static final BFacets facets = BFacets.make(new String[] { "rows", "fieldWidth", "multiLine" },
            new BIDataValue[] { BInteger.make(4), BInteger.make(16), BBoolean.TRUE });

    /*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/
//@formatter:off
    
////////////////////////////////////////////////////////////////
// Property "defaultMessage"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code defaultMessage} property.
   * @see #getDefaultMessage
   * @see #setDefaultMessage
   */
  public static final Property defaultMessage = newProperty(Flags.SUMMARY, "Intrusion Keypad", null);
  
  /**
   * Get the {@code defaultMessage} property.
   * @see #defaultMessage
   */
  public String getDefaultMessage() { return getString(defaultMessage); }
  
  /**
   * Set the {@code defaultMessage} property.
   * @see #defaultMessage
   */
  public void setDefaultMessage(String v) { setString(defaultMessage, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "smartKeyDevice"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code smartKeyDevice} property.
   * @see #getSmartKeyDevice
   * @see #setSmartKeyDevice
   */
  public static final Property smartKeyDevice = newProperty(0, "", BFacets.make("fieldEditor", BString.make("intrusionSmartKey:SmartKeyFE")));
  
  /**
   * Get the {@code smartKeyDevice} property.
   * @see #smartKeyDevice
   */
  public String getSmartKeyDevice() { return getString(smartKeyDevice); }
  
  /**
   * Set the {@code smartKeyDevice} property.
   * @see #smartKeyDevice
   */
  public void setSmartKeyDevice(String v) { setString(smartKeyDevice, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "scrollStartDelay"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code scrollStartDelay} property.
   * @see #getScrollStartDelay
   * @see #setScrollStartDelay
   */
  public static final Property scrollStartDelay = newProperty(0, BRelTime.make(1250), BFacets.make(BFacets.make("showMilliseconds", true), BFacets.make("min", BRelTime.DEFAULT)));
  
  /**
   * Get the {@code scrollStartDelay} property.
   * @see #scrollStartDelay
   */
  public BRelTime getScrollStartDelay() { return (BRelTime)get(scrollStartDelay); }
  
  /**
   * Set the {@code scrollStartDelay} property.
   * @see #scrollStartDelay
   */
  public void setScrollStartDelay(BRelTime v) { set(scrollStartDelay, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "scrollColumnDelay"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code scrollColumnDelay} property.
   * @see #getScrollColumnDelay
   * @see #setScrollColumnDelay
   */
  public static final Property scrollColumnDelay = newProperty(0, BRelTime.make(150), BFacets.make(BFacets.make("showMilliseconds", true), BFacets.make("min", BRelTime.DEFAULT)));
  
  /**
   * Get the {@code scrollColumnDelay} property.
   * @see #scrollColumnDelay
   */
  public BRelTime getScrollColumnDelay() { return (BRelTime)get(scrollColumnDelay); }
  
  /**
   * Set the {@code scrollColumnDelay} property.
   * @see #scrollColumnDelay
   */
  public void setScrollColumnDelay(BRelTime v) { set(scrollColumnDelay, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "changeDelay"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code changeDelay} property.
   * @see #getChangeDelay
   * @see #setChangeDelay
   */
  public static final Property changeDelay = newProperty(0, BRelTime.makeSeconds(3), BFacets.make(BFacets.make("showMilliseconds", true), BFacets.make("min", BRelTime.DEFAULT)));
  
  /**
   * Get the {@code changeDelay} property.
   * @see #changeDelay
   */
  public BRelTime getChangeDelay() { return (BRelTime)get(changeDelay); }
  
  /**
   * Set the {@code changeDelay} property.
   * @see #changeDelay
   */
  public void setChangeDelay(BRelTime v) { set(changeDelay, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "inactivityTime"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code inactivityTime} property.
   * @see #getInactivityTime
   * @see #setInactivityTime
   */
  public static final Property inactivityTime = newProperty(0, BRelTime.makeSeconds(60), BFacets.make("min", BRelTime.DEFAULT));
  
  /**
   * Get the {@code inactivityTime} property.
   * @see #inactivityTime
   */
  public BRelTime getInactivityTime() { return (BRelTime)get(inactivityTime); }
  
  /**
   * Set the {@code inactivityTime} property.
   * @see #inactivityTime
   */
  public void setInactivityTime(BRelTime v) { set(inactivityTime, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "statusBeep"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code statusBeep} property.
   * @see #getStatusBeep
   * @see #setStatusBeep
   */
  public static final Property statusBeep = newProperty(0, true, null);
  
  /**
   * Get the {@code statusBeep} property.
   * @see #statusBeep
   */
  public boolean getStatusBeep() { return getBoolean(statusBeep); }
  
  /**
   * Set the {@code statusBeep} property.
   * @see #statusBeep
   */
  public void setStatusBeep(boolean v) { setBoolean(statusBeep, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "armingPinRequired"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code armingPinRequired} property.
   * @see #getArmingPinRequired
   * @see #setArmingPinRequired
   */
  public static final Property armingPinRequired = newProperty(0, false, null);
  
  /**
   * Get the {@code armingPinRequired} property.
   * @see #armingPinRequired
   */
  public boolean getArmingPinRequired() { return getBoolean(armingPinRequired); }
  
  /**
   * Set the {@code armingPinRequired} property.
   * @see #armingPinRequired
   */
  public void setArmingPinRequired(boolean v) { setBoolean(armingPinRequired, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "statusPinRequired"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code statusPinRequired} property.
   * @see #getStatusPinRequired
   * @see #setStatusPinRequired
   */
  public static final Property statusPinRequired = newProperty(0, false, null);
  
  /**
   * Get the {@code statusPinRequired} property.
   * @see #statusPinRequired
   */
  public boolean getStatusPinRequired() { return getBoolean(statusPinRequired); }
  
  /**
   * Set the {@code statusPinRequired} property.
   * @see #statusPinRequired
   */
  public void setStatusPinRequired(boolean v) { setBoolean(statusPinRequired, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "pointDisplay"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code pointDisplay} property.
   * @see #getPointDisplay
   * @see #setPointDisplay
   */
  public static final Property pointDisplay = newProperty(0, BPointDisplayEnum.normalPath, null);
  
  /**
   * Get the {@code pointDisplay} property.
   * @see #pointDisplay
   */
  public BPointDisplayEnum getPointDisplay() { return (BPointDisplayEnum)get(pointDisplay); }
  
  /**
   * Set the {@code pointDisplay} property.
   * @see #pointDisplay
   */
  public void setPointDisplay(BPointDisplayEnum v) { set(pointDisplay, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "backlight"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code backlight} property.
   * @see #getBacklight
   * @see #setBacklight
   */
  public static final Property backlight = newProperty(Flags.TRANSIENT | Flags.HIDDEN, new BStatusBoolean(false), null);
  
  /**
   * Get the {@code backlight} property.
   * @see #backlight
   */
  public BStatusBoolean getBacklight() { return (BStatusBoolean)get(backlight); }
  
  /**
   * Set the {@code backlight} property.
   * @see #backlight
   */
  public void setBacklight(BStatusBoolean v) { set(backlight, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "dataEntered"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code dataEntered} property.
   * @see #getDataEntered
   * @see #setDataEntered
   */
  public static final Property dataEntered = newProperty(Flags.TRANSIENT | Flags.HIDDEN, new BStatusString(), null);
  
  /**
   * Get the {@code dataEntered} property.
   * @see #dataEntered
   */
  public BStatusString getDataEntered() { return (BStatusString)get(dataEntered); }
  
  /**
   * Set the {@code dataEntered} property.
   * @see #dataEntered
   */
  public void setDataEntered(BStatusString v) { set(dataEntered, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "currentPage"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code currentPage} property.
   * @see #getCurrentPage
   * @see #setCurrentPage
   */
  public static final Property currentPage = newProperty(Flags.TRANSIENT | Flags.HIDDEN, new BIntrusionSummaryPage(), null);
  
  /**
   * Get the {@code currentPage} property.
   * @see #currentPage
   */
  public BIntrusionPage getCurrentPage() { return (BIntrusionPage)get(currentPage); }
  
  /**
   * Set the {@code currentPage} property.
   * @see #currentPage
   */
  public void setCurrentPage(BIntrusionPage v) { set(currentPage, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "line1"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code line1} property.
   * @see #getLine1
   * @see #setLine1
   */
  public static final Property line1 = newProperty(Flags.TRANSIENT | Flags.HIDDEN | Flags.USER_DEFINED_1, new BStatusString(), null);
  
  /**
   * Get the {@code line1} property.
   * @see #line1
   */
  public BStatusString getLine1() { return (BStatusString)get(line1); }
  
  /**
   * Set the {@code line1} property.
   * @see #line1
   */
  public void setLine1(BStatusString v) { set(line1, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "line2"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code line2} property.
   * @see #getLine2
   * @see #setLine2
   */
  public static final Property line2 = newProperty(Flags.TRANSIENT | Flags.HIDDEN | Flags.USER_DEFINED_1, new BStatusString(), null);
  
  /**
   * Get the {@code line2} property.
   * @see #line2
   */
  public BStatusString getLine2() { return (BStatusString)get(line2); }
  
  /**
   * Set the {@code line2} property.
   * @see #line2
   */
  public void setLine2(BStatusString v) { set(line2, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "line3"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code line3} property.
   * @see #getLine3
   * @see #setLine3
   */
  public static final Property line3 = newProperty(Flags.TRANSIENT | Flags.HIDDEN | Flags.USER_DEFINED_1, new BStatusString(), null);
  
  /**
   * Get the {@code line3} property.
   * @see #line3
   */
  public BStatusString getLine3() { return (BStatusString)get(line3); }
  
  /**
   * Set the {@code line3} property.
   * @see #line3
   */
  public void setLine3(BStatusString v) { set(line3, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "line4"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code line4} property.
   * @see #getLine4
   * @see #setLine4
   */
  public static final Property line4 = newProperty(Flags.TRANSIENT | Flags.HIDDEN | Flags.USER_DEFINED_1, new BStatusString(), null);
  
  /**
   * Get the {@code line4} property.
   * @see #line4
   */
  public BStatusString getLine4() { return (BStatusString)get(line4); }
  
  /**
   * Set the {@code line4} property.
   * @see #line4
   */
  public void setLine4(BStatusString v) { set(line4, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "invertLine1"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code invertLine1} property.
   * @see #getInvertLine1
   * @see #setInvertLine1
   */
  public static final Property invertLine1 = newProperty(Flags.TRANSIENT | Flags.HIDDEN | Flags.USER_DEFINED_1, new BStatusBoolean(false), null);
  
  /**
   * Get the {@code invertLine1} property.
   * @see #invertLine1
   */
  public BStatusBoolean getInvertLine1() { return (BStatusBoolean)get(invertLine1); }
  
  /**
   * Set the {@code invertLine1} property.
   * @see #invertLine1
   */
  public void setInvertLine1(BStatusBoolean v) { set(invertLine1, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "invertLine2"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code invertLine2} property.
   * @see #getInvertLine2
   * @see #setInvertLine2
   */
  public static final Property invertLine2 = newProperty(Flags.TRANSIENT | Flags.HIDDEN | Flags.USER_DEFINED_1, new BStatusBoolean(false), null);
  
  /**
   * Get the {@code invertLine2} property.
   * @see #invertLine2
   */
  public BStatusBoolean getInvertLine2() { return (BStatusBoolean)get(invertLine2); }
  
  /**
   * Set the {@code invertLine2} property.
   * @see #invertLine2
   */
  public void setInvertLine2(BStatusBoolean v) { set(invertLine2, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "invertLine3"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code invertLine3} property.
   * @see #getInvertLine3
   * @see #setInvertLine3
   */
  public static final Property invertLine3 = newProperty(Flags.TRANSIENT | Flags.HIDDEN | Flags.USER_DEFINED_1, new BStatusBoolean(false), null);
  
  /**
   * Get the {@code invertLine3} property.
   * @see #invertLine3
   */
  public BStatusBoolean getInvertLine3() { return (BStatusBoolean)get(invertLine3); }
  
  /**
   * Set the {@code invertLine3} property.
   * @see #invertLine3
   */
  public void setInvertLine3(BStatusBoolean v) { set(invertLine3, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "invertLine4"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code invertLine4} property.
   * @see #getInvertLine4
   * @see #setInvertLine4
   */
  public static final Property invertLine4 = newProperty(Flags.TRANSIENT | Flags.HIDDEN | Flags.USER_DEFINED_1, new BStatusBoolean(false), null);
  
  /**
   * Get the {@code invertLine4} property.
   * @see #invertLine4
   */
  public BStatusBoolean getInvertLine4() { return (BStatusBoolean)get(invertLine4); }
  
  /**
   * Set the {@code invertLine4} property.
   * @see #invertLine4
   */
  public void setInvertLine4(BStatusBoolean v) { set(invertLine4, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "rows"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code rows} property.
   * @see #getRows
   * @see #setRows
   */
  public static final Property rows = newProperty(Flags.READONLY | Flags.HIDDEN, 4, BFacets.make("min", BInteger.make(1)));
  
  /**
   * Get the {@code rows} property.
   * @see #rows
   */
  public int getRows() { return getInt(rows); }
  
  /**
   * Set the {@code rows} property.
   * @see #rows
   */
  public void setRows(int v) { setInt(rows, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "columns"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code columns} property.
   * @see #getColumns
   * @see #setColumns
   */
  public static final Property columns = newProperty(Flags.READONLY | Flags.HIDDEN, 16, BFacets.make("min", BInteger.make(1)));
  
  /**
   * Get the {@code columns} property.
   * @see #columns
   */
  public int getColumns() { return getInt(columns); }
  
  /**
   * Set the {@code columns} property.
   * @see #columns
   */
  public void setColumns(int v) { setInt(columns, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "authorization"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code authorization} property.
   * @see #getAuthorization
   * @see #setAuthorization
   */
  public static final Property authorization = newProperty(Flags.READONLY | Flags.TRANSIENT | Flags.HIDDEN, "", null);
  
  /**
   * Get the {@code authorization} property.
   * @see #authorization
   */
  public String getAuthorization() { return getString(authorization); }
  
  /**
   * Set the {@code authorization} property.
   * @see #authorization
   */
  public void setAuthorization(String v) { setString(authorization, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "invalidPinNumberAlert"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code invalidPinNumberAlert} property.
   * @see #getInvalidPinNumberAlert
   * @see #setInvalidPinNumberAlert
   */
  public static final Property invalidPinNumberAlert = newProperty(0, new BActivityAlertExt(BPinActivity.invalidPinNumber, false), null);
  
  /**
   * Get the {@code invalidPinNumberAlert} property.
   * @see #invalidPinNumberAlert
   */
  public BActivityAlertExt getInvalidPinNumberAlert() { return (BActivityAlertExt)get(invalidPinNumberAlert); }
  
  /**
   * Set the {@code invalidPinNumberAlert} property.
   * @see #invalidPinNumberAlert
   */
  public void setInvalidPinNumberAlert(BActivityAlertExt v) { set(invalidPinNumberAlert, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "noActiveScheduleAlert"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code noActiveScheduleAlert} property.
   * @see #getNoActiveScheduleAlert
   * @see #setNoActiveScheduleAlert
   */
  public static final Property noActiveScheduleAlert = newProperty(0, new BActivityAlertExt(BPinActivity.noActiveSchedule, false), null);
  
  /**
   * Get the {@code noActiveScheduleAlert} property.
   * @see #noActiveScheduleAlert
   */
  public BActivityAlertExt getNoActiveScheduleAlert() { return (BActivityAlertExt)get(noActiveScheduleAlert); }
  
  /**
   * Set the {@code noActiveScheduleAlert} property.
   * @see #noActiveScheduleAlert
   */
  public void setNoActiveScheduleAlert(BActivityAlertExt v) { set(noActiveScheduleAlert, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "defaultPage"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code defaultPage} property.
   * @see #getDefaultPage
   * @see #setDefaultPage
   */
  public static final Property defaultPage = newProperty(0, BDefaultPageEnum.time, null);
  
  /**
   * Get the {@code defaultPage} property.
   * @see #defaultPage
   */
  public BDefaultPageEnum getDefaultPage() { return (BDefaultPageEnum)get(defaultPage); }
  
  /**
   * Set the {@code defaultPage} property.
   * @see #defaultPage
   */
  public void setDefaultPage(BDefaultPageEnum v) { set(defaultPage, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "inAlarmBeep"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code inAlarmBeep} property.
   * @see #getInAlarmBeep
   * @see #setInAlarmBeep
   */
  public static final Property inAlarmBeep = newProperty(0, false, null);
  
  /**
   * Get the {@code inAlarmBeep} property.
   * @see #inAlarmBeep
   */
  public boolean getInAlarmBeep() { return getBoolean(inAlarmBeep); }
  
  /**
   * Set the {@code inAlarmBeep} property.
   * @see #inAlarmBeep
   */
  public void setInAlarmBeep(boolean v) { setBoolean(inAlarmBeep, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "inAlarmMaxBeep"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code inAlarmMaxBeep} property.
   * @see #getInAlarmMaxBeep
   * @see #setInAlarmMaxBeep
   */
  public static final Property inAlarmMaxBeep = newProperty(0, BRelTime.makeSeconds(30), BFacets.make("min", BRelTime.DEFAULT));
  
  /**
   * Get the {@code inAlarmMaxBeep} property.
   * @see #inAlarmMaxBeep
   */
  public BRelTime getInAlarmMaxBeep() { return (BRelTime)get(inAlarmMaxBeep); }
  
  /**
   * Set the {@code inAlarmMaxBeep} property.
   * @see #inAlarmMaxBeep
   */
  public void setInAlarmMaxBeep(BRelTime v) { set(inAlarmMaxBeep, v, null); }
  
////////////////////////////////////////////////////////////////
// Property "inAlarmPoint"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code inAlarmPoint} property.
   * @see #getInAlarmPoint
   * @see #setInAlarmPoint
   */
  public static final Property inAlarmPoint = newProperty(Flags.HIDDEN, new BOrPoint(), null);
  
  /**
   * Get the {@code inAlarmPoint} property.
   * @see #inAlarmPoint
   */
  public BOrPoint getInAlarmPoint() { return (BOrPoint)get(inAlarmPoint); }
  
  /**
   * Set the {@code inAlarmPoint} property.
   * @see #inAlarmPoint
   */
  public void setInAlarmPoint(BOrPoint v) { set(inAlarmPoint, v, null); }
  
////////////////////////////////////////////////////////////////
// Action "updateRecord"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code updateRecord} action.
   * @see #updateRecord(BIntrusionRecord parameter)
   */
  public static final Action updateRecord = newAction(0, new BIntrusionRecord(), null);
  
  /**
   * Invoke the {@code updateRecord} action.
   * @see #updateRecord
   */
  public void updateRecord(BIntrusionRecord parameter) { invoke(updateRecord, parameter, null); }
  
////////////////////////////////////////////////////////////////
// Action "updateDisplay"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code updateDisplay} action.
   * @see #updateDisplay()
   */
  public static final Action updateDisplay = newAction(Flags.HIDDEN, null);
  
  /**
   * Invoke the {@code updateDisplay} action.
   * @see #updateDisplay
   */
  public void updateDisplay() { invoke(updateDisplay, null, null); }
  
////////////////////////////////////////////////////////////////
// Action "activity"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code activity} action.
   * @see #activity()
   */
  public static final Action activity = newAction(Flags.HIDDEN, null);
  
  /**
   * Invoke the {@code activity} action.
   * @see #activity
   */
  public void activity() { invoke(activity, null, null); }
  
////////////////////////////////////////////////////////////////
// Action "inactivity"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code inactivity} action.
   * @see #inactivity()
   */
  public static final Action inactivity = newAction(Flags.HIDDEN, null);
  
  /**
   * Invoke the {@code inactivity} action.
   * @see #inactivity
   */
  public void inactivity() { invoke(inactivity, null, null); }
  
////////////////////////////////////////////////////////////////
// Action "keyPressed"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code keyPressed} action.
   * @see #keyPressed(BString parameter)
   */
  public static final Action keyPressed = newAction(2052, BString.make(""), null);
  
  /**
   * Invoke the {@code keyPressed} action.
   * @see #keyPressed
   */
  public void keyPressed(BString parameter) { invoke(keyPressed, parameter, null); }
  
////////////////////////////////////////////////////////////////
// Action "buzzerCheck"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code buzzerCheck} action.
   * @see #buzzerCheck()
   */
  public static final Action buzzerCheck = newAction(Flags.HIDDEN, null);
  
  /**
   * Invoke the {@code buzzerCheck} action.
   * @see #buzzerCheck
   */
  public void buzzerCheck() { invoke(buzzerCheck, null, null); }
  
////////////////////////////////////////////////////////////////
// Topic "beep"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code beep} topic.
   * @see #fireBeep(BInteger event)
   */
  public static final Topic beep = newTopic(0, null);
  
  /**
   * Fire an event for the {@code beep} topic.
   * @see #beep
   */
  public void fireBeep(BInteger event) { fire(beep, event, null); }
  
////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
  
  @Override
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BIntrusionDisplay.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

    @Override
    public void started()
    {
        // Start order: show the default page, rebuild or clear the beeping chain to match
        // inAlarmBeep, set alert source names, then link to the smart key device.
        setDefaultPage();
        if (getInAlarmBeep())
        {
            createBeepingOutputs();
        }
        else
        {
            removeBeepingOutputs();
        }

        // Runs on every start, so alert extensions already stored with the component also get this
        // source name format.
        BActivityAlertExt[] alerts = getChildren(BActivityAlertExt.class);

        for (int i = 0; i < alerts.length; i++)
        {
            alerts[i].getAlarmInfo()
                    .setSourceName(BFormat.make("%parent.parent.parent.displayName%.%parent.parent.displayName%"));
        }

        checkSmartKeyLinks();
    }

    // Resets navigation. The back stack and the remembered PIN page are cleared.
    public void setDefaultPage()
    {
        backStack = new Stack<>();
        lastPinPage = null;
        // For a defaultPage value other than summary or time, the current page is kept but is
        // still reset and redrawn.
        if (getDefaultPage() == BDefaultPageEnum.summary)
        {
            setCurrentPage(new BIntrusionSummaryPage());
        }
        else if (getDefaultPage() == BDefaultPageEnum.time)
        {
            setCurrentPage(new BIntrusionTimePage());
        }
        getCurrentPage().initPosition();
        doUpdateDisplay();
    }

    public void doUpdateDisplay()
    {
        getCurrentPage().invoke(BIntrusionPage.update, null);
    }

    // Inverts only the line at the page's cursor index, counted from 0. A cursor outside 0 to 3
    // leaves all four lines normal.
    public void updateCursor()
    {
        int cursorLine = getCurrentPage().getCursorLine();
        BStatusBoolean[] inverts = { getInvertLine1(), getInvertLine2(), getInvertLine3(), getInvertLine4() };

        for (int i = 0; i < inverts.length; i++)
        {
            if (cursorLine == i)
            {
                inverts[i].setValue(true);
            }
            else
            {
                inverts[i].setValue(false);
            }
        }
    }

    // Redraws once the station is steady and starts the inactivity timer, which also turns the
    // backlight on at startup.
    public void atSteadyState()
            throws Exception
    {
        super.atSteadyState();
        doUpdateDisplay();
        doActivity();
    }

    @Override
    public void added(Property prop, Context cx)
    {
        // Link changes made while the component is not running are picked up by started() instead.
        super.added(prop, cx);
        if (!isRunning())
        {
            return;
        }
        if (prop.getType().is(BLink.TYPE))
        {
            BLink link = (BLink) get(prop);
            if (link.getTargetSlot().equals(updateRecord))
            {
                // When a link is added to the updateRecord slot make sure beeping is turned off and back on so it picks 
                // up the new link
                if (getInAlarmBeep())
                {
                    removeBeepingOutputs();
                    createBeepingOutputs();
                }
            }
        }
    }

    @Override
    public void removed(Property prop, BValue value, Context cx)
    {
        super.removed(prop, value, cx);
        if (!isRunning())
        {
            return;
        }
        if (prop.getType().is(BLink.TYPE))
        {
            BLink link = (BLink) value;
            if (link.getTargetSlotName().equals("updateRecord"))
            {
                // When ever a link is removed from the updateRecord slot reset the beeping outputs. 
                if (getInAlarmBeep())
                {
                    removeBeepingOutputs();

                    // The chain is rebuilt only while other updateRecord links remain. Removing
                    // the last one leaves no beeping blocks.
                    if (getLinks(updateRecord).length > 0)
                    {
                        createBeepingOutputs();
                    }
                }
            }
        }
    }

    @Override
    public void changed(Property prop, Context cx)
    {
        // Property changes before the component is running are ignored here, because started()
        // applies the current settings.
        if (!isRunning())
        {
            return;
        }
        if (prop.equals(smartKeyDevice))
        {
            checkSmartKeyLinks();
        }
        else if (prop.equals(defaultPage))
        {
            setDefaultPage();
        }
        else if (prop.equals(defaultMessage))
        {
            doUpdateDisplay();
            doActivity();
        }
        else if (prop.equals(dataEntered))
        {
            // Any key press first counts as activity, so the backlight comes on and the inactivity
            // timer restarts before the key is handled.
            doActivity();
            doKeyPressed(BString.make(getDataEntered().getValue()));
        }
        else if (prop.equals(currentPage))
        {
            // Keeps the most recent PIN page so a later status update can reuse the zones it
            // allowed.
            if (getCurrentPage() instanceof BIntrusionPinPage)
            {
                lastPinPage = (BIntrusionPinPage) getCurrentPage();
            }
            else if (getCurrentPage() instanceof BIntrusionSummaryPage)
            {
                BIntrusionSummaryPage summary = (BIntrusionSummaryPage) getCurrentPage();
                // Only a summary with a zone in arming state starts the countdown.
                if (summary.hasArmingZone())
                {
                    summary.scheduleCountDown();
                }
            }
        }
        else if (prop.equals(inAlarmBeep))
        {
            if (getInAlarmBeep())
            {
                createBeepingOutputs();
            }
            else
            {
                removeBeepingOutputs();
            }
        }
        else if (prop.equals(inAlarmMaxBeep))
        {
            // Pushes the new maximum beep time into relays that already exist, without rebuilding
            // the chain.
            BAlarmCountToRelay[] alarmCountToRelays = getChildren(BAlarmCountToRelay.class);
            for (int i = 0; i < alarmCountToRelays.length; i++)
            {
                alarmCountToRelays[i].setTimer(getInAlarmMaxBeep());
            }
        }
        else
        {
            // Only properties not handled above reach the superclass.
            super.changed(prop, cx);
        }
    }

    // Relinks the display to the smart key device named in smartKeyDevice. Names are compared
    // exactly, and if several devices match, the last one found wins.
    public void checkSmartKeyLinks()
    {
        // See if the device has changed
        String newName = getSmartKeyDevice();
        BSmartKeyNetwork network = (BSmartKeyNetwork) Sys.getService(BSmartKeyNetwork.TYPE);
        BSmartKeyDevice device = null;
        BDevice[] devices = network.getDevices();
        for (int i = 0; i < devices.length; i++)
        {
            if (devices[i].getName().equals(newName))
            {
                // The cast assumes every device in the smart key network is a BSmartKeyDevice.
                device = (BSmartKeyDevice) devices[i];
            }
        }
        // If old smart key and the new are not the same then remove all links from old
        if (oldSmartKeyDevice != null && oldSmartKeyDevice.getName() != null && !oldSmartKeyDevice.getName()
                .equals(newName))
        {
            removeLinks(oldSmartKeyDevice);
        }

        // No matching device, including an empty name, leaves the display unlinked after the old
        // links are removed.
        if (device != null)
        {
            addLinks(device);
        }

        // The previous device is remembered only in memory. After a restart it is null, so links
        // left on an earlier device are not removed by this method.
        oldSmartKeyDevice = device;
    }

    public void doBuzzerCheck()
    {
        // An invalid status on the OR output counts as "not in alarm", the same as false.
        if (getInAlarmPoint().getOut().getStatus().isValid() && getInAlarmPoint().getOut().getValue())
        {
            // While the OR output stays true, every call fires 255 again and marks the buzzer as
            // on.
            fireBeep(BInteger.make(255));
            buzzing = true;
        }
        else
        {
            // Only send to toggle off if needed
            if (buzzing)
            {
                fireBeep(BInteger.make(1));
            }
            buzzing = false;
        }
    }

    // Treats every BAlarmCountToRelay and BAnd child of this component as part of the beeping
    // chain and removes them all, together with the inputs added to inAlarmPoint. Any such block
    // added here by hand is removed as well.
    public void removeBeepingOutputs()
    {
        // Remove BAlarmCountToRelay children removing all links
        BAlarmCountToRelay[] alarmCountToRelays = getChildren(BAlarmCountToRelay.class);

        for (int i = 0; i < alarmCountToRelays.length; i++)
        {
            remove(alarmCountToRelays[i].getPropertyInParent());
        }

        // Remove BAnd children removing all links
        BAnd[] ands = getChildren(BAnd.class);

        for (int i = 0; i < ands.length; i++)
        {
            remove(ands[i].getPropertyInParent());
        }

        getInAlarmPoint().removeChildrenSafely();
    }

    // Rebuilds the in-alarm beeping chain from scratch. For every zone linked into updateRecord it
    // adds an alarm-count relay and an AND block, and feeds the AND output into a new input of
    // inAlarmPoint. It calls removeBeepingOutputs first, so repeated calls replace the chain
    // instead of stacking a second copy.
    public void createBeepingOutputs()
    {
        // Remove old beeping outputs
        removeBeepingOutputs();
        // Create new Outputs
        BIntrusionZone[] intrusionZones = getIntrusionZones();

        for (int i = 0; i < intrusionZones.length; i++)
        {
            // Create new BAlarmCountToRelay
            BAlarmCountToRelay alarmCountToRelay = new BAlarmCountToRelay();
            // The relay counts unacknowledged alarms of the zone, so beeping stops once the zone's
            // alarms are acknowledged, not only once they clear.
            alarmCountToRelay.setAlarmCountType(BAlarmCountEnum.unackedAlarmCount);
            alarmCountToRelay.setTimer(getInAlarmMaxBeep());
            add(null, alarmCountToRelay, Flags.HIDDEN);
            // Make Link from unacked alarm count to BAlarmCountToRelay
            BLink alarmCountLink = alarmCountToRelay.makeLink(intrusionZones[i], BIntrusionZone.unackedAlarmCount,
                    BAlarmCountToRelay.alarmCount, null);
            alarmCountToRelay.add(null, alarmCountLink);
            // Make link from zoneDisarmed to BAlarmCountToRelay 
            BLink disarmedLink = alarmCountToRelay.makeLink(intrusionZones[i], BIntrusionZone.zoneDisarmed,
                    BAlarmCountToRelay.relayOutStop, null);
            // zoneDisarmed drives relayOutStop, so disarming a zone silences its relay even while
            // it still has unacked alarms.
            alarmCountToRelay.add(null, disarmedLink);
            // Create new BAnd
            BAnd and = new BAnd();
            add(null, and, Flags.HIDDEN);
            // Make Link from zoneEnabled to BAnd 
            BLink enabledLink = and.makeLink(intrusionZones[i], BIntrusionZone.zoneEnabled, BAnd.inA, null);
            // Make Link from BAlarmCountToRelay to BAnd
            BLink relayLink = and.makeLink(alarmCountToRelay, BAlarmCountToRelay.relayOut, BAnd.inB, null);
            and.add(null, relayLink);
            // The AND requires the zone to be enabled as well as the relay to be on, so a disabled
            // zone never makes the keypad beep.
            and.add(null, enabledLink);
            // Make Link from BAnd out to a new input of the in alarm point
            Property orInput = getInAlarmPoint().add("in?", new BStatusBoolean(false));
            // Each zone gets its own input on inAlarmPoint, so the point is true while any one
            // zone's AND output is true.
            BLink orInputLink = getInAlarmPoint().makeLink(and, BAnd.out, orInput, null);
            getInAlarmPoint().add(null, orInputLink);
        }
        // MakeLink from BOrPoint to buzzerCheck
        LinkCheck check = checkLink(getInAlarmPoint(), BOrPoint.out, buzzerCheck, null);
        if (check.isValid())
        {
            BLink link = makeLink(getInAlarmPoint(), BOrPoint.out, buzzerCheck, null);
            add(null, link);
        }
    }

    // Routes a key string from the keypad. F1 enters the next page, F2 and F3 move up and down, F4
    // goes back, and anything else, including an empty string, is passed to the current page as
    // input.
    public void doKeyPressed(BString v)
    {
        String value = v.toString();
        // On the time page any of F1 to F3 leaves it, and the time page is not pushed onto the
        // back stack. F4 from the next page therefore returns to whatever the stack held, or to
        // the default page.
        if (getCurrentPage() instanceof BIntrusionTimePage && (value.equals("<F1>")
                || value.equals("<F2>") || value.equals("<F3>")))
        {
            BIntrusionPage next = (BIntrusionPage) getCurrentPage().invoke(BIntrusionPage.in, null);
            if (next != null)
            {
                setCurrentPage(next);
                getCurrentPage().initPosition();
                doUpdateDisplay();
            }
        }
        else if (value.equals("<F1>") && !(getCurrentPage() instanceof BIntrusionPinPage))
        {
            BIntrusionPage next = (BIntrusionPage) getCurrentPage().invoke(BIntrusionPage.in, null);

            // A null result from the page's "in" action means there is nothing to enter, so the
            // page and the back stack stay unchanged.
            if (next != null)
            {
                backStack.push(getCurrentPage());
                setCurrentPage(next);
                getCurrentPage().initPosition();
                doUpdateDisplay();
            }
        }
        else if (value.equals("<F2>"))
        {
            getCurrentPage().invoke(BIntrusionPage.up, null);
        }
        else if (value.equals("<F3>"))
        {
            getCurrentPage().invoke(BIntrusionPage.down, null);
        }
        else if (value.equals("<F4>"))
        {
            goBack();
        }
        else
        {
            getCurrentPage().input(BString.make(value));
        }
    }

    // A popped page is shown again without initPosition, so it keeps its earlier cursor position.
    // An empty stack falls back to the default page, which also forgets the last PIN page.
    public void goBack()
    {
        if (!backStack.empty())
        {
            setCurrentPage(backStack.pop());
            doUpdateDisplay();
        }
        else
        {
            setDefaultPage();
        }
    }

    // Beep counts: 4 for unableToArm and allowingTimeForDisarm, 2 for disarmed, and 1 for armed,
    // arming and every other status. Nothing is fired when statusBeep is off.
    public void fireBeepOnStatus(BIntrusionStatusEnum status)
    {
        if (!getStatusBeep())
        {
            return;
        }
        int beeps = 1;
        if (status == BIntrusionStatusEnum.unableToArm || status == BIntrusionStatusEnum.allowingTimeForDisarm)
        {
            beeps = 4;
        }
        else if (status == BIntrusionStatusEnum.armed)
        {
            beeps = 1;
        }
        else if (status == BIntrusionStatusEnum.disarmed)
        {
            beeps = 2;
        }
        else if (status == BIntrusionStatusEnum.arming)
        {
            beeps = 1;
        }

        fireBeep(BInteger.make(beeps));
    }

    // Applies an intrusion status record to the display. It always beeps first, then chooses the
    // page by the record's status.
    public void doUpdateRecord(BIntrusionRecord record)
    {

        fireBeepOnStatus(record.getStatus());
        // A summary page already on screen is only reset and redrawn. The cursor is refreshed
        // after the redraw because the redraw can move it.
        if (getCurrentPage() instanceof BIntrusionSummaryPage && record.getStatus() != BIntrusionStatusEnum.unableToArm)
        {
            getCurrentPage().initPosition();
            doUpdateDisplay();
            updateCursor();
        }
        else if (record.getStatus() != BIntrusionStatusEnum.unableToArm)
        {
            // Do not leave the status page on disarm
            if (getCurrentPage() instanceof BIntrusionStatusPage && record.getStatus() == BIntrusionStatusEnum.disarmed)
            {
                return;
            }
            // With the time page as default, the back stack is replaced by a single time page, so
            // F4 from the new summary always lands on the time page. Any other default leaves the
            // existing stack as it is.
            if (getDefaultPage() == BDefaultPageEnum.time)
            {
                backStack = new Stack<>();
                backStack.push(new BIntrusionTimePage());
            }
            BIntrusionSummaryPage newSummary = new BIntrusionSummaryPage();

            // When status needs a PIN, the new summary is narrowed to the zones the last PIN entry
            // allowed. Without a remembered PIN page it shows its own default zones.
            if (getStatusPinRequired() && lastPinPage != null && lastPinPage.getLastZones() != null)
            {
                newSummary.setZones(lastPinPage.getLastZones());
            }
            setCurrentPage(newSummary);

            getCurrentPage().initPosition();
            doUpdateDisplay();
        }
        else
        {
            // unableToArm records collect on one status page rather than opening a new page for
            // each failed zone.
            if (getCurrentPage() instanceof BIntrusionStatusPage)
            {
                ((BIntrusionStatusPage) getCurrentPage()).addStatus(record);
                doUpdateDisplay();
            }
            else if (getCurrentPage() instanceof BIntrusionPointPage && !backStack.isEmpty()
                    && backStack.peek() instanceof BIntrusionStatusPage)
            {
                ((BIntrusionStatusPage) backStack.peek()).addStatus(record);
            }
            else
            {
                // Arming pages are not kept on the back stack, so going back from the status page
                // skips the arming step.
                if (!(getCurrentPage() instanceof BIntrusionArmingPage))
                {
                    backStack.push(getCurrentPage());
                }
                setCurrentPage(new BIntrusionStatusPage(record));
                doUpdateDisplay();
            }
        }
        doActivity();
    }

    // Writes up to four lines. Extra entries are ignored, and lines not given keep their old text.
    // The cursor highlight is updated first.
    public void setLines(String[] lines)
    {
        updateCursor();
        BStatusString[] sLines = { getLine1(), getLine2(), getLine3(), getLine4() };
        for (int i = 0; i < lines.length && i < sLines.length; i++)
        {
            sLines[i].setValue(lines[i]);
        }
    }

    // Returns the four lines joined by newlines, e.g. "a\nb\nc\nd".
    public String getLines()
    {
        BStatusString[] sLines = { getLine1(), getLine2(), getLine3(), getLine4() };
        String[] lines = new String[sLines.length];
        for (int i = 0; i < sLines.length; i++)
        {
            lines[i] = sLines[i].getValue();
        }

        return TextUtil.join(lines, '\n');
    }

    // Only enabled updateRecord links whose source is a BIntrusionZone count. A zone linked twice
    // appears twice and gets two relays.
    public BIntrusionZone[] getIntrusionZones()
    {
        BLink[] links = getLinks(updateRecord);
        Array<BIntrusionZone> zones = new Array<>(BIntrusionZone.class);
        for (int i = 0; i < links.length; i++)
        {
            if (links[i].getEnabled())
            {
                BComponent source = links[i].getSourceComponent();
                if (source instanceof BIntrusionZone)
                {
                    zones.add((BIntrusionZone) source);
                }
            }
        }

        return zones.trim();
    }

    // Creates any missing points on the device from the predefined discovery leaves. Points that
    // already exist are left as they are. "Number Entered" is never created.
    public void addPoints(BSmartKeyDevice smartKeyDevice)
    {
        BSmartKeyPointDeviceExt pointsExt = smartKeyDevice.getPoints();
        BSmartKeyPreDiscoveredPoints points = new BSmartKeyPreDiscoveredPoints();
        BSmartKeyPointDiscoveryLeaf[] leafs = points
                .getChildren(BSmartKeyPointDiscoveryLeaf.class);
        for (int i = 0; i < leafs.length; i++)
        {
            String description = leafs[i].getDescription();
            if (description.equals("Number Entered"))
            {
                continue;
            }
            BValue child = pointsExt.get(SlotPath.escape(description));
            if (child == null)
            {
                //If the point does not exist add it
                TypeInfo info = leafs[i].getValidDatabaseTypes()[0];
                BControlPoint point = (BControlPoint) info.getInstance();
                BSmartKeyProxyExt ext = new BSmartKeyProxyExt();

                // The id and parameter structs are copied so the new point does not share
                // instances with the discovery leaf.
                ext.setPointId((BDdfIdParams) leafs[i].getPointId().newCopy());
                ext.setTuningPolicyName(leafs[i].getDiscoveryTuningPolicyName());
                ext.setReadParameters((BDdfIdParams) leafs[i].getReadParameters().newCopy());
                ext.setWriteParameters((BDdfIdParams) leafs[i].getWriteParameters().newCopy());
                point.setProxyExt(ext);

                // The point is named by the escaped description. addLinks relies on this to find
                // "Key Pressed" and "Buzzer".
                pointsExt.add(SlotPath.escape(description), point);
            }
            else
            {
                BSmartKeyProxyExt proxyExt = ((BSmartKeyProxyExt) ((BControlPoint) child).getProxyExt());
            }
        }
    }

    // Links display outputs to device points and the device's key point back to dataEntered. Every
    // link is made only if checkLink accepts it.
    public void addLinks(BSmartKeyDevice smartKeyDevice)
    {
        // Make sure all points are there
        addPoints(smartKeyDevice);

        //Make links to new points we just added
        BSmartKeyPointDeviceExt points = smartKeyDevice.getPoints();

        //Make links to writable points
        BStringWritable[] wLines = points.getChildren(BStringWritable.class);
        BStatusString[] sLines = { getLine1(), getLine2(), getLine3(), getLine4() };
        // String writables are matched to line1 to line4 in child order, and any beyond the fourth
        // get no link. Reordering the device's points changes which line each one shows.
        for (int i = 0; i < wLines.length && i < sLines.length; i++)
        {
            LinkCheck check = wLines[i].checkLink(this, sLines[i].getPropertyInParent(), BStringWritable.in15, null);
            if (check.isValid())
            {
                BLink link = wLines[i].makeLink(this, sLines[i].getPropertyInParent(), BStringWritable.in15, null);
                wLines[i].add(null, link);
            }
        }

        //Create link from Key Pressed to dataEntered
        BStringPoint data = (BStringPoint) points.get(SlotPath.escape("Key Pressed"));
        LinkCheck check = checkLink(data, BStringPoint.out, dataEntered, null);
        if (check.isValid())
        {
            BLink link = makeLink(data, BStringPoint.out, dataEntered, null);
            add(null, link);
        }

        //Create link from beep to Buzzer
        BSmartKeyBeeperPoint beeper = (BSmartKeyBeeperPoint) points.get(SlotPath.escape("Buzzer"));
        check = beeper.checkLink(this, beep, BSmartKeyBeeperPoint.beepX, null);
        if (check.isValid())
        {
            BLink link = beeper.makeLink(this, beep, BSmartKeyBeeperPoint.beepX, null);
            beeper.add(null, link);
        }

        //Create links from backlight and the invert lines to the boolean writable points
        BBooleanWritable[] wLights = smartKeyDevice.getPoints()
                .getChildren(BBooleanWritable.class);
        int invertCount = 0;
        Property[] props = { invertLine1, invertLine2, invertLine3, invertLine4 };
        for (int i = 0; i < wLights.length; i++)
        {
            // A boolean writable whose name has no "Invert" follows backlight, and every such
            // point gets the same input.
            if (wLights[i].getName().indexOf("Invert") == -1)
            {
                check = wLights[i].checkLink(this, backlight, BBooleanWritable.in15, null);
                if (check.isValid())
                {
                    BLink link = wLights[i].makeLink(this, backlight, BBooleanWritable.in15, null);
                    wLights[i].add(null, link);
                }
            }
            else
            {
                // Points with "Invert" in their name take invertLine1 to invertLine4 in child
                // order, so at most four of them can be paired.
                check = wLights[i].checkLink(this, props[invertCount], BBooleanWritable.in15, null);
                if (check.isValid())
                {
                    BLink link = wLights[i].makeLink(this, props[invertCount], BBooleanWritable.in15, null);
                    wLights[i].add(null, link);
                }
                invertCount++;
            }
        }
    }

    // Removes links in both directions between this display and the device's points. The
    // updateRecord links from zones are kept, because their sources are not children of the
    // device's points.
    public void removeLinks(BSmartKeyDevice smartKeyDevice)
    {
        // Remove links that come from this BIntrusionDisplay from this devices children
        BControlPoint[] controlPoints = smartKeyDevice.getPoints().getChildren(BControlPoint.class);

        for (int i = 0; i < controlPoints.length; i++)
        {
            BLink[] links = controlPoints[i].getLinks();
            for (int j = 0; j < links.length; j++)
            {
                if (links[j].getSourceComponent() == this)
                {
                    controlPoints[i].remove(links[j].getPropertyInParent());
                }
            }
        }

        // Remove links that come from this devices children to this BIntrusionDisplay
        BLink[] links = getLinks();
        for (int j = 0; j < links.length; j++)
        {
            if (links[j].getSourceComponent().getParent() == smartKeyDevice.getPoints())
            {
                remove(links[j].getPropertyInParent());
            }
        }
    }

    // Only one inactivity timer is pending at a time. Each activity cancels the previous one and
    // schedules a new one for inactivityTime.
    public void doActivity()
    {
        getBacklight().setValue(true);
        cancelTimer(inactivityTicket);
        inactivityTicket = setTimer(getInactivityTime(), inactivity, null);
    }

    // Inactivity clears the entered authorization, turns the backlight off and returns to the
    // default page.
    public void doInactivity()
    {
        setAuthorization("");
        getBacklight().setValue(false);
        setDefaultPage();
    }

    // One-shot timer that invokes the given action on this component after the delay.
    protected Clock.Ticket setTimer(BRelTime time, Action action, BValue arg)
    {
        return Clock.schedule(this, time, action, arg);
    }

    protected void cancelTimer(Clock.Ticket ticket)
    {
        if (ticket != null)
        {
            ticket.cancel();
            ticket = null;
        }
    }

    // Raises the alert on the first alert extension whose activity matches. It returns false when
    // none matches or when raising it throws.
    public boolean makeAlarm(BActivity activity, String pinInfo)
    {
        try
        {
            BActivityAlertExt[] alerts = getChildren(BActivityAlertExt.class);
            for (int i = 0; i < alerts.length; i++)
            {
                if (alerts[i].getActivityType().equals(activity))
                {
                    return alerts[i].generateAlert(pinInfo, "", IntrusionUtil.text("intrusionPin"), null);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return false;
    }

    // Returns the matching alert's logging flag. Logging defaults to on when no alert matches or
    // lookup throws.
    public boolean enableLogging(BBadgeActivity activity)
    {
        try
        {
            BActivityAlertExt[] alerts = getChildren(BActivityAlertExt.class);
            for (int i = 0; i < alerts.length; i++)
            {
                if (alerts[i].getActivityType().equals(activity))
                {
                    return alerts[i].getEnableLogging();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return true;
    }

    @Override
    public BIcon getIcon()
    {
        return ICON;
    }

    public static final BIcon ICON = BIcon
            .make(BIcon.std("lcd.png"), BIcon.make("module://entsec/rc/securityUtil/card.png"));

    private BSmartKeyDevice oldSmartKeyDevice = null;
    private Clock.Ticket inactivityTicket;
    // Back stack for F4. Entering a page with F1 pushes the page being left.
    private Stack<BIntrusionPage> backStack = new Stack<>();
    private BIntrusionPinPage lastPinPage;
    // True after 255 has been sent and before the matching 1 has been sent.
    private boolean buzzing = false;
}
