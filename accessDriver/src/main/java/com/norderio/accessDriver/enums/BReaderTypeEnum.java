package com.norderio.accessDriver.enums;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraEnum(range = {@Range("readerOnly"), @Range("readerPlusKeypad"), @Range("readerOrKeypad"),
        @Range("readerOrIntrusionKeypad"), @Range("intrusionKeypad")})
public final class BReaderTypeEnum
  extends BFrozenEnum
{

  @Generated
  public static final int READER_ONLY = 0;
  @Generated
  public static final int READER_PLUS_KEYPAD = 1;
  @Generated
  public static final int READER_OR_KEYPAD = 2;
  @Generated
  public static final int READER_OR_INTRUSION_KEYPAD = 3;
  @Generated
  public static final int INTRUSION_KEYPAD = 4;

////////////////////////////////////////////////////////////////
// BFrozenEnum
////////////////////////////////////////////////////////////////

  /**
   * Factory method with ordinal.
   */
  
  @Generated
  public static BReaderTypeEnum make(int ordinal)
  {
    return (BReaderTypeEnum)readerOnly.getRange().get(ordinal, false);
  }

  /**
   * Factory method with tag.
   */
  
  @Generated
  public static BReaderTypeEnum make(String tag)
  {
    return (BReaderTypeEnum)readerOnly.getRange().get(tag);
  }

  /**
   * Private constructor.
   */
  @Generated
  private BReaderTypeEnum(int ordinal)
  {
    super(ordinal);
  }
  
  /**
   * Get the type.
   */
  @Override
  @Generated

public Type getType() { return TYPE; }

/**
 * BReaderTypeEnum.READER_ONLY enum.
 */
  @Generated
  public static final BReaderTypeEnum readerOnly = new BReaderTypeEnum(READER_ONLY);
/**
 * BReaderTypeEnum.READER_PLUS_KEYPAD enum.
 */
  @Generated
  public static final BReaderTypeEnum readerPlusKeypad = new BReaderTypeEnum(READER_PLUS_KEYPAD);
/**
 * BReaderTypeEnum.READER_OR_KEYPAD enum.
 */
  @Generated
  public static final BReaderTypeEnum readerOrKeypad = new BReaderTypeEnum(READER_OR_KEYPAD);
/**
 * BReaderTypeEnum.READER_OR_INTRUSION_KEYPAD enum.
 */
  @Generated
  public static final BReaderTypeEnum readerOrIntrusionKeypad = new BReaderTypeEnum(READER_OR_INTRUSION_KEYPAD);
/**
 * BReaderTypeEnum.INTRUSION_KEYPAD enum.
 */
  @Generated
  public static final BReaderTypeEnum intrusionKeypad = new BReaderTypeEnum(INTRUSION_KEYPAD);
/**
 * BReaderTypeEnum.DEFAULT enum.
 */
@Generated
public static final BReaderTypeEnum DEFAULT = readerOnly;
/**
 * Type literal for Enum.
 */
@Generated
public static final Type TYPE = Sys.loadType(BReaderTypeEnum.class);

}
