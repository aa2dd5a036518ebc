/*
 * Builds a small station before each test and drives an intrusion keypad display as a user would,
 * then checks the display's text, its pages, the zones' states and the keypad's output points. The
 * setup links both zones' displayUpdate to the display's updateRecord, and zone A's also to a Sink
 * that keeps what arrives, then starts the station; every test stops it afterwards. Key presses
 * are written as values of the device's Key Pressed string point, and component reads and writes
 * go through on, which runs them on the station thread. Tests that wait on delays or timers use
 * real sleeps set a margin past the configured time, such as 2600 ms past a 2 second exit delay.
 */
package com.norderio.intrusionSmartKey;

import static org.junit.jupiter.api.Assertions.*;

import com.norderio.accessControl.BIntrusionRecord;
import com.norderio.accessDriver.BAccessAlarmSourceExt;
import com.norderio.accessDriver.enums.BSecurityAlgorithmEnum;
import com.norderio.accessDriver.enums.activity.BIntrusionStatusEnum;
import com.norderio.entsec.BEnterpriseSecurityService;
import com.norderio.entsec.LicenseChecker;
import com.norderio.entsec.intrusion.BIntrusionService;
import com.norderio.entsec.intrusion.BIntrusionZone;
import com.norderio.entsec.intrusion.orion.BIntrusionPin;
import com.norderio.entsec.intrusion.orion.BIntrusionZoneRec;
import com.norderio.entsec.intrusion.orion.BPinNumber;
import com.norderio.entsec.orionTools.BScheduleRec;
import com.norderio.entsec.securityUtil.query.TypeSpecPath;
import com.norderio.intrusionSmartKey.menu.*;
import com.norderio.intrusionSmartKey.query.BIntrusionDisplayColumnProvider;
import com.norderio.smartKey.BSmartKeyDevice;
import com.norderio.smartKey.BSmartKeyNetwork;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import javax.baja.alarm.BAlarmClass;
import javax.baja.alarm.BAlarmRecord;
import javax.baja.alarm.BAlarmService;
import javax.baja.alarm.ext.BAlarmSourceExt;
import javax.baja.control.BBooleanWritable;
import javax.baja.control.BStringPoint;
import javax.baja.control.BControlPoint;
import javax.baja.naming.BOrd;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusBoolean;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** I1-I9: a station with two zones, a door in zone A, PINs, a SmartKey keypad and its display. */
class IntrusionKeypadTest
{
  /** Keeps the records a zone tells on displayUpdate. */
  public static class Sink extends BComponent
  {
    /**
     * The record action takes a BIntrusionRecord and doRecord appends it, so the last element of
     * records is the latest report; the beep action only counts calls, and beeps is volatile
     * because the station thread increments it while the test thread reads and resets it.
     */
    public static final Action record = newAction(0, new BIntrusionRecord(), null);
    public void doRecord(BIntrusionRecord r) { records.add(r); }
    final List<BIntrusionRecord> records = new ArrayList<>();
    public static final Action beep = newAction(0, BInteger.make(0), null);
    public void doBeep(BInteger n) { beeps++; }
    volatile int beeps;
  }

  /** Counts its clock updates. */
  public static class CountingTimePage extends BIntrusionTimePage
  {
    /**
     * Counts each doShowTime before running the inherited one, so a test can tell how many clock
     * refreshes happened in a given time; volatile for the same cross-thread read.
     */
    public void doShowTime() { shows++; super.doShowTime(); }
    volatile int shows;
  }

  final BStation root = new BStation();
  final BComponent services = new BComponent(), drivers = new BComponent();
  final BAlarmService alarms = new BAlarmService();
  final BIntrusionZone zoneA = new BIntrusionZone(), zoneB = new BIntrusionZone();
  final BBooleanWritable door = new BBooleanWritable(), day = new BBooleanWritable();
  final BSmartKeyNetwork network = new BSmartKeyNetwork();
  final BIntrusionDisplay display = new BIntrusionDisplay();
  final Sink sink = new Sink();

  /**
   * Runs the callable through Clock.onStationThread and hands back its result, so component access
   * in the tests happens on the station thread.
   */
  static <T> T on(Callable<T> c) throws Exception { return Clock.onStationThread(c); }

