package com.norderio.accessDriver;

import javax.baja.alarm.BAlarmSourceInfo;
import javax.baja.nre.annotations.Facet;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BSecAlarmSourceInfo
 * Alarm source info whose alarm class uses the security alarm class field editor.
 */
@NiagaraType
@NiagaraProperty( name = "alarmClass", 
                  type = "String", 
                  facets = { @Facet("BFacets.make(BFacets.FIELD_EDITOR, BString.make(\"entsec:SecAlarmClassFE\"))")}, 
                  override = true,
                  defaultValue = "defaultAlarmClass")

public class BSecAlarmSourceInfo extends BAlarmSourceInfo
{

////////////////////////////////////////////////////////////////
// Properties
////////////////////////////////////////////////////////////////

  @Generated
  public static final Property alarmClass = newProperty(0, "defaultAlarmClass",
                                                        BFacets.make(BFacets.FIELD_EDITOR, BString.make("entsec:SecAlarmClassFE")));

////////////////////////////////////////////////////////////////
// Constructors
////////////////////////////////////////////////////////////////
  
  public BSecAlarmSourceInfo()
  {
  }

////////////////////////////////////////////////////////////////
// Static Factory Methods
////////////////////////////////////////////////////////////////
  
  public static BSecAlarmSourceInfo make(BAlarmSourceInfo info)
  {
    BSecAlarmSourceInfo secInfo = new BSecAlarmSourceInfo();
    Property[] props = info.getPropertiesArray();
    for(int i = 0; i < props.length; i++)
    {
      secInfo.set(props[i], info.get(props[i]));
    }
    return secInfo;
  }
  

////////////////////////////////////////////////////////////////
// Getters & setters
////////////////////////////////////////////////////////////////
  public String getDeviceDisplayName(Context c)
  {
    // Walk up the tree to the owning access device
    BComponent p = (BComponent)getParent();
    while(!(p instanceof BIAccessDevice))
    {
      if(p == null || p.getParent() == null)
      {
        return "";
      }
      p = (BComponent)p.getParent();
    }
    return p.getDisplayName(c);
  }

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
  
  //region Type

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BSecAlarmSourceInfo.class); 
  //endregion Type
}
