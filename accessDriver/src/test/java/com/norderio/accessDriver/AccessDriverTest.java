/*
 * Builds one station per test from the access driver's modules, door parts, readers and elevator,
 * then drives inputs and checks outputs, alarms and timing against it. The fields are the
 * components. station() nests them as a running station holds them, sets the 300 ms unlock and
 * floor times the timed tests rely on, links the schedule to floor2 and starts the station last;
 * stop() ends it after each test. The sleeps in the tests are sized against those 300 ms windows,
 * so the two must change together. floors() turns floor components into the validation data that a
 * badge carries.
 */
package com.norderio.accessDriver;

import static org.junit.jupiter.api.Assertions.*;

import com.norderio.accessDriver.components.BReaderOutputConfig;
import com.norderio.accessDriver.enums.BReaderOutputEnum;
import com.norderio.accessDriver.enums.activity.BBadgeActivity;
import com.norderio.accessDriver.points.BAccessIOPoints;
import com.norderio.accessDriver.points.BAccessProxyExt;
import com.norderio.accessDriver.points.BBase2ReaderPoints;
import com.norderio.accessDriver.points.BRemote2ReaderPoints;
import com.tridium.nrio.enums.BNrioDeviceTypeEnum;
import com.tridium.nrio.enums.BNrioIoTypeEnum;
import java.util.concurrent.atomic.AtomicInteger;
import javax.baja.alarm.BAlarmClass;
import javax.baja.alarm.BAlarmService;
import javax.baja.alarm.ext.BAlarmState;
import javax.baja.control.util.BOverride;
import javax.baja.schedule.BBooleanSchedule;
import javax.baja.status.BStatusBoolean;
import javax.baja.sys.*;
import javax.baja.util.BUuid;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** AD1-AD11 through the module's classes joined as the example station joins them. */
class AccessDriverTest
{
  /**
   * JUnit Jupiter makes a new test object for each test method, so every test gets fresh instances
   * and nothing carries over from one test to the next.
   */
  final BStation root = new BStation();
  final BAlarmService alarms = new BAlarmService();
  final BAlarmClass dflt = new BAlarmClass();
  final BAccessNetwork net = new BAccessNetwork();
  final BAccessInputOutputModule io = new BAccessInputOutputModule();
  final BBase2ReaderModule base = new BBase2ReaderModule();
  final BRemote2ReaderModule remote = new BRemote2ReaderModule();
  final BAccessDoor door = new BAccessDoor();
  final BAccessStrike strike = new BAccessStrike();
  final BAccessSdi sensor = new BAccessSdi();
  final BAccessRex rex = new BAccessRex();
  final BOverrideInput override = new BOverrideInput();
  final BAccessBacnetOutput bacnet = new BAccessBacnetOutput();
  final BAccessReader reader = new BAccessReader();
  /**
   * The alert is built for the unknown activity. ad10 uses it to raise and acknowledge an alarm,
   * then moves it to the off alarm class.
   */
  final BActivityAlertExt alert = new BActivityAlertExt(BBadgeActivity.unknown);
  final BAccessElevator elevator = new BAccessElevator();
  final BAccessFloor floor1 = new BAccessFloor(), floor2 = new BAccessFloor();
  final BAccessReader liftReader = new BAccessReader();
  final BBooleanSchedule schedule = new BBooleanSchedule();

