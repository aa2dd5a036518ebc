package com.norderio.entsec.intrusion;

import com.tridium.orion.OrionSession;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BAbstractService;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Name:        BIntrusionService
 * <p>Description: The intrusion database: its PIN, zone and schedule records are its children
 * (BIntrusionPin, BIntrusionZoneRec, BScheduleRec), read through a session.
 */
@NiagaraType
public class BIntrusionService
  extends BAbstractService
{
  /** A session over the service's records; the caller closes it. */
  public OrionSession createSession(Context cx)
  {
    return new OrionSession(this);
  }

  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BIntrusionService.class);
}
