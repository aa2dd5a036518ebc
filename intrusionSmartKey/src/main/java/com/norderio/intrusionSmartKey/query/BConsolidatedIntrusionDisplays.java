package com.norderio.intrusionSmartKey.query;

import com.tridium.smartTableHx.tab.HxTabUtil;
import com.norderio.entsec.intrusion.BIntrusionZone;
import com.norderio.entsec.securityUtil.query.QueryUtil;
import com.norderio.entsec.securityUtil.query.TypeSpecPath;
import com.norderio.entsec.securityUtil.query.consolidated.BConsolidatedQuery;
import com.norderio.intrusionSmartKey.BIntrusionDisplay;
import com.norderio.intrusionSmartKey.BIntrusionSmartKeyService;
import com.norderio.smartKey.BSmartKeyDevice;
import com.norderio.smartKey.BSmartKeyNetwork;

import java.util.logging.Level;

import javax.baja.driver.BDevice;
import javax.baja.naming.BOrd;
import javax.baja.naming.UnresolvedException;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.query.BExpression;
import javax.baja.query.util.Exprs;
import javax.baja.query.util.Funcs;
import javax.baja.status.BStatus;
import javax.baja.sys.BIcon;
import javax.baja.sys.BLink;
import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.BValue;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BTypeSpec;
import javax.baja.util.Lexicon;

@NiagaraType
/**
 * This class is a consolidated intrusion displays query.  All the data
 * is consolidated at one place, usually the AlarmService
 */
