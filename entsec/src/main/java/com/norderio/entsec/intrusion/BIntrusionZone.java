package com.norderio.entsec.intrusion;

import com.norderio.accessControl.BIntrusionRecord;
import com.norderio.accessDriver.BIAlarmSourceController;
import com.norderio.accessDriver.enums.activity.BIntrusionStatusEnum;

import java.util.ArrayList;
import java.util.List;

import javax.baja.alarm.BAlarmClass;
import javax.baja.alarm.ext.BAlarmSourceExt;
import javax.baja.control.BBooleanPoint;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraAction;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraTopic;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.status.BStatusBoolean;
import javax.baja.sys.Action;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BComplex;
import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BString;
import javax.baja.sys.Clock;
import javax.baja.sys.Context;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Topic;
import javax.baja.sys.Type;

/**
 * Name:        BIntrusionZone
 * <p>Description: An intrusion zone: an alarm class on the alarm service whose points are the
 * alarm sources that report to it. It arms (after its exit delay) and disarms, keeps its sources
 * inhibited unless armed, and tells each change of status on displayUpdate.
 */
@NiagaraType
@NiagaraProperty(name = "zoneStatus", type = "BIntrusionStatusEnum", defaultValue = "BIntrusionStatusEnum.disarmed", flags = Flags.READONLY)
@NiagaraProperty(name = "zoneDisarmed", type = "BStatusBoolean", defaultValue = "new BStatusBoolean(true)", flags = Flags.READONLY | Flags.SUMMARY)
@NiagaraProperty(name = "zoneEnabled", type = "BStatusBoolean", defaultValue = "new BStatusBoolean(true)", flags = Flags.SUMMARY)
@NiagaraProperty(name = "exitDelay", type = "BRelTime", defaultValue = "BRelTime.makeSeconds(30)")
@NiagaraProperty(name = "warningTime", type = "BRelTime", defaultValue = "BRelTime.makeSeconds(10)")
@NiagaraProperty(name = "countDown", type = "BRelTime", defaultValue = "BRelTime.DEFAULT", flags = Flags.READONLY | Flags.TRANSIENT)
@NiagaraAction(name = "toggle", parameterType = "BIntrusionRecord", defaultValue = "new BIntrusionRecord()")
@NiagaraAction(name = "forceArmZone", parameterType = "BIntrusionRecord", defaultValue = "new BIntrusionRecord()")
@NiagaraAction(name = "forceArmZoneWithTimeDelay", parameterType = "BIntrusionRecord", defaultValue = "new BIntrusionRecord()")
@NiagaraAction(name = "armingTest", returnType = "BString")
@NiagaraAction(name = "tick", flags = Flags.HIDDEN)
@NiagaraTopic(name = "displayUpdate", eventType = "BIntrusionRecord")
public class BIntrusionZone
  extends BAlarmClass
  implements BIAlarmSourceController
{
  @Generated
  public static final Property zoneStatus = newProperty(Flags.READONLY, BIntrusionStatusEnum.disarmed, null);
  @Generated
  public BIntrusionStatusEnum getZoneStatus() { return (BIntrusionStatusEnum)get(zoneStatus); }
  @Generated
  public void setZoneStatus(BIntrusionStatusEnum v) { set(zoneStatus, v, null); }

  @Generated
  public static final Property zoneDisarmed = newProperty(Flags.READONLY | Flags.SUMMARY, new BStatusBoolean(true), null);
  @Generated
  public BStatusBoolean getZoneDisarmed() { return (BStatusBoolean)get(zoneDisarmed); }
  @Generated
  public void setZoneDisarmed(BStatusBoolean v) { set(zoneDisarmed, v, null); }

  @Generated
  public static final Property zoneEnabled = newProperty(Flags.SUMMARY, new BStatusBoolean(true), null);

  @Generated
  public static final Property exitDelay = newProperty(0, BRelTime.makeSeconds(30), null);
  @Generated
  public BRelTime getExitDelay() { return (BRelTime)get(exitDelay); }
  @Generated
  public void setExitDelay(BRelTime v) { set(exitDelay, v, null); }

  @Generated
  public static final Property warningTime = newProperty(0, BRelTime.makeSeconds(10), null);
  @Generated
  public BRelTime getWarningTime() { return (BRelTime)get(warningTime); }
  @Generated
  public void setWarningTime(BRelTime v) { set(warningTime, v, null); }

  @Generated
  public static final Property countDown = newProperty(Flags.READONLY | Flags.TRANSIENT, BRelTime.DEFAULT, null);
  @Generated
  public BRelTime getCountDown() { return (BRelTime)get(countDown); }
  @Generated
  public void setCountDown(BRelTime v) { set(countDown, v, null); }

  @Generated
  public static final Action toggle = newAction(0, new BIntrusionRecord(), null);
  @Generated
  public void toggle(BIntrusionRecord parameter) { invoke(toggle, parameter, null); }

  @Generated
  public static final Action forceArmZone = newAction(0, new BIntrusionRecord(), null);

  @Generated
  public static final Action forceArmZoneWithTimeDelay = newAction(0, new BIntrusionRecord(), null);

  @Generated
  public static final Action armingTest = newAction(0, null);

  @Generated
  public static final Action tick = newAction(Flags.HIDDEN, null);

  @Generated
  public static final Topic displayUpdate = newTopic(0, null);
  @Generated
  public void fireDisplayUpdate(BIntrusionRecord event) { fire(displayUpdate, event, null); }

  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BIntrusionZone.class);

  /** Separates the fields of a zone's status text. */
  public static final String SEPARATOR = "\n";