  @BeforeEach
  void station()
  {
    // Both alarm classes are found by name later. dflt counts the alarms of ad6 and ad10, and ad10
    // fetches the off class with lookupAlarmClass.
    root.add("AlarmService", alarms);
    alarms.add("defaultAlarmClass", dflt);
    alarms.add(BOffAlarmClass.getAlarmClassName(), new BOffAlarmClass());
    root.add("AccessNetwork", net);
    net.add("Io", io);
    net.add("Remote", remote);
    net.add("Base", base);
    // The door and the elevator sit under the base module's points, which is why ad2 counts 11
    // children there rather than 9.
    base.getPoints().add("Door", door);
    // The strike unlocks for 300 ms, so it has relocked before the 500 ms sleeps of ad5 and ad7
    // and the 800 ms sleep of ad6 end.
    strike.setAccessUnlockTime(BRelTime.make(300));
    door.add("Strike", strike);
    door.add("Sensor", sensor);
    door.add("Rex", rex);
    door.add("Override", override);
    door.add("Bacnet", bacnet);
    door.add("Reader", reader);
    reader.add("Alert", alert);
    base.getPoints().add("Elevator", elevator);
    // Floors stay enabled for 300 ms, which the 600 ms sleep in ad3 outlasts.
    elevator.setFloorEnabledTime(BRelTime.make(300));
    elevator.add("Floor1", floor1);
    elevator.add("Floor2", floor2);
    elevator.add("Reader", liftReader);
    root.add("Schedule", schedule);
    // floor2 is the link's target: it takes the schedule's out on its enabledSchedule slot. ad3
    // sets that out to keep floor2 on past the lockup.
    floor2.linkTo(schedule, BBooleanSchedule.out, BAccessFloor.enabledSchedule);
    // The station is started last, so every component above is already in place when it starts.
    Sys.startStation(root);
  }

  @AfterEach
  void stop() { Sys.stopStation(); }

  static void sleep(long ms) throws InterruptedException { Thread.sleep(ms); }

  /**
   * Each floor is named by the display path made from its slot path and added unnamed to a vector
   * under the key floors. With floor1 and floor2 the vector holds two strings.
   */
  BValidationInfo floors(BAccessFloor... fs)
  {
    BValidationInfo info = new BValidationInfo();
    BVector v = new BVector();
    for (BAccessFloor f : fs) v.add(null, BString.make(BAccessElevator.slotOrdToDisplayPath(f.getSlotPath().toString())));
    info.add("floors", v);
    return info;
  }

  @Test
  void ad1IoModulePointsSetUpAndStatusNamesInputsOn()
  {
    // The proxy extension's instance matches the point's number (Sdi7 gives 7). Its I/O type
    // follows the name: sdi points are supervised inputs and di points are plain digital inputs.
    BAccessIOPoints p = (BAccessIOPoints)io.getPoints();
    BAccessProxyExt ext = (BAccessProxyExt)p.getSdi7().getProxyExt();
    assertEquals(BNrioIoTypeEnum.supervisedDigitalInput, ext.getIoType());
    assertEquals(7, ext.getInstance());
    assertEquals(BNrioIoTypeEnum.digitalInput, ((BAccessProxyExt)p.getDi2().getProxyExt()).getIoType());
    p.getDi2().setOut(new BStatusBoolean(true));
    p.getSdi8().setOut(new BStatusBoolean(true));
    // The status is ok followed by the name of each point that is on, each with a trailing space.
    // Only Di2 and Sdi8 were set, which gives ok Di2 Sdi8 with a space at the end.
    assertEquals("ok Di2 Sdi8 ", io.toStatusString(null));
    assertTrue(io.getIsRemote());
  }

  @Test
  void ad2ReaderModulesTypeLayoutAndStatus()
  {
    assertEquals(BNrioDeviceTypeEnum.baseBoardReader, base.getDeviceType());
    assertEquals(BNrioDeviceTypeEnum.remoteReader, remote.getDeviceType());
    assertFalse(base.getIsRemote());
    assertTrue(remote.getIsRemote());
    BBase2ReaderPoints bp = (BBase2ReaderPoints)base.getPoints();
    assertEquals(9 + 2, bp.getChildren(BComponent.class).length); // 3 DI + 6 SDI, the door and the elevator
    assertEquals(6, remote.getPoints().getChildren(BComponent.class).length);
    assertEquals(6, ((BAccessProxyExt)bp.getSdi6().getProxyExt()).getInstance());
    bp.getDi3().setOut(new BStatusBoolean(true));
    // Only Di3 is on for the base module. The remote module's status lists only its own Sdi4.
    assertEquals("ok Di3 ", base.toStatusString(null));
    ((BRemote2ReaderPoints)remote.getPoints()).getSdi4().setOut(new BStatusBoolean(true));
    assertEquals("ok Sdi4 ", remote.toStatusString(null));
  }

