// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.nrio.enums;

import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** The kind of an I/O point of an NRIO board. */
@NiagaraEnum(range = {@Range("digitalInput"), @Range("supervisedDigitalInput"), @Range("relayOutput"), @Range("cardReaderOutput")})
public final class BNrioIoTypeEnum extends BFrozenEnum
{
  public static final int DIGITAL_INPUT = 0;
  public static final int SUPERVISED_DIGITAL_INPUT = 1;
  public static final int RELAY_OUTPUT = 2;
  public static final int CARD_READER_OUTPUT = 3;

  private BNrioIoTypeEnum(int ordinal) { super(ordinal); }

  public Type getType() { return TYPE; }

  // Niagara's generated frozen enums also offer static make(int) and make(String) lookups; this
  // stub has only the constants, so an I/O kind can be reached only through them.
  public static final BNrioIoTypeEnum digitalInput = new BNrioIoTypeEnum(DIGITAL_INPUT);
  public static final BNrioIoTypeEnum supervisedDigitalInput = new BNrioIoTypeEnum(SUPERVISED_DIGITAL_INPUT);
  public static final BNrioIoTypeEnum relayOutput = new BNrioIoTypeEnum(RELAY_OUTPUT);
  public static final BNrioIoTypeEnum cardReaderOutput = new BNrioIoTypeEnum(CARD_READER_OUTPUT);
  public static final BNrioIoTypeEnum DEFAULT = digitalInput;
  public static final Type TYPE = Sys.loadType(BNrioIoTypeEnum.class);
}
