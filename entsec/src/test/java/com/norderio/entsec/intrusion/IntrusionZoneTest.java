/*
 * Builds a small running station in which the zone sits under the alarm service and a boolean
 * point's alarm extension reports to it by alarm class, then drives the zone through its toggle
 * and force-arm actions. The extension's alarm class is the zone's slot name, which is how the
 * zone's arming test comes to name the door point. The station is started only after the whole
 * tree is built. Each step asserts the zone status, its disarmed flag, the extension's alarm
 * inhibit and the count-down. The station is stopped after each test so the next one can build and
 * start its own.
 */
package com.norderio.entsec.intrusion;

import static org.junit.jupiter.api.Assertions.*;

import com.norderio.accessControl.BIntrusionRecord;
import com.norderio.accessDriver.enums.activity.BIntrusionStatusEnum;
import javax.baja.alarm.BAlarmService;
import javax.baja.alarm.ext.BAlarmSourceExt;
import javax.baja.control.BBooleanWritable;
import javax.baja.status.BStatusBoolean;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BStation;
import javax.baja.sys.Clock;
import javax.baja.sys.Sys;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The zone's arming rules and its control of the alarm sources that report to it; PIN numbers. */
class IntrusionZoneTest
{
  final BStation root = new BStation();
  final BIntrusionZone zone = new BIntrusionZone();
  final BBooleanWritable door = new BBooleanWritable();
  final BAlarmSourceExt ext = new BAlarmSourceExt();

  @BeforeEach
  void station()
  {
    BAlarmService alarms = new BAlarmService();
    root.add("AlarmService", alarms);
    alarms.add("ZoneA", zone);
    root.add("DoorA", door);
    // The alarm class is the zone's slot name under the alarm service; that is what ties the
    // door's extension to this zone.
    ext.setAlarmClass("ZoneA");
    door.add("alarm", ext);
    // Started last, so every component is already in place when the station runs.
    Sys.startStation(root);
  }

  @AfterEach
  void stop() { Sys.stopStation(); }

  /**
   * Each action gets a fresh record whose authority is a PIN user.
   */
  BIntrusionRecord rec() { BIntrusionRecord r = new BIntrusionRecord(); r.setAuthority("PIN Alice"); return r; }

  @Test
  void toggleArmsUnlessAPointIsActiveAndDisarmsOtherwise() throws Exception
  {
    // With the door point true, the door is an active point, so the arming test names it and a
    // plain toggle cannot arm.
    door.setFallback(new BStatusBoolean(true));
    assertEquals("DoorA", zone.doArmingTest(null).toString());
    zone.doToggle(rec());
    assertSame(BIntrusionStatusEnum.unableToArm, zone.getZoneStatus());
    assertTrue(zone.getZoneDisarmed().getValue());
    assertTrue(ext.getAlarmInhibit().getValue());

    // Force-arming goes past the active point and starts the exit count-down at 30 seconds, the
    // exit delay the zone was built with.
    zone.doForceArmZoneWithTimeDelay(rec());
    assertSame(BIntrusionStatusEnum.arming, zone.getZoneStatus());
    assertEquals(BRelTime.makeSeconds(30), zone.getCountDown());
    // A toggle while arming cancels it: the zone is disarmed and the count-down goes back to its
    // default.
    zone.doToggle(rec());
    assertSame(BIntrusionStatusEnum.disarmed, zone.getZoneStatus());
    assertEquals(BRelTime.DEFAULT, zone.getCountDown());

    door.setFallback(new BStatusBoolean(false));
    zone.setExitDelay(BRelTime.makeSeconds(1));
    // With the door inactive and a one-second exit delay, the toggle runs on the station thread
    // and the 1.5 s sleep outlasts the delay, so the zone reaches armed and the extension's alarm
    // inhibit is lifted.
    Clock.onStationThread(() -> { zone.doToggle(rec()); return null; });
    Thread.sleep(1500);
    assertSame(BIntrusionStatusEnum.armed, zone.getZoneStatus());
    assertFalse(zone.getZoneDisarmed().getValue());
    assertFalse(ext.getAlarmInhibit().getValue());
    // Toggling when armed disarms and inhibits the door's alarms again.
    zone.doToggle(rec());
    assertSame(BIntrusionStatusEnum.disarmed, zone.getZoneStatus());
    assertTrue(ext.getAlarmInhibit().getValue());
  }
}