  @Test
  void ad3ElevatorFloorsLockupScheduleAndLicence() throws Exception
  {
    // Without the elevator.limit licence attribute the elevator reports this fault cause. The test
    // only checks that net.fw answers something for the same attribute.
    assertEquals("Attribute \"elevator.limit\" not available on feature \"accessControl\"", elevator.getFaultCause());
    assertNotNull(net.fw(501, "elevator.limit", null, null, null));
    // the lift reader was linked by initLinks: a badge validated there reaches the elevator
    Clock.onStationThread(() -> { liftReader.badgeValidated(floors(floor1, floor2)); return null; });
    // Both floors come on because both were in the validated floors list.
    assertTrue(floor1.getOut().getValue());
    assertTrue(floor2.getOut().getValue());
    schedule.setOut(new BStatusBoolean(true));   // floor2's schedule turns on meanwhile
    // 600 ms is twice the 300 ms floorEnabledTime, so the lockup has happened by the next check.
    sleep(600);
    assertFalse(floor1.getOut().getValue());     // locked up after floorEnabledTime
    assertTrue(floor2.getOut().getValue());      // its schedule keeps it on
    // Validating on the elevator itself turns floor1 on again, with no reader involved.
    Clock.onStationThread(() -> { elevator.accessValidated(floors(floor1)); return null; });
    assertTrue(floor1.getOut().getValue());
    elevator.setFloorSelectedInput(new BStatusBoolean(true));   // a floor chosen: lockup at once
    assertFalse(floor1.getOut().getValue());
  }

  @Test
  void ad5AuxOutputPatterns() throws Exception
  {
    // Both outputs are the door reader's own green and red aux outputs.
    BAccessAuxOutput green = reader.getGreen(), red = reader.getRed();
    green.configStart();                          // unlock time: the strike's
    assertTrue(green.getOut().getValue());
    sleep(500);
    // 500 ms outlasts the strike's 300 ms unlock time, so green is off again.
    assertFalse(green.getOut().getValue());
    BReaderOutputConfig burst = new BReaderOutputConfig(BReaderOutputEnum.burst);
    burst.setCustomTime(BRelTime.make(200));
    burst.setBurstOffTime(BRelTime.make(200));
    // Trace of the pattern: on from 0 to 200 ms, off from 200 to 400, on from 400 to 600, then
    // off. Thirty samples 50 ms apart cover about 1.5 s, which takes in both bursts.
    burst.setInitialBursts(2);
    Clock.onStationThread(() -> { green.alternateStart(burst); return null; });   // after the timed on above
    AtomicInteger ons = new AtomicInteger();
    boolean was = false;
    // A pulse is counted at each change from off to on between samples, so a pulse that spans
    // several samples counts once.
    for (int i = 0; i < 30; i++) { boolean on = green.getOut().getValue(); if (on && !was) ons.incrementAndGet(); was = on; sleep(50); }
    assertEquals(2, ons.get(), "pulses");   // bursts: on and off in turn, the first one too
    assertFalse(green.getOut().getValue());
    // active holds red on and auto releases it, both with no delay.
    red.alternateStart(new BReaderOutputConfig(BReaderOutputEnum.active));
    assertTrue(red.getOut().getValue());
    red.alternateStart(new BReaderOutputConfig(BReaderOutputEnum.auto));
    assertFalse(red.getOut().getValue());
    // following the door held open alarm, for at most alarmMax
    green.setAlarmMax(BRelTime.make(300));
    green.setFollowDoorHeldOpenAlarm(true);
    // Turning the door sensor on raises the held open alarm that green now follows.
    sensor.setOut(new BStatusBoolean(true));
    assertEquals(BAlarmState.offnormal, green.getAlarmState());
    assertTrue(green.getOut().getValue());
    green.notValidConfigStart();                  // refused while the alarm shows
    // The 500 ms sleep passes alarmMax of 300 ms, so green goes off even though the sensor is
    // still on.
    sleep(500);
    assertFalse(green.getOut().getValue());
    // following the strike
    green.getConfig().setAuxType(BReaderOutputEnum.followStrikeState);
    strike.active(new BOverride());
    assertTrue(green.getOut().getValue());
  }

