package com.norderio.accessDriver.enums;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraEnum(range = {@Range("none"), @Range("reader1Entry"), @Range("reader2Entry")})
public final class BReaderPairEnum
  extends BFrozenEnum
{

  @Generated
  public static final int NONE = 0;
  @Generated
  public static final int READER_1ENTRY = 1;
  @Generated
  public static final int READER_2ENTRY = 2;

////////////////////////////////////////////////////////////////
// BFrozenEnum
////////////////////////////////////////////////////////////////

  /**
   * Factory method with ordinal.
   */
  
  @Generated
  public static BReaderPairEnum make(int ordinal)
  {
    return (BReaderPairEnum)none.getRange().get(ordinal, false);
  }

  /**
   * Factory method with tag.
   */
  
  @Generated
  public static BReaderPairEnum make(String tag)
  {
    return (BReaderPairEnum)none.getRange().get(tag);
  }

  /**
   * Private constructor.
   */
  @Generated
  private BReaderPairEnum(int ordinal)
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
 * BReaderPairEnum.NONE enum.
 */
  @Generated
  public static final BReaderPairEnum none = new BReaderPairEnum(NONE);
/**
 * BReaderPairEnum.READER_1ENTRY enum.
 */
  @Generated
  public static final BReaderPairEnum reader1Entry = new BReaderPairEnum(READER_1ENTRY);
/**
 * BReaderPairEnum.READER_2ENTRY enum.
 */
  @Generated
  public static final BReaderPairEnum reader2Entry = new BReaderPairEnum(READER_2ENTRY);
/**
 * BReaderPairEnum.DEFAULT enum.
 */
@Generated
public static final BReaderPairEnum DEFAULT = none;
/**
 * Type literal for Enum.
 */
@Generated
public static final Type TYPE = Sys.loadType(BReaderPairEnum.class);

}
