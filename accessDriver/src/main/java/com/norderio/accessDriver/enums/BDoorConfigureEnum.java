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
      @Range("noDoors"),
      @Range("oneDoor"),
      @Range("twoDoors")
   }
)
public final class BDoorConfigureEnum extends BFrozenEnum
{
   @Generated
   public static final int NO_DOORS = 0;
   @Generated
   public static final int ONE_DOOR = 1;
   @Generated
   public static final int TWO_DOORS = 2;

   @Generated
   public static final BDoorConfigureEnum noDoors        = new BDoorConfigureEnum(NO_DOORS);
   @Generated
   public static final BDoorConfigureEnum oneDoor        = new BDoorConfigureEnum(ONE_DOOR);
   @Generated
   public static final BDoorConfigureEnum twoDoors       = new BDoorConfigureEnum(TWO_DOORS);

   /**
    * Get the strongly typed enum for the specified ordinal.
    */
   @Generated
   public static BDoorConfigureEnum make(int ordinal)
   {
      return (BDoorConfigureEnum)noDoors.getRange().get(ordinal, false);
   }

   /**
    * Get the strongly typed using the string tag name.
    */
   @Generated
   public static BDoorConfigureEnum make(String tag)
   {
      return (BDoorConfigureEnum)noDoors.getRange().get(tag);
   }

   @Generated
   private BDoorConfigureEnum(int ordinal)
   {
      super(ordinal);
   }

   /**
    * Default value, "noDoors".
    */
   @Generated
   public static final BDoorConfigureEnum DEFAULT = noDoors;
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/


////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
   
   @Override
   @Generated
   public Type getType() { return TYPE; }
   @Generated
   public static final Type TYPE = Sys.loadType(BDoorConfigureEnum.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

}
