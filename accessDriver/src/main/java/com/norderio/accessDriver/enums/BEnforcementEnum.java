package com.norderio.accessDriver.enums;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BEnumRange;
import javax.baja.sys.BFacets;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraEnum(
   range = 
   {
      @Range("off"),
      @Range("soft"),
      @Range("hard")
   }
)
public final class BEnforcementEnum extends BFrozenEnum
{
   @Generated
   public static final int OFF = 0;
   @Generated
   public static final int SOFT = 1;
   @Generated
   public static final int HARD = 2;

   @Generated
   public static final BEnforcementEnum off  = new BEnforcementEnum(OFF);
   @Generated
   public static final BEnforcementEnum soft     = new BEnforcementEnum(SOFT);
   @Generated
   public static final BEnforcementEnum hard     = new BEnforcementEnum(HARD);

   /**
    * Get the strongly typed enum for the specified ordinal.
    */
   @Generated
   public static BEnforcementEnum make(int ordinal)
   {
      return (BEnforcementEnum)off.getRange().get(ordinal, false);
   }

   /**
    * Get the strongly typed using the string tag name.
    */
   @Generated
   public static BEnforcementEnum make(String tag)
   {
      return (BEnforcementEnum)off.getRange().get(tag);
   }

   @Generated
   private BEnforcementEnum(int ordinal)
   {
      super(ordinal);
   }

   /**
    * Default value, "off".
    */
   @Generated
   public static final BEnforcementEnum DEFAULT = off;
   
   private static final BFacets options = BFacets.make("lexicon", "accessDriver");
   
   public static BEnumRange softRange = BEnumRange.make(null, new int[]{OFF,SOFT}, new String[]{BEnforcementEnum.off.getTag(),
         BEnforcementEnum.soft.getTag()}, 2, BEnforcementEnum.options);
   
   public static BEnumRange hardRange = BEnumRange.make(null, new int[]{OFF,HARD}, new String[]{BEnforcementEnum.off.getTag(),
         BEnforcementEnum.hard.getTag()}, 2, BEnforcementEnum.options); 

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/


////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
   
   @Override
   @Generated
   public Type getType() { return TYPE; }
   @Generated
   public static final Type TYPE = Sys.loadType(BEnforcementEnum.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

}
