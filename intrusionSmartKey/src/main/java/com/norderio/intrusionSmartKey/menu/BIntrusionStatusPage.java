package com.norderio.intrusionSmartKey.menu;

import com.norderio.accessDriver.enums.activity.BIntrusionStatusEnum;
import com.norderio.accessControl.BIntrusionRecord;
import com.norderio.entsec.intrusion.BIntrusionZone;
import com.norderio.intrusionSmartKey.BIntrusionDisplay;
import com.norderio.intrusionSmartKey.enums.BPointDisplayEnum;

import java.util.HashMap;

import javax.baja.alarm.BAlarmService;
import javax.baja.nre.annotations.Facet;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraAction;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.util.TextUtil;
import javax.baja.sys.Action;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BFacets;
import javax.baja.sys.BInteger;
import javax.baja.sys.BRelTime;
import javax.baja.sys.Clock;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BFormat;

@NiagaraType
@NiagaraProperties({
  @NiagaraProperty(name = "cursorLine", type = "int", defaultValue = "2", override=true),
  @NiagaraProperty(name = "statusFormat", type = "BFormat", defaultValue = "BFormat.make(\"%intrusionZone%\" + BIntrusionZone.SEPARATOR +\r\n                                \"%status%\"  + BIntrusionZone.SEPARATOR + \r\n                                \"%details%\" )"
  , facets={@Facet("BIntrusionDisplay.facets")})
})
@NiagaraAction(
  name = "countDown",
  parameterType = "BIntrusionZone",
  defaultValue = "new BIntrusionZone()"
)
public class BIntrusionStatusPage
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

  //region Property "statusFormat"

  /**
   * Slot for the {@code statusFormat} property.
   * @see #getStatusFormat
   * @see #setStatusFormat
   */
  @Generated
  public static final Property statusFormat = newProperty(0, BFormat.make("%intrusionZone%\n%status%\n%details%"), BIntrusionDisplay.facets);

  /**
   * Get the {@code statusFormat} property.
   * @see #statusFormat
   */
  @Generated
  public BFormat getStatusFormat() { return (BFormat)get(statusFormat); }

  /**
   * Set the {@code statusFormat} property.
   * @see #statusFormat
   */
  @Generated
  public void setStatusFormat(BFormat v) { set(statusFormat, v, null); }

  //endregion Property "statusFormat"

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
  public static final Type TYPE = Sys.loadType(BIntrusionStatusPage.class);

  //endregion Type

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  /**
   *  Constructor
   */
  public BIntrusionStatusPage()
  {
  }
  
  public BIntrusionStatusPage(BIntrusionRecord record)
  {
    String zoneName = record.getIntrusionZone();
    records.put(zoneName, record);
  }
  
  public void scheduleCountDown(BIntrusionRecord record)
  {
    if (record.getStatus() == BIntrusionStatusEnum.arming ||
        record.getStatus() == BIntrusionStatusEnum.allowingTimeForDisarm)
    {
      String zoneName = record.getIntrusionZone();
      BAlarmService service = 
        (BAlarmService)Sys.getService(BAlarmService.TYPE);
      BIntrusionZone[] zones = 
        service.getChildren(BIntrusionZone.class);
      for (int i = 0; i < zones.length; i++)
      {
        if (zones[i].getDisplayName(null).equals(zoneName))
        {
          cancelTimer(countDownTicket);
          countDownTicket = Clock.schedulePeriodically(this,
            BAbsTime.now().add(BRelTime.make(500)),
            BRelTime.makeSeconds(1),
            countDown, zones[i]);       
        }
      }
    }
  }
  
  public void doCountDown(BIntrusionZone zone)
  {
    if (getDisplay() == null) { cancelTimer(countDownTicket); return; }
    if (data.size() > 2)
    {
      int countDownLine = 2;
      if (!zone.getCountDown().equals(BRelTime.DEFAULT))
      {
        data.set(countDownLine, "" + zone.getCountDown().toString(BFacets.make("showMilliseconds", false)));
      }
      else
      {
        data.set(countDownLine, "");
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
  
  public void addStatus(BIntrusionRecord record)
  {
    String zoneName = record.getIntrusionZone();
    if (record.getStatus() == BIntrusionStatusEnum.disarmed)
    {
       BIntrusionRecord currentRecord = records.get(zoneName);
       if (currentRecord != null && currentRecord.getStatus() == BIntrusionStatusEnum.unableToArm)
       {
         return;
       }
    }
    records.put(zoneName, record);
  }

  @Override
  public void doExecute()
  {   
    data.clear();
    BPointDisplayEnum pointDisplay = getDisplay().getPointDisplay();
    Object[] recs = records.values().toArray();
    for (int i = 0; i < recs.length; i++)
    {
      BIntrusionRecord record = (BIntrusionRecord)recs[i];
      scheduleCountDown(record);
      String format = getStatusFormat().format(record);
      String[] lines = TextUtil.split(format, '\n');
      for (int j = 0; j < lines.length; j++)
      {
        if (j % 3 == 2)
        {
          lines[j] = getPointToDisplay(lines[j], pointDisplay);
        }
        data.add(lines[j]);
      }
    }
  }

  @Override
  public boolean hasUp()
  {
    return getDataPosition() > 2;
  }

  @Override
  public boolean hasDown()
  {
    return getDataPosition() + 1 < data.size() - 1;
  }

  @Override
  public void doUp()
  {
    super.doUp();
    super.doUp();
    super.doUp();
    super.doUp();
    super.doUp();
    super.doDown();
    super.doDown();
  }

  @Override
  public void doDown()
  {
    super.doDown();
    super.doDown();
    super.doDown();
  }

  @Override
  public boolean hasIn()
  {
    Object[] recs = records.values().toArray();
    BIntrusionRecord record = (BIntrusionRecord)recs[getDataPosition() / 3];
    return (record.getDetails().length() > 0);
  }
  
  @Override
  public BIntrusionPage doIn()
  {
    if (data.get(getDataPosition()).length() > 0)
    {
      return new BIntrusionPointPage(data.get(getDataPosition()));
    }
    return null;
  }
  
  private HashMap<String, BIntrusionRecord> records = 
    new HashMap<String,BIntrusionRecord>();
  
  private Clock.Ticket countDownTicket;
}
