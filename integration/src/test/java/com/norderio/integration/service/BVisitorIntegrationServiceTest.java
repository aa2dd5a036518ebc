/*
 * Starts a station holding the visitor integration service and an MQTT string point, then
 * exercises the API key, retry timer, enum loading, purge and keep-alive. The service's licence
 * check refuses it at start and after every property change. Each change is therefore wrapped in
 * refused(), which expects that refusal. Private steps such as initRetryTimer and keepDevicesAlive
 * are called by reflection. After each test the timer is killed before the station stops.
 */
package com.norderio.integration.service;

import static org.junit.jupiter.api.Assertions.*;

import com.norderio.entsec.BEnterpriseSecurityService;
import com.norderio.integration.model.BVisitorInput;
import com.norderio.integration.model.BVisitorTable;
import java.lang.reflect.Method;
import javax.baja.license.FeatureNotLicensedException;
import javax.baja.naming.BOrd;
import javax.baja.status.BStatus;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BStation;
import javax.baja.sys.BString;
import javax.baja.sys.Sys;
import javax.baja.util.BUuid;
import mqtt.BMqttProxyExt;
import mqtt.BMqttStringPoint;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * V1-V5. The licence stand-in licenses nothing, so the station refuses the service and every
 * change to it; the tests begin behind that check and call the code past it.
 */
class BVisitorIntegrationServiceTest
{
  final BStation root = new BStation();
  final BVisitorIntegrationService svc = new BVisitorIntegrationService();
  final BMqttStringPoint point = new BMqttStringPoint();

  @BeforeEach
  void station()
  {
    root.add("VisitorIntegration", svc);
    root.add("Mqtt", point);
    Sys.startStation(root);
  }

  @AfterEach
  void stop() throws Exception
  {
    call("killTimer");
    Sys.stopStation();
  }

  void call(String method) throws Exception
  {
    // Looked up by name with no parameter types, so only no-argument methods can be called this
    // way.
    Method m = BVisitorIntegrationService.class.getDeclaredMethod(method);
    m.setAccessible(true);
    m.invoke(svc);
  }

  /** Every change reaches changed(), whose licence check refuses it after the value is set. */
  static void refused(Runnable change) { assertThrows(FeatureNotLicensedException.class, change::run); }

  /**
   * How many times the point's MQTT proxy has subscribed; the keep-alive tests count on it.
   */
  int subscribes() { return ((BMqttProxyExt)point.getProxyExt()).getSubscribeCount(); }

  @Test
  void v1StartRefusedByLicenceThenKeyAndTimerBehindIt() throws Exception
  {
    // The refused start leaves the service not running and in fault, with a cause that begins "not
    // licensed".
    assertFalse(svc.isRunning());
    assertEquals(BStatus.fault, svc.getStatus());
    assertTrue(svc.getFaultCause().startsWith("not licensed"), svc.getFaultCause());
    assertThrows(FeatureNotLicensedException.class, svc::started);

    // isWorkstation follows the host model, which is put back in finally so later tests see the
    // workstation model.
    assertTrue(BEnterpriseSecurityService.isWorkstation());
    Sys.setHostModel("Embedded");
    try { assertFalse(BEnterpriseSecurityService.isWorkstation()); }
    finally { Sys.setHostModel("Workstation"); }

    assertEquals(BUuid.DEFAULT, svc.getApiKey());
    // The new key is set before the licence check throws, so the key changes despite the refusal.
    refused(svc::doRefreshApiKey);
    assertNotEquals(BUuid.DEFAULT, svc.getApiKey());
    refused(() -> svc.setRetryInterval(2));
    // The retry interval was set before its refusal, so initRetryTimer starts the scheduler.
    call("initRetryTimer");
    assertTrue(svc.isSchedulerRunning());
  }

  @Test
  void v2RefreshApiKeyGivesANewKey()
  {
    refused(svc::refreshApiKey);
    // Two refreshes give two different keys.
    BUuid first = svc.getApiKey();
    refused(svc::refreshApiKey);
    assertNotEquals(first, svc.getApiKey());
  }

