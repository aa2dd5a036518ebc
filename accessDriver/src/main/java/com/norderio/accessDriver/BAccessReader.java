package com.norderio.accessDriver;

import com.norderio.accessDriver.enums.BReaderOutputEnum;
import com.norderio.accessDriver.enums.BValidationResult;
import com.norderio.accessDriver.enums.activity.BBadgeActivity;

import javax.baja.driver.BDevice;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraAction;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraTopic;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.status.BStatus;
import javax.baja.sys.Action;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BComplex;
import javax.baja.sys.BObject;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Topic;
import javax.baja.sys.Type;
import javax.baja.util.BUuid;

/**
 * A badge reader of a door or an elevator: validates badges, drives its green and red
 * outputs, and tells its elevator (through accessValidated) of each badge validated.
 */
@NiagaraType
@NiagaraProperties({
  @NiagaraProperty(
    name = "green",
    type = "BAccessAuxOutput",
    defaultValue = "new BAccessAuxOutput(BAccessAuxOutput.VALID, BReaderOutputEnum.unlockTime)"
  ),
  @NiagaraProperty(
    name = "red",
    type = "BAccessAuxOutput",
    defaultValue = "new BAccessAuxOutput(BAccessAuxOutput.INVALID, BReaderOutputEnum.customTime)"
  )
})
@NiagaraAction(
  name = "validateBadge",
  parameterType = "BValidationInfo",
  defaultValue = "new BValidationInfo()"
)
@NiagaraTopic(
  name = "accessValidated",
  eventType = "BValidationInfo"
)
public class BAccessReader
  extends BDoorController
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  @Generated
  public static final Property green = newProperty(0, new BAccessAuxOutput(BAccessAuxOutput.VALID, BReaderOutputEnum.unlockTime), null);
  @Generated
  public BAccessAuxOutput getGreen() { return (BAccessAuxOutput)get(green); }

  @Generated
  public static final Property red = newProperty(0, new BAccessAuxOutput(BAccessAuxOutput.INVALID, BReaderOutputEnum.customTime), null);
  @Generated
  public BAccessAuxOutput getRed() { return (BAccessAuxOutput)get(red); }

  @Generated
  public static final Action validateBadge = newAction(0, new BValidationInfo(), null);
  @Generated
  public void validateBadge(BValidationInfo parameter) { invoke(validateBadge, parameter, null); }

  @Generated
  public static final Topic accessValidated = newTopic(0, null);
  @Generated
  public void fireAccessValidated(BValidationInfo event) { fire(accessValidated, event, null); }

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BAccessReader.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  @Override
  public void started() throws Exception
  {
    super.started();
    initLinks();
  }

  /** Links accessValidated to the elevator that holds this reader. */
  public void initLinks()
  {
    if (!(getParent() instanceof BAccessElevator)) return;
    BAccessElevator elevator = (BAccessElevator)getParent();
    if (elevator.checkLink(this, accessValidated, BAccessElevator.accessValidated, null).isValid())
      elevator.add(null, elevator.makeLink(this, accessValidated, BAccessElevator.accessValidated, null));
  }

  /** Disabled when not enabled, else ok. */
  @Override
  public void updateStatus(boolean iobAccessOnly)
  {
    setStatus(BStatus.makeDisabled(getStatus(), !getEnabled()));
  }

  /** A valid badge: green output, valid badge latched, accessValidated fired. */
  @Override
  public void doBadgeValidated(BValidationInfo vInfo)
  {
    setLastBadgeRead(vInfo.getCredential());
    setLastBadgeActivity(BBadgeActivity.granted);
    setValidateTimestamp(BAbsTime.now());
    getValidBadgeLatched().setValue(true);
    getGreen().setAllowFlash(true);
    getGreen().configStart();
    fireAccessValidated(vInfo);
  }

  /** Asks the access driver service; a badge refused gets the red output and an alarm. */
  @Override
  public void doValidateBadge(BValidationInfo vInfo)
  {
    if (!getEnabled()) return;
    setCurrentBadgeRead(vInfo.getCredential());
    vInfo.setAccessReader(this);
    BIAccessDriverService service = (BIAccessDriverService)Sys.getService(BIAccessDriverService.TYPE);
    if (service.validateBadge(vInfo) == BValidationResult.valid)
    {
      badgeValidated(vInfo);
      return;
    }
    setLastBadgeRead(vInfo.getCredential());
    setLastBadgeActivity(BBadgeActivity.noAccessRight);
    getRed().setAllowFlash(true);
    getRed().notValidConfigStart();
    makeAlarm(BBadgeActivity.noAccessRight, vInfo.getCredential(), "", getDisplayName(null), BUuid.DEFAULT);
  }

  /** Raises an alert through the reader's activity alert extension, if it has one. */
  @Override
  public boolean makeAlarm(BBadgeActivity value, String badgeNum, String owner, String locOrReaderName, BUuid personId)
  {
    BActivityAlertExt[] exts = getChildren(BActivityAlertExt.class);
    if (exts.length == 0) return false;
    try
    {
      return exts[0].generateAlert(badgeNum, owner, value.getTag() + " " + locOrReaderName, personId);
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /** The device above this reader. */
  @Override
  public BDevice getDevice()
  {
    for (BComplex p = getParent(); p != null; p = p.getParent())
      if (p instanceof BDevice) return (BDevice)p;
    return null;
  }

  /** What the reader serves: its door or elevator. */
  @Override
  public BObject getFunction()
  {
    return getParent();
  }
}
