package com.norderio.entsec.securityUtil.query;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.query.BQuery;
import javax.baja.sys.BObject;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * An agent on a type that gives the default columns of a query over that type.
 */
@NiagaraType
public abstract class BColumnsProvider
  extends BObject
{
  public abstract TypeSpecPath[] getDefaultColumns(BQuery query);

  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BColumnsProvider.class);
}
