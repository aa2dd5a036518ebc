/*
 * Groups nineteen IO point entries of a reader module as slots of one Niagara component: three
 * digital inputs, six supervised digital inputs, four relay outputs and two sets of three card
 * reader outputs. Each slot starts with its own BNrioIOPointEntry built from an IO type and a
 * number. Each slot has a getter that casts the stored value back and a setter that writes with a
 * null context. The component holds no logic beyond these slots and its TYPE registration.
 */
package com.norderio.accessDriver.components;

import com.tridium.nrio.components.BNrioIOPointEntry;
import com.tridium.nrio.enums.BNrioIoTypeEnum;

import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * The annotation block and the static Property fields below describe the same slots; a slot added,
 * renamed or given a new default in one must be changed in the other, or the declared and actual
 * slots will differ.
 */
@NiagaraType
@NiagaraProperties({
        // Order here matches the field order below: inputs first, then supervised inputs, relay
        // outputs, and the card reader outputs of reader 1 before reader 2.
        @NiagaraProperty(
                name = "di1",
                type = "BNrioIOPointEntry",
                defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.digitalInput, 1)"
        ),
        @NiagaraProperty(
                name = "di2",
                type = "BNrioIOPointEntry",
                defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.digitalInput, 2)"
        ),
        @NiagaraProperty(
                name = "di3",
                type = "BNrioIOPointEntry",
                defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.digitalInput, 3)"
        ),
        @NiagaraProperty(
                name = "sdi1",
                type = "BNrioIOPointEntry",
                defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.supervisedDigitalInput, 1)"
        ),
        @NiagaraProperty(
                name = "sdi2",
                type = "BNrioIOPointEntry",
                defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.supervisedDigitalInput, 2)"
        ),
        @NiagaraProperty(
                name = "sdi3",
                type = "BNrioIOPointEntry",
                defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.supervisedDigitalInput, 3)"
        ),
        @NiagaraProperty(
                name = "sdi4",
                type = "BNrioIOPointEntry",
                defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.supervisedDigitalInput, 4)"
        ),
        @NiagaraProperty(
                name = "sdi5",
                type = "BNrioIOPointEntry",
                defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.supervisedDigitalInput, 5)"
        ),
        @NiagaraProperty(
                name = "sdi6",
                type = "BNrioIOPointEntry",
                defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.supervisedDigitalInput, 6)"
        ),
        @NiagaraProperty(
                name = "ro1",
                type = "BNrioIOPointEntry",
                defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.relayOutput, 1)"
        ),
        @NiagaraProperty(
                name = "ro2",
                type = "BNrioIOPointEntry",
                defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.relayOutput, 2)"
        ),
        @NiagaraProperty(
                name = "ro3",
                type = "BNrioIOPointEntry",
                defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.relayOutput, 3)"
        ),
        @NiagaraProperty(
                name = "ro4",
                type = "BNrioIOPointEntry",
                defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.relayOutput, 4)"
        ),
        @NiagaraProperty(
                name = "cr1ax1",
                type = "BNrioIOPointEntry",
                defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput, 5)"
        ),
        @NiagaraProperty(
                name = "cr1ax2",
                type = "BNrioIOPointEntry",
                defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput, 6)"
        ),
        @NiagaraProperty(
                name = "cr1ax3",
                type = "BNrioIOPointEntry",
                defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput, 7)"
        ),
        @NiagaraProperty(
                name = "cr2ax1",
                type = "BNrioIOPointEntry",
                defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput, 8)"
        ),
        @NiagaraProperty(
                name = "cr2ax2",
                type = "BNrioIOPointEntry",
                defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput, 9)"
        ),
        @NiagaraProperty(
                name = "cr2ax3",
                type = "BNrioIOPointEntry",
                defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput, 10)"
        )
})

/**
 * Base Reader-Module Points
 */

public class BBaseReaderModulePoints extends BComponent
{
  //region Property