  @BeforeEach
  void station() throws Exception
  {
    root.add("Services", services);
    root.add("Drivers", drivers);
    services.add("AlarmService", alarms);
    alarms.add("defaultAlarmClass", new BAlarmClass());
    alarms.add("ZoneA", zoneA);
    alarms.add("ZoneB", zoneB);
    // Zone B keeps its defaults; zone A's 2 second exit delay lets i5 sleep 2600 ms and then
    // expect zone A armed.
    zoneA.setExitDelay(BRelTime.makeSeconds(2));
    BIntrusionService intrusion = new BIntrusionService();
    services.add("IntrusionService", intrusion);
    services.add("IntrusionSmartKeyService", new BIntrusionSmartKeyService());
    // Each zone is registered with the intrusion service by a record mapped to its slot under the
    // alarm service, which is where the zones were added above.
    for (String z : new String[] { "ZoneA", "ZoneB" })
    {
      BIntrusionZoneRec rec = new BIntrusionZoneRec();
      rec.setMappedOrd(BOrd.make("slot:/Services/AlarmService/" + z));
      intrusion.add(z, rec);
    }
    // Day's output is set true and Night is left as constructed; Alice's PIN follows Day and Bob's
    // follows Night, and i4 expects Bob's correct PIN to leave zone A armed while Alice's disarms
    // it.
    javax.baja.schedule.BBooleanSchedule on = new javax.baja.schedule.BBooleanSchedule(), off = new javax.baja.schedule.BBooleanSchedule();
    on.setOut(new BStatusBoolean(true));
    drivers.add("Day", on);
    drivers.add("Night", off);
    // Alice may act on both zones, Bob only on zone A.
    pin(intrusion, "alice", "Alice", "1234", "ZoneA,ZoneB", "Day");
    pin(intrusion, "bob", "Bob", "5678", "ZoneA", "Night");
    drivers.add("DoorA", door);
    // The door-forced extension puts the door's alarms in class ZoneA, the name of zone A; i5 and
    // i7 rely on the door counting for zone A.
    BAccessAlarmSourceExt ext = new BAccessAlarmSourceExt(BSecurityAlgorithmEnum.doorForced);
    ext.setAlarmClass("ZoneA");
    door.add("alarm", ext);
    drivers.add("SmartKeyNetwork", network);
    network.add("Keypad1", new BSmartKeyDevice());
    // saved with the station: the display starts before the SmartKey network does
    alarms.add("Keypad", display);
    // i9 expects the display's zones as "ZoneA; ZoneB" from these two links, and the last test
    // removes them to leave the display with none.
    display.add(null, new BLink(zoneA, "displayUpdate", "updateRecord", true));
    display.add(null, new BLink(zoneB, "displayUpdate", "updateRecord", true));
    // Only zone A feeds the Sink, so sink.records holds zone A's reports alone.
    sink.add(null, new BLink(zoneA, "displayUpdate", "record", true));
    root.add("Sink", sink);
    // The display finds its device by the name Keypad1 under the SmartKey network, the same device
    // point() reads.
    display.setSmartKeyDevice("Keypad1");
    Sys.startStation(root);
  }

  /**
   * Adds a schedule record named schedule plus name, mapped to the driver schedule, then a PIN
   * using that record; for example bob gets the record "Nightbob" mapped to slot:/Drivers/Night.
   */
  static void pin(BIntrusionService s, String name, String who, String number, String zones, String schedule)
  {
    BScheduleRec sched = new BScheduleRec();
    sched.setMappedOrd(BOrd.make("slot:/Drivers/" + schedule));
    s.add(schedule + name, sched);
    BIntrusionPin p = new BIntrusionPin();
    p.setIntrusionPinName(who);
    p.setPinNumber(BPinNumber.make(number));
    p.setIntrusionZones(zones.replace("Zone", "Zone"));
    p.setSchedule(schedule + name);
    s.add(name, p);
  }

  @AfterEach
  void stop() { Sys.stopStation(); }

  /**
   * Point names use the slot escape $20 for a space, so "Key$20Pressed" is the point shown as Key
   * Pressed.
   */
  BControlPoint point(String name) { return (BControlPoint)((BSmartKeyDevice)network.get("Keypad1")).getPoints().get(name); }

  /** A key press is a new value on the keypad's Key Pressed point. */
  void keys(String... ks) throws Exception
  {
    // Each key is its own station-thread call, so the display handles one value change per key
    // before the next is written.
    for (String k : ks) on(() -> { ((BStringPoint)point("Key$20Pressed")).getOut().setValue(k); return null; });
  }

