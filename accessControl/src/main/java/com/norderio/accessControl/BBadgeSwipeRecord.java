package com.norderio.accessControl;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import javax.baja.history.BHistoryRecord;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BBadgeSwipeRecord is a history record of a badge swipe at a reader.
 *
 */
@NiagaraType
@NiagaraProperties({
        @NiagaraProperty(
                name = "readerModule",
                type = "String",
                defaultValue = ""
        ),
        @NiagaraProperty(
                name = "readerDescription",
                type = "String",
                defaultValue = ""
        ),
        @NiagaraProperty(
                name = "credentialNumber",
                type = "String",
                defaultValue = ""
        ),
        @NiagaraProperty(
                name = "facilityCode",
                type = "String",
                defaultValue = ""
        ),
        @NiagaraProperty(
                name = "wiegandFormat",
                type = "String",
                defaultValue = ""
        ),
        @NiagaraProperty
                (
                        name = "badgeStatus",
                        type = "BBadgeStatus",
                        defaultValue = "BBadgeStatus.unknown"
                ),
        @NiagaraProperty
                (
                        name = "granted",
                        type = "boolean",
                        defaultValue = "false"
                ),
        @NiagaraProperty(
                name = "activityDescription",
                type = "String",
                defaultValue = ""
        ),
        @NiagaraProperty(
                name = "owner",
                type = "String",
                defaultValue = ""
        ),
        @NiagaraProperty
                (
                        name = "tenantList",
                        type = "String",
                        defaultValue = ""
                )


})

public class BBadgeSwipeRecord extends BHistoryRecord {


    @Override
    public boolean isFixedSize() {
        return false;
    }


    private static final long serialVersionUID = 1;



/*+ ------------ BEGIN BAJA CODE AREA - DO NOT EDIT ------------ +*/
// BEGIN CODEGEN

////////////////////////////////////////////////////////////////
// Property "readerModule"
////////////////////////////////////////////////////////////////

  /**
  * Slot for the {@code readerModule} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#getReaderModule
  * @see com.norderio.accessControl.BBadgeSwipeRecord#setReaderModule
  */
  public static final Property readerModule = newProperty(0, "", null);

  /**
  * Get the {@code readerModule} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#readerModule
  */
  public String getReaderModule() { return getString(readerModule); }

  /**
  * Set the {@code readerModule} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#readerModule
  */
  public void setReaderModule(String v) { setString(readerModule, v, null); }

////////////////////////////////////////////////////////////////
// Property "readerDescription"
////////////////////////////////////////////////////////////////

  /**
  * Slot for the {@code readerDescription} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#getReaderDescription
  * @see com.norderio.accessControl.BBadgeSwipeRecord#setReaderDescription
  */
  public static final Property readerDescription = newProperty(0, "", null);

  /**
  * Get the {@code readerDescription} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#readerDescription
  */
  public String getReaderDescription() { return getString(readerDescription); }

  /**
  * Set the {@code readerDescription} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#readerDescription
  */
  public void setReaderDescription(String v) { setString(readerDescription, v, null); }

////////////////////////////////////////////////////////////////
// Property "credentialNumber"
////////////////////////////////////////////////////////////////

  /**
  * Slot for the {@code credentialNumber} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#getCredentialNumber
  * @see com.norderio.accessControl.BBadgeSwipeRecord#setCredentialNumber
  */
  public static final Property credentialNumber = newProperty(0, "", null);

  /**
  * Get the {@code credentialNumber} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#credentialNumber
  */
  public String getCredentialNumber() { return getString(credentialNumber); }

  /**
  * Set the {@code credentialNumber} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#credentialNumber
  */
  public void setCredentialNumber(String v) { setString(credentialNumber, v, null); }

////////////////////////////////////////////////////////////////
// Property "facilityCode"
////////////////////////////////////////////////////////////////

  /**
  * Slot for the {@code facilityCode} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#getFacilityCode
  * @see com.norderio.accessControl.BBadgeSwipeRecord#setFacilityCode
  */
  public static final Property facilityCode = newProperty(0, "", null);

  /**
  * Get the {@code facilityCode} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#facilityCode
  */
  public String getFacilityCode() { return getString(facilityCode); }

  /**
  * Set the {@code facilityCode} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#facilityCode
  */
  public void setFacilityCode(String v) { setString(facilityCode, v, null); }

////////////////////////////////////////////////////////////////
// Property "wiegandFormat"
////////////////////////////////////////////////////////////////

  /**
  * Slot for the {@code wiegandFormat} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#getWiegandFormat
  * @see com.norderio.accessControl.BBadgeSwipeRecord#setWiegandFormat
  */
  public static final Property wiegandFormat = newProperty(0, "", null);

  /**
  * Get the {@code wiegandFormat} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#wiegandFormat
  */
  public String getWiegandFormat() { return getString(wiegandFormat); }

