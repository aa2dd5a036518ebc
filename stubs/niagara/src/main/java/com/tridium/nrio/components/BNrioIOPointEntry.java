// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.nrio.components;

import com.tridium.nrio.enums.BNrioIoTypeEnum;
import javax.baja.sys.BStruct;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** One I/O point of an NRIO board's layout: its kind and its instance on the board. */
public class BNrioIOPointEntry extends BStruct
{
  public static final Property ioType = newProperty(0, BNrioIoTypeEnum.digitalInput, null);
  public static final Property instance = newProperty(0, 0, null);

  public BNrioIOPointEntry() { }
  public BNrioIOPointEntry(BNrioIoTypeEnum type, int instance) { set(ioType, type); setInt(BNrioIOPointEntry.instance, instance); }

  public BNrioIoTypeEnum getIoType() { return (BNrioIoTypeEnum)get(ioType); }
  public int getInstance() { return getInt(instance); }

  public static final Type TYPE = Sys.loadType(BNrioIOPointEntry.class);
}