  /**
   * Lines are numbered from 1; the limit -1 keeps trailing empty strings, so line(2) can return ""
   * when the display's last line is blank, as the last test checks.
   */
  String line(int i) throws Exception { return on(() -> display.getLines().split("\n", -1)[i - 1]); }
  double buzzer() { return ((BStatusNumeric)point("Buzzer").get("out")).getValue(); }
  int alerts() { return ((BAlarmClass)alarms.get("defaultAlarmClass")).getTotalAlarmCount(); }
  /**
   * Resets the count, sleeps ms on the test thread and returns the beeps counted meanwhile; at one
   * beep a second a 1200 ms window holds one or two.
   */
  int beepsIn(long ms) throws Exception { sink.beeps = 0; Thread.sleep(ms); return sink.beeps; }

  @Test
  void i1ServiceLicenceRegistrationOffAWorkstation() throws Exception
  {
    BIntrusionSmartKeyService svc = (BIntrusionSmartKeyService)services.get("IntrusionSmartKeyService");
    // a workstation registers nothing
    assertTrue(svc.isRunning());
    assertEquals(0, LicenseChecker.getChecker().getFeatures(services).length);
    // elsewhere (behind the host's check of its feature) the features are registered, refused, and fault the network
    Sys.setHostModel("Embedded");
    try
    {
      // started and stopped are called directly so they run again under the Embedded model;
      // stopped is expected to withdraw the features from both drivers and services.
      svc.started();
      assertArrayEquals(new String[] { "tridium:smartKey", "tridium:intrusion" }, LicenseChecker.getChecker().getFeatures(drivers));
      assertEquals(BStatus.fault, network.getStatus());
      svc.stopped();
      assertEquals(0, LicenseChecker.getChecker().getFeatures(drivers).length);
      assertEquals(0, LicenseChecker.getChecker().getFeatures(services).length);
    }
    finally { Sys.setHostModel("Workstation"); }
  }

  @Test
  void i2TimePageAndLinksToTheKeypad() throws Exception
  {
    assertTrue(display.getCurrentPage() instanceof BIntrusionTimePage);
    assertEquals("Intrusion Keypad", line(1));
    assertEquals("Intrusion Keypad", point("Line$201").getOutStatusValue().getValueValue().toString());
    assertTrue(((BStatusBoolean)point("Backlight").get("out")).getValue());
  }

  @Test
  void i3KeysWalkThePages() throws Exception
  {
    keys("<F1>");
    // F1 opens the summary; both zones start disarmed, so its count reads 2.
    assertEquals("Disarmed:     2", line(1));
    assertEquals("Arm Normally System", line(2));
    keys("<F3>");
    assertEquals("Arming Test", line(2));
    keys("<F2>", "<F2>", "<F1>");
    assertTrue(display.getCurrentPage() instanceof BIntrusionListingPage);
    assertEquals("ZoneA", line(1));
    keys("<F1>");
    assertTrue(display.getCurrentPage() instanceof BIntrusionZonePage);
    keys("<F4>", "<F4>", "<F4>");
    assertTrue(display.getCurrentPage() instanceof BIntrusionTimePage);
  }

  @Test
  void i4PinEntry() throws Exception
  {
    // Force-arming zone A first makes F1 open the PIN page instead of the summary.
    on(() -> { zoneA.doForceArmZone(new BIntrusionRecord()); return null; });
    keys("<F1>");
    assertTrue(display.getCurrentPage() instanceof BIntrusionPinPage);
    // A wrong PIN shows Invalid PIN and adds one alarm to the default class.
    keys("9", "#");
    assertEquals("Invalid PIN", line(1));
    assertEquals(1, alerts());
    // Bob's correct PIN is refused under his Night schedule, so the alert total reaches 2 and zone
    // A stays armed.
    keys("5", "6", "7", "8", "#");
    assertEquals(2, alerts());
    assertSame(BIntrusionStatusEnum.armed, zoneA.getZoneStatus());
    keys("1", "2", "3", "4", "#");
    assertSame(BIntrusionStatusEnum.disarmed, zoneA.getZoneStatus());
    assertEquals("PIN Alice", display.getAuthorization());
  }

