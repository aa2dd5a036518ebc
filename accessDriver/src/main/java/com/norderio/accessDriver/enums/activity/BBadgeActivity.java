package com.norderio.accessDriver.enums.activity;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraEnum(
        range = {
                @Range("granted"),
                @Range("badgeDoesNotExist"),
                @Range("badgeIsLost"),
                @Range("badgeIsDisabled"),
                @Range("badgeNotAssigned"),
                @Range("noActiveSchedule"),
                @Range("noAccessRight"),
                @Range("unknownWiegandFormat"),
                @Range("invalidPinNumber"),
                @Range("noPinNumberEntered"),
                @Range("accessZoneDisabled"),
                @Range("occupancyViolation"),
                @Range("supervisorRequired"),
                @Range("antiPassbackViolation"),
                @Range("grantedButNotUsed"),
                @Range("grantedButPinDuress"),
                @Range("grantedButAntiPassbackViolation"),
                @Range("grantedButOccupancyViolation"),
                @Range("grantedButWaitingOnMoreOccupancy"),
                @Range("grantedButWaitingOnPhotoID"),
                @Range("grantedButAccessZoneDisabled"),
                @Range("grantedButSupervisorRequired"),
                @Range("grantedIfOccupancyCorrected"),
                @Range("grantedButTrace"),
                @Range("exitRequest"),
                @Range("manualOverride"),
                @Range("canceled"),
                @Range("connectionProblem"),
                @Range("grantedButConnectionProblem"),
                @Range("validationTimeoutExpired"),
                @Range("inactiveThreatLevelGroup"),
                @Range("unlockInput"),
                @Range("unknown"),
                @Range("doorModeDoesNotMatch")
        }
)
public final class BBadgeActivity
        extends BActivity
{
    public boolean isGranted()
    {
        return this == granted        // 0;
                || this == grantedButPinDuress                 // 15;
                || this == grantedButAntiPassbackViolation     // 16;
                || this == grantedButOccupancyViolation        // 17;
                || this == grantedButSupervisorRequired        // 21;
                || this == grantedButWaitingOnMoreOccupancy    // 18;
                || this == grantedButAccessZoneDisabled        // 20;
                || this == grantedButConnectionProblem         // 28;
                || this == grantedButTrace;                    // 23;
    }

    public boolean isAlarm() {
        return this != granted                      //  0;
                && this != grantedIfOccupancyCorrected      //  22;
                && this != grantedButWaitingOnMoreOccupancy //  18;
                && this != grantedButWaitingOnPhotoID;      //  19;
    }

////////////////////////////////////////////////////////////////
// Enum Range
////////////////////////////////////////////////////////////////

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  @Generated
  public static final int GRANTED = 0;
  @Generated
  public static final int BADGE_DOES_NOT_EXIST = 1;
  @Generated
  public static final int BADGE_IS_LOST = 2;
  @Generated
  public static final int BADGE_IS_DISABLED = 3;
  @Generated
  public static final int BADGE_NOT_ASSIGNED = 4;
  @Generated
  public static final int NO_ACTIVE_SCHEDULE = 5;
  @Generated
  public static final int NO_ACCESS_RIGHT = 6;
  @Generated
  public static final int UNKNOWN_WIEGAND_FORMAT = 7;
  @Generated
  public static final int INVALID_PIN_NUMBER = 8;
  @Generated
  public static final int NO_PIN_NUMBER_ENTERED = 9;
  @Generated
  public static final int ACCESS_ZONE_DISABLED = 10;
  @Generated
  public static final int OCCUPANCY_VIOLATION = 11;
  @Generated
  public static final int SUPERVISOR_REQUIRED = 12;
  @Generated
  public static final int ANTI_PASSBACK_VIOLATION = 13;
  @Generated
  public static final int GRANTED_BUT_NOT_USED = 14;
  @Generated
  public static final int GRANTED_BUT_PIN_DURESS = 15;
  @Generated
  public static final int GRANTED_BUT_ANTI_PASSBACK_VIOLATION = 16;
  @Generated
  public static final int GRANTED_BUT_OCCUPANCY_VIOLATION = 17;
  @Generated
  public static final int GRANTED_BUT_WAITING_ON_MORE_OCCUPANCY = 18;
  @Generated
  public static final int GRANTED_BUT_WAITING_ON_PHOTO_ID = 19;
  @Generated
  public static final int GRANTED_BUT_ACCESS_ZONE_DISABLED = 20;
  @Generated
  public static final int GRANTED_BUT_SUPERVISOR_REQUIRED = 21;
  @Generated
  public static final int GRANTED_IF_OCCUPANCY_CORRECTED = 22;
  @Generated
  public static final int GRANTED_BUT_TRACE = 23;
  @Generated
  public static final int EXIT_REQUEST = 24;
  @Generated
  public static final int MANUAL_OVERRIDE = 25;
  @Generated
  public static final int CANCELED = 26;
  @Generated
  public static final int CONNECTION_PROBLEM = 27;
  @Generated
  public static final int GRANTED_BUT_CONNECTION_PROBLEM = 28;
  @Generated
  public static final int VALIDATION_TIMEOUT_EXPIRED = 29;
  @Generated
  public static final int INACTIVE_THREAT_LEVEL_GROUP = 30;
  @Generated
  public static final int UNLOCK_INPUT = 31;
  @Generated
  public static final int UNKNOWN = 32;
  @Generated
  public static final int DOOR_MODE_DOES_NOT_MATCH = 33;

  /**
   * Get the enum singleton for the specified ordinal.
   */
  @Generated
  public static BBadgeActivity make(int ordinal) {
    return (BBadgeActivity)granted.getRange().get(ordinal, false);
  }

  /**
   * Get the enum singleton for the specified tag name.
   */
  @Generated
  public static BBadgeActivity make(String tag) {
    return (BBadgeActivity)granted.getRange().get(tag);
  }

  @Generated
  private BBadgeActivity(int ordinal) { super(ordinal); }

  @Generated
  public static final BBadgeActivity granted = new BBadgeActivity(GRANTED);
  @Generated
  public static final BBadgeActivity badgeDoesNotExist = new BBadgeActivity(BADGE_DOES_NOT_EXIST);
  @Generated
  public static final BBadgeActivity badgeIsLost = new BBadgeActivity(BADGE_IS_LOST);
  @Generated
  public static final BBadgeActivity badgeIsDisabled = new BBadgeActivity(BADGE_IS_DISABLED);
  @Generated
  public static final BBadgeActivity badgeNotAssigned = new BBadgeActivity(BADGE_NOT_ASSIGNED);
  @Generated
  public static final BBadgeActivity noActiveSchedule = new BBadgeActivity(NO_ACTIVE_SCHEDULE);
  @Generated
  public static final BBadgeActivity noAccessRight = new BBadgeActivity(NO_ACCESS_RIGHT);
  @Generated
  public static final BBadgeActivity unknownWiegandFormat = new BBadgeActivity(UNKNOWN_WIEGAND_FORMAT);
  @Generated
  public static final BBadgeActivity invalidPinNumber = new BBadgeActivity(INVALID_PIN_NUMBER);
  @Generated
  public static final BBadgeActivity noPinNumberEntered = new BBadgeActivity(NO_PIN_NUMBER_ENTERED);
  @Generated
  public static final BBadgeActivity accessZoneDisabled = new BBadgeActivity(ACCESS_ZONE_DISABLED);
  @Generated
  public static final BBadgeActivity occupancyViolation = new BBadgeActivity(OCCUPANCY_VIOLATION);
  @Generated
  public static final BBadgeActivity supervisorRequired = new BBadgeActivity(SUPERVISOR_REQUIRED);
  @Generated
  public static final BBadgeActivity antiPassbackViolation = new BBadgeActivity(ANTI_PASSBACK_VIOLATION);
  @Generated
  public static final BBadgeActivity grantedButNotUsed = new BBadgeActivity(GRANTED_BUT_NOT_USED);
  @Generated
  public static final BBadgeActivity grantedButPinDuress = new BBadgeActivity(GRANTED_BUT_PIN_DURESS);
  @Generated
  public static final BBadgeActivity grantedButAntiPassbackViolation = new BBadgeActivity(GRANTED_BUT_ANTI_PASSBACK_VIOLATION);
  @Generated
  public static final BBadgeActivity grantedButOccupancyViolation = new BBadgeActivity(GRANTED_BUT_OCCUPANCY_VIOLATION);
  @Generated
  public static final BBadgeActivity grantedButWaitingOnMoreOccupancy = new BBadgeActivity(GRANTED_BUT_WAITING_ON_MORE_OCCUPANCY);
  @Generated
  public static final BBadgeActivity grantedButWaitingOnPhotoID = new BBadgeActivity(GRANTED_BUT_WAITING_ON_PHOTO_ID);
  @Generated
  public static final BBadgeActivity grantedButAccessZoneDisabled = new BBadgeActivity(GRANTED_BUT_ACCESS_ZONE_DISABLED);
  @Generated
  public static final BBadgeActivity grantedButSupervisorRequired = new BBadgeActivity(GRANTED_BUT_SUPERVISOR_REQUIRED);
  @Generated
  public static final BBadgeActivity grantedIfOccupancyCorrected = new BBadgeActivity(GRANTED_IF_OCCUPANCY_CORRECTED);
  @Generated
  public static final BBadgeActivity grantedButTrace = new BBadgeActivity(GRANTED_BUT_TRACE);
  @Generated
  public static final BBadgeActivity exitRequest = new BBadgeActivity(EXIT_REQUEST);
  @Generated
  public static final BBadgeActivity manualOverride = new BBadgeActivity(MANUAL_OVERRIDE);
  @Generated
  public static final BBadgeActivity canceled = new BBadgeActivity(CANCELED);
  @Generated
  public static final BBadgeActivity connectionProblem = new BBadgeActivity(CONNECTION_PROBLEM);
  @Generated
  public static final BBadgeActivity grantedButConnectionProblem = new BBadgeActivity(GRANTED_BUT_CONNECTION_PROBLEM);
  @Generated
  public static final BBadgeActivity validationTimeoutExpired = new BBadgeActivity(VALIDATION_TIMEOUT_EXPIRED);
  @Generated
  public static final BBadgeActivity inactiveThreatLevelGroup = new BBadgeActivity(INACTIVE_THREAT_LEVEL_GROUP);
  @Generated
  public static final BBadgeActivity unlockInput = new BBadgeActivity(UNLOCK_INPUT);
  @Generated
  public static final BBadgeActivity unknown = new BBadgeActivity(UNKNOWN);
  @Generated
  public static final BBadgeActivity doorModeDoesNotMatch = new BBadgeActivity(DOOR_MODE_DOES_NOT_MATCH);
  @Generated
  public static final BBadgeActivity DEFAULT = granted;

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BBadgeActivity.class);
}
