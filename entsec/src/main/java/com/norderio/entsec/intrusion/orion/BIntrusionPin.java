package com.norderio.entsec.intrusion.orion;

import com.norderio.entsec.orionTools.BScheduleRec;
import com.tridium.orion.OrionCursor;
import com.tridium.orion.OrionSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.BObject;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Name:        BIntrusionPin
 * <p>Description: An intrusion PIN: its name, its number, the zone records it opens (their
 * names, ','-separated) and the schedule record (its name) that must be on for it to work.
 */
@NiagaraType
@NiagaraProperty(name = "intrusionPinName", type = "String", defaultValue = "")
@NiagaraProperty(name = "pinNumber", type = "BPinNumber", defaultValue = "BPinNumber.DEFAULT")
@NiagaraProperty(name = "intrusionZones", type = "String", defaultValue = "")
@NiagaraProperty(name = "schedule", type = "String", defaultValue = "")
public class BIntrusionPin
  extends BComponent
{
  @Generated
  public static final Property intrusionPinName = newProperty(0, "", null);

  @Generated
  public String getIntrusionPinName() { return getString(intrusionPinName); }

  @Generated
  public void setIntrusionPinName(String v) { setString(intrusionPinName, v, null); }

  @Generated
  public static final Property pinNumber = newProperty(0, BPinNumber.DEFAULT, null);

  @Generated
  public BPinNumber getPinNumber() { return (BPinNumber)get(pinNumber); }

  @Generated
  public void setPinNumber(BPinNumber v) { set(pinNumber, v, null); }

  @Generated
  public static final Property intrusionZones = newProperty(0, "", null);

  @Generated
  public String getIntrusionZones() { return getString(intrusionZones); }

  @Generated
  public void setIntrusionZones(String v) { setString(intrusionZones, v, null); }

  @Generated
  public static final Property schedule = newProperty(0, "", null);

  @Generated
  public String getSchedule() { return getString(schedule); }

  @Generated
  public void setSchedule(String v) { setString(schedule, v, null); }

  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BIntrusionPin.class);

  public static final Type ORION_TYPE = TYPE;

  /** The zone records this PIN opens. */
  public OrionCursor getIntrusionZones(OrionSession session)
  {
    List<String> names = Arrays.asList(getIntrusionZones().split("\\s*,\\s*"));
    List<BObject> recs = new ArrayList<>();
    OrionCursor c = session.scan(BIntrusionZoneRec.ORION_TYPE);
    while (c.next()) if (names.contains(((BComponent)c.get()).getName())) recs.add(c.get());
    return new OrionCursor(BIntrusionZoneRec.class, recs);
  }

  /** The schedule record of this PIN, or null. */
  public BScheduleRec resolveSchedule(OrionSession session)
  {
    OrionCursor c = session.scan(BScheduleRec.ORION_TYPE);
    while (c.next()) if (((BComponent)c.get()).getName().equals(getSchedule())) return (BScheduleRec)c.get();
    return null;
  }
}
