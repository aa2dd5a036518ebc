package com.norderio.accessDriver.enums;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraEnum(
   range = 
   {
      @Range("unlockTime"),
      @Range("relockOnDoorOpen"),
      @Range("relockOnDoorClose")
   }
)
public final class BAutoRelockEnum extends BFrozenEnum
{
   @Generated
   public static final int UNLOCK_TIME = 0;
   @Generated
   public static final int RELOCK_ON_DOOR_OPEN = 1;
   @Generated
   public static final int RELOCK_ON_DOOR_CLOSE = 2;

   @Generated
   public static final BAutoRelockEnum unlockTime = new BAutoRelockEnum(UNLOCK_TIME);
   @Generated
   public static final BAutoRelockEnum relockOnDoorOpen = new BAutoRelockEnum(RELOCK_ON_DOOR_OPEN);
   @Generated
   public static final BAutoRelockEnum relockOnDoorClose = new BAutoRelockEnum(RELOCK_ON_DOOR_CLOSE);

   /**
    * Get the strongly typed enum for the specified ordinal.
    */
   @Generated
   public static BAutoRelockEnum make(int ordinal)
   {
      return (BAutoRelockEnum)unlockTime.getRange().get(ordinal, false);
   }

   /**
    * Get the strongly typed using the string tag name.
    */
   @Generated
   public static BAutoRelockEnum make(String tag)
   {
      return (BAutoRelockEnum)unlockTime.getRange().get(tag);
   }

   @Generated
   private BAutoRelockEnum(int ordinal)
   {
      super(ordinal);
   }

   /**
    * Default value, "unlockTime".
    */
   @Generated
   public static final BAutoRelockEnum DEFAULT = unlockTime;

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/


////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
   
   @Override
   @Generated
   public Type getType() { return TYPE; }
   @Generated
   public static final Type TYPE = Sys.loadType(BAutoRelockEnum.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/


}
