package com.norderio.accessDriver;

import com.norderio.accessDriver.enums.activity.BBadgeActivity;

import javax.baja.nre.annotations.Facet;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.status.BIStatus;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusBoolean;
import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.sys.BIcon;
import javax.baja.sys.BLink;
import javax.baja.sys.Context;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraProperties(
{
  @NiagaraProperty(
     name = "out",
     type = "BStatusBoolean",
     defaultValue = "new BStatusBoolean(false)",
     flags = Flags.SUMMARY,
     facets =
     {
       @Facet(name = "BFacets.FIELD_EDITOR", value = "\"entsec:FloorFE\""),
       @Facet(name = "BFacets.TRUE_TEXT", value = "BAccessNetwork.lex.getText(\"active\")"),
       @Facet(name = "BFacets.FALSE_TEXT", value = "BAccessNetwork.lex.getText(\"inactive\")")
     }
  ),
  @NiagaraProperty(
     name = "enabledSchedule",
     type = "BStatusBoolean",
     defaultValue = "new BStatusBoolean()",
     facets = @Facet(name = "BFacets.FIELD_EDITOR", value = "\"entsec:SmartScheduleLinkFE\"")
  ),
  @NiagaraProperty(
     name = "logScheduleActivity",
     type = "boolean",
     defaultValue = "false"
  )
})
/**
 * A floor is a virtual boolean point that is active when it's associated 
 * reader is validated and on or off when inactive.
 */

public class BAccessFloor
  extends BComponent
  implements BIStatus
{

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  //region Property "out"

  /**
   * Slot for the {@code out} property.
   * @see #getOut
   * @see #setOut
   */
  @Generated
  public static final Property out = newProperty(Flags.SUMMARY, new BStatusBoolean(false), BFacets.make(BFacets.make(BFacets.make("fieldEditor", "entsec:FloorFE"), BFacets.make("trueText", BAccessNetwork.lex.getText("active"))), BFacets.make("falseText", BAccessNetwork.lex.getText("inactive"))));

  /**
   * Get the {@code out} property.
   * @see #out
   */
  @Generated
  public BStatusBoolean getOut() { return (BStatusBoolean)get(out); }

  /**
   * Set the {@code out} property.
   * @see #out
   */
  @Generated
  public void setOut(BStatusBoolean v) { set(out, v, null); }

  //endregion Property "out"

  //region Property "enabledSchedule"

  /**
   * Slot for the {@code enabledSchedule} property.
   * @see #getEnabledSchedule
   * @see #setEnabledSchedule
   */
  @Generated
  public static final Property enabledSchedule = newProperty(0, new BStatusBoolean(), BFacets.make("fieldEditor", "entsec:SmartScheduleLinkFE"));

  /**
   * Get the {@code enabledSchedule} property.
   * @see #enabledSchedule
   */
  @Generated
  public BStatusBoolean getEnabledSchedule() { return (BStatusBoolean)get(enabledSchedule); }

  /**
   * Set the {@code enabledSchedule} property.
   * @see #enabledSchedule
   */
  @Generated
  public void setEnabledSchedule(BStatusBoolean v) { set(enabledSchedule, v, null); }

  //endregion Property "enabledSchedule"

  //region Property "logScheduleActivity"

  /**
   * Slot for the {@code logScheduleActivity} property.
   * @see #getLogScheduleActivity
   * @see #setLogScheduleActivity
   */
  @Generated
  public static final Property logScheduleActivity = newProperty(0, false, null);

  /**
   * Get the {@code logScheduleActivity} property.
   * @see #logScheduleActivity
   */
  @Generated
  public boolean getLogScheduleActivity() { return getBoolean(logScheduleActivity); }

  /**
   * Set the {@code logScheduleActivity} property.
   * @see #logScheduleActivity
   */
  @Generated
  public void setLogScheduleActivity(boolean v) { setBoolean(logScheduleActivity, v, null); }

  //endregion Property "logScheduleActivity"

  //region Type

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BAccessFloor.class);

  /*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

////////////////////////////////////////////////////////////////
// Attributes
////////////////////////////////////////////////////////////////
 
  public static final BIcon ICON = BIcon.make("module://accessDriver/rc/floor.png");
  public BIcon getIcon() { return ICON; }
  
  public boolean isParentLegal(BComponent parent) { return parent instanceof BAccessElevator; }
  
  @Override
  public void started() throws Exception {
    scheduled = getEnabledSchedule().getValue();
  }
  public boolean isScheduled() { return scheduled; }

////////////////////////////////////////////////////////////////
// Object Methods
////////////////////////////////////////////////////////////////  
  
  @Override
  public void changed(Property property, Context cx)
  {   
    if (!isRunning()) return;
    
    if (property.equals(enabledSchedule))
    {
      boolean newScheduled = getEnabledSchedule().getValue();
      if (newScheduled != scheduled) {
        scheduled = newScheduled;
        auditScheduleChange();
        
        // send scheduled or no scheduled value up through the floor
        if (!scheduled && getParent() instanceof BAccessElevator) 
        {                     
          BAccessElevator elevator = (BAccessElevator)getParent();
          if (elevator.isFloorValidated(this))
            return;      
        }      
        // Assume enable schedules updated with latest schedule          
        setOut((BStatusBoolean)getEnabledSchedule().newCopy());
      }
    }  
  }
  
  private void auditScheduleChange() 
  {
    if (!getLogScheduleActivity()) return;
    
    try {
      BLink[] links = getLinks(enabledSchedule);
      if (links.length > 0 && links[0].isActive()) {
        BLink link = links[0];
        //create audit 
        String description = BAccessNetwork.lex.getText("scheduleAuthorization",
          new Object[]{getEnabledSchedule().getValue() ? BAccessNetwork.lex.getText("active") : 
            BAccessNetwork.lex.getText("inactive")});
        String scheduleName = link.getSourceComponent().getDisplayName(null);        
        BIAccessDriverService service = (BIAccessDriverService)Sys.getService(BIAccessDriverService.TYPE);
        service.accessAudit(this, BBadgeActivity.manualOverride, scheduleName, description, getEnabledSchedule().getValue());
        
      }
    } catch (Exception e) {e.printStackTrace();}
  }
  
////////////////////////////////////////////////////////////////
// BIStatus
////////////////////////////////////////////////////////////////

  @Override
  public BStatus getStatus()
  {
    return getOut().getStatus();
  }
  
////////////////////////////////////////////////////////////////
// Attributes
////////////////////////////////////////////////////////////////
  
  private boolean scheduled;
}