  /**
  * Set the {@code wiegandFormat} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#wiegandFormat
  */
  public void setWiegandFormat(String v) { setString(wiegandFormat, v, null); }

////////////////////////////////////////////////////////////////
// Property "badgeStatus"
////////////////////////////////////////////////////////////////

  /**
  * Slot for the {@code badgeStatus} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#getBadgeStatus
  * @see com.norderio.accessControl.BBadgeSwipeRecord#setBadgeStatus
  */
  public static final Property badgeStatus = newProperty(0, BBadgeStatus.unknown, null);

  /**
  * Get the {@code badgeStatus} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#badgeStatus
  */
  public BBadgeStatus getBadgeStatus() { return (BBadgeStatus)get(badgeStatus); }

  /**
  * Set the {@code badgeStatus} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#badgeStatus
  */
  public void setBadgeStatus(BBadgeStatus v) { set(badgeStatus, v, null); }

////////////////////////////////////////////////////////////////
// Property "granted"
////////////////////////////////////////////////////////////////

  /**
  * Slot for the {@code granted} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#getGranted
  * @see com.norderio.accessControl.BBadgeSwipeRecord#setGranted
  */
  public static final Property granted = newProperty(0, false, null);

  /**
  * Get the {@code granted} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#granted
  */
  public boolean getGranted() { return getBoolean(granted); }

  /**
  * Set the {@code granted} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#granted
  */
  public void setGranted(boolean v) { setBoolean(granted, v, null); }

////////////////////////////////////////////////////////////////
// Property "activityDescription"
////////////////////////////////////////////////////////////////

  /**
  * Slot for the {@code activityDescription} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#getActivityDescription
  * @see com.norderio.accessControl.BBadgeSwipeRecord#setActivityDescription
  */
  public static final Property activityDescription = newProperty(0, "", null);

  /**
  * Get the {@code activityDescription} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#activityDescription
  */
  public String getActivityDescription() { return getString(activityDescription); }

  /**
  * Set the {@code activityDescription} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#activityDescription
  */
  public void setActivityDescription(String v) { setString(activityDescription, v, null); }

////////////////////////////////////////////////////////////////
// Property "owner"
////////////////////////////////////////////////////////////////

  /**
  * Slot for the {@code owner} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#getOwner
  * @see com.norderio.accessControl.BBadgeSwipeRecord#setOwner
  */
  public static final Property owner = newProperty(0, "", null);

  /**
  * Get the {@code owner} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#owner
  */
  public String getOwner() { return getString(owner); }

  /**
  * Set the {@code owner} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#owner
  */
  public void setOwner(String v) { setString(owner, v, null); }

////////////////////////////////////////////////////////////////
// Property "tenantList"
////////////////////////////////////////////////////////////////

  /**
  * Slot for the {@code tenantList} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#getTenantList
  * @see com.norderio.accessControl.BBadgeSwipeRecord#setTenantList
  */
  public static final Property tenantList = newProperty(0, "", null);

  /**
  * Get the {@code tenantList} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#tenantList
  */
  public String getTenantList() { return getString(tenantList); }

  /**
  * Set the {@code tenantList} property.
  * @see com.norderio.accessControl.BBadgeSwipeRecord#tenantList
  */
  public void setTenantList(String v) { setString(tenantList, v, null); }

  //endregion Property "tenantList"

  //region Type

  @Override
  public Type getType() { return TYPE; }

  public static final Type TYPE = Sys.loadType(BBadgeSwipeRecord.class);

  //endregion Type

/*+ ------------ END BAJA CODE AREA - DO NOT EDIT ------------ +*/
// END CODEGEN

    @Override
    protected void doRead(DataInput in) throws IOException {
        setReaderModule(in.readUTF());
        setReaderDescription(in.readUTF());
        setCredentialNumber(in.readUTF());
        setFacilityCode(in.readUTF());
        try {
            setBadgeStatus((BBadgeStatus) BBadgeStatus.unknown.decodeFromString(in.readUTF()));
        } catch (Exception e) {
            // fall back to unknown when the status can't be read or decoded
            setBadgeStatus(BBadgeStatus.unknown);
        }
        setGranted(in.readBoolean());
        setActivityDescription(in.readUTF());
        setOwner(in.readUTF());
        setTenantList(in.readUTF());
        setWiegandFormat(in.readUTF());

    }

    protected void doWrite(DataOutput out) throws IOException {
        out.writeUTF(getReaderModule());
        out.writeUTF(getReaderDescription());
        out.writeUTF(getCredentialNumber());
        out.writeUTF(getFacilityCode());
        out.writeUTF(getBadgeStatus().encodeToString());
        out.writeBoolean(getGranted());
        out.writeUTF(getActivityDescription());
        out.writeUTF(getOwner());
        out.writeUTF(getTenantList());
        out.writeUTF(getWiegandFormat());

    }
}
