package com.norderio.intrusionSmartKey.menu;

import com.norderio.accessDriver.enums.activity.BIntrusionStatusEnum;
import com.norderio.entsec.intrusion.BIntrusionZone;
import com.norderio.entsec.intrusion.IntrusionUtil;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.util.Array;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraProperty(name = "cursorLine", type = "int", defaultValue = "2", override=true)
public class BIntrusionZonePage
  extends BIntrusionPage
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  //region Property "cursorLine"

  /**
   * Slot for the {@code cursorLine} property.
   */
  @Generated
  public static final Property cursorLine = newProperty(0, 2, null);

  //endregion Property "cursorLine"

  //region Type

  @Override
  @Generated
  public Type getType() { return TYPE; }

  @Generated
  public static final Type TYPE = Sys.loadType(BIntrusionZonePage.class);

  //endregion Type

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  /**
   *  Constructor
   */
  public BIntrusionZonePage()
  {
  }
  
  public BIntrusionZonePage(BIntrusionZone zone)
  {
    this.zone = zone;
  }

  @Override
  public void doExecute() 
  {
    links.clear();
    data.clear();
    data.add(zone.getDisplayName(null));
    data.add(zone.getZoneStatus().getDisplayTag(null));
    links.add(null);
    links.add(null);
    if (zone.getZoneStatus() != BIntrusionStatusEnum.disarmed &&
        zone.getZoneStatus() != BIntrusionStatusEnum.unableToArm)
    {
      arming = false;
      data.add(BIntrusionArmingPage.DISARM + " " + IntrusionUtil.text("zone"));
      links.add(new BIntrusionPinPage(zone, new BIntrusionArmingPage(BIntrusionArmingPage.DISARM)));
    }
    else
    {
      arming = true;
      String match = armOptions[option];
      if (match.equals(BIntrusionArmingPage.NORMAL_ARM))
        match += " " + IntrusionUtil.text("zone");
      data.add(match);
      if (getDisplay().getArmingPinRequired())
      {
        links.add(new BIntrusionPinPage(zone, new BIntrusionArmingPage(armOptions[option])));
      }
      else
      {
        links.add(new BIntrusionArmingPage(zone, armOptions[option]));
      }
    }
    
  }
  
  @Override
  public void doUp()
  {   
    if (option > 0 && arming)
    {
      option--;
      getDisplay().doUpdateDisplay();
    }
    else
    {
      return;
    } 
  }
  
  @Override
  public boolean hasUp()
  {
    if (!arming)
      return false;
    return option > 0;
  }
  
  @Override
  public boolean hasDown()
  {
    if (!arming)
      return false;
    return option < (armOptions.length - 1);
  }
  @Override
  public boolean hasBack()
  {
    return true;
  }
  @Override
  public void doDown()
  {    
    if (option < armOptions.length - 1 && arming)
    {
      option++;
      getDisplay().doUpdateDisplay();
    }
    else
    {
      return;
    }   
  }

  @Override
  public BIntrusionPage doIn()
  {
    BIntrusionPage nav = links.get(getDataPosition());
    if (nav instanceof BIntrusionArmingPage)
    {
      ((BIntrusionArmingPage)nav).executed = false;
    }
    return nav;
  }
  
  private boolean arming = false;
  private int option = 0;
  private BIntrusionZone zone;
  
  private String[] armOptions = 
  {
    BIntrusionArmingPage.NORMAL_ARM,
    BIntrusionArmingPage.ARMING_TEST,
    BIntrusionArmingPage.FORCE_ARM,
    BIntrusionArmingPage.FORCE_ARM_TD
  };
  
  private Array<BIntrusionPage> links = new Array<BIntrusionPage>(BIntrusionPage.class);
}
