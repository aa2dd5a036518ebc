package com.norderio.entsec.securityUtil;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BInterface;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * A service that announces activity records (its newActivity topic).
 */
@NiagaraType
public interface BIActivityService
  extends BInterface
{
  @Generated
  Type TYPE = Sys.loadType(BIActivityService.class);
}
