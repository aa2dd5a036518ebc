package com.norderio.integration.service;

import com.norderio.entsec.BEnterpriseSecurityService;
import com.norderio.entsec.LicenseCounter;
import com.norderio.integration.model.BVisitorTable;
import com.norderio.integration.utils.IntegrationUtils;
import com.norderio.integration.utils.VisitorIntegrationServiceUpgrade;

import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.baja.control.BStringPoint;
import javax.baja.control.ext.BAbstractProxyExt;
import javax.baja.license.Feature;
import javax.baja.naming.BOrd;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraAction;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Action;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BAbstractService;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BInteger;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BIRestrictedComponent;
import javax.baja.util.BUuid;

@NiagaraType
@NiagaraProperty (
    name = "apiKey",
    type = "BUuid",
    defaultValue = "BUuid.DEFAULT",
    flags = Flags.READONLY
)
@NiagaraProperty(name = "purgeVisitorsOnCheckout", type = "BBoolean", defaultValue = "BBoolean.TRUE")
@NiagaraProperty (
    name = "retryInterval",
    type = "BInteger",
    defaultValue = "BInteger.make(0)",
    flags = Flags.HIDDEN
)
@NiagaraProperty(name = "mqttSubscribePoint", type = "BOrd", defaultValue = "BOrd.NULL")
@NiagaraProperty (
    name = "visitorTable",
    type = "BVisitorTable",
    defaultValue = "BVisitorTable.DEFAULT"
)
@NiagaraAction(name =  "loadValues")
@NiagaraAction(name = "refreshApiKey")
@NiagaraAction(name = "purgeVisitors")
public class BVisitorIntegrationService extends BAbstractService implements BIRestrictedComponent {

  /*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  //region Property "apiKey"

  /**
   * Slot for the {@code apiKey} property.
   * @see #getApiKey
   * @see #setApiKey
   */
  @Generated
  public static final Property apiKey = newProperty(Flags.READONLY, BUuid.DEFAULT, null);

  /**
   * Get the {@code apiKey} property.
   * @see #apiKey
   */
  @Generated
  public BUuid getApiKey() { return (BUuid)get(apiKey); }

  /**
   * Set the {@code apiKey} property.
   * @see #apiKey
   */
  @Generated
  public void setApiKey(BUuid v) { set(apiKey, v, null); }

  //endregion Property "apiKey"

  //region Property "purgeVisitorsOnCheckout"

  /**
   * Slot for the {@code purgeVisitorsOnCheckout} property.
   * @see #getPurgeVisitorsOnCheckout
   * @see #setPurgeVisitorsOnCheckout
   */
  @Generated
  public static final Property purgeVisitorsOnCheckout = newProperty(0, ((BBoolean)BBoolean.TRUE.as(BBoolean.class)).getBoolean(), null);

  /**
   * Get the {@code purgeVisitorsOnCheckout} property.
   * @see #purgeVisitorsOnCheckout
   */
  @Generated
  public boolean getPurgeVisitorsOnCheckout() { return getBoolean(purgeVisitorsOnCheckout); }

  /**
   * Set the {@code purgeVisitorsOnCheckout} property.
   * @see #purgeVisitorsOnCheckout
   */
  @Generated
  public void setPurgeVisitorsOnCheckout(boolean v) { setBoolean(purgeVisitorsOnCheckout, v, null); }

  //endregion Property "purgeVisitorsOnCheckout"

  //region Property "retryInterval"

  /**
   * Slot for the {@code retryInterval} property.
   * @see #getRetryInterval
   * @see #setRetryInterval
   */
  @Generated
  public static final Property retryInterval = newProperty(Flags.HIDDEN, ((BInteger)BInteger.make(0).as(BInteger.class)).getInt(), null);

  /**
   * Get the {@code retryInterval} property.
   * @see #retryInterval
   */
  @Generated
  public int getRetryInterval() { return getInt(retryInterval); }

