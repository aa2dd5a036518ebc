// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.nrio.enums;

import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** The kind of an NRIO board. */
@NiagaraEnum(range = {@Range("ioModule"), @Range("baseBoardReader"), @Range("remoteReader")})
public final class BNrioDeviceTypeEnum extends BFrozenEnum
{
  public static final int IO_MODULE = 0;
  public static final int BASE_BOARD_READER = 1;
  public static final int REMOTE_READER = 2;

  private BNrioDeviceTypeEnum(int ordinal) { super(ordinal); }

  public Type getType() { return TYPE; }

  // Niagara's generated frozen enums also offer static make(int) and make(String) lookups; this
  // stub has only the constants, so a board kind can be reached only through them.
  public static final BNrioDeviceTypeEnum ioModule = new BNrioDeviceTypeEnum(IO_MODULE);
  public static final BNrioDeviceTypeEnum baseBoardReader = new BNrioDeviceTypeEnum(BASE_BOARD_READER);
  public static final BNrioDeviceTypeEnum remoteReader = new BNrioDeviceTypeEnum(REMOTE_READER);
  public static final BNrioDeviceTypeEnum DEFAULT = ioModule;
  public static final Type TYPE = Sys.loadType(BNrioDeviceTypeEnum.class);
}
