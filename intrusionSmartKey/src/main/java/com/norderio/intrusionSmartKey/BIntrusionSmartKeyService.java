package com.norderio.intrusionSmartKey;

import com.norderio.entsec.BEnterpriseSecurityService;
import com.norderio.entsec.LicenseChecker;
import com.norderio.entsec.securityUtil.BActivityRecord;
import com.norderio.entsec.securityUtil.BIActivityService;
import com.norderio.intrusionSmartKey.query.BConsolidatedIntrusionDisplays;
import com.norderio.intrusionSmartKey.query.BIntrusionDisplays;
import com.norderio.smartKey.BSmartKeyNetwork;

import java.util.logging.Logger;

import javax.baja.license.Feature;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraTopic;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BAbstractService;
import javax.baja.sys.BComponent;
import javax.baja.sys.BIService;
import javax.baja.sys.BIcon;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.ServiceNotFoundException;
import javax.baja.sys.Sys;
import javax.baja.sys.Topic;
import javax.baja.sys.Type;
import javax.baja.util.Lexicon;

/**
 * Name:        BIntrusionSmartKeyService
 * <p>Description: This is the entry point of Intrusion Smart Key
 */

@NiagaraType
@NiagaraProperties({
  @NiagaraProperty(
          name = "intrusionDisplays",
          type = "BIntrusionDisplays",
          defaultValue = "new BIntrusionDisplays()",
          flags = Flags.SUMMARY
  ),
  @NiagaraProperty(
          name = "consolidatedIntrusionDisplays",
          type = "BConsolidatedIntrusionDisplays",
          defaultValue = "new BConsolidatedIntrusionDisplays()"
  )
})

@NiagaraTopic(
        name = "newActivity",
        eventType = "BActivityRecord"
)
public class BIntrusionSmartKeyService extends BAbstractService
        implements BIService, BIActivityService
{
////////////////////////////////////////////////////////////////
// Property "intrusionDisplays"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code intrusionDisplays} property.
   * @see #getIntrusionDisplays
   * @see #setIntrusionDisplays
   */
  @Generated
  public static final Property intrusionDisplays = newProperty(Flags.SUMMARY, new BIntrusionDisplays(), null);

  @Generated
  public BIntrusionDisplays getIntrusionDisplays() { return (BIntrusionDisplays)get(intrusionDisplays); }
  @Generated
  public void setIntrusionDisplays(BIntrusionDisplays v) { set(intrusionDisplays, v, null); }

////////////////////////////////////////////////////////////////
// Property "consolidatedIntrusionDisplays"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code consolidatedIntrusionDisplays} property.
   * @see #getConsolidatedIntrusionDisplays
   * @see #setConsolidatedIntrusionDisplays
   */
  @Generated
  public static final Property consolidatedIntrusionDisplays = newProperty(0, new BConsolidatedIntrusionDisplays(), null);

  @Generated
  public BConsolidatedIntrusionDisplays getConsolidatedIntrusionDisplays() { return (BConsolidatedIntrusionDisplays)get(consolidatedIntrusionDisplays); }
  @Generated
  public void setConsolidatedIntrusionDisplays(BConsolidatedIntrusionDisplays v) { set(consolidatedIntrusionDisplays, v, null); }

////////////////////////////////////////////////////////////////
// Topic "newActivity"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code newActivity} topic.
   * @see #fireNewActivity
   */
  @Generated
  public static final Topic newActivity = newTopic(0, null);

    /**
     * Fire an event for the {@code newActivity} topic.
     */
    @Generated
    public void fireNewActivity(BActivityRecord event) {
        fire(newActivity, event, null);
    }

  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BIntrusionSmartKeyService.class);

  /**
   * Overriding getServiceTypes
   */
  public Type[] getServiceTypes() {
    return serviceTypes;
  }
  private static Type[] serviceTypes = new Type[] { TYPE };

  /**
   * Register the smartKey and intrusion license features
   */
  @Override
  public void started () throws Exception {
    if (!BEnterpriseSecurityService.isWorkstation()) {
      LicenseChecker licenseChecker = LicenseChecker.getChecker();
      licenseChecker.register(getParent(), getPropertyInParent(),
              VENDOR, SMARTKEY_FEATURE, true);
      licenseChecker.register(getParent(), getPropertyInParent(),
              VENDOR, INTRUSION_FEATURE, true);

      try {
        BComponent smartKeyNetwork = Sys.getService(BSmartKeyNetwork.TYPE);
        if (smartKeyNetwork != null) {
          licenseChecker.register(smartKeyNetwork.getParent(), smartKeyNetwork.getPropertyInParent(),
                  VENDOR, SMARTKEY_FEATURE, true);
          licenseChecker.register(smartKeyNetwork.getParent(), smartKeyNetwork.getPropertyInParent(),
                  VENDOR, INTRUSION_FEATURE, true);
        }
      }
      catch (ServiceNotFoundException se) {
        //do nothing
      }
    }

    super.started();
  }

  /**
   * Deregister the license features
   */
  @Override
  public void stopped() throws Exception {
    if (!BEnterpriseSecurityService.isWorkstation()) {
      LicenseChecker checker = LicenseChecker.getChecker();
      checker.deregister(getParent());

      try {
        BComponent smartKeyNetwork = Sys.getService(BSmartKeyNetwork.TYPE);
        if (smartKeyNetwork != null) {
          checker.deregister(smartKeyNetwork.getParent());
        }
      }
      catch (ServiceNotFoundException se) {
        //do nothing
      }
    }
    super.stopped();
  }

  public Feature getLicenseFeature() {
    Feature smartKeyFeature = null;

    if (!BEnterpriseSecurityService.isWorkstation()) {
      smartKeyFeature = Sys.getLicenseManager().getFeature(
              VENDOR, SMARTKEY_FEATURE);
    }
    return smartKeyFeature;
  }
  
  public BIcon getIcon() { return ICON; }
  public static final BIcon ICON = BIcon.make("module://icons/x16/lcd.png");

  public static final Logger LOG = Logger.getLogger("intrusionSmartKey");
  public static final Lexicon lex = Lexicon.make("intrusionSmartKey");
  private static final String VENDOR = "tridium";
  private static final String SMARTKEY_FEATURE = "smartKey";
  private static final String INTRUSION_FEATURE = "intrusion";
}
