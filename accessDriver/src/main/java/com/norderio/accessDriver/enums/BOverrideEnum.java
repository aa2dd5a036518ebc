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
         @Range("useAccessUnlockTime"),
         @Range("quickOpen"),
         @Range("openDoorOnce"),
         @Range("pickTime"),
         @Range("pickLockTime")
      }
)
public final class BOverrideEnum extends BFrozenEnum
{
   @Generated
   public static final int USE_ACCESS_UNLOCK_TIME = 0;
   @Generated
   public static final int QUICK_OPEN = 1;
   @Generated
   public static final int OPEN_DOOR_ONCE = 2;
   @Generated
   public static final int PICK_TIME = 3;
   @Generated
   public static final int PICK_LOCK_TIME = 4;

   @Generated
   public static final BOverrideEnum useAccessUnlockTime  = new BOverrideEnum(USE_ACCESS_UNLOCK_TIME);
   @Generated
   public static final BOverrideEnum quickOpen            = new BOverrideEnum(QUICK_OPEN);
   @Generated
   public static final BOverrideEnum openDoorOnce         = new BOverrideEnum(OPEN_DOOR_ONCE);
   @Generated
   public static final BOverrideEnum pickTime             = new BOverrideEnum(PICK_TIME);
   @Generated
   public static final BOverrideEnum pickLockTime            = new BOverrideEnum(PICK_LOCK_TIME);

   @Generated
   public static BOverrideEnum make(int ordinal)
   {
      return (BOverrideEnum)useAccessUnlockTime.getRange().get(ordinal, false);
   }

   @Generated
   public static BOverrideEnum make(String tag)
   {
      return (BOverrideEnum)useAccessUnlockTime.getRange().get(tag);
   }

   @Generated
   private BOverrideEnum(int ordinal)
   {
      super(ordinal);
   }

   @Generated
   public static final BOverrideEnum DEFAULT = useAccessUnlockTime;
   /*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/


   ////////////////////////////////////////////////////////////////
   // Type
   ////////////////////////////////////////////////////////////////
      
      @Override
      @Generated
      public Type getType() { return TYPE; }
      @Generated
      public static final Type TYPE = Sys.loadType(BOverrideEnum.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/
}
