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
      @Range("noEffect"),
      @Range("timed")
   }
)
public final class BAntiPassEnum extends BFrozenEnum
{
   @Generated
   public static final int NO_EFFECT = 0;
   @Generated
   public static final int TIMED = 1;

   @Generated
   public static final BAntiPassEnum noEffect  = new BAntiPassEnum(NO_EFFECT);
   @Generated
   public static final BAntiPassEnum timed     = new BAntiPassEnum(TIMED);

   /**
    * Get the strongly typed enum for the specified ordinal.
    */
   @Generated
   public static BAntiPassEnum make(int ordinal)
   {
      return (BAntiPassEnum)noEffect.getRange().get(ordinal, false);
   }

   /**
    * Get the strongly typed using the string tag name.
    */
   @Generated
   public static BAntiPassEnum make(String tag)
   {
      return (BAntiPassEnum)noEffect.getRange().get(tag);
   }

   @Generated
   private BAntiPassEnum(int ordinal)
   {
      super(ordinal);
   }

   /**
    * Default value, "noEffect".
    */
   @Generated
   public static final BAntiPassEnum DEFAULT = noEffect;

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/


////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
   
   @Override
   @Generated
   public Type getType() { return TYPE; }
   @Generated
   public static final Type TYPE = Sys.loadType(BAntiPassEnum.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

}