public class BConsolidatedIntrusionDisplays
  extends BConsolidatedQuery
{
   @Generated
   public Type getType()
   {
      return TYPE;
   }

   @Generated
   public static final Type TYPE = Sys.loadType(BConsolidatedIntrusionDisplays.class);

//////////////////////////////////////////////////////////////////
// Query Interface
//////////////////////////////////////////////////////////////////
   public void started()
   {
      super.started();

      if (get("base") == null)
      {
         add("base", BOrd.make("service:alarm:AlarmService"));
         QueryUtil.makeQuery(this, BIntrusionDisplay.TYPE.getTypeSpec());
      }
   }

   public TypeSpecPath[] getDefaultColumns()
   {
      TypeSpecPath[] result = new TypeSpecPath[5];

      // property column
      Lexicon lex = BIntrusionSmartKeyService.lex;
      result[0] = new TypeSpecPath(BString.TYPE.getTypeSpec(), "displayName", 
         lex.getText("hardware.intrusionDisplays.description"));

      // smartKeyDevice display name
      BExpression exp = 
         Funcs.make("intrusionSmartKey:ConsolidatedIntrusionDisplays.getSmartKeyDevice", BString.TYPE);
      result[1] =
         new TypeSpecPath(BString.TYPE.getTypeSpec(), "smartKeyDevice",
         lex.getText("hardware.intrusionDisplays.smartKeyDevice"), exp);

      // smartKeyDevice deviceId
      exp = 
         Funcs.make("intrusionSmartKey:ConsolidatedIntrusionDisplays.getDeviceId", BString.TYPE);
      result[2] =
         new TypeSpecPath(BString.TYPE.getTypeSpec(), "smartKeyDevice.deviceId",
         lex.getText("hardware.intrusionDisplays.smartKeyAddress"), exp);

      // smartKeyDevice Satus
      exp = 
         Funcs.make("intrusionSmartKey:ConsolidatedIntrusionDisplays.getDeviceStatus", BStatus.TYPE);
      result[3] =
         new TypeSpecPath(BStatus.TYPE.getTypeSpec(), "smartKeyDevice.status",
         lex.getText("hardware.intrusionDisplays.smartKeyStatus"), exp);

      // link column
      result[4] = getLinkedIntrusionZones();

      return result;
   }

   /**
    * Returns the options key, prefixed with this query's name
    */
   public String getOptionsKey()
   {
      return "ConsolidatedIntrusionDisplays" + super.getOptionsKey();
   }

   /**
    * Return the smartKeyDevice's display name
    */
   public static BObject getSmartKeyDevice(BObject target)
   {
      BSmartKeyDevice device = getDevice(target);
      if (device != null)
         return BString.make(device.getDisplayName(null));

      return BString.DEFAULT;
   }

   /**
    * Return the smartKeyDevice's status
    */
   public static BObject getDeviceStatus(BObject target)
   {
      BSmartKeyDevice device = getDevice(target);
      if (device != null)
         return device.getStatus();

      return BStatus.fault; 
   }

   /**
    * Return the smartKeyDevice's deviceId
    */
   public static BObject getDeviceId(BObject target)
   {
      BSmartKeyDevice device = getDevice(target);
      if (device != null)
         return BString.make(device.getDeviceId().toString(null));

      return BString.DEFAULT;
   }

   /**
    * Find the smartKeyDevice object used by the display
    */
   static BSmartKeyDevice getDevice(BObject target)
   {
      try
      {
         BIntrusionDisplay display = (BIntrusionDisplay)target;
         String name = display.getSmartKeyDevice();
         if (name == null || name.length() < 1)
            return null; 

         // get the SmartKeyNetwork
         BSmartKeyNetwork network = 
            (BSmartKeyNetwork)Sys.getService(BSmartKeyNetwork.TYPE);

         // see if name is an slot name
         BValue val = network.get(name);
         if (val instanceof BSmartKeyDevice)
            return (BSmartKeyDevice)val; 

         // find device w/ same name
         BDevice[] devices = network.getDevices();
         for (int i = 0; i < devices.length; i++)
            if (devices[i].getName().equals(name))
               return (BSmartKeyDevice)devices[i];

         return null;
      }
      catch (Exception e)
      {
         if (BIntrusionSmartKeyService.LOG.isLoggable(Level.FINE))
            BIntrusionSmartKeyService.LOG.log(Level.FINE, "Could not find SmartKeyDevice", e);

         return null;
      }
   }


   /**
    * This query requires a BIntrusionSmartKeyService object 
    */
   public BTypeSpec[] subordinateServiceTypes()
   {
      return new BTypeSpec[] {BIntrusionSmartKeyService.TYPE.getTypeSpec()};
   }

   /**
    * Column listing the intrusion zones linked to a display
    */
   public static TypeSpecPath getLinkedIntrusionZones()
   {
      BExpression function = 
         Funcs.make(
         TYPE + ".getLinkedIntrusionZones",
         BObject.TYPE, Exprs.simple(
         BString.make(BIntrusionZone.displayUpdate.getName())));

      return new TypeSpecPath(
         BTypeSpec.make("baja:String"),
         "intrusionZones",
         HxTabUtil.getPluralDisplayName(BIntrusionZone.TYPE, null),
         function);
   }

   public static BObject getLinkedIntrusionZones(BObject target, BString name)
   {
      //  Make sure we have a display and a name to work with
      if (!(target instanceof BIntrusionDisplay) ||
          name == null)
      {
         return null;
      }

      BIntrusionDisplay intrusionDisplay = (BIntrusionDisplay)target;
      String propertyName = name.toString();
      BLink[] links = 
         intrusionDisplay.getLinks(BIntrusionDisplay.updateRecord);

      StringBuffer zoneNames = new StringBuffer();
      for (int i = 0; i < links.length; i++)
      {
         if (!(links[i].getSourceComponent() instanceof BIntrusionZone) ||
              !(links[i].getSourceSlotName().equals(propertyName)))
         {
            continue;
         }

         try
         {
            BIntrusionZone intrusionZone = (BIntrusionZone)links[i].getSourceComponent();

            // Separate multiple names with a semi-colon
            if (zoneNames.length() > 0)
            {
               zoneNames.append("; ");
            }

            // Get the zone name
            zoneNames.append(intrusionZone.getDisplayName(null));
         }
         catch (UnresolvedException ue) 
         {
         }
      }

      return BString.make(zoneNames.toString());
   }

   public BIcon getIcon() 
   { 
      return BIntrusionDisplay.ICON;
   }
}