  @Test
  void i5ArmingFromTheKeypad() throws Exception
  {
    // With the fallback true the door is active, so the arming test reached by F1 F3 F1 fails and
    // names the door by its slot path written with dots.
    on(() -> { door.setFallback(new BStatusBoolean(true)); return null; });
    keys("<F1>", "<F3>", "<F1>");
    assertEquals("Test Failed", line(2));
    assertEquals("Drivers.DoorA", line(3));
    // Arming despite the failed test leaves zone A unableToArm, and the record reaching the Sink
    // carries the door as details and the keypad as location.
    keys("<F4>", "<F2>", "<F1>");
    assertSame(BIntrusionStatusEnum.unableToArm, zoneA.getZoneStatus());
    BIntrusionRecord r = sink.records.get(sink.records.size() - 1);
    assertEquals("Drivers.DoorA", r.getDetails());
    assertEquals("Keypad Keypad", r.getLocation());
    on(() -> { door.setFallback(new BStatusBoolean(false)); return null; });
    // With the door inactive the arm goes into arming; after the exit delay zone A is armed and
    // the door's alarm is no longer inhibited.
    keys("<F4>", "<F1>");
    assertSame(BIntrusionStatusEnum.arming, zoneA.getZoneStatus());
    Thread.sleep(2600);
    assertSame(BIntrusionStatusEnum.armed, zoneA.getZoneStatus());
    assertFalse(((BAlarmSourceExt)door.get("alarm")).getAlarmInhibit().getValue());
    // Alice's PIN covers zone B too; zone B, never armed, stays disarmed.
    keys("<F1>", "1", "2", "3", "4", "#");
    assertSame(BIntrusionStatusEnum.disarmed, zoneB.getZoneStatus());
    // Once a PIN has been accepted, the next arming record carries that holder as its authority.
    keys("<F1>", "<F3>", "<F3>", "<F3>", "<F1>");
    assertSame(BIntrusionStatusEnum.arming, zoneA.getZoneStatus());
    assertEquals("PIN Alice", sink.records.get(sink.records.size() - 1).getAuthority());
  }

  @Test
  void i6UpdateRecordRedrawsOrOpensTheStatusPage() throws Exception
  {
    BIntrusionRecord r = new BIntrusionRecord("ZoneA", "", BIntrusionStatusEnum.unableToArm, "", "Drivers.DoorA", "");
    on(() -> { display.doUpdateRecord(r); return null; });
    assertTrue(display.getCurrentPage() instanceof BIntrusionStatusPage);
    assertEquals(4, buzzer());
    assertEquals("Drivers.DoorA", line(3));
    on(() -> { display.doUpdateRecord(new BIntrusionRecord("ZoneA", "", BIntrusionStatusEnum.armed, "", "", "")); return null; });
    assertTrue(display.getCurrentPage() instanceof BIntrusionSummaryPage);
    assertEquals(1, buzzer());
  }

  @Test
  void i7InAlarmBeepingFromAForcedDoor() throws Exception
  {
    BAlarmSourceExt alarm = (BAlarmSourceExt)door.get("alarm");
    // One station-thread call, so zone A is armed before the door turns active and the forced
    // alarm counts against an armed zone.
    on(() -> {
      display.setInAlarmBeep(true);
      zoneA.doForceArmZone(new BIntrusionRecord());
      door.setFallback(new BStatusBoolean(true));
      return null;
    });
    assertEquals(255, buzzer());
    on(() -> alarm.ackAlarm(new BAlarmRecord()));
    assertEquals(1, buzzer());
    on(() -> {
      // With a 200 ms limit the door is turned off and on again to raise a fresh forced alarm; by
      // 400 ms the beeping has stopped without an acknowledgement.
      display.setInAlarmMaxBeep(BRelTime.make(200));
      door.setFallback(new BStatusBoolean(false));
      door.setFallback(new BStatusBoolean(true));
      return null;
    });
    assertEquals(255, buzzer());
    Thread.sleep(400);
    assertEquals(1, buzzer());
  }

  @Test
  void i8InactivityReturnsToTheDefaultPage() throws Exception
  {
    keys("<F1>");
    // The authorization is set just before the inactivity so the test can see it cleared.
    on(() -> { display.setAuthorization("PIN Alice"); display.doInactivity(); return null; });
    assertTrue(display.getCurrentPage() instanceof BIntrusionTimePage);
    assertEquals("", display.getAuthorization());
    assertFalse(((BStatusBoolean)point("Backlight").get("out")).getValue());
  }

