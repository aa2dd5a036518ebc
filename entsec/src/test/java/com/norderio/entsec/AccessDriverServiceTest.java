/*
 * Builds a small station with the enterprise security service, an alarm service with a default
 * class, and an access network. The network holds an elevator floor linked to a schedule, plus a
 * door with a reader. The tests check floor scheduling and its audit text, a refused badge's
 * outputs, and stored metadata on a source assigned to an intrusion zone. Each test starts its own
 * station and stops it afterwards.
 */
package com.norderio.entsec;

import static org.junit.jupiter.api.Assertions.*;

import com.norderio.accessDriver.BAccessAlarmSourceExt;
import com.norderio.accessDriver.BAccessDoor;
import com.norderio.accessDriver.BAccessElevator;
import com.norderio.accessDriver.BAccessFloor;
import com.norderio.accessDriver.BAccessNetwork;
import com.norderio.accessDriver.BAccessReader;
import com.norderio.accessDriver.BAccessSdi;
import com.norderio.accessDriver.BBase2ReaderModule;
import com.norderio.accessDriver.BValidationInfo;
import com.norderio.accessDriver.enums.activity.BBadgeActivity;
import com.norderio.entsec.intrusion.BIntrusionZone;
import javax.baja.alarm.BAlarmClass;
import javax.baja.alarm.BAlarmService;
import javax.baja.schedule.BBooleanSchedule;
import javax.baja.status.BStatusBoolean;
import javax.baja.sys.BStation;
import javax.baja.sys.BString;
import javax.baja.sys.Sys;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** AD4 and the reader's refused badge, through the enterprise security service as the access driver service; AD10's metadata, an intrusion zone controlling. */
class AccessDriverServiceTest
{
  final BStation root = new BStation();
  final BEnterpriseSecurityService service = new BEnterpriseSecurityService();
  final BAlarmClass dflt = new BAlarmClass();
  final BBase2ReaderModule base = new BBase2ReaderModule();
  final BAccessElevator elevator = new BAccessElevator();
  final BAccessFloor floor = new BAccessFloor();
  final BAccessReader reader = new BAccessReader();
  final BBooleanSchedule schedule = new BBooleanSchedule();

  @BeforeEach
  void station()
  {
    root.add("EnterpriseSecurity", service);
    root.add("AlarmService", new BAlarmService());
    ((BAlarmService)root.get("AlarmService")).add("defaultAlarmClass", dflt);
    root.add("AccessNetwork", new BAccessNetwork());
    ((BAccessNetwork)root.get("AccessNetwork")).add("Base", base);
    base.getPoints().add("Elevator", elevator);
    elevator.add("Floor", floor);
    base.getPoints().add("Door", new BAccessDoor());
    ((BAccessDoor)base.getPoints().get("Door")).add("Reader", reader);
    root.add("Schedule", schedule);
    // The schedule's out drives the floor's enabled schedule, so setting out in a test switches
    // the floor.
    floor.linkTo(schedule, BBooleanSchedule.out, BAccessFloor.enabledSchedule);
    floor.setLogScheduleActivity(true);
    // The whole tree is added before the station starts.
    Sys.startStation(root);
  }

  @AfterEach
  void stop() { Sys.stopStation(); }

  @Test
  void ad4FloorScheduleDrivesOutAndIsAudited()
  {
    schedule.setOut(new BStatusBoolean(true));
    assertTrue(floor.getOut().getValue());
    // The expected audit includes the floor's slot path, so renaming anything in the tree changes
    // this text.
    assertEquals("manualOverride /AccessNetwork/Base/points/Elevator/Floor Schedule Schedule Active (door missing)",
      service.getLastAccessAudit());
    schedule.setOut(new BStatusBoolean(false));
    assertFalse(floor.getOut().getValue());
    assertTrue(service.getLastAccessAudit().endsWith("Schedule Inactive"));
  }

  @Test
  void refusedBadgeLightsRedAndRaisesNoAlertWithoutAlertExt()
  {
    BValidationInfo info = new BValidationInfo();
    info.setCredential("99");
    // Credential 99 is expected to have no access right, giving red on, green off and
    // noAccessRight.
    reader.validateBadge(info);
    assertTrue(reader.getRed().getOut().getValue());
    assertFalse(reader.getGreen().getOut().getValue());
    assertEquals(BBadgeActivity.noAccessRight, reader.getLastBadgeActivity());
    // The default class counting zero shows that the refusal raised no alarm.
    assertEquals(0, dflt.getTotalAlarmCount());
  }

  @Test
  void ad10MetaDataOfASourceTheZoneControlsIsStored()
  {
    ((BAlarmService)root.get("AlarmService")).add("ZoneA", new BIntrusionZone());
    BAccessSdi sensor = new BAccessSdi();
    ((BAccessDoor)base.getPoints().get("Door")).add("Sensor", sensor);
    BAccessAlarmSourceExt ext = sensor.getAlarmActiveLimitExt();
    // This assignment puts the source among the zone's sources.
    ext.setAlarmClass("ZoneA");
    ext.set("intrusionZone", BString.make("ZoneB"));
    // The explicitly set ZoneB is what is stored, not the zone's default, which
    // getMetaDataDefaults would give as ZoneA.
    assertEquals("ZoneB", ext.getMetaData().get("intrusionZone").toString());
  }
}
