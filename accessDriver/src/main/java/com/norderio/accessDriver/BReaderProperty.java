package com.norderio.accessDriver;

import com.norderio.accessDriver.enums.activity.BBadgeActivity;

import javax.baja.control.BBooleanWritable;
import javax.baja.control.BNumericWritable;
import javax.baja.driver.BDevice;
import javax.baja.nre.annotations.Facet;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.sys.BObject;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.units.UnitDatabase;
import javax.baja.util.BNameList;
import javax.baja.util.BUuid;

@NiagaraType
@NiagaraProperties({
		@NiagaraProperty(
				name = "status", type = "BStatus",
				defaultValue = "BStatus.ok",
				flags = 75),
		@NiagaraProperty(
				name = "faultCause", type = "String",
				defaultValue = "",
				flags = 67),
		@NiagaraProperty(
				name = "enabled", type = "boolean",
				defaultValue = "true",
				flags = Flags.SUMMARY),
		@NiagaraProperty(
				name = "currentBadgeRead", type = "String",
				defaultValue = "",
				flags = Flags.READONLY | Flags.TRANSIENT),
		@NiagaraProperty(
				name = "lastBadgeRead", type = "String",
				defaultValue = "",
				flags = Flags.READONLY | Flags.TRANSIENT | Flags.SUMMARY),
		@NiagaraProperty(
				name = "lastBadgePossibleFormats", type = "BNameList",
				defaultValue = "BNameList.DEFAULT",
				flags = Flags.READONLY | Flags.TRANSIENT | Flags.HIDDEN),
		@NiagaraProperty(
				name = "lastBadgeActivity", type = "BBadgeActivity",
				defaultValue = "BBadgeActivity.unknown",
				flags = Flags.READONLY | Flags.TRANSIENT),
		@NiagaraProperty(
				name = "lastPersonName", type = "String",
				defaultValue = "",
				flags = Flags.READONLY | Flags.TRANSIENT),
		@NiagaraProperty(
				name = "lastPersonId", type = "BUuid",
				defaultValue = "BUuid.DEFAULT",
				flags = Flags.READONLY | Flags.TRANSIENT),
		@NiagaraProperty(
				name = "lastLocationId", type = "BNumericWritable",
				defaultValue = "new BNumericWritable()",
				flags = Flags.READONLY),
		@NiagaraProperty(
				name = "validateTime", type = "BStatusNumeric",
				defaultValue = "new BStatusNumeric()",
				flags = Flags.READONLY,
				facets = @Facet("BFacets.makeNumeric(UnitDatabase.getUnit(\"second\"), 3)")),
		@NiagaraProperty(
				name = "validateTimestamp", type = "BAbsTime",
				defaultValue = "BAbsTime.DEFAULT",
				flags = Flags.READONLY,
				facets = @Facet(name = "BFacets.FIELD_EDITOR", value = "\"workbench:ToStringFE\"")),
		@NiagaraProperty(
				name = "validBadge", type = "BBooleanWritable",
				defaultValue = "new BBooleanWritable()",
				flags = Flags.READONLY),
		@NiagaraProperty(
				name = "invalidBadge", type = "BBooleanWritable",
				defaultValue = "new BBooleanWritable()",
				flags = Flags.READONLY)

})
public abstract class BReaderProperty
		extends BComponent {
	
	//region Property "status"
	
	/**
	 * Slot for the {@code status} property.
	 * @see #getStatus
	 * @see #setStatus
	 */
	@Generated
	public static final Property status = newProperty(75, BStatus.ok, null);
	
	/**
	 * Get the {@code status} property.
	 * @see #status
	 */
	@Generated
	public BStatus getStatus() { return (BStatus)get(status); }
	
	/**
	 * Set the {@code status} property.
	 * @see #status
	 */
	@Generated
	public void setStatus(BStatus v) { set(status, v, null); }
	
	//endregion Property "status"
	
	//region Property "faultCause"
	
	/**
	 * Slot for the {@code faultCause} property.
	 * @see #getFaultCause
	 * @see #setFaultCause
	 */
	@Generated
	public static final Property faultCause = newProperty(67, "", null);
	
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
	
	//region Property "enabled"
	
	/**
	 * Slot for the {@code enabled} property.
	 * @see #getEnabled
	 * @see #setEnabled
	 */
	@Generated
	public static final Property enabled = newProperty(Flags.SUMMARY, true, null);
	
	/**
	 * Get the {@code enabled} property.
	 * @see #enabled
	 */
	@Generated
	public boolean getEnabled() { return getBoolean(enabled); }
	
	/**
	 * Set the {@code enabled} property.
	 * @see #enabled
	 */
	@Generated
	public void setEnabled(boolean v) { setBoolean(enabled, v, null); }
	
	//endregion Property "enabled"
	
	//region Property "currentBadgeRead"
	
	/**
	 * Slot for the {@code currentBadgeRead} property.
	 * @see #getCurrentBadgeRead
	 * @see #setCurrentBadgeRead
	 */
	@Generated
	public static final Property currentBadgeRead = newProperty(Flags.READONLY | Flags.TRANSIENT, "", null);
	
	/**
	 * Get the {@code currentBadgeRead} property.
	 * @see #currentBadgeRead
	 */
	@Generated
	public String getCurrentBadgeRead() { return getString(currentBadgeRead); }
	
	/**
	 * Set the {@code currentBadgeRead} property.
	 * @see #currentBadgeRead
	 */
	@Generated
	public void setCurrentBadgeRead(String v) { setString(currentBadgeRead, v, null); }
	
	//endregion Property "currentBadgeRead"
	
	//region Property "lastBadgeRead"
	
	/**
	 * Slot for the {@code lastBadgeRead} property.
	 * @see #getLastBadgeRead
	 * @see #setLastBadgeRead
	 */
	@Generated
	public static final Property lastBadgeRead = newProperty(Flags.READONLY | Flags.TRANSIENT | Flags.SUMMARY, "", null);
	
	/**
	 * Get the {@code lastBadgeRead} property.
	 * @see #lastBadgeRead
	 */
	@Generated
	public String getLastBadgeRead() { return getString(lastBadgeRead); }
	
	/**
	 * Set the {@code lastBadgeRead} property.
	 * @see #lastBadgeRead
	 */
	@Generated
	public void setLastBadgeRead(String v) { setString(lastBadgeRead, v, null); }
	
	//endregion Property "lastBadgeRead"
	
	//region Property "lastBadgePossibleFormats"
	
	/**
	 * Slot for the {@code lastBadgePossibleFormats} property.
	 * @see #getLastBadgePossibleFormats
	 * @see #setLastBadgePossibleFormats
	 */
	@Generated
	public static final Property lastBadgePossibleFormats = newProperty(Flags.READONLY | Flags.TRANSIENT | Flags.HIDDEN, BNameList.DEFAULT, null);
	
	/**
	 * Get the {@code lastBadgePossibleFormats} property.
	 * @see #lastBadgePossibleFormats
	 */
	@Generated
	public BNameList getLastBadgePossibleFormats() { return (BNameList)get(lastBadgePossibleFormats); }
	
	/**
	 * Set the {@code lastBadgePossibleFormats} property.
	 * @see #lastBadgePossibleFormats
	 */
	@Generated
	public void setLastBadgePossibleFormats(BNameList v) { set(lastBadgePossibleFormats, v, null); }
	
	//endregion Property "lastBadgePossibleFormats"
	
	//region Property "lastBadgeActivity"
	
	/**
	 * Slot for the {@code lastBadgeActivity} property.
	 * @see #getLastBadgeActivity
	 * @see #setLastBadgeActivity
	 */
	@Generated
	public static final Property lastBadgeActivity = newProperty(Flags.READONLY | Flags.TRANSIENT, BBadgeActivity.unknown, null);
	
	/**
	 * Get the {@code lastBadgeActivity} property.
	 * @see #lastBadgeActivity
	 */
	@Generated
	public BBadgeActivity getLastBadgeActivity() { return (BBadgeActivity)get(lastBadgeActivity); }
	
	/**
	 * Set the {@code lastBadgeActivity} property.
	 * @see #lastBadgeActivity
	 */
	@Generated
	public void setLastBadgeActivity(BBadgeActivity v) { set(lastBadgeActivity, v, null); }
	
	//endregion Property "lastBadgeActivity"
	
	//region Property "lastPersonName"
	
	/**
	 * Slot for the {@code lastPersonName} property.
	 * @see #getLastPersonName
	 * @see #setLastPersonName
	 */
	@Generated
	public static final Property lastPersonName = newProperty(Flags.READONLY | Flags.TRANSIENT, "", null);
	
	/**
	 * Get the {@code lastPersonName} property.
	 * @see #lastPersonName
	 */
	@Generated
	public String getLastPersonName() { return getString(lastPersonName); }
	
	/**
	 * Set the {@code lastPersonName} property.
	 * @see #lastPersonName
	 */
	@Generated
	public void setLastPersonName(String v) { setString(lastPersonName, v, null); }
	
	//endregion Property "lastPersonName"
	
	//region Property "lastPersonId"
	
	/**
	 * Slot for the {@code lastPersonId} property.
	 * @see #getLastPersonId
	 * @see #setLastPersonId
	 */
	@Generated
	public static final Property lastPersonId = newProperty(Flags.READONLY | Flags.TRANSIENT, BUuid.DEFAULT, null);
	
	/**
	 * Get the {@code lastPersonId} property.
	 * @see #lastPersonId
	 */
	@Generated
	public BUuid getLastPersonId() { return (BUuid)get(lastPersonId); }
	
	/**
	 * Set the {@code lastPersonId} property.
	 * @see #lastPersonId
	 */
	@Generated
	public void setLastPersonId(BUuid v) { set(lastPersonId, v, null); }
	
	//endregion Property "lastPersonId"
	
	//region Property "lastLocationId"
	
	/**
	 * Slot for the {@code lastLocationId} property.
	 * @see #getLastLocationId
	 * @see #setLastLocationId
	 */
	@Generated
	public static final Property lastLocationId = newProperty(Flags.READONLY, new BNumericWritable(), null);
	
	/**
	 * Get the {@code lastLocationId} property.
	 * @see #lastLocationId
	 */
	@Generated
	public BNumericWritable getLastLocationId() { return (BNumericWritable)get(lastLocationId); }
	
	/**
	 * Set the {@code lastLocationId} property.
	 * @see #lastLocationId
	 */
	@Generated
	public void setLastLocationId(BNumericWritable v) { set(lastLocationId, v, null); }
	
	//endregion Property "lastLocationId"
	
	//region Property "validateTime"
	
	/**
	 * Slot for the {@code validateTime} property.
	 * @see #getValidateTime
	 * @see #setValidateTime
	 */
	@Generated
	public static final Property validateTime = newProperty(Flags.READONLY, new BStatusNumeric(), BFacets.makeNumeric(UnitDatabase.getUnit("second"), 3));
	
	/**
	 * Get the {@code validateTime} property.
	 * @see #validateTime
	 */
	@Generated
	public BStatusNumeric getValidateTime() { return (BStatusNumeric)get(validateTime); }
	
	/**
	 * Set the {@code validateTime} property.
	 * @see #validateTime
	 */
	@Generated
	public void setValidateTime(BStatusNumeric v) { set(validateTime, v, null); }
	
	//endregion Property "validateTime"
	
	//region Property "validateTimestamp"
	
	/**
	 * Slot for the {@code validateTimestamp} property.
	 * @see #getValidateTimestamp
	 * @see #setValidateTimestamp
	 */
	@Generated
	public static final Property validateTimestamp = newProperty(Flags.READONLY, BAbsTime.DEFAULT, BFacets.make("fieldEditor", "workbench:ToStringFE"));
	
	/**
	 * Get the {@code validateTimestamp} property.
	 * @see #validateTimestamp
	 */
	@Generated
	public BAbsTime getValidateTimestamp() { return (BAbsTime)get(validateTimestamp); }
	
	/**
	 * Set the {@code validateTimestamp} property.
	 * @see #validateTimestamp
	 */
	@Generated
	public void setValidateTimestamp(BAbsTime v) { set(validateTimestamp, v, null); }
	
	//endregion Property "validateTimestamp"
	
	//region Property "validBadge"
	
	/**
	 * Slot for the {@code validBadge} property.
	 * @see #getValidBadge
	 * @see #setValidBadge
	 */
	@Generated
	public static final Property validBadge = newProperty(Flags.READONLY, new BBooleanWritable(), null);
	
	/**
	 * Get the {@code validBadge} property.
	 * @see #validBadge
	 */
	@Generated
	public BBooleanWritable getValidBadge() { return (BBooleanWritable)get(validBadge); }
	
	/**
	 * Set the {@code validBadge} property.
	 * @see #validBadge
	 */
	@Generated
	public void setValidBadge(BBooleanWritable v) { set(validBadge, v, null); }
	
	//endregion Property "validBadge"
	
	//region Property "invalidBadge"
	
	/**
	 * Slot for the {@code invalidBadge} property.
	 * @see #getInvalidBadge
	 * @see #setInvalidBadge
	 */
	@Generated
	public static final Property invalidBadge = newProperty(Flags.READONLY, new BBooleanWritable(), null);
	
	/**
	 * Get the {@code invalidBadge} property.
	 * @see #invalidBadge
	 */
	@Generated
	public BBooleanWritable getInvalidBadge() { return (BBooleanWritable)get(invalidBadge); }
	
	/**
	 * Set the {@code invalidBadge} property.
	 * @see #invalidBadge
	 */
	@Generated
	public void setInvalidBadge(BBooleanWritable v) { set(invalidBadge, v, null); }
	
	//endregion Property "invalidBadge"
	
	//region Type
	
	@Override
	@Generated
	public Type getType() { return TYPE; }
	@Generated
	public static final Type TYPE = Sys.loadType(BReaderProperty.class);
	
	//endregion Type
	
	public abstract boolean makeAlarm(
			BBadgeActivity value,
			String badgeNum,
			String owner,
			String locOrReaderName,
			BUuid personId);
	
	public abstract BDevice getDevice();
	
	public abstract BObject getFunction();
}