  /**
   * Set the {@code retryInterval} property.
   * @see #retryInterval
   */
  @Generated
  public void setRetryInterval(int v) { setInt(retryInterval, v, null); }

  //endregion Property "retryInterval"

  //region Property "mqttSubscribePoint"

  /**
   * Slot for the {@code mqttSubscribePoint} property.
   * @see #getMqttSubscribePoint
   * @see #setMqttSubscribePoint
   */
  @Generated
  public static final Property mqttSubscribePoint = newProperty(0, BOrd.NULL, null);

  /**
   * Get the {@code mqttSubscribePoint} property.
   * @see #mqttSubscribePoint
   */
  @Generated
  public BOrd getMqttSubscribePoint() { return (BOrd)get(mqttSubscribePoint); }

  /**
   * Set the {@code mqttSubscribePoint} property.
   * @see #mqttSubscribePoint
   */
  @Generated
  public void setMqttSubscribePoint(BOrd v) { set(mqttSubscribePoint, v, null); }

  //endregion Property "mqttSubscribePoint"

  //region Property "visitorTable"

  /**
   * Slot for the {@code visitorTable} property.
   * @see #getVisitorTable
   * @see #setVisitorTable
   */
  @Generated
  public static final Property visitorTable = newProperty(0, BVisitorTable.DEFAULT, null);

  /**
   * Get the {@code visitorTable} property.
   * @see #visitorTable
   */
  @Generated
  public BVisitorTable getVisitorTable() { return (BVisitorTable)get(visitorTable); }

  /**
   * Set the {@code visitorTable} property.
   * @see #visitorTable
   */
  @Generated
  public void setVisitorTable(BVisitorTable v) { set(visitorTable, v, null); }

  //endregion Property "visitorTable"

  //region Action "loadValues"

  /**
   * Slot for the {@code loadValues} action.
   * @see #loadValues()
   */
  @Generated
  public static final Action loadValues = newAction(0, null);

  /**
   * Invoke the {@code loadValues} action.
   * @see #loadValues
   */
  @Generated
  public void loadValues() { invoke(loadValues, null, null); }

  //endregion Action "loadValues"

  //region Action "refreshApiKey"

  /**
   * Slot for the {@code refreshApiKey} action.
   * @see #refreshApiKey()
   */
  @Generated
  public static final Action refreshApiKey = newAction(0, null);

  /**
   * Invoke the {@code refreshApiKey} action.
   * @see #refreshApiKey
   */
  @Generated
  public void refreshApiKey() { invoke(refreshApiKey, null, null); }

  //endregion Action "refreshApiKey"

  //region Action "purgeVisitors"

  /**
   * Slot for the {@code purgeVisitors} action.
   * @see #purgeVisitors()
   */
  @Generated
  public static final Action purgeVisitors = newAction(0, null);

  /**
   * Invoke the {@code purgeVisitors} action.
   * @see #purgeVisitors
   */
  @Generated
  public void purgeVisitors() { invoke(purgeVisitors, null, null); }

  //endregion Action "purgeVisitors"

  //region Type

  @Override
  @Generated
  public Type getType() { return TYPE; }

  /**
   * The type ID.
   */
  @Generated
  public static final Type TYPE = Sys.loadType(BVisitorIntegrationService.class);

  //endregion Type

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  @Override
  public Type[] getServiceTypes() {
    return new Type[]{TYPE};
  }

  public void doLoadValues(Context cx)
  {
    getVisitorTable().loadEnums(cx);
  }

  public void doRefreshApiKey()
  {
    setApiKey(BUuid.make());
  }

  public void doPurgeVisitors()
  {
    IntegrationUtils.purgeVisitors();
  }

  public Feature getLicenseFeature() {
    return Sys.getLicenseManager().getFeature("tridium", "sineVisitorManagement");
  }

