package com.norderio.accessDriver;

import com.tridium.nrio.BNrioInputOutputModule;
import com.norderio.accessDriver.enums.BDoorConfigureEnum;
import com.norderio.accessDriver.points.BRemote2ReaderPoints;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * A two reader module (base board or remote): the access device with two doors' worth
 * of inputs and reader outputs.
 */
@NiagaraType
@NiagaraProperty(
  name = "initialDoors",
  type = "BDoorConfigureEnum",
  defaultValue = "BDoorConfigureEnum.noDoors"
)
public abstract class BAccess2ReaderModule
  extends BNrioInputOutputModule
  implements BIAccessDevice
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  @Generated
  public static final Property initialDoors = newProperty(0, BDoorConfigureEnum.noDoors, null);
  @Override
  @Generated
  public BDoorConfigureEnum getInitialDoors() { return (BDoorConfigureEnum)get(initialDoors); }
  @Override
  @Generated
  public void setInitialDoors(BDoorConfigureEnum v) { set(initialDoors, v, null); }

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BAccess2ReaderModule.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  @Override
  public void started() throws Exception
  {
    super.started();
    AccessDeviceUtil.started(this);
  }

  @Override
  public void fixGeneralUsePoints()
  {
    AccessDeviceUtil.fixGeneralUsePoints(this);
  }

  /** The status, then the inputs that are on (the remote layout; the base board has its own). */
  @Override
  public String toStatusString(Context cx)
  {
    StringBuffer b = new StringBuffer();
    b.append(getStatus().toString()).append(" ");
    BRemote2ReaderPoints points = (BRemote2ReaderPoints)getPoints();
    if (points.getDi1().getBoolean()) b.append("Di1 ");
    if (points.getDi2().getBoolean()) b.append("Di2 ");
    if (points.getSdi1().getBoolean()) b.append("Sdi1 ");
    if (points.getSdi2().getBoolean()) b.append("Sdi2 ");
    if (points.getSdi3().getBoolean()) b.append("Sdi3 ");
    if (points.getSdi4().getBoolean()) b.append("Sdi4 ");
    return b.toString();
  }

  @Override
  public void skipInit() { skipInit = true; }

  @Override
  public boolean isSkipInit() { return skipInit; }

  private boolean skipInit;
}
