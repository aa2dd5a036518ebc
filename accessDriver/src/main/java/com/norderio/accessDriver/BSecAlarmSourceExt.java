package com.norderio.accessDriver;

import javax.baja.alarm.BAlarmClass;
import javax.baja.alarm.BAlarmService;
import javax.baja.alarm.ext.BAlarmSourceExt;
import javax.baja.data.BIDataValue;
import javax.baja.nre.annotations.Facet;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.status.BStatusBoolean;
import javax.baja.status.BStatusValue;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BFacets;
import javax.baja.sys.BLink;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BString;
import javax.baja.sys.BValue;
import javax.baja.sys.Context;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType

@NiagaraProperties({

  @NiagaraProperty( 
    name = "alarmInhibit",
    type = "BStatusBoolean",
    defaultValue = "new BStatusBoolean(false)",
    override = true,
    facets = { 
      @Facet(name = "BFacets.FIELD_EDITOR", value = "\"entsec:SmartScheduleLinkFE\"") 
    }
  ),

  @NiagaraProperty( 
    name = "timeDelay",
    type = "BRelTime",
    defaultValue = "BRelTime.DEFAULT",
    override = true,
    facets = {
      @Facet("BFacets.make(BFacets.MAX, BRelTime.make(60*60*1000-1000), BFacets.MIN, BRelTime.make(0), BFacets.SHOW_MILLISECONDS, BBoolean.FALSE)")
    }
  ),

  @NiagaraProperty( 
    name = "alarmClass",
    type = "String",
    defaultValue = "defaultAlarmClass",
    override = true,
    facets = { 
      @Facet("BFacets.make(BFacets.FIELD_EDITOR, BString.make(\"entsec:SecAlarmClassFE\"))")
    } 
  ),
  
})

public class BSecAlarmSourceExt
  extends BAlarmSourceExt
{

  public void started()
    throws Exception
  {
    super.started();
    checkControl();
    handleInhibit();
    handleMetaData();
  }

  public void checkControl() {
    BAlarmService s = (BAlarmService)Sys.getService(BAlarmService.TYPE);
    BAlarmClass c = s.lookupAlarmClass(getAlarmClass());
    if(c instanceof BIAlarmSourceController)
    {
      externalControl = true;
    }
    else
    {
      if(externalControl)
      {
        if(getLinks(alarmInhibit).length == 0)
        {
          // No longer externally controlled: reset the inhibit value
          setAlarmInhibit(new BStatusBoolean());
        }
      }
      externalControl = false;
    }
  }
  
  public void handleInhibit()
  {
    if(externalControl)
    {
      // Remove links
      BLink[] links = getLinks(alarmInhibit);
      for(int i = 0; i < links.length; i++)
      {
        remove(links[i].getName());
      }
      // Call controller
      getAlarmSourceController().controlAlarmInhibit(this);
      // Set flags to read only.
      setFlags(alarmInhibit, getFlags(alarmInhibit) | Flags.READONLY);
    }
    else
    {
      // Make inhibit writable again
      setFlags(alarmInhibit, getFlags(alarmInhibit) & (~Flags.READONLY));
    }
  }

  public void handleMetaData()
  {
    if(externalControl)
    {
      // Hide the meta data slot
      setFlags(metaData, getFlags(metaData) | Flags.HIDDEN);
      BIAlarmSourceController c = getAlarmSourceController();
      // Get the meta data defaults from the controller.
      BFacets facets = c.getMetaDataDefaults();
      String[] keys = facets.list();
      for(int i = 0; i < keys.length ; i++)
      {
        // Let's get some values to work with
        BValue v = (BValue)facets.get(keys[i]);
        Property p = getProperty(keys[i]);
        // Look for this meta data in this source.
        // If not found, create it flagged as user defined 1
        if(p == null)
        { // This facet does not exist on the source 
          if(getMetaData().get(keys[i]) != null) // Value already present in the meta data
          {
            add(keys[i], (BValue)getMetaData().get(keys[i]), Flags.USER_DEFINED_1);
          }
          else // Use the controller default
          {
            add(keys[i], v, Flags.USER_DEFINED_1);            
          }
        }
        else
        { // META DATA property exists
          if(!Flags.isUserDefined1(this,p))
          { // Mark this property as meta data
            setFlags(p, getFlags(p) | Flags.USER_DEFINED_1);
          }
          if(getMetaData().get(keys[i]) != null && get(keys[i]).equals(v))
          { // Property matches the default.
            // Remove meta data
            setMetaData(BFacets.makeRemove(getMetaData(), keys[i]));
          }
          else if (!getMetaData().get(keys[i], v).equals(get(keys[i])))
          { // Meta data differs from the property value
            // Store the property value in the meta data.
            setMetaData(BFacets.make(getMetaData(), BFacets.make(keys[i], (BIDataValue)get(keys[i]))))  ;             
          }
        }
      }
      // Notify controller of change to properties
      getAlarmSourceController().controlMetaDataChange(this);
    }
    else
    { // clean up meta data mess if there is one.
      setFlags(metaData, getFlags(metaData) & (~Flags.HIDDEN));
      Property[] props = getDynamicPropertiesArray();

      for(int i = 0; i < props.length; i++)
      {
        if(Flags.isUserDefined1(this, props[i]))
        {
          setMetaData( BFacets.makeRemove( getMetaData(), props[i].getName()));
          remove(props[i]);
        }
      }
    }
  }

  public BIAlarmSourceController getAlarmSourceController()
  {
      BAlarmService s = (BAlarmService)Sys.getService(BAlarmService.TYPE);
      return (BIAlarmSourceController)s.lookupAlarmClass(getAlarmClass());    
  }

  public void changed(Property p, Context cx) {
    super.changed(p,cx);

    // not running: ignore changes
    if (!isRunning()) 
      return;
    
    if(p.equals(alarmClass)) 
    {
      checkControl();
      handleInhibit();
      handleMetaData();
      executePoint();
    } 
    else if(p.isDynamic()) 
    {
      handleMetaData();
    }
  }

  protected void checkAlarms(BStatusValue out) {
    if(getAlarmClass().equals(BOffAlarmClass.getAlarmClassName()))
      { // do nothing, user turned off alarms on this point.
        return;
      } 
      else
      {
        super.checkAlarms(out); 
      }
  }
  
  @Generated
  public static final Property alarmInhibit = newProperty(0,
                                                          new BStatusBoolean(false),
                                                          BFacets.make( "fieldEditor", "entsec:SmartScheduleLinkFE" ));   

  @Generated
  public static final Property timeDelay = newProperty(0,
                                                       BRelTime.DEFAULT, 
                                                       BFacets.make("max", BRelTime.make(60*60*1000-1000),
                                                                    "min", BRelTime.make(0),
                                                                    "showMilliseconds", BBoolean.FALSE));

  @Generated
  public static final Property alarmClass = newProperty(0,
                                                        "defaultAlarmClass", 
                                                        BFacets.make(BFacets.FIELD_EDITOR, BString.make("entsec:SecAlarmClassFE")));

  private boolean externalControl;
 
////////////////////////////////////////////////////////////////
// Generated BSecAlarmSourceExt
////////////////////////////////////////////////////////////////

  //region Type
  
  @Override
  @Generated
  public Type getType() { return TYPE; }
  
  @Generated
  public static final Type TYPE = Sys.loadType(BSecAlarmSourceExt.class);

  //endregion

  
  protected boolean isExternallyControlled()
  {
    return externalControl;
  }
}
