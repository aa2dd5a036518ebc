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
 * BAttendanceRecord
 *
 */
@NiagaraType
@NiagaraProperties
(
        {

                @NiagaraProperty(
                        name = "attendanceDescription",
                        type = "String",
                        defaultValue = ""
                ),
                @NiagaraProperty(
                        name = "owner",
                        type = "String",
                        defaultValue = ""
                ),
                @NiagaraProperty(
                        name = "tenantList",
                        type = "String",
                        defaultValue = ""
                ),
                @NiagaraProperty
                        (
                                name = "manualEntry",
                                type = "boolean",
                                defaultValue = "false"
                        )



        }
)
public class BAttendanceRecord extends BHistoryRecord {


    private static final long serialVersionUID = 0;

/*+ ------------ BEGIN BAJA CODE AREA - DO NOT EDIT ------------ +*/
// BEGIN CODEGEN

////////////////////////////////////////////////////////////////
// Property "attendanceDescription"
////////////////////////////////////////////////////////////////

  /**
  * Slot for the {@code attendanceDescription} property.
  * @see com.norderio.accessControl.BAttendanceRecord#getAttendanceDescription
  * @see com.norderio.accessControl.BAttendanceRecord#setAttendanceDescription
  */
  public static final Property attendanceDescription = newProperty(0, "", null);

  /**
  * Get the {@code attendanceDescription} property.
  * @see com.norderio.accessControl.BAttendanceRecord#attendanceDescription
  */
  public String getAttendanceDescription() { return getString(attendanceDescription); }

  /**
  * Set the {@code attendanceDescription} property.
  * @see com.norderio.accessControl.BAttendanceRecord#attendanceDescription
  */
  public void setAttendanceDescription(String v) { setString(attendanceDescription, v, null); }

////////////////////////////////////////////////////////////////
// Property "owner"
////////////////////////////////////////////////////////////////

  /**
  * Slot for the {@code owner} property.
  * @see com.norderio.accessControl.BAttendanceRecord#getOwner
  * @see com.norderio.accessControl.BAttendanceRecord#setOwner
  */
  public static final Property owner = newProperty(0, "", null);

  /**
  * Get the {@code owner} property.
  * @see com.norderio.accessControl.BAttendanceRecord#owner
  */
  public String getOwner() { return getString(owner); }

  /**
  * Set the {@code owner} property.
  * @see com.norderio.accessControl.BAttendanceRecord#owner
  */
  public void setOwner(String v) { setString(owner, v, null); }

////////////////////////////////////////////////////////////////
// Property "tenantList"
////////////////////////////////////////////////////////////////

  /**
  * Slot for the {@code tenantList} property.
  * @see com.norderio.accessControl.BAttendanceRecord#getTenantList
  * @see com.norderio.accessControl.BAttendanceRecord#setTenantList
  */
  public static final Property tenantList = newProperty(0, "", null);

  /**
  * Get the {@code tenantList} property.
  * @see com.norderio.accessControl.BAttendanceRecord#tenantList
  */
  public String getTenantList() { return getString(tenantList); }

  /**
  * Set the {@code tenantList} property.
  * @see com.norderio.accessControl.BAttendanceRecord#tenantList
  */
  public void setTenantList(String v) { setString(tenantList, v, null); }

////////////////////////////////////////////////////////////////
// Property "manualEntry"
////////////////////////////////////////////////////////////////

  /**
  * Slot for the {@code manualEntry} property.
  * @see com.norderio.accessControl.BAttendanceRecord#getManualEntry
  * @see com.norderio.accessControl.BAttendanceRecord#setManualEntry
  */
  public static final Property manualEntry = newProperty(0, false, null);

  /**
  * Get the {@code manualEntry} property.
  * @see com.norderio.accessControl.BAttendanceRecord#manualEntry
  */
  public boolean getManualEntry() { return getBoolean(manualEntry); }

  /**
  * Set the {@code manualEntry} property.
  * @see com.norderio.accessControl.BAttendanceRecord#manualEntry
  */
  public void setManualEntry(boolean v) { setBoolean(manualEntry, v, null); }

  //endregion Property "manualEntry"

  //region Type

  @Override
  public Type getType() { return TYPE; }

  public static final Type TYPE = Sys.loadType(BAttendanceRecord.class);

/*+ ------------ END BAJA CODE AREA - DO NOT EDIT ------------ +*/
// END CODEGEN



    //
    //Default constructor
    //
    public BAttendanceRecord() {
    }

    //
    //Records hold strings, so their size varies.
    //
    public boolean isFixedSize() {
        return false;
    }

    //
    //Calls the applicable read methods to populate the object with the supplied DataInput instance
    //
    protected void doRead(DataInput in) throws IOException {
        setAttendanceDescription(in.readUTF());
        setOwner(in.readUTF());
        setTenantList(in.readUTF());
        setManualEntry(in.readBoolean());

    }

    //
    //Calls the applicable write methods to populate the supplied DataOutput instance.
    //
    protected void doWrite(DataOutput out) throws IOException {
        out.writeUTF(getAttendanceDescription());
        out.writeUTF(getOwner());
        out.writeUTF(getTenantList());
        out.writeBoolean(getManualEntry());

    }



}