  @Test
  void ad6RexUnlocksInhibitsThenTimesOutAndCancels() throws Exception
  {
    // An exit request unlocks the strike only while unlockOnExitRequest is set. The 500 ms timeout
    // is longer than the strike's 300 ms unlock time.
    rex.setUnlockOnExitRequest(true);
    rex.setExitRequestTimeout(BRelTime.make(500));
    rex.setOut(new BStatusBoolean(true));
    assertTrue(strike.getOut().getValue());
    // A request both inhibits the alarm limit extension of the sensor and shows inhibitSensor on
    // the rex.
    assertTrue(sensor.getAlarmActiveLimitExt().getAlarmInhibit().getValue());
    assertTrue(rex.getInhibitSensor().getValue());
    sleep(800);                                    // timeout after the unlock time: alarm, relock
    assertEquals(BAlarmState.offnormal, rex.getExitRequestTimeoutAlarmExt().getAlarmState());
    assertFalse(strike.getOut().getValue());
    // The timeout alarm is the only alarm raised so far, so dflt holds exactly one unacked alarm.
    assertEquals(1, dflt.getUnackedAlarmCount());
    rex.setOut(new BStatusBoolean(false));
    // Releasing the request clears the timeout alarm at once. The sensor inhibit lasts until after
    // the wait below.
    assertEquals(BAlarmState.normal, rex.getExitRequestTimeoutAlarmExt().getAlarmState());
    sleep(500);
    assertFalse(rex.getInhibitSensor().getValue());
    // not scheduled: no request
    rex.setRequestableSchedule(new BStatusBoolean(false));
    rex.setOut(new BStatusBoolean(true));
    assertFalse(strike.getOut().getValue());
  }

  @Test
  void ad7OverrideInputFiresOnEdgesOnly() throws Exception
  {
    // A rising edge unlocks the strike for 300 ms, and the 500 ms sleep outlasts that.
    override.setIn(new BStatusBoolean(true));
    assertTrue(strike.getOut().getValue());
    sleep(500);
    assertFalse(strike.getOut().getValue());
    override.setIn(new BStatusBoolean(true));     // no edge: nothing
    assertFalse(strike.getOut().getValue());
    override.setIn(new BStatusBoolean(false));    // falling edge with inactiveState open: nothing
    assertFalse(strike.getOut().getValue());
    // With inactiveState false the falling edge also fires, so the true-then-false pair unlocks on
    // the second call.
    override.setInactiveState(false);
    override.setIn(new BStatusBoolean(true));
    override.setIn(new BStatusBoolean(false));
    assertTrue(strike.getOut().getValue());
  }

  @Test
  void ad8BacnetOutputOverridesTheDoorWhenControlOn()
  {
    // While the network's bacnetDoorControl is off, the BACnet output's command leaves the strike
    // locked. auto releases that command before control is turned on and the command is repeated.
    bacnet.active(new BOverride());
    assertFalse(strike.getOut().getValue());
    bacnet.auto();
    net.setBacnetDoorControl(true);
    bacnet.active(new BOverride());
    assertTrue(strike.getOut().getValue());
  }

  @Test
  void ad9ReaderValidatedAndThreatLevelConfig() throws Exception
  {
    BValidationInfo info = new BValidationInfo();
    info.setCredential("1234");
    reader.getGreen().getConfig().setAuxType(BReaderOutputEnum.burstFlash);   // the reader lets it flash
    Clock.onStationThread(() -> { reader.badgeValidated(info); return null; });
    assertTrue(reader.getGreen().getOut().getValue());
    sleep(1500);   // mid-way through red's second
    assertTrue(reader.getRed().getOut().getValue() && !reader.getGreen().getOut().getValue());   // then red
    // The credential is kept as the last badge read, and the valid badge latch is set.
    assertEquals("1234", reader.getLastBadgeRead());
    assertTrue(reader.getValidBadgeLatched().getValue());
    // With no threat level raised, the active config is the very object held as readerConfig.
    assertSame(reader.getReaderConfig(), reader.getActiveReaderConfig());
    reader.setElevatedThreatLevel(2);
    // The link makes the reader's threatLevelGroup follow liftReader's. Group 3, above the
    // elevated level of 2, selects the elevated config; group 1, below it, brings back the normal
    // one.
    reader.linkTo(liftReader, BDoorController.threatLevelGroup, BDoorController.threatLevelGroup);
    liftReader.setThreatLevelGroup(3);
    assertSame(reader.getElevatedThreatReaderConfig(), reader.getActiveReaderConfig());
    liftReader.setThreatLevelGroup(1);
    assertSame(reader.getReaderConfig(), reader.getActiveReaderConfig());
    // Disabling the reader shows in its status.
    reader.setEnabled(false);
    assertTrue(reader.getStatus().isDisabled());
  }