  @Override
  public void started() throws Exception {
    LicenseCounter.checkLicense(getLicenseFeature(),this);
    if (!BEnterpriseSecurityService.isWorkstation()) {
      IntegrationUtils.LOGGER.log(Level.WARNING, "Visitor Integration Service starts on supervisor only.");
      throw new Exception("Visitor Integration Service starts on supervisor only.");
    }
    super.started();
    if (getApiKey().equals(BUuid.DEFAULT))
    {
      doRefreshApiKey();
    }

    if (isRunning()) {
      initRetryTimer();
    }
  }

  @Override
  public void stopped() throws Exception {
    killTimer();
    super.stopped();
  }

  private void initRetryTimer() {
    try {
      killTimer();

      int retryInSeconds = getRetryInterval();
      if (retryInSeconds > 0) {
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(() -> {
          LOGGER.log(Level.FINE,"Keep Alive Timer is scheduled to run at every " + retryInSeconds + " second(s).");
          lastActiveTimerTimestamp = BAbsTime.now();
          keepDevicesAlive();
        }, 0, retryInSeconds, TimeUnit.SECONDS);
      }
    } catch (Exception e) {
      LOGGER.log(Level.SEVERE,"Exception while initiating retry timer to keep alive timeout.", e);
    }
  }

  private void killTimer() {
    if (scheduler != null && !scheduler.isShutdown()) {
      lastActiveTimerTimestamp = BAbsTime.DEFAULT;
      LOGGER.log(Level.INFO,"Stopped Schedule for Keep Alive Task at: " + new Date());
      scheduler.shutdown();
    }
  }

  // Re-invokes the "subscribe" action on the configured MQTT string point's proxy extension.
  private void keepDevicesAlive()
  {
    LOGGER.log(Level.FINE,String.format("Started Keep Alive Task at %s", new Date()));

    try
    {
      if (!getMqttSubscribePoint().isNull()) {
          BObject mqttSubscribePoint = getMqttSubscribePoint().get();
          if (mqttSubscribePoint instanceof BStringPoint) {
            BAbstractProxyExt proxyExt = ((BStringPoint) mqttSubscribePoint).getProxyExt();
            if (proxyExt != null) {
            proxyExt.invoke(proxyExt.getAction("subscribe"), null);
            LOGGER.log(Level.FINE,String.format("Subscribe action is invoked on %s.", getMqttSubscribePoint()));
          } else {
            LOGGER.log(Level.WARNING,String.format("ProxyExt is not available on %s.", getMqttSubscribePoint()));
          }
        }
      }
    } catch (Exception e) {
      LOGGER.log(Level.WARNING,String.format("Failed to invoke subscribe action on %s.", getMqttSubscribePoint()), e);
    }
  }

  public boolean isSchedulerRunning() {
    return scheduler != null && !scheduler.isShutdown();
  }

  @Override
  public void changed(Property prop, Context cx) {
    LicenseCounter.checkLicense(getLicenseFeature(),this);
    if (!BEnterpriseSecurityService.isWorkstation()) {
      IntegrationUtils.LOGGER.log(Level.WARNING, "Visitor Integration Service starts on supervisor only.");
      return;
    }

    if (isRunning()) {
      if (prop.equals(enabled)) {
        if (getEnabled()) {
          initRetryTimer();
        } else {
          killTimer();
        }
      }
      if (prop.equals(retryInterval)) {
        if (getEnabled()) {
          if (getRetryInterval() > 0) {
            initRetryTimer();
          } else {
            killTimer();
          }
        }
      }
    }
      super.changed(prop, cx);
  }

  @Override
  public void stationStarted() throws Exception
  {
    super.stationStarted();
    asyncStationStarted();
  }

  public BAbsTime getLastActiveTimerTimestamp() {
    return lastActiveTimerTimestamp;
  }

  public void asyncStationStarted()
  {
    VisitorIntegrationServiceUpgrade.upgrade();
  }

  private static Logger LOGGER = IntegrationUtils.LOGGER;
  private ScheduledExecutorService scheduler;

  private BAbsTime lastActiveTimerTimestamp = BAbsTime.DEFAULT;
}
