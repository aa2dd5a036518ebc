package com.norderio.intrusionSmartKey.menu;

import com.norderio.accessDriver.enums.activity.BIntrusionStatusEnum;
import com.norderio.entsec.intrusion.BIntrusionZone;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.util.Array;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Name:        BIntrusionListingPage
 * <p>Description: Implementation to maintain details about Intrusion List Pages
 */
@NiagaraType
public class BIntrusionListingPage
        extends BIntrusionPage
{

  /**
   * @return the {@code Type} instance representing this Java class.
   */
  @Override
  @Generated
  public Type getType() { return TYPE; }

  /**
   * Class {@code Type} singleton constant.
   */
  @Generated
  public static final Type TYPE = Sys.loadType(BIntrusionListingPage.class);

  public BIntrusionListingPage() {
  }
  
  public BIntrusionListingPage(BIntrusionStatusEnum s) {
    status = new BIntrusionStatusEnum[] { s };
  }
  
  public BIntrusionListingPage(BIntrusionStatusEnum[] status) {
    this.status = status;
  }
  
  public void doExecute() {
    data.clear();
    BIntrusionZone[] zones = getDisplay().getIntrusionZones();
    int armedCount = 0;
    int disarmedCount = 0;
    
    Array points = new Array(BIntrusionZone.class);
      
    for (int i = 0; i < zones.length; i++) {
      BIntrusionStatusEnum s = zones[i].getZoneStatus();
      for (int j = 0; j< status.length; j++) {
        if (status[j] == s ) {
          data.add(zones[i].getDisplayName(null));
          break;
        }
      }
    }
    
    if (data.size()==0) {
      getDisplay().goBack();
    }
  }
  
  public BIntrusionPage doIn() {
     BIntrusionZone[] zones = getDisplay().getIntrusionZones();
     for (int i=0; i< zones.length; i++) 
        if (zones[i].getDisplayName(null).equals(data.get(getDataPosition())))
          return new BIntrusionZonePage(zones[i]);
     return null;
  }
  
  private BIntrusionStatusEnum[] status;
}
