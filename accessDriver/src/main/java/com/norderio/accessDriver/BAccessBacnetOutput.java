package com.norderio.accessDriver;

import javax.baja.bacnet.export.BLocalBacnetDevice;
import javax.baja.control.BBooleanWritable;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
public class BAccessBacnetOutput
  extends BBooleanWritable
{
  /*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  //////////////////////////////////////////////////////////////
  // Type
  //////////////////////////////////////////////////////////////

  @Override
  @Generated
  public Type getType() { return TYPE; }

  @Generated
  public static final Type TYPE = Sys.loadType(BAccessBacnetOutput.class);

  /*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/
  
  @Override
  public void started() throws Exception
  {
    super.started();
    active = getOut().getValue();
    
    if (getFallback().getStatus().isNull() == true)
    {
      getFallback().setValue(false);
      getFallback().setStatusNull(false);
    }
    
    setFlags(out, getFlags(out) | Integer.MIN_VALUE);
  }
  
  @Override
  public void changed(Property p, Context cx)
  {
    if (isRunning() == false)
      return;
    
    if (p.equals(out) == true)
    {
      boolean newActive = getOut().getValue();
      
      if (newActive != active)
      {
        active = newActive;
        
        if (active && ((BAccessNetwork)Sys.getService(BAccessNetwork.TYPE)).getBacnetDoorControl() && getParent() instanceof BAccessDoor)
        {
          BAccessDoor door = ((BAccessDoor)getParent());
          
          door.invoke(BAccessDoor.manualOverride, timedOverride, BLocalBacnetDevice.getBacnetContext());
        }
      }
    }
  }
  
  private boolean active;
  
  //////////////////////////////////////////////////////////////////////
  // Private
  //////////////////////////////////////////////////////////////////////
  
  private static final BTimedOverride timedOverride = new BTimedOverride();
}
