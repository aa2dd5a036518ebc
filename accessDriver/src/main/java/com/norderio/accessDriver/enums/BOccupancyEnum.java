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
      @Range("supervisors"),
      @Range("any")
   }
)
public final class BOccupancyEnum extends BFrozenEnum
{
   @Generated
   public static final int SUPERVISORS = 0;
   @Generated
   public static final int ANY = 1;

   @Generated
   public static final BOccupancyEnum supervisors  = new BOccupancyEnum(SUPERVISORS);
   @Generated
   public static final BOccupancyEnum any     = new BOccupancyEnum(ANY);

   /**
    * Get the strongly typed enum for the specified ordinal.
    */
   @Generated
   public static BOccupancyEnum make(int ordinal)
   {
      return (BOccupancyEnum)supervisors.getRange().get(ordinal, false);
   }

   /**
    * Get the strongly typed using the string tag name.
    */
   @Generated
   public static BOccupancyEnum make(String tag)
   {
      return (BOccupancyEnum)supervisors.getRange().get(tag);
   }

   @Generated
   private BOccupancyEnum(int ordinal)
   {
      super(ordinal);
   }

   /**
    * Default value, "supervisors".
    */
   @Generated
   public static final BOccupancyEnum DEFAULT = supervisors;

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/


////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
   
   @Override
   @Generated
   public Type getType() { return TYPE; }
   @Generated
   public static final Type TYPE = Sys.loadType(BOccupancyEnum.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/
   
}
