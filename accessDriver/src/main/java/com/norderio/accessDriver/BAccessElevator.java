package com.norderio.accessDriver;

import com.tridium.nrio.messages.NrioMessageConst;
import com.tridium.nrio.points.BNrioPointDeviceExt;
import com.norderio.accessDriver.points.AccessPointDeviceExtUtil;
import com.norderio.accessDriver.points.BAccessProxyExt;

import javax.baja.driver.BDevice;
import javax.baja.driver.BDeviceNetwork;
import javax.baja.driver.point.BIPointFolder;
import javax.baja.driver.point.BPointDeviceExt;
import javax.baja.license.Feature;
import javax.baja.naming.SlotPath;
import javax.baja.nre.annotations.Facet;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraAction;
import javax.baja.nre.annotations.NiagaraActions;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.util.TextUtil;
import javax.baja.status.BIStatus;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusBoolean;
import javax.baja.sys.Action;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BComplex;
import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.sys.BIcon;
import javax.baja.sys.BLink;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BString;
import javax.baja.sys.BValue;
import javax.baja.sys.BVector;
import javax.baja.sys.Clock;
import javax.baja.sys.Context;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraProperties
({
  @NiagaraProperty(
     name = "status",
     type = "BStatus",
     defaultValue = "BStatus.ok",
     flags = 67
  ),
  @NiagaraProperty(
     name = "floorEnabledTime",
     type = "BRelTime",
     defaultValue = "BRelTime.makeSeconds(5)",
     facets = @Facet("BFacets.make(BFacets.SHOW_MILLISECONDS, BBoolean.TRUE, BFacets.MIN, BRelTime.makeSeconds(0), BFacets.MAX, BRelTime.makeMinutes(59))")
  ),
  @NiagaraProperty(
     name = "floorSelectedInput",
     type = "BStatusBoolean",
     defaultValue = "new BStatusBoolean()",
     facets =
     {
       @Facet(name = "BFacets.FIELD_EDITOR", value = "\"entsec:PointLinkChooserFE\""),
       @Facet(name = "BFacets.TRUE_TEXT", value = "BAccessNetwork.lex.getText(\"active\")"),
       @Facet(name = "BFacets.FALSE_TEXT", value = "BAccessNetwork.lex.getText(\"inactive\")")
     }
  ),
  @NiagaraProperty(
    name = "logScheduleActivity",
    type = "boolean",
    defaultValue = "true",
    flags = Flags.READONLY | Flags.HIDDEN
  ),
  @NiagaraProperty(
     name = "faultCause",
     type = "String",
     defaultValue = "",
     flags = 71
  )
})
@NiagaraActions
({
  @NiagaraAction(
     name = "accessValidated",
     parameterType = "BValidationInfo",
     defaultValue = "new BValidationInfo()"
  ),
  @NiagaraAction(
     name = "lockup",
     parameterType = "BVector",
     defaultValue = "new BVector()",
     flags = Flags.HIDDEN
  )
})

/**
 * An elevator
 *
 */
