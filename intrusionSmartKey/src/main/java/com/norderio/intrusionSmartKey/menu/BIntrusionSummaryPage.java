package com.norderio.intrusionSmartKey.menu;

import com.norderio.accessDriver.enums.activity.BIntrusionStatusEnum;
import com.norderio.entsec.intrusion.BIntrusionService;
import com.norderio.entsec.intrusion.BIntrusionZone;
import com.norderio.entsec.intrusion.IntrusionUtil;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraAction;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.util.Array;
import javax.baja.sys.Action;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BEnumRange;
import javax.baja.sys.BFacets;
import javax.baja.sys.BInteger;
import javax.baja.sys.BRelTime;
import javax.baja.sys.Clock;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.Lexicon;

@NiagaraType
@NiagaraAction(
  name = "countDown",
  parameterType = "BIntrusionZone",
  defaultValue = "new BIntrusionZone()"
)
public class BIntrusionSummaryPage
  extends BIntrusionPage
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  //region Action "countDown"

  /**
   * Slot for the {@code countDown} action.
   * @see #countDown(BIntrusionZone parameter)
   */
  @Generated
  public static final Action countDown = newAction(0, new BIntrusionZone(), null);

  /**
   * Invoke the {@code countDown} action.
   * @see #countDown
   */
  @Generated
  public void countDown(BIntrusionZone parameter) { invoke(countDown, parameter, null); }

  //endregion Action "countDown"

  //region Type

  @Override
  @Generated
  public Type getType() { return TYPE; }

  @Generated
  public static final Type TYPE = Sys.loadType(BIntrusionSummaryPage.class);

  //endregion Type

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  /**
   *  Constructor
   */
  public BIntrusionSummaryPage()
  {    
    
  }
  
  public void setZones(BIntrusionZone[] zones)
  {
    authenticatedZones = zones;
  }
  
  public BIntrusionZone[] getZones()
  {
    if (authenticatedZones == null)
        return getDisplay().getIntrusionZones();
    return authenticatedZones;
  }

  @Override
  public void initPosition()
  {
    option = 0;
    offset = 0;
    setCursorLine(0);
    cancelTimer(displayTicket);
    cancelTimer(scrollTicket);
    cancelTimer(countDownTicket);
    armingZone = null;
    buildContent();
    while (getDataPosition() + 1 < data.size())
    {
      doDown();
    }
  }

  @Override
  public void doExecute() 
  {
    // content is built by buildContent
  }
  public void buildContent()
  {
    int countArmed = 0, countDisarmed = 0;
    links = new Array(BIntrusionPage.class);
    
    BIntrusionZone[] zones = getZones();
    
    BEnumRange range = BIntrusionStatusEnum.arming.getRange();
    int[] count = {0, 0, 0, 0, 0};
    
    for (int i = 0; i < zones.length; i++)
    {
      count[zones[i].getZoneStatus().getOrdinal()]++;
      if ((zones[i].getZoneStatus() != BIntrusionStatusEnum.disarmed) && (zones[i].getZoneStatus() != BIntrusionStatusEnum.unableToArm)) 
        countArmed++;
      else if (zones[i].getZoneStatus() == BIntrusionStatusEnum.disarmed ||
               zones[i].getZoneStatus() == BIntrusionStatusEnum.unableToArm)
        countDisarmed++;
      if ((zones[i].getZoneStatus() == BIntrusionStatusEnum.arming || 
           zones[i].getZoneStatus() == BIntrusionStatusEnum.allowingTimeForDisarm) &&
           armingZone == null)
        armingZone = zones[i];
    }
    
    if (zones.length == 0)
    {
      data.clear();
      data.add(lex.getText("noZones"));
      return;
    }
    

    if (zones.length == 1 && zones[0].getZoneStatus() != BIntrusionStatusEnum.arming &&
        zones[0].getZoneStatus() != BIntrusionStatusEnum.allowingTimeForDisarm)
    {
      data.clear();
      links.clear();
      data.add(zones[0].getDisplayName(null));
      links.add(null);
      data.add(zones[0].getZoneStatus().getDisplayTag(null));
      links.add(null);
    }
    else
    {
      data.clear();
      links.clear();
      for (int i = 0; i < count.length; i++)
      {
        if (count[i] > 0 && range.get(i) != BIntrusionStatusEnum.arming && 
            range.get(i) != BIntrusionStatusEnum.allowingTimeForDisarm)
        {
          StringBuffer sb = new StringBuffer();
          sb.append(range.getDisplayTag(i, null));
          sb.append(":");
          for (int j = sb.length(); j < 14; j++)
          {
            sb.append(" ");
          }
          sb.append(count[i]);
          data.add(sb.toString());
          links.add(new BIntrusionListingPage((BIntrusionStatusEnum)range.get(i)));
        }
      }
      for (int i = 0; i < count.length; i++)
      {
        if (count[i] > 0 && (range.get(i) == BIntrusionStatusEnum.arming || 
            range.get(i) == BIntrusionStatusEnum.allowingTimeForDisarm))
        {
          StringBuffer sb = new StringBuffer();
          sb.append(range.getDisplayTag(i, null));
          sb.append(":");
          for (int j = sb.length(); j < 14; j++)
          {
            sb.append(" ");
          }
          sb.append(count[i]);
          data.add(sb.toString());
          links.add(new BIntrusionListingPage((BIntrusionStatusEnum)range.get(i)));
          
          scheduleCountDown();
          data.add("" + armingZone.getCountDown().toString(BFacets.make("showMilliseconds", false)));
          links.add(null);
        }
      }
    }
    
    // add an arming option based on the status of all zones
    if (countDisarmed == zones.length)
    {
      arming = true;
      String match = armOptions[option];
      if (match.equals(BIntrusionArmingPage.NORMAL_ARM))
      {
        if (zones.length > 1)
          match += " " + IntrusionUtil.text("system");
        else 
          match += " " + IntrusionUtil.text("zone");
      }
      data.add(match);
      if (getDisplay().getArmingPinRequired())
      {
        links.add(new BIntrusionPinPage(zones, new BIntrusionArmingPage(zones, armOptions[option])));
      }
      else
      {
        links.add(new BIntrusionArmingPage(zones, armOptions[option]));
      }
    }
    else if (countArmed > 0) 
    {
      arming = true;
      
      String match = disarmOptions[option];
      if (match.equals(BIntrusionArmingPage.DISARM) || getDisplay().getArmingPinRequired())
      {
        links.add(new BIntrusionPinPage(zones, new BIntrusionArmingPage(zones, disarmOptions[option])));
      }
      else 
      {
        links.add(new BIntrusionArmingPage(zones, disarmOptions[option]));
      }
      
      if (match.equals(BIntrusionArmingPage.NORMAL_ARM) || match.equals(BIntrusionArmingPage.DISARM))
      {
        if (zones.length > 1)
          match += " " + IntrusionUtil.text("system");
        else 
          match += " " + IntrusionUtil.text("zone");
      }
     
      data.add(match);
    }
     else
    {
      arming = false;
      option = 0;
      String match = BIntrusionArmingPage.DISARM;
      if (zones.length > 1)
        match += " " + IntrusionUtil.text("system");
      else 
        match += " " + IntrusionUtil.text("zone");
      data.add(match);
      links.add(new BIntrusionPinPage(zones, new BIntrusionArmingPage(zones, BIntrusionArmingPage.DISARM)));
    }

    while (getDataPosition() >= data.size())
    {
      doUp();
    }
  }
  
  @Override
  public void doUp()
  {   
    if (option > 0 && arming)
    {
      option--;
      buildContent();
      doUpdate();
    }
    else
    {   
      super.doUp();
    }     
  }
  
  @Override
  public boolean hasUp()
  {
    if (arming && getDataPosition() == data.size() - 1)
    {
      return true;
    }
    else
    {
      return super.hasUp();
    }
  }
  
  @Override
  public boolean hasDown()
  {
    if (arming && getDataPosition() == data.size() - 1)
    {
      return option < (armOptions.length - 1);
    }
    else
    {
      return super.hasDown();
    }     
  }
  
  @Override
  public void doDown()
  {    
    int pos = getDataPosition(); 
    super.doDown();
    // if we are at the last position and not the last option
    if (getDataPosition() == pos && option + 1 < armOptions.length && arming)
    {
      option++;
      buildContent();
      doUpdate();
    }  
  }

  @Override
  public BIntrusionPage doIn()
  {
    if (getDataPosition() >= links.size())
    {
      return null;
    }
    BIntrusionPage nav = links.get(getDataPosition());
    if (nav instanceof BIntrusionArmingPage)
    {
      ((BIntrusionArmingPage)nav).executed = false; 
    }
    return nav;
  }
  
  public void scheduleCountDown()
  {
    cancelTimer(countDownTicket);
    countDownTicket = Clock.schedulePeriodically(this,
                                              BAbsTime.now().add(BRelTime.make(500)),
                                              BRelTime.makeSeconds(1), countDown, armingZone);     
  }
  
  public void doCountDown(BIntrusionZone zone)
  {
    if (getDisplay() == null) { cancelTimer(countDownTicket); return; }
    if (armingZone != null)
    {
      int lineToUpdate = 0;
      for (int i = 0; i < data.size(); i++)
      {
        if (data.get(i).indexOf(BIntrusionStatusEnum.arming.getDisplayTag(null) + ":") == 0 ||
            data.get(i).indexOf(BIntrusionStatusEnum.allowingTimeForDisarm.getDisplayTag(null) + ":") == 0)
        {
          lineToUpdate = i + 1;
        }
      }
      if (!zone.getCountDown().equals(BRelTime.DEFAULT))
      {
        data.set(lineToUpdate, "" + zone.getCountDown().toString(BFacets.make("showMilliseconds", false)));
      }
      else
      {
        data.set(lineToUpdate, "");
      }
      
      BRelTime warning = zone.getWarningTime(); 
      if (getDisplay().getStatusBeep() && ((zone.getCountDown().compareTo(warning) > 0 && 
           (zone.getCountDown().getSeconds() % 5) == 0) || 
           zone.getCountDown().compareTo(warning) < 0))
      {
        getDisplay().fireBeep(BInteger.make(1));
      }
    }
    
    doUpdateDisplay();
  }
  
  public boolean hasArmingZone()
  {
    return armingZone != null;
  }
 
  private boolean arming = false;
  private int option = 0;
  private BIntrusionZone armingZone;
  private BIntrusionZone[] authenticatedZones;
  public static Lexicon lex = Lexicon.make(BIntrusionService.class);
  
  private Clock.Ticket countDownTicket;
  
  private String[] armOptions = 
  {
    BIntrusionArmingPage.NORMAL_ARM,
    BIntrusionArmingPage.ARMING_TEST,
    BIntrusionArmingPage.FORCE_ARM,
    BIntrusionArmingPage.FORCE_ARM_TD
  };
  
  private String[] disarmOptions = 
  {
    BIntrusionArmingPage.DISARM,
    BIntrusionArmingPage.NORMAL_ARM,
    BIntrusionArmingPage.FORCE_ARM,
    BIntrusionArmingPage.FORCE_ARM_TD
  };
  
  private Array<BIntrusionPage> links;
}