  void visitor(String name, String company)
  {
    BVisitorInput v = new BVisitorInput();
    // The company goes on as a dynamic property of the record, the kind of field the table builds
    // its choices from.
    svc.getVisitorTable().add(name, v);
    v.add("company", BString.make(company));
  }

  @Test
  void v3LoadValuesLoadsTheChoicesAndKeepsTheChosenOne()
  {
    visitor("v1", "Acme");
    visitor("v2", "Beta");
    visitor("v3", "Acme");
    // Three records with two distinct companies give ordinals 0 and 1 in first-seen order, so the
    // second record's company is ordinal 1.
    svc.loadValues();
    BVisitorTable table = svc.getVisitorTable();
    BDynamicEnum company = (BDynamicEnum)table.get("company");
    assertArrayEquals(new int[] { 0, 1 }, company.getRange().getOrdinals());
    assertEquals("Beta", company.getRange().getTag(1));

    // Ordinal 1 is chosen and a third company is added; the reload keeps the chosen tag and grows
    // the range to three.
    table.set("company", BDynamicEnum.make(1, company.getRange()));
    visitor("v4", "Core");
    svc.loadValues();
    company = (BDynamicEnum)table.get("company");
    assertEquals("Beta", company.getTag());
    assertEquals(3, company.getRange().getOrdinals().length);
  }

  @Test
  void v4PurgeVisitorsRemovesTheRecords()
  {
    visitor("v1", "Acme");
    visitor("v2", "Beta");
    // Both records are removed, leaving the table with no visitor children.
    svc.purgeVisitors();
    assertEquals(0, svc.getVisitorTable().getChildren(BVisitorInput.class).length);
  }

  @Test
  void v5KeepAliveSubscribesEveryRetryInterval() throws Exception
  {
    // Both settings take effect before their refusal; 2.5 s at a two-second interval allows
    // exactly two subscribes.
    refused(() -> svc.setMqttSubscribePoint(BOrd.make("slot:/Mqtt")));
    refused(() -> svc.setRetryInterval(2));
    call("initRetryTimer");
    Thread.sleep(2500);
    assertEquals(2, subscribes());
    // Each timer run stamps the last-active time.
    assertFalse(svc.getLastActiveTimerTimestamp().isNull());
  }

  @Test
  void timerStartsRestartsAndStops() throws Exception
  {
    assertFalse(svc.isSchedulerRunning());
    call("initRetryTimer");
    // A retry interval of zero starts no timer.
    assertFalse(svc.isSchedulerRunning(), "no timer while retryInterval is 0");

    refused(() -> svc.setRetryInterval(60));
    call("initRetryTimer");
    // A second call does not fail, and the scheduler is still running afterwards.
    call("initRetryTimer");
    assertTrue(svc.isSchedulerRunning());
    refused(() -> svc.setEnabled(false));
    assertTrue(svc.isSchedulerRunning(), "a refused change leaves the timer as it was");

    Thread.sleep(200);
    // stopped() stops the scheduler and puts the last-active timestamp back to its default.
    svc.stopped();
    assertFalse(svc.isSchedulerRunning(), "stopping the service stops the timer");
    assertEquals(BAbsTime.DEFAULT, svc.getLastActiveTimerTimestamp());
  }

  @Test
  void keepAliveSubscribesOnlyAStringPointsProxy() throws Exception
  {
    // With no subscribe point set yet, keep-alive subscribes nothing.
    call("keepDevicesAlive");
    // The service itself, a missing slot and the string point are tried in turn; only the string
    // point's proxy subscribes, so the count ends at 1.
    for (String ord : new String[] { "slot:/VisitorIntegration", "slot:/Nowhere", "slot:/Mqtt" })
    {
      refused(() -> svc.setMqttSubscribePoint(BOrd.make(ord)));
      call("keepDevicesAlive");
    }
    assertEquals(1, subscribes());
  }
}
