package com.norderio.accessControl;

import com.norderio.accessDriver.enums.activity.BIntrusionStatusEnum;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import javax.baja.history.BHistoryRecord;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BIntrusionRecord represents Zone on Intrusion panel with alarm status, etc
 *
 */
@NiagaraType
@NiagaraProperties(
{
        @NiagaraProperty(
                name = "intrusionZone",
                type = "String",
                defaultValue = ""
        ),

        @NiagaraProperty(
                name = "authority",
                type = "String",
                defaultValue = ""
        ),

        @NiagaraProperty(
                name = "status",
                type="BIntrusionStatusEnum",
                defaultValue = "BIntrusionStatusEnum.armed"
        ),

        @NiagaraProperty(
                name = "location",
                type = "String",
                defaultValue = ""
        ),

        @NiagaraProperty(
                name = "details",
                type = "String",
                defaultValue = ""
        ),

        @NiagaraProperty(
                name = "tenantList",
                type = "String",
                defaultValue = ""
        )

}
)
public class BIntrusionRecord extends BHistoryRecord {

    private static final long serialVersionUID = 0L;

    public BIntrusionRecord() {
    }

    public BIntrusionRecord(String intrusionZone, String authority, BIntrusionStatusEnum status, String location, String details, String tenantList) {
        this.setTimestamp(BAbsTime.now());
        this.setIntrusionZone(intrusionZone);
        this.setAuthority(authority);
        this.setStatus(status);
        this.setLocation(location);
        this.setDetails(details);
        this.setTenantList(tenantList);
    }

    @Override
    public boolean isFixedSize() {
        return false;
    }

/*+ ------------ BEGIN BAJA CODE AREA - DO NOT EDIT ------------ +*/
// BEGIN CODEGEN

////////////////////////////////////////////////////////////////
// Property "intrusionZone"
////////////////////////////////////////////////////////////////

  /**
  * Slot for the {@code intrusionZone} property.
  * @see com.norderio.accessControl.BIntrusionRecord#getIntrusionZone
  * @see com.norderio.accessControl.BIntrusionRecord#setIntrusionZone
  */
  public static final Property intrusionZone = newProperty(0, "", null);

  /**
  * Get the {@code intrusionZone} property.
  * @see com.norderio.accessControl.BIntrusionRecord#intrusionZone
  */
  public String getIntrusionZone() { return getString(intrusionZone); }

  /**
  * Set the {@code intrusionZone} property.
  * @see com.norderio.accessControl.BIntrusionRecord#intrusionZone
  */
  public void setIntrusionZone(String v) { setString(intrusionZone, v, null); }

////////////////////////////////////////////////////////////////
// Property "authority"
////////////////////////////////////////////////////////////////

  /**
  * Slot for the {@code authority} property.
  * @see com.norderio.accessControl.BIntrusionRecord#getAuthority
  * @see com.norderio.accessControl.BIntrusionRecord#setAuthority
  */
  public static final Property authority = newProperty(0, "", null);

  /**
  * Get the {@code authority} property.
  * @see com.norderio.accessControl.BIntrusionRecord#authority
  */
  public String getAuthority() { return getString(authority); }

  /**
  * Set the {@code authority} property.
  * @see com.norderio.accessControl.BIntrusionRecord#authority
  */
  public void setAuthority(String v) { setString(authority, v, null); }

////////////////////////////////////////////////////////////////
// Property "status"
////////////////////////////////////////////////////////////////

  /**
  * Slot for the {@code status} property.
  * @see com.norderio.accessControl.BIntrusionRecord#getStatus
  * @see com.norderio.accessControl.BIntrusionRecord#setStatus
  */
  public static final Property status = newProperty(0, BIntrusionStatusEnum.armed, null);

  /**
  * Get the {@code status} property.
  * @see com.norderio.accessControl.BIntrusionRecord#status
  */
  public BIntrusionStatusEnum getStatus() { return (BIntrusionStatusEnum)get(status); }

  /**
  * Set the {@code status} property.
  * @see com.norderio.accessControl.BIntrusionRecord#status
  */
  public void setStatus(BIntrusionStatusEnum v) { set(status, v, null); }

////////////////////////////////////////////////////////////////
// Property "location"
////////////////////////////////////////////////////////////////

  /**
  * Slot for the {@code location} property.
  * @see com.norderio.accessControl.BIntrusionRecord#getLocation
  * @see com.norderio.accessControl.BIntrusionRecord#setLocation
  */
  public static final Property location = newProperty(0, "", null);

  /**
  * Get the {@code location} property.
  * @see com.norderio.accessControl.BIntrusionRecord#location
  */
  public String getLocation() { return getString(location); }

  /**
  * Set the {@code location} property.
  * @see com.norderio.accessControl.BIntrusionRecord#location
  */
  public void setLocation(String v) { setString(location, v, null); }

////////////////////////////////////////////////////////////////
// Property "details"
////////////////////////////////////////////////////////////////

  /**
  * Slot for the {@code details} property.
  * @see com.norderio.accessControl.BIntrusionRecord#getDetails
  * @see com.norderio.accessControl.BIntrusionRecord#setDetails
  */
  public static final Property details = newProperty(0, "", null);

  /**
  * Get the {@code details} property.
  * @see com.norderio.accessControl.BIntrusionRecord#details
  */
  public String getDetails() { return getString(details); }

  /**
  * Set the {@code details} property.
  * @see com.norderio.accessControl.BIntrusionRecord#details
  */
  public void setDetails(String v) { setString(details, v, null); }

////////////////////////////////////////////////////////////////
// Property "tenantList"
////////////////////////////////////////////////////////////////

  /**
  * Slot for the {@code tenantList} property.
  * @see com.norderio.accessControl.BIntrusionRecord#getTenantList
  * @see com.norderio.accessControl.BIntrusionRecord#setTenantList
  */
  public static final Property tenantList = newProperty(0, "", null);

  /**
  * Get the {@code tenantList} property.
  * @see com.norderio.accessControl.BIntrusionRecord#tenantList
  */
  public String getTenantList() { return getString(tenantList); }

  /**
  * Set the {@code tenantList} property.
  * @see com.norderio.accessControl.BIntrusionRecord#tenantList
  */
  public void setTenantList(String v) { setString(tenantList, v, null); }

  //endregion Property "tenantList"

  //region Type

  @Override
  public Type getType() { return TYPE; }

  public static final Type TYPE = Sys.loadType(BIntrusionRecord.class);

  //endregion Type

/*+ ------------ END BAJA CODE AREA - DO NOT EDIT ------------ +*/
// END CODEGEN

    @Override
    protected void doRead(DataInput in) throws IOException {

        setIntrusionZone(in.readUTF());
        setAuthority(in.readUTF());
        setStatus((BIntrusionStatusEnum) BIntrusionStatusEnum.armed.decodeFromString(in.readUTF()));
        setLocation(in.readUTF());
        setDetails(in.readUTF());
        setTenantList(in.readUTF());

    }

    @Override
    protected void doWrite(DataOutput out) throws IOException {
        out.writeUTF(getIntrusionZone());
        out.writeUTF(getAuthority());
        out.writeUTF(getStatus().encodeToString());
        out.writeUTF(getLocation());
        out.writeUTF(getDetails());
        out.writeUTF(getTenantList());

    }

}
