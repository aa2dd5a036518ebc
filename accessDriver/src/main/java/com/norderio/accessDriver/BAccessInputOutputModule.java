package com.norderio.accessDriver;

import com.tridium.nrio.BNrioInputOutputModule;
import com.norderio.accessDriver.enums.BDoorConfigureEnum;
import com.norderio.accessDriver.points.BAccessIOPoints;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraProperties
({
  @NiagaraProperty(
     name = "initialDoors",
     type = "BDoorConfigureEnum",
     defaultValue = "BDoorConfigureEnum.noDoors"
  ),
  @NiagaraProperty(
     name = "points",
     type = "BNrioPointDeviceExt",
     defaultValue = "new BAccessIOPoints()",
     override = true
  )
})

/**
 * Access control input/output module device.
 */
public class BAccessInputOutputModule 
  extends BNrioInputOutputModule 
  implements BIAccessDevice
{

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  //region Property "initialDoors"

  /**
   * Slot for the {@code initialDoors} property.
   * @see #getInitialDoors
   * @see #setInitialDoors
   */
  @Generated
  public static final Property initialDoors = newProperty(0, BDoorConfigureEnum.noDoors, null);

  /**
   * Get the {@code initialDoors} property.
   * @see #initialDoors
   */
  @Override
  @Generated
  public BDoorConfigureEnum getInitialDoors() { return (BDoorConfigureEnum)get(initialDoors); }

  /**
   * Set the {@code initialDoors} property.
   * @see #initialDoors
   */
  @Override
  @Generated
  public void setInitialDoors(BDoorConfigureEnum v) { set(initialDoors, v, null); }

  //endregion Property "initialDoors"

  //region Property "points"

  /**
   * Slot for the {@code points} property.
   * @see #getPoints
   * @see #setPoints
   */
  @Generated
  public static final Property points = newProperty(0, new BAccessIOPoints(), null);

  //endregion Property "points"

  //region Type

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BAccessInputOutputModule.class);

  /*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

////////////////////////////////////////////////////////////////
// Attributes
////////////////////////////////////////////////////////////////
  
  @Override
  public void started() throws Exception
  {
    super.started(); 
    AccessDeviceUtil.started(this);
  }

  @Override
  public boolean getIsRemote()
  {
    return AccessDeviceUtil.getIsRemote(this);
  }   
  
  @Override
  public void fixGeneralUsePoints()
  {
    AccessDeviceUtil.fixGeneralUsePoints(this);
  }
  
  @Override
  public String toStatusString(Context cx)
  {
    StringBuffer b = new StringBuffer();
    b.append(getStatus().toString()).append(" ");
    BAccessIOPoints points = (BAccessIOPoints)getPoints();
    if (points.getDi1().getBoolean())
      b.append("Di1 "); 
    if (points.getDi2().getBoolean())
      b.append("Di2 ");
    if (points.getSdi1().getBoolean())
      b.append("Sdi1 ");
    if (points.getSdi2().getBoolean())
      b.append("Sdi2 "); 
    if (points.getSdi3().getBoolean())
      b.append("Sdi3 "); 
    if (points.getSdi4().getBoolean())
      b.append("Sdi4 "); 
    if (points.getSdi5().getBoolean())
      b.append("Sdi5 ");
    if (points.getSdi6().getBoolean())
      b.append("Sdi6 ");
    
    if (points.getSdi7().getBoolean())
      b.append("Sdi7 ");
    if (points.getSdi8().getBoolean())
      b.append("Sdi8 ");
    
    return b.toString();
  }
  
  @Override
  public void skipInit() { skipInit = true; }
  
  @Override
  public boolean isSkipInit() { return skipInit; }
  
  private boolean skipInit;
}
