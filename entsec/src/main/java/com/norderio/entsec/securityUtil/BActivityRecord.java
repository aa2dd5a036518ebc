package com.norderio.entsec.securityUtil;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BStruct;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * An activity a security service announces on its newActivity topic.
 */
@NiagaraType
public class BActivityRecord
  extends BStruct
{
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BActivityRecord.class);
}
