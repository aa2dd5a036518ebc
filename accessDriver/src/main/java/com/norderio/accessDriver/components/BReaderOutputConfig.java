/*
 * Configures how a reader's aux output behaves: an aux type plus times and burst counts that
 * getDuration turns into the length of the on or off phase. When the aux type changes on a running
 * component whose parent is a BAccessAuxOutput, changed asks that parent to rebuild its unlock
 * link. Four shared instances preset the aux type to active, auto, burstBeep and burstFlash.
 */
package com.norderio.accessDriver.components;

import com.norderio.accessDriver.BAccessAuxOutput;
import com.norderio.accessDriver.enums.BReaderOutputEnum;

import javax.baja.nre.annotations.Facet;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.sys.BRelTime;
import javax.baja.sys.Context;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Reader Config Output
 */

@NiagaraType
@NiagaraProperties({
        @NiagaraProperty(
                name = "auxType",
                type = "BReaderOutputEnum",
                defaultValue = "BReaderOutputEnum.inactive"
        ),
        @NiagaraProperty(
                name = "customTime",
                type = "BRelTime",
                defaultValue = "BRelTime.makeSeconds(2)",
                facets = @Facet("BFacets.make( BFacets.MIN, BRelTime.make(200l))")
        ),
        @NiagaraProperty(
                name = "initialBursts",
                type = "int",
                defaultValue = "2"
        ),
        @NiagaraProperty(
                name = "currentBursts",
                type = "int",
                defaultValue = "-1",
                flags = Flags.HIDDEN
        ),
        @NiagaraProperty(
                name = "burstOffTime",
                type = "BRelTime",
                defaultValue = "BRelTime.makeSeconds(1)",
                facets = @Facet("BFacets.make( BFacets.MIN, BRelTime.make(200l))")
        )
})

public class BReaderOutputConfig extends BComponent
{

  //region Property


  public static final Property auxType = newProperty(0, BReaderOutputEnum.inactive, null);


  public BReaderOutputEnum getAuxType() { return (BReaderOutputEnum)get(auxType); }


  public void setAuxType(BReaderOutputEnum v) { set(auxType, v, null); }

  // The facet declares a 200 ms minimum for this time and for burstOffTime, because BRelTime.make
  // takes milliseconds.
  public static final Property customTime = newProperty(0, BRelTime.makeSeconds(2), BFacets.make(BFacets.MIN, BRelTime.make(200l)));


  public BRelTime getCustomTime() { return (BRelTime)get(customTime); }


  public void setCustomTime(BRelTime v) { set(customTime, v, null); }

  public static final Property initialBursts = newProperty(0, 2, null);


  public int getInitialBursts() { return getInt(initialBursts); }


  public void setInitialBursts(int v) { setInt(initialBursts, v, null); }

  // Unlike the other slots, this one is hidden and has a default of -1. getDuration reads this count
  // for burstBeep, where -1 becomes -2 seconds.
  public static final Property currentBursts = newProperty(Flags.HIDDEN, -1, null);


  public int getCurrentBursts() { return getInt(currentBursts); }


  public void setCurrentBursts(int v) { setInt(currentBursts, v, null); }

  public static final Property burstOffTime = newProperty(0, BRelTime.makeSeconds(1), BFacets.make(BFacets.MIN, BRelTime.make(200l)));


  public BRelTime getBurstOffTime() { return (BRelTime)get(burstOffTime); }


  public void setBurstOffTime(BRelTime v) { set(burstOffTime, v, null); }


  //endregion Property

  //region Constants & Necessities


  public BReaderOutputConfig() { }


  // Only auxType is set; the other slots keep their defaults, such as a 2 second custom time and 2
  // initial bursts.
  public BReaderOutputConfig(BReaderOutputEnum type)
  {
    setAuxType(type);
  }


  @Override
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BReaderOutputConfig.class);


  //endregion Constants & Necessities

  //region Extra functionality


  /**
   * A change of the aux type re-initialises the unlock link of the parent aux output.
   */

  @Override
  public void changed(Property property, Context cx)
  {
    // A component that is not running returns here, so no change to any slot reaches super.changed
    // or the parent.
    if (!isRunning()) return;
    if (property.equals(auxType))
    {
      // Under any other parent, a change of aux type is ignored; in either case this branch never
      // calls super.changed.
      if (getParent() instanceof BAccessAuxOutput)
      {
        BAccessAuxOutput aux = (BAccessAuxOutput)getParent();
        aux.initUnlockLink();
      }
    }
    else
    {
      super.changed(property, cx);
    }
  }


  /**
   * Returns how long the output stays in the given state (on or off) for the configured aux type.
   */

  public BRelTime getDuration(boolean on)
  {
    // The branches are tested in order, so unlockTime wins first and returns BRelTime.DEFAULT for
    // both on and off.
    if (getAuxType().equals(BReaderOutputEnum.unlockTime))
    {
      return BRelTime.DEFAULT;
    }
    else if (getAuxType().equals(BReaderOutputEnum.burst) && !on)
    {
      // For burst, only the off phase uses burstOffTime; the on phase falls through to customTime.
      return getBurstOffTime();
    }
    else if (getAuxType().equals(BReaderOutputEnum.burstFlash))
    {
      // burstFlash returns one second for both phases and ignores the burst counts.
      return BRelTime.makeSeconds(1);
    }
    else if (getAuxType().equals(BReaderOutputEnum.burstBeep)
            && !on && BRelTime.makeSeconds(getCurrentBursts() * 2).compareTo(getBurstOffTime()) < 0)
    {
      // Example: with currentBursts at 0 and the default 1 s burstOffTime, 0 s is less than 1 s,
      // so the off phase lasts 1 s; the hidden default also lands here.
      return BRelTime.makeSeconds(1);
    }
    else if (getAuxType().equals(BReaderOutputEnum.burstBeep)
            && !on && BRelTime.makeSeconds(getCurrentBursts() * 2).compareTo(getBurstOffTime()) >= 0)
    {
      // With currentBursts at 1, 2 s is not less than the 1 s burstOffTime, so the off phase lasts
      // 4 s.
      return BRelTime.makeSeconds(4);
    }
    else
    {
      // Reached by the on phase of every type except unlockTime and burstFlash. It is also reached
      // by the off phase of the remaining types, such as active, auto and inactive.
      return getCustomTime();
    }
  }


  //endregion Extra functionality

  //region Static instances

  public static BReaderOutputConfig active = new BReaderOutputConfig(BReaderOutputEnum.active);
  // These statics are not final, so the references can be reassigned; each holds one instance
  // shared by all code that uses it.
  public static BReaderOutputConfig auto = new BReaderOutputConfig(BReaderOutputEnum.auto);
  public static BReaderOutputConfig burstBeep = new BReaderOutputConfig(BReaderOutputEnum.burstBeep);
  public static BReaderOutputConfig burstFlash = new BReaderOutputConfig(BReaderOutputEnum.burstFlash);


  //endregion Static instances

}
