package com.norderio.intrusionSmartKey.menu;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraAction;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Action;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BTime;
import javax.baja.sys.Clock;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraProperty(name = "cursorLine", type = "int", defaultValue = "-1", override=true)
@NiagaraAction(
  name = "showTime"
)
public class BIntrusionTimePage
  extends BIntrusionPage
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  //region Property "cursorLine"

  /**
   * Slot for the {@code cursorLine} property.
   */
  @Generated
  public static final Property cursorLine = newProperty(0, -1, null);

  //endregion Property "cursorLine"

  //region Action "showTime"

  /**
   * Slot for the {@code showTime} action.
   * @see #showTime()
   */
  @Generated
  public static final Action showTime = newAction(0, null);

  /**
   * Invoke the {@code showTime} action.
   * @see #showTime
   */
  @Generated
  public void showTime() { invoke(showTime, null, null); }

  //endregion Action "showTime"

  //region Type

  @Override
  @Generated
  public Type getType() { return TYPE; }

  @Generated
  public static final Type TYPE = Sys.loadType(BIntrusionTimePage.class);

  //endregion Type

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  /**
   *  Constructor
   */
  public BIntrusionTimePage()
  {
  }

  @Override
  public void doExecute() 
  {
    data.clear();
    data.add(getDisplay().getDefaultMessage());
    data.add("");
    data.add(BTime.make(BAbsTime.now()).toString(null));
    data.add(BAbsTime.now().toDateString(null));
    scheduleTime();
  }
  
  public void scheduleTime()
  {
    cancelTimer(clockTicket);
    clockTicket = Clock.schedulePeriodically(this,
                                              BAbsTime.now().add(BRelTime.make(500)),
                                              BRelTime.makeSeconds(60), showTime, null);
  }
  
  public void doShowTime()
  {
    if (getDisplay() == null) { cancelTimer(clockTicket); return; }
    if (data.size() > 2)
    {
      int lineToUpdate = 2;
      data.set(lineToUpdate, "" + BTime.make(BAbsTime.now()).toString(null));
      data.set(3, "" + BAbsTime.now().toDateString(null));                                           
      doUpdateDisplay();
    }
  }
  
  @Override
  public boolean hasNav()
  {
    return false;
  }
  
  @Override
  public boolean hasDown()
  {
    return true;
  }
  @Override
  public boolean hasUp()
  {
    return true;
  }
  @Override
  public boolean hasBack()
  {
    return false;
  }
  @Override
  public void doUp()
  {
    return;
  }
  @Override
  public void doDown()
  {
    return;
  }
  @Override
  public BIntrusionPage doIn()
  {
    if (getDisplay().getStatusPinRequired())
    {
      return new BIntrusionPinPage(getDisplay().getIntrusionZones(), new BIntrusionSummaryPage());
    }
    else
      return new BIntrusionSummaryPage();
  }
  
  private Clock.Ticket clockTicket;
}