  public static final Property di1 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.digitalInput, 1), null);
  // get returns a general value, so the getter casts it; the slot was created with a
  // BNrioIOPointEntry default and setDi1 takes only that type.
  public BNrioIOPointEntry getDi1() { return (BNrioIOPointEntry)get(di1); }


  // Passing null as the context means the write carries no caller context; every setter in this
  // class does the same.
  public void setDi1(BNrioIOPointEntry v) { set(di1, v, null); }


  // Digital inputs use point numbers 1 to 3, one per slot, so di2 maps to input 2.
  public static final Property di2 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.digitalInput, 2), null);
  public BNrioIOPointEntry getDi2() { return (BNrioIOPointEntry)get(di2); }


  public void setDi2(BNrioIOPointEntry v) { set(di2, v, null); }


  // di3 is the last plain digital input; supervised inputs start again at number 1, so the IO
  // type, not the number alone, tells the entries apart.
  public static final Property di3 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.digitalInput, 3), null);
  public BNrioIOPointEntry getDi3() { return (BNrioIOPointEntry)get(di3); }



  public void setDi3(BNrioIOPointEntry v) { set(di3, v, null); }


  // Supervised digital inputs run from 1 to 6 in the same way, sdi1 through sdi6.
  public static final Property sdi1 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.supervisedDigitalInput, 1), null);
  public BNrioIOPointEntry getSdi1() { return (BNrioIOPointEntry)get(sdi1); }


  public void setSdi1(BNrioIOPointEntry v) { set(sdi1, v, null); }


  public static final Property sdi2 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.supervisedDigitalInput, 2), null);
  public BNrioIOPointEntry getSdi2() { return (BNrioIOPointEntry)get(sdi2); }


  public void setSdi2(BNrioIOPointEntry v) { set(sdi2, v, null); }


  public static final Property sdi3 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.supervisedDigitalInput, 3), null);
  public BNrioIOPointEntry getSdi3() { return (BNrioIOPointEntry)get(sdi3); }


  public void setSdi3(BNrioIOPointEntry v) { set(sdi3, v, null); }


  // Each default entry is created by its own constructor call, so no two slots are given the same
  // default object.
  public static final Property sdi4 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.supervisedDigitalInput, 4), null);
  public BNrioIOPointEntry getSdi4() { return (BNrioIOPointEntry)get(sdi4); }


  public void setSdi4(BNrioIOPointEntry v) { set(sdi4, v, null); }


  public static final Property sdi5 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.supervisedDigitalInput, 5), null);
  public BNrioIOPointEntry getSdi5() { return (BNrioIOPointEntry)get(sdi5); }


  public void setSdi5(BNrioIOPointEntry v) { set(sdi5, v, null); }


  public static final Property sdi6 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.supervisedDigitalInput, 6), null);
  public BNrioIOPointEntry getSdi6() { return (BNrioIOPointEntry)get(sdi6); }


  public void setSdi6(BNrioIOPointEntry v) { set(sdi6, v, null); }


  // Relay outputs take numbers 1 to 4, restarting at 1 under their own IO type.
  public static final Property ro1 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.relayOutput, 1), null);
  public BNrioIOPointEntry getRo1() { return (BNrioIOPointEntry)get(ro1); }


  public void setRo1(BNrioIOPointEntry v) { set(ro1, v, null); }


  public static final Property ro2 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.relayOutput, 2), null);
  public BNrioIOPointEntry getRo2() { return (BNrioIOPointEntry)get(ro2); }


  public void setRo2(BNrioIOPointEntry v) { set(ro2, v, null); }


  public static final Property ro3 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.relayOutput, 3), null);
  public BNrioIOPointEntry getRo3() { return (BNrioIOPointEntry)get(ro3); }


  public void setRo3(BNrioIOPointEntry v) { set(ro3, v, null); }


  // ro4 closes the relay block; the card reader outputs that follow do not restart at 1.
  public static final Property ro4 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.relayOutput, 4), null);
  public BNrioIOPointEntry getRo4() { return (BNrioIOPointEntry)get(ro4); }


  public void setRo4(BNrioIOPointEntry v) { set(ro4, v, null); }


  // Card reader outputs are numbered 5 to 10 across both readers: cr1ax1 to cr1ax3 take 5, 6 and
  // 7, and cr2ax1 to cr2ax3 take 8, 9 and 10, so as declared no two cardReaderOutput entries share
  // a number.
  public static final Property cr1ax1 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput, 5), null);
  public BNrioIOPointEntry getCr1ax1() { return (BNrioIOPointEntry)get(cr1ax1); }


  public void setCr1ax1(BNrioIOPointEntry v) { set(cr1ax1, v, null); }


  public static final Property cr1ax2 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput, 6), null);
  public BNrioIOPointEntry getCr1ax2() { return (BNrioIOPointEntry)get(cr1ax2); }


  public void setCr1ax2(BNrioIOPointEntry v) { set(cr1ax2, v, null); }


  // cr1ax3 is the last of reader 1's three outputs, at number 7.
  public static final Property cr1ax3 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput, 7), null);
  public BNrioIOPointEntry getCr1ax3() { return (BNrioIOPointEntry)get(cr1ax3); }


  public void setCr1ax3(BNrioIOPointEntry v) { set(cr1ax3, v, null); }


  // Reader 2's outputs continue from 8 rather than starting again at 5, so cr2axN carries number N
  // plus 7, for example cr2ax2 at 9.
  public static final Property cr2ax1 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput, 8), null);
  public BNrioIOPointEntry getCr2ax1() { return (BNrioIOPointEntry)get(cr2ax1); }


  public void setCr2ax1(BNrioIOPointEntry v) { set(cr2ax1, v, null); }


  public static final Property cr2ax2 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput, 9), null);
  public BNrioIOPointEntry getCr2ax2() { return (BNrioIOPointEntry)get(cr2ax2); }


  public void setCr2ax2(BNrioIOPointEntry v) { set(cr2ax2, v, null); }


  // cr2ax3 at 10 is the highest point number in the component.
  public static final Property cr2ax3 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput, 10), null);
  public BNrioIOPointEntry getCr2ax3() { return (BNrioIOPointEntry)get(cr2ax3); }


  // Like the other setters, this replaces the whole entry object rather than changing its type or
  // number in place.
  public void setCr2ax3(BNrioIOPointEntry v) { set(cr2ax3, v, null); }

  //endregion Property

  //region Type

  @Override
  public Type getType() { return TYPE; }
  // TYPE is loaded from the class so getType can return it for every instance.
  public static final Type TYPE = Sys.loadType(BBaseReaderModulePoints.class);

  //endregion Type
}
