/*
 * Holds a badge reader's settings as a Niagara struct with three slots: the reader type,
 * defaulting to readerOnly, and two ints for keypad data, a shift of 4 and a mask of 15 by
 * default. The type is registered once through TYPE, and toString shows the struct as the reader
 * type's display tag.
 */
package com.norderio.accessDriver.components;

import com.norderio.accessDriver.enums.BReaderTypeEnum;

import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BStruct;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Type of reader module
 */

@NiagaraType
@NiagaraProperties({
        @NiagaraProperty(
                name = "readerType",
                type = "BReaderTypeEnum",
                defaultValue = "BReaderTypeEnum.readerOnly"
        ),
        @NiagaraProperty(
                name = "keyPadDataShift",
                type = "int",
                defaultValue = "4"
        ),
        @NiagaraProperty(
                name = "keyPadDataMask",
                type = "int",
                defaultValue = "15"
        )
})

public class BBadgeReaderConfig extends BStruct
{
  @Override
  public String toString(Context cx)
  {
    // Uses cx so the tag is rendered for the caller's context; with the default slot this yields
    // the readerOnly tag.
    return getReaderType().getDisplayTag(cx);
  }


  //region Property

  public static final Property readerType = newProperty(0, BReaderTypeEnum.readerOnly, null);

  public BReaderTypeEnum getReaderType() { return (BReaderTypeEnum)get(readerType); }
  public void setReaderType(BReaderTypeEnum v) { set(readerType, v, null); }


  // No facets are given here or for the mask, so the setters accept any int, negatives included.
  public static final Property keyPadDataShift = newProperty(0, 4, null);

  public int getKeyPadDataShift() { return getInt(keyPadDataShift); }
  public void setKeyPadDataShift(int v) { setInt(keyPadDataShift, v, null); }

  public static final Property keyPadDataMask = newProperty(0, 15, null);

  public int getKeyPadDataMask() { return getInt(keyPadDataMask); }
  public void setKeyPadDataMask(int v) { setInt(keyPadDataMask, v, null); }

  //endregion Property

  //region Necessities

  @Override
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BBadgeReaderConfig.class);

  //endregion Necessities
}