  @Test
  void ad10AlertRaisedAndAckedOffClassSwallows() throws Exception
  {
    // makeAlarm answers true and adds one unacked alarm to dflt. The alarm record carries the
    // badge under the key badge.
    assertTrue(reader.makeAlarm(BBadgeActivity.noAccessRight, "1234", "owner", "Door", BUuid.DEFAULT));
    assertEquals(1, dflt.getUnackedAlarmCount());
    assertEquals("1234", alarms.getRecords()[0].getAlarmData().get("badge").toString());
    // Acknowledging through the alert answers TRUE and leaves dflt with no unacked alarm, even
    // though a fresh record is passed.
    assertEquals(BBoolean.TRUE, alert.ackAlarm(new javax.baja.alarm.BAlarmRecord()));
    assertEquals(0, dflt.getUnackedAlarmCount());
    // On the off class generateAlert answers false, and routing a record to that class keeps its
    // total at zero.
    alert.getAlarmInfo().setAlarmClass(BOffAlarmClass.getAlarmClassName());
    assertFalse(alert.generateAlert("no alert"));
    BOffAlarmClass off = (BOffAlarmClass)alarms.lookupAlarmClass(BOffAlarmClass.getAlarmClassName());
    off.routeAlarm(new javax.baja.alarm.BAlarmRecord());
    assertEquals(0, off.getTotalAlarmCount());
    // a source ext on the off class raises nothing; on a plain class it is not externally controlled
    BAccessAlarmSourceExt ext = sensor.getAlarmActiveLimitExt();
    // On a plain class the sensor's source extension is not externally controlled, and its
    // alarmInhibit slot carries no READONLY flag.
    assertFalse(ext.isExternallyControlled());
    assertEquals(0, ext.getFlags(BSecAlarmSourceExt.alarmInhibit) & Flags.READONLY);
    ext.setAlarmClass(BOffAlarmClass.getAlarmClassName());
    sensor.setOut(new BStatusBoolean(true));
    assertEquals(BAlarmState.normal, ext.getAlarmState());
    // Moved to the off class, the extension stays normal when the sensor turns on. dflt's total is
    // still the one alarm from makeAlarm.
    assertEquals(1, dflt.getTotalAlarmCount());
  }

  @Test
  void ad11WorkersRunWorkRebuildAndRefuseWhenStopped() throws Exception
  {
    BAccessWorker aw = new BAccessWorker();
    BValidationWorker vw = new BValidationWorker();
    // Both workers are added under the running network. Each runs its one posted task within 400
    // ms, so ran reaches 2.
    net.add("AccessWorker", aw);
    net.add("ValidationWorker", vw);
    AtomicInteger ran = new AtomicInteger();
    aw.postAsync(ran::incrementAndGet);
    vw.postAsync(ran::incrementAndGet);
    sleep(400);
    assertEquals(2, ran.get());
    // The thread name joins the worker's slot name and its parent's name with a colon.
    assertEquals("ValidationWorker:AccessNetwork", vw.getThreadName());
    javax.baja.util.Worker old = vw.getWorker();
    // Changing maxQueueSize replaces the underlying worker with a new one.
    vw.setMaxQueueSize(1);
    assertNotSame(old, vw.getWorker());
    // Once removed from the network, the access worker refuses work with NotRunningException.
    net.remove("AccessWorker");
    assertThrows(NotRunningException.class, () -> aw.postAsync(ran::incrementAndGet));
  }
}
