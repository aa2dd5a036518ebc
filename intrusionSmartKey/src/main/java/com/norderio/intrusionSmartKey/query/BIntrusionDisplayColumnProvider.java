package com.norderio.intrusionSmartKey.query;

import com.norderio.entsec.securityUtil.query.BColumnsProvider;
import com.norderio.entsec.securityUtil.query.TypeSpecPath;
import com.norderio.intrusionSmartKey.BIntrusionDisplay;
import com.norderio.intrusionSmartKey.BIntrusionSmartKeyService;

import javax.baja.nre.annotations.AgentOn;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.util.Array;
import javax.baja.query.BExpression;
import javax.baja.query.BQuery;
import javax.baja.query.util.Funcs;
import javax.baja.status.BStatus;
import javax.baja.sys.BString;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.Lexicon;

/**
 * Column provider for the IntrusionDisplay component.
 *
 */
@NiagaraType(
   agent = @AgentOn(types = { "intrusionSmartKey:IntrusionDisplay" })
)
/*
 column list:
 ------------ 
   name                    (display name)
   defaultMessage
   smartKeyDevice          (display name)
   smartKeyAddress         (device id) 
   smartKeyStatus          (status)
   intrusionZones          (linked intrusion zones)
*/
public class BIntrusionDisplayColumnProvider
  extends BColumnsProvider
{
   @Generated
   public Type getType()
   {
      return TYPE;
   }

   @Generated
   public static final Type TYPE = Sys.loadType(BIntrusionDisplayColumnProvider.class);

   public TypeSpecPath[] getDefaultColumns(BQuery query)
   {                  
      Array<TypeSpecPath> columns = new Array<TypeSpecPath>(TypeSpecPath.class);

      // Add default display name column
      columns.add(TypeSpecPath.DISPLAY_NAME);

      // Add default message
      columns.add(new TypeSpecPath(BIntrusionDisplay.defaultMessage));

      Lexicon lex = BIntrusionSmartKeyService.lex;
      // smartKeyDevice display name
      BExpression exp = 
         Funcs.make("intrusionSmartKey:ConsolidatedIntrusionDisplays.getSmartKeyDevice", BString.TYPE);
      columns.add(
         new TypeSpecPath(BString.TYPE.getTypeSpec(), "smartKeyDevice",
            lex.getText("hardware.intrusionDisplays.smartKeyDevice"), exp));

      // smartKeyDevice deviceId
      exp = 
         Funcs.make("intrusionSmartKey:ConsolidatedIntrusionDisplays.getDeviceId", BString.TYPE);
      columns.add(
         new TypeSpecPath(BString.TYPE.getTypeSpec(), "smartKeyDevice.deviceId",
            lex.getText("hardware.intrusionDisplays.smartKeyAddress"), exp));

      // smartKeyDevice Satus
      exp = 
         Funcs.make("intrusionSmartKey:ConsolidatedIntrusionDisplays.getDeviceStatus", BStatus.TYPE);
      columns.add(
         new TypeSpecPath(BStatus.TYPE.getTypeSpec(), "smartKeyDevice.status",
            lex.getText("hardware.intrusionDisplays.smartKeyStatus"), exp));

      // Add linked zones column 
      columns.add(BConsolidatedIntrusionDisplays.getLinkedIntrusionZones());

      return columns.trim();
   }
}