////////////////////////////////////////////////////////////////
// Arming
////////////////////////////////////////////////////////////////

  /**
   * Disarmed or unable to arm: arms with the exit delay, or, with points active, is unable
   * to arm and names them in the record's details. Otherwise disarms.
   */
  public void doToggle(BIntrusionRecord record)
  {
    BIntrusionStatusEnum s = getZoneStatus();
    if (s == BIntrusionStatusEnum.disarmed || s == BIntrusionStatusEnum.unableToArm)
    {
      String active = doArmingTest(null).toString();
      if (active.length() > 0)
      {
        record.setDetails(active);
        changeStatus(BIntrusionStatusEnum.unableToArm, record);
      }
      else startArming(record);
    }
    else changeStatus(BIntrusionStatusEnum.disarmed, record);
  }

  /** Arms at once, whatever its points. */
  public void doForceArmZone(BIntrusionRecord record) { changeStatus(BIntrusionStatusEnum.armed, record); }

  /** Arms after the exit delay, whatever its points. */
  public void doForceArmZoneWithTimeDelay(BIntrusionRecord record) { startArming(record); }

  /** The zone's active points, "; "-separated; empty when none is active. */
  public BString doArmingTest(Context cx)
  {
    StringBuilder sb = new StringBuilder();
    for (BAlarmSourceExt src : getSources())
    {
      if (!(src.getParentPoint() instanceof BBooleanPoint) || !((BBooleanPoint)src.getParentPoint()).getOut().getValue()) continue;
      if (sb.length() > 0) sb.append("; ");
      sb.append(pointName(src.getParentPoint()));
    }
    return BString.make(sb.toString());
  }

  /** One second of the exit delay has passed; at its end the zone is armed. */
  public void doTick()
  {
    BRelTime left = BRelTime.make(Math.max(0, getCountDown().getMillis() - BRelTime.MILLIS_IN_SECOND));
    setCountDown(left);
    if (left.getMillis() == 0) changeStatus(BIntrusionStatusEnum.armed, armingRecord);
  }

  private void startArming(BIntrusionRecord record)
  {
    if (getExitDelay().getMillis() <= 0) { changeStatus(BIntrusionStatusEnum.armed, record); return; }
    armingRecord = (BIntrusionRecord)record.newCopy();
    armingRecord.setDetails("");
    setCountDown(getExitDelay());
    changeStatus(BIntrusionStatusEnum.arming, record);
    if (countDownTicket != null) countDownTicket.cancel();
    countDownTicket = Clock.schedulePeriodically(this, BRelTime.SECOND, tick, null);
  }

  /** Sets the status, the outputs and the sources' inhibit, then tells displayUpdate. */
  private void changeStatus(BIntrusionStatusEnum status, BIntrusionRecord record)
  {
    if (status != BIntrusionStatusEnum.arming)
    {
      if (countDownTicket != null) countDownTicket.cancel();
      countDownTicket = null;
      setCountDown(BRelTime.DEFAULT);
    }
    setZoneStatus(status);
    getZoneDisarmed().setValue(status == BIntrusionStatusEnum.disarmed || status == BIntrusionStatusEnum.unableToArm);
    for (BAlarmSourceExt src : getSources()) controlAlarmInhibit(src);
    BIntrusionRecord r = (BIntrusionRecord)record.newCopy();
    r.setTimestamp(BAbsTime.now());
    r.setIntrusionZone(getDisplayName(null));
    r.setStatus(status);
    if (status != BIntrusionStatusEnum.unableToArm) r.setDetails("");
    fireDisplayUpdate(r);
  }

////////////////////////////////////////////////////////////////
// BIAlarmSourceController
////////////////////////////////////////////////////////////////

  /** The sources' metadata defaults: the zone they report to. */
  public BFacets getMetaDataDefaults() { return BFacets.make("intrusionZone", BString.make(getName())); }

  /** A source is inhibited unless the zone is armed. */
  public void controlAlarmInhibit(BAlarmSourceExt alarmSource)
  {
    boolean inhibit = getZoneStatus() != BIntrusionStatusEnum.armed;
    if (alarmSource.getAlarmInhibit().getValue() != inhibit) alarmSource.setAlarmInhibit(new BStatusBoolean(inhibit));
  }

  public void controlMetaDataChange(BAlarmSourceExt alarmSource) { controlAlarmInhibit(alarmSource); }

  /** The alarm sources in the station that report to this zone. */
  public BAlarmSourceExt[] getSources()
  {
    List<BAlarmSourceExt> list = new ArrayList<>();
    if (Sys.getStation() != null) collect(Sys.getStation(), list);
    return list.toArray(new BAlarmSourceExt[0]);
  }

  private void collect(BComponent c, List<BAlarmSourceExt> list)
  {
    for (BComponent k : c.getChildren(BComponent.class))
    {
      if (k instanceof BAlarmSourceExt && ((BAlarmSourceExt)k).getAlarmClass().equals(getName())) list.add((BAlarmSourceExt)k);
      collect(k, list);
    }
  }

  /** A point's slot path from the station, '.'-separated. */
  private static String pointName(BComplex point)
  {
    return String.join(".", ((BComponent)point).getSlotPath().getNames());
  }

  private Clock.Ticket countDownTicket;
  private BIntrusionRecord armingRecord;
}
