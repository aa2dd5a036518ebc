// validateBadge stands in for the enterprise security system's badge store, which is not rebuilt:
// this service holds no badges and refuses every badge.
package com.norderio.entsec;

import com.norderio.accessDriver.BIAccessDriverService;
import com.norderio.accessDriver.BValidationInfo;
import com.norderio.accessDriver.enums.BValidationResult;
import com.norderio.accessDriver.enums.activity.BBadgeActivity;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BAbstractService;
import javax.baja.sys.BComponent;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * The enterprise security service: the station's security services and what they share.
 */
@NiagaraType
@NiagaraProperty(
  name = "lastAccessAudit",
  type = "String",
  defaultValue = "",
  flags = Flags.READONLY | Flags.TRANSIENT
)
public class BEnterpriseSecurityService
  extends BAbstractService
  implements BIAccessDriverService
{
  @Generated
  public static final Property lastAccessAudit = newProperty(Flags.READONLY | Flags.TRANSIENT, "", null);
  @Generated
  public String getLastAccessAudit() { return getString(lastAccessAudit); }
  @Generated
  public void setLastAccessAudit(String v) { setString(lastAccessAudit, v, null); }

  /**
   * True when the station runs on a workstation (a PC supervisor) rather than on an
   * embedded controller; the platform decides, never a setting.
   */
  public static boolean isWorkstation()
  {
    return "Workstation".equals(Sys.getHostModel());
  }

////////////////////////////////////////////////////////////////
// BIAccessDriverService
////////////////////////////////////////////////////////////////

  /** No badge is held by this service yet: every badge is refused. */
  public BValidationResult validateBadge(BValidationInfo vInfo)
  {
    return BValidationResult.invalid;
  }

  public void badgeHolderEntered(BValidationInfo vInfo)
  {
    accessAudit(vInfo.getAccessReader(), BBadgeActivity.granted, vInfo.getCredential(), vInfo.getAuthorization(), false);
  }

  public void badgeHolderDidNotEnter(BValidationInfo vInfo)
  {
    accessAudit(vInfo.getAccessReader(), BBadgeActivity.grantedButNotUsed, vInfo.getCredential(), vInfo.getAuthorization(), false);
  }

  public void validateBadgeTimeout(BValidationInfo vInfo)
  {
    accessAudit(vInfo.getAccessReader(), BBadgeActivity.validationTimeoutExpired, vInfo.getCredential(), vInfo.getAuthorization(), false);
  }

  /** Keeps the audit of an access activity: activity, where, badge (or schedule) and user. */
  public void accessAudit(BComponent source, BBadgeActivity activity, String badgeNumber, String user, boolean doorMissing)
  {
    String where = source == null ? "" : source.getSlotPath().getBody();
    setLastAccessAudit(activity.getTag() + " " + where + " " + badgeNumber + " " + user + (doorMissing ? " (door missing)" : ""));
  }

  @Override
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BEnterpriseSecurityService.class);
}
