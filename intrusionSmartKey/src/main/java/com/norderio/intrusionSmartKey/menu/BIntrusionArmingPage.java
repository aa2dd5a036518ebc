package com.norderio.intrusionSmartKey.menu;

import com.norderio.accessDriver.enums.activity.BIntrusionStatusEnum;
import com.norderio.accessControl.BIntrusionRecord;
import com.norderio.entsec.intrusion.BIntrusionService;
import com.norderio.entsec.intrusion.BIntrusionZone;
import com.norderio.entsec.intrusion.IntrusionUtil;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.Lexicon;

/**
 * Name:        BIntrusionArmingPage
 * <p>Description: Implementation to arm, disarm or run the arming test on zones
 */
@NiagaraType
public class BIntrusionArmingPage
        extends BIntrusionPage
{

  /**
   * @return the {@code Type} instance representing this Java class.
   */
  @Override
  @Generated
  public Type getType() { return TYPE; }

  /**
   * Class {@code Type} singleton constant.
   */
  @Generated
  public static final Type TYPE = Sys.loadType(BIntrusionArmingPage.class);

  public BIntrusionArmingPage() {
  }
  
  public BIntrusionArmingPage(String armingType) {
    this.armingType = armingType;
  }

  public BIntrusionArmingPage(BIntrusionZone zone, String armingType) {
    this(new BIntrusionZone[] { zone }, armingType);
  }
  
  public BIntrusionArmingPage(BIntrusionZone[] zones, String armingType) {
    this.zones = zones;
    this.armingType = armingType;
  }
  
  public void doExecute() {
    if (!executed) {
      data.clear();
      executed = true;
      
      String pinAuthorization = getDisplay().getAuthorization();
      String keypadAuthorization = IntrusionUtil.text("intrusionKeypadAuthorization", new Object[] {getDisplay().getDisplayName(null)});
      BIntrusionRecord record = new BIntrusionRecord();
      record.setLocation(keypadAuthorization);
      record.setAuthority(pinAuthorization);
      
      boolean successfulArm = true;
      
      for (int i=0; i< zones.length; i++) {          
        if (armingType.equals(NORMAL_ARM) || armingType.equals(ARMING_TEST)) {
          String activePoints = zones[i].doArmingTest(null).toString();
          if (activePoints.length() > 0) {
            successfulArm = false;
            if (armingType.equals(NORMAL_ARM)) {
              zones[i].toggle((BIntrusionRecord)record.newCopy());
            }
            else {
              data.add(zones[i].getDisplayName(null));
              data.add("Test Failed");
              data.add(getPointToDisplay(activePoints, getDisplay().getPointDisplay()));
              setCursorLine(2);
            }
          }
        }
        else if (armingType.equals(FORCE_ARM)) {
          zones[i].doForceArmZone((BIntrusionRecord)record.newCopy());
        }
        else if (armingType.equals(FORCE_ARM_TD)) {
          zones[i].doForceArmZoneWithTimeDelay((BIntrusionRecord)record.newCopy());
        }
        else if (armingType.equals(DISARM)) {
          if (zones[i].getZoneStatus() != BIntrusionStatusEnum.disarmed && zones[i].getZoneStatus() != BIntrusionStatusEnum.unableToArm) {
            zones[i].toggle((BIntrusionRecord)record.newCopy());
          }
        }
      }
      
      if (successfulArm && armingType.equals(NORMAL_ARM)) {
        for (int i=0; i< zones.length; i++) {
          if (zones[i].getZoneStatus() == BIntrusionStatusEnum.unableToArm || zones[i].getZoneStatus() == BIntrusionStatusEnum.disarmed) 
            zones[i].toggle((BIntrusionRecord)record.newCopy());
        }
      }
      else if (successfulArm && armingType.equals(ARMING_TEST)) {
        data.add(TEST_SUCCESS);
      }
    }
    
    if (!armingType.equals(ARMING_TEST)) {
      if(getDisplay() != null) getDisplay().goBack();
    }
  }
  
  
  public void doUp() {
    super.doUp();
    super.doUp();
    super.doUp();
    super.doUp();
    super.doUp();
    super.doDown();
    super.doDown();
  }
  
  public void doDown() {
    super.doDown();
    super.doDown();
    super.doDown();
  }
  
  public boolean hasUp() {
    return getDataPosition() > 2;
  }
  
  public boolean hasDown() {
    return getDataPosition()+1 < data.size()-1;
  }
  
  
  
  public BIntrusionPage doIn() {
    if (armingType.equals(ARMING_TEST) && data.get(getDataPosition()).length() > 0
        && !data.get(getDataPosition()).equals(TEST_SUCCESS)) {
      return new BIntrusionPointPage(data.get(getDataPosition()));
    }
    else return null;
  }
  
  public void setZones(BIntrusionZone[] zones) {
    this.zones = zones;
  }

  public static Lexicon lex = Lexicon.make(BIntrusionService.class);
  
  public static String NORMAL_ARM = lex.getText("armNormallyWithTimeDelay");
  public static String ARMING_TEST = lex.getText("armingTest");
  public static String FORCE_ARM = lex.getText("forceArm");
  public static String FORCE_ARM_TD = lex.getText("forceArmWithTimeDelay");
  public static String TEST_SUCCESS = lex.getText("armingTestSuccess");
  public static String DISARM = lex.getText("disarm");

  public boolean executed = false;
  private BIntrusionZone[] zones;
  private String armingType;
}
