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
   range = {
      @Range("digitalInput"),
      @Range("supervisedDigitalInput"),
      @Range("relayOutput"),
      @Range("cardReaderOutput"),
   }
)
public final class BAccessIoTypeEnum
      extends BFrozenEnum
{
   @Generated
   public static final int DIGITAL_INPUT = 0;
   @Generated
   public static final int SUPERVISED_DIGITAL_INPUT = 1;
   @Generated
   public static final int RELAY_OUTPUT = 2;
   @Generated
   public static final int CARD_READER_OUTPUT = 3;

   @Generated
   public static final BAccessIoTypeEnum digitalInput                = new BAccessIoTypeEnum(DIGITAL_INPUT);
   @Generated
   public static final BAccessIoTypeEnum supervisedDigitalInput      = new BAccessIoTypeEnum(SUPERVISED_DIGITAL_INPUT);
   @Generated
   public static final BAccessIoTypeEnum relayOutput                    = new BAccessIoTypeEnum(RELAY_OUTPUT);
   @Generated
   public static final BAccessIoTypeEnum cardReaderOutput               = new BAccessIoTypeEnum(CARD_READER_OUTPUT);

   /**
    * Get the strongly typed enum for the specified ordinal.
    */
   @Generated
   public static BAccessIoTypeEnum make(int ordinal)
   {
      return (BAccessIoTypeEnum)digitalInput.getRange().get(ordinal, false);
   }

   /**
    * Get the strongly typed using the string tag name.
    */
   @Generated
   public static BAccessIoTypeEnum make(String tag)
   {
      return (BAccessIoTypeEnum)digitalInput.getRange().get(tag);
   }

   @Generated
   private BAccessIoTypeEnum(int ordinal)
   {
      super(ordinal);
   }

   /**
    * Default value, "digitalInput".
    */
   @Generated
   public static final BAccessIoTypeEnum DEFAULT = digitalInput;

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/


////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
   
   @Override
   @Generated
   public Type getType() { return TYPE; }
   @Generated
   public static final Type TYPE = Sys.loadType(BAccessIoTypeEnum.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

}
