package com.norderio.intrusionSmartKey.query;

import com.norderio.intrusionSmartKey.BIntrusionDisplay;

import javax.baja.naming.BOrd;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.query.BExtent;
import javax.baja.query.BQuery;
import javax.baja.query.BSingleExtent;
import javax.baja.sys.BIcon;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraProperties({
   @NiagaraProperty(
      name = "extent",
      type = "BExtent",
      defaultValue = "new BSingleExtent(BIntrusionDisplay.TYPE.getTypeSpec())",
      flags = Flags.READONLY
   ),
   @NiagaraProperty(
      name = "base",
      type = "BOrd",
      defaultValue = "BOrd.make(\"service:alarm:AlarmService\")",
      flags = Flags.READONLY
   )
})
/*
 This class queries for intrusion displays
*/
public class BIntrusionDisplays
  extends BQuery
{
   @Generated
   public static final Property extent = newProperty(Flags.READONLY, new BSingleExtent(BIntrusionDisplay.TYPE.getTypeSpec()), null);

   @Generated
   public BExtent getExtent()
   {
      return (BExtent)get(extent);
   }

   @Generated
   public void setExtent(BExtent v)
   {
      set(extent, v, null);
   }

   @Generated
   public static final Property base = newProperty(Flags.READONLY, BOrd.make("service:alarm:AlarmService"), null);

   @Generated
   public BOrd getBase()
   {
      return (BOrd)get(base);
   }

   @Generated
   public void setBase(BOrd v)
   {
      set(base, v, null);
   }

   @Generated
   public Type getType()
   {
      return TYPE;
   }

   @Generated
   public static final Type TYPE = Sys.loadType(BIntrusionDisplays.class);

   public BIcon getIcon() 
   { 
      return BIntrusionDisplay.ICON;
   }
}