  @Test
  void i9QueriesListTheKeypadWithItsColumns() throws Exception
  {
    BIntrusionSmartKeyService svc = (BIntrusionSmartKeyService)services.get("IntrusionSmartKeyService");
    // The display is found by its slot ord; the consolidated query adds its device name, address,
    // status and zones.
    assertEquals("slot:/Services/AlarmService/Keypad", on(() -> svc.getIntrusionDisplays().doRun().toString()));
    assertEquals("Intrusion Display | SmartKey Device | SmartKey Address | SmartKey Status | Intrusion Zones\n"
      + "Keypad | Keypad1 | 1 | ok | ZoneA; ZoneB", on(() -> svc.getConsolidatedIntrusionDisplays().doRun().toString()));
    StringBuilder sb = new StringBuilder();
    // The default columns are evaluated on the display itself and joined with a trailing bar.
    for (TypeSpecPath c : new BIntrusionDisplayColumnProvider().getDefaultColumns(svc.getIntrusionDisplays()))
      sb.append(c.eval(display).toString(null)).append('|');
    assertEquals("Keypad|Intrusion Keypad|Keypad1|1|ok|ZoneA; ZoneB|", sb.toString());
  }

  @Test
  void onePageTimerWhileShownAndAgainWhenShownAgain() throws Exception
  {
    // a zone arming: the summary rebuilt by scrolling its options, or a status page refreshed, beeps once a second
    sink.add(null, new BLink(display, "beep", "beep", true));
    on(() -> {
      // A 30 second exit delay and 60 second warning keep zone A arming through the whole test.
      zoneA.setExitDelay(BRelTime.makeSeconds(30));
      zoneA.setWarningTime(BRelTime.makeSeconds(60));
      zoneA.doForceArmZoneWithTimeDelay(new BIntrusionRecord());
      return null;
    });
    keys("<F3>", "<F3>", "<F3>");
    // At most two beeps in 1.2 s means the rebuilds left a single beep timer; each extra timer
    // would add beeps.
    assertTrue(beepsIn(1200) <= 2);
    BIntrusionStatusPage status = new BIntrusionStatusPage(new BIntrusionRecord("ZoneA", "", BIntrusionStatusEnum.arming, "", "Drivers.DoorA", ""));
    // A fresh status page refreshed three times is held to the same bound.
    on(() -> { display.setCurrentPage(status); display.doUpdateDisplay(); display.doUpdateDisplay(); display.doUpdateDisplay(); return null; });
    assertTrue(beepsIn(1200) <= 2);
    // left for its point page, the status page stops; shown again, it counts down again
    keys("<F1>");
    assertEquals(0, beepsIn(1100));
    keys("<F4>");
    assertTrue(beepsIn(1200) >= 1);
    // the time page refreshed keeps one clock timer
    CountingTimePage time = new CountingTimePage();
    // Two refreshes then one second: exactly one doShowTime is expected in that time.
    on(() -> { display.setCurrentPage(time); display.doUpdateDisplay(); display.doUpdateDisplay(); return null; });
    Thread.sleep(1000);
    assertEquals(1, time.shows);
  }

  @Test
  void noZonesShownOnceAndDetachedPagesStopQuietly() throws Exception
  {
    // A delayed force-arm leaves zone A arming, so the shown summary has an arming zone.
    on(() -> { zoneA.doForceArmZoneWithTimeDelay(new BIntrusionRecord()); return null; });
    BIntrusionPage summary = display.getCurrentPage();
    assertTrue(((BIntrusionSummaryPage)summary).hasArmingZone());
    // Inactivity replaces the page, leaving the summary without a display.
    on(() -> { display.doInactivity(); return null; });
    assertNull(summary.getDisplay());
    // Its countdown and scroll calls on the detached page must finish without throwing.
    assertDoesNotThrow(() -> { ((BIntrusionSummaryPage)summary).doCountDown(zoneA); summary.doScrollDisplay(); });
    on(() -> {
      // With its updateRecord links removed the display has no zones left to list.
      for (BLink l : display.getLinks(BIntrusionDisplay.updateRecord)) display.remove(l.getPropertyInParent());
      display.setDefaultPage(com.norderio.intrusionSmartKey.enums.BDefaultPageEnum.summary);
      // initPosition puts the summary back at its first position before the redraw.
      display.getCurrentPage().initPosition();
      display.doUpdateDisplay();
      return null;
    });
    assertEquals("No Zones", line(1));
    assertEquals("", line(2));
  }
}