public class BAccessElevator
  extends BComponent
  implements NrioMessageConst, AccessContainer, BIPointFolder, BIStatus
{

////////////////////////////////////////////////////////////////
// Properties
////////////////////////////////////////////////////////////////
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  //region Property "status"

  /**
   * Slot for the {@code status} property.
   * @see #getStatus
   * @see #setStatus
   */
  @Generated
  public static final Property status = newProperty(67, BStatus.ok, null);

  /**
   * Get the {@code status} property.
   * @see #status
   */
  @Override
  @Generated
  public BStatus getStatus() { return (BStatus)get(status); }

  /**
   * Set the {@code status} property.
   * @see #status
   */
  @Generated
  public void setStatus(BStatus v) { set(status, v, null); }

  //endregion Property "status"

  //region Property "floorEnabledTime"

  /**
   * Slot for the {@code floorEnabledTime} property.
   * @see #getFloorEnabledTime
   * @see #setFloorEnabledTime
   */
  @Generated
  public static final Property floorEnabledTime = newProperty(0, BRelTime.makeSeconds(5), BFacets.make("showMilliseconds", BBoolean.TRUE, "min", BRelTime.makeSeconds(0), "max", BRelTime.makeMinutes(59)));

  /**
   * Get the {@code floorEnabledTime} property.
   * @see #floorEnabledTime
   */
  @Generated
  public BRelTime getFloorEnabledTime() { return (BRelTime)get(floorEnabledTime); }

  /**
   * Set the {@code floorEnabledTime} property.
   * @see #floorEnabledTime
   */
  @Generated
  public void setFloorEnabledTime(BRelTime v) { set(floorEnabledTime, v, null); }

  //endregion Property "floorEnabledTime"

  //region Property "floorSelectedInput"

  /**
   * Slot for the {@code floorSelectedInput} property.
   * A link chooser that whenever true instantly clears floors previously enabled.  Link to this points out (active/inactive) to know when to clear the lockup.
   * @see #getFloorSelectedInput
   * @see #setFloorSelectedInput
   */
  @Generated
  public static final Property floorSelectedInput = newProperty(0, new BStatusBoolean(), BFacets.make(BFacets.make(BFacets.make("fieldEditor", "entsec:PointLinkChooserFE"), BFacets.make("trueText", BAccessNetwork.lex.getText("active"))), BFacets.make("falseText", BAccessNetwork.lex.getText("inactive"))));

  /**
   * Get the {@code floorSelectedInput} property.
   * A link chooser that whenever true instantly clears floors previously enabled.  Link to this points out (active/inactive) to know when to clear the lockup.
   * @see #floorSelectedInput
   */
  @Generated
  public BStatusBoolean getFloorSelectedInput() { return (BStatusBoolean)get(floorSelectedInput); }

  /**
   * Set the {@code floorSelectedInput} property.
   * A link chooser that whenever true instantly clears floors previously enabled.  Link to this points out (active/inactive) to know when to clear the lockup.
   * @see #floorSelectedInput
   */
  @Generated
  public void setFloorSelectedInput(BStatusBoolean v) { set(floorSelectedInput, v, null); }

  //endregion Property "floorSelectedInput"

  //region Property "logScheduleActivity"

  /**
   * Slot for the {@code logScheduleActivity} property.
   * @see #getLogScheduleActivity
   * @see #setLogScheduleActivity
   */
  @Generated
  public static final Property logScheduleActivity = newProperty(Flags.READONLY | Flags.HIDDEN, true, null);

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

  //region Property "faultCause"

  /**
   * Slot for the {@code faultCause} property.
   * @see #getFaultCause
   * @see #setFaultCause
   */
  @Generated
  public static final Property faultCause = newProperty(71, "", null);

  /**
   * Get the {@code faultCause} property.
   * @see #faultCause
   */
  @Generated
  public String getFaultCause() { return getString(faultCause); }

  /**
   * Set the {@code faultCause} property.
   * @see #faultCause
   */
  @Generated
  public void setFaultCause(String v) { setString(faultCause, v, null); }

  //endregion Property "faultCause"

  //region Action "accessValidated"

  /**
   * Slot for the {@code accessValidated} action.
   * @see #accessValidated(BValidationInfo parameter)
   */
  @Generated
  public static final Action accessValidated = newAction(0, new BValidationInfo(), null);

  /**
   * Invoke the {@code accessValidated} action.
   * @see #accessValidated
   */
  @Generated
  public void accessValidated(BValidationInfo parameter) { invoke(accessValidated, parameter, null); }

  //endregion Action "accessValidated"

  //region Action "lockup"

  /**
   * Slot for the {@code lockup} action.
   * @see #lockup(BVector parameter)
   */
  @Generated
  public static final Action lockup = newAction(Flags.HIDDEN, new BVector(), null);

  /**
   * Invoke the {@code lockup} action.
   * @see #lockup
   */
  @Generated
  public void lockup(BVector parameter) { invoke(lockup, parameter, null); }

  //endregion Action "lockup"

  //region Type

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BAccessElevator.class);

  /*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

////////////////////////////////////////////////////////////////
// Attributes
////////////////////////////////////////////////////////////////
 
  public static final BIcon ICON = BIcon.std("widgets/splitPane.png");
 
  public BIcon getIcon() { return ICON; }

////////////////////////////////////////////////////////////////
// Initialization
////////////////////////////////////////////////////////////////
  
  // Makes sure each reader has a proper link 
  public void initLinks()
  {
    if (!isRunning()) return;
      
    BAccessReader[] readers = this.getChildren(BAccessReader.class);
    for(int i=0;i<readers.length;i++)
    {
      BLink link = makeLink(readers[i], BAccessReader.accessValidated, BAccessElevator.accessValidated, null);
      add(null, link);
    }
  }
  
////////////////////////////////////////////////////////////////
// Object methods
////////////////////////////////////////////////////////////////

  @Override
  public void started()	throws Exception
  {
    if (Sys.isStationStarted()){  
      stationStarted();
    }   
  }
  
  public void stationStarted()
  {    
    StatusSubscriber.initSubscriptions(this);
  }   

  @Override
  public void changed(Property property, Context cx)
  {   
    if (!isRunning()) return;
    
    if (property.equals(floorSelectedInput))
    {
      if (getFloorSelectedInput().getValue())
        finishLockUpNow();      
    }
  }
  
  @Override
  public void added(Property property, Context context)
  {
    super.added(property, context);    
    if (!isRunning()) return;
    
    BValue val = get(property);
    if (val instanceof BComponent)
      AccessBacnetUtil.addBacnetPoints((BComponent)val); 
    
    if (val instanceof BAccessReader)
    {
      BAccessReader reader = (BAccessReader)val;
      reader.initLinks();
    }       
  }
  
  @Override
  public void checkAdd(String name, BValue value, int flags, BFacets facets, Context context)
  {
    super.checkAdd(name, value, flags, facets, context);
    if (!isRunning()) return;
    if (value instanceof BAccessReader)
      AccessPointDeviceExtUtil.checkAdd((BNrioPointDeviceExt)this.getParent(), name, value, flags, facets, context);

  } 
  
  public void checkRemove(Property property, Context cx)
  {
    if (!isRunning()) return;
    
    BValue oldValue = get(property);
    if (oldValue instanceof BComponent)
    {
      String oldName = getParent().getParent().getDisplayName(cx)+"."+getDisplayName(cx)+"."+property.getDefaultDisplayName(cx);
      AccessBacnetUtil.removeBacnetPoints(oldName);
    }    
  }
  
  public void removed(Property property, BValue oldValue, Context cx)
  {
    if (!isRunning())
      return;

    if (oldValue instanceof BComponent)
      ((BIAccessDevice)getDevice()).fixGeneralUsePoints();
  }
  
  private void finishLockUpNow()
  {  
    if (lockUpTicket != null)
    {
      BVector validatedFloors = (BVector)lockUpTicket.getActionArgument();
        lockUpTicket.cancel();
      lockUpTicket = null;
        doLockup(validatedFloors);
    }          
  }
  
  public boolean isFloorValidated(BAccessFloor floor)
  {
    if (lockUpTicket != null)
    {
      BVector validatedFloors = (BVector)lockUpTicket.getActionArgument();
      BString[] paths = validatedFloors.getChildren(BString.class); 
      if (floorFound(paths, floor))
        return true;
    }
    return false;    
  }

////////////////////////////////////////////////////////////////
// Actions
////////////////////////////////////////////////////////////////  
  
  public void doAccessValidated(BValidationInfo validationInfo)
  {
    if (!isRunning()) return;
    
    finishLockUpNow();
    
    BVector validatedFloors = (BVector)validationInfo.get("floors");
    if (validatedFloors == null)
      return;
    
    BAccessFloor[] floors = this.getChildren(BAccessFloor.class);
    BString[] paths = null;
    
    if (validatedFloors != null)
      paths = validatedFloors.getChildren(BString.class);    
    
    for(int i=0;i < floors.length;i++) {
      if (floorFound(paths, floors[i])){
        floors[i].setOut(new BStatusBoolean(true));
      }
    }
    
    lockUpTicket = Clock.schedule(this, getFloorEnabledTime(), lockup, validatedFloors);         
  }
  
  public void doLockup(BVector validatedFloors)
  {       
    if (!isRunning()) return;
    
    lockUpTicket = null;
    if (validatedFloors == null)
      return;
    
    BAccessFloor[] floors = this.getChildren(BAccessFloor.class);
    BString[] paths = null;    
    
    if (validatedFloors != null)
      paths = validatedFloors.getChildren(BString.class);
    
    for(int i=0;i < floors.length;i++) {
      if (floorFound(paths,floors[i]))
        if (!floors[i].isScheduled() || !floors[i].getEnabledSchedule().getValue())
          floors[i].setOut(new BStatusBoolean(false)); 
    }         
  }
  
  public boolean floorFound(BString[] paths, BAccessFloor floor)
  {                            
    for(int i=0; i<paths.length; i++)
    {
      String validatedSlotPath = paths[i].toString();
      if (validatedSlotPath.equals(slotOrdToDisplayPath(floor.getSlotPath().toString())))
        return true;
    }
    return false;    
  }
                        
  public static String slotOrdToDisplayPath(String slotPath)
  {
    // strip "slot:" off front
    slotPath = slotPath.substring(5);

    // hack in the un-escaped "/" so it looks like
    // the same as "getDisplayName"
    slotPath = TextUtil.replace(slotPath, "$2f", SlotPath.escape("$2f"));

    // get rid of all '\', '$' escaping so path name
    // is pretty
    return SlotPath.unescape(slotPath);
    
  }

////////////////////////////////////////////////////////////////
// BINFO string
////////////////////////////////////////////////////////////////

  public String toStatusString(Context cx)
  {
    StringBuffer b = new StringBuffer();
    b.append(getStatus());

    BAccessFloor[] floors = this.getChildren(BAccessFloor.class);
    for(int i=0;i < floors.length;i++) {
      if (floors[i].getPermissions(cx).hasOperatorRead() && floors[i].getOut().getValue())
        b.append(" ").append(floors[i].getDisplayName(cx));
    }
    return b.toString();
  }

////////////////////////////////////////////////////////////////
// Proxy Extension
////////////////////////////////////////////////////////////////

  public BDevice getDevice()
  {
    BComplex parent;
    for(parent = this.getParent(); !(parent instanceof BDevice); parent = parent.getParent());
    return (BDevice)parent;
  }

  @Override
  public BPointDeviceExt getDeviceExt()
  {
    BComplex parent;
    for(parent = this.getParent(); !(parent instanceof BPointDeviceExt); parent = parent.getParent());
    return (BPointDeviceExt)parent;
  }

  public BDeviceNetwork getNetwork()
  {
    BComplex parent;
    for(parent = this.getParent(); !(parent instanceof BDeviceNetwork); parent = parent.getParent());
    return (BDeviceNetwork)parent;
  }


  // Can override to allow subclasses to use new BProxyExt types
  public Type getProxyExtType()
  {
    return BAccessProxyExt.TYPE;
  }

  // Can override to allow point folders of arbitrary types
  public Type getPointFolderType()
  {
    return BAccessElevator.TYPE;
  }
  
  private BDeviceNetwork network;
    
  @Override
  public final Object fw(int x, Object a1, Object a2, Object a3, Object a4)
  {       
    switch(x)
    {
      // framework "started" callback
      case 11:
        fwStarted();
        break;
      default:
        break;
    }
    return super.fw(x, a1, a2, a3, a4);
  }
    
  private void fwStarted()
  {  
    if (network != null)
      return;
    
    BDeviceNetwork n = null;   // find our parent Device to get network
    BComplex parent;
    for(parent = this.getParent();
      !(parent instanceof BDeviceNetwork) && parent != null;
      parent = parent.getParent());
    n = (BDeviceNetwork)parent;       
         
    Feature accessControlFeature = Sys.getLicenseManager().getFeature("tridium", "accessControl");
        
    String faultCause = null;
    if(accessControlFeature == null)
    {
      faultCause = "Feature \"accessControl\" not licensed";
      setFaultCause(faultCause);
      setFlags(status, (getFlags(status) & ~4));
      return;
    }
    
    String elevatorAttribute = accessControlFeature.get("elevator.limit"); 
     if(elevatorAttribute == null)
     {
       faultCause = "Attribute \"elevator.limit\" not available on feature \"accessControl\""; 
       
        setFaultCause(faultCause);
        setFlags(status, (getFlags(status) & ~4));
       return;
     }
     
     // ask the network whether the elevator license limit is exceeded
     Object licenseFault = n.fw(501, "elevator.limit", null, null, null);
     if(licenseFault != null)          
     {
        setFlags( status, (getFlags(status) & ~4));
        setStatus(BStatus.make(2, BFacets.make("OverLicenseLimit", true)));
        return;
     }
     
     setFlags( status, (getFlags(status) | 4));
   
   network = n;     
  }
    
  private boolean scheduled = false;
  private Clock.Ticket lockUpTicket;
}
