package com.norderio.entsec;

import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BAbstractService;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * The enterprise security service: the station's security services and what they share.
 */
@NiagaraType
public class BEnterpriseSecurityService
  extends BAbstractService
{
  /**
   * True when the station runs on a workstation (a PC supervisor) rather than on an
   * embedded controller; the platform decides, never a setting.
   */
  public static boolean isWorkstation()
  {
    return "Workstation".equals(Sys.getHostModel());
  }

  @Override
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BEnterpriseSecurityService.class);
}
