package com.norderio.accessDriver.components;

import com.tridium.nrio.components.BNrioIOPointEntry;
import com.tridium.nrio.enums.BNrioIoTypeEnum;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * # of DINs:  2
 * # of RL:  2
 * # of DOUTS:  6
 **/
@NiagaraType
@NiagaraProperties({
@NiagaraProperty(name = "di1", type = "BNrioIOPointEntry", defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.digitalInput, 1)"),
@NiagaraProperty(name = "di2", type = "BNrioIOPointEntry", defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.digitalInput, 2)"),
@NiagaraProperty(name = "sdi1", type = "BNrioIOPointEntry", defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.supervisedDigitalInput, 1)"),
@NiagaraProperty(name = "sdi2", type = "BNrioIOPointEntry", defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.supervisedDigitalInput, 2)"),
@NiagaraProperty(name = "sdi3", type = "BNrioIOPointEntry", defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.supervisedDigitalInput, 3)"),
@NiagaraProperty(name = "sdi4", type = "BNrioIOPointEntry", defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.supervisedDigitalInput, 4)"),
@NiagaraProperty(name = "ro1", type = "BNrioIOPointEntry", defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.relayOutput, 1)"),
@NiagaraProperty(name = "ro2", type = "BNrioIOPointEntry", defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.relayOutput, 2)"),
@NiagaraProperty(name = "cr1ax1", type = "BNrioIOPointEntry", defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput, 5)"),
@NiagaraProperty(name = "cr1ax2", type = "BNrioIOPointEntry", defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput, 6)"),
@NiagaraProperty(name = "cr1ax3", type = "BNrioIOPointEntry", defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput, 7)"),
@NiagaraProperty(name = "cr2ax1", type = "BNrioIOPointEntry", defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput, 8)"),
@NiagaraProperty(name = "cr2ax2", type = "BNrioIOPointEntry", defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput, 9)"),
@NiagaraProperty(name = "cr2ax3", type = "BNrioIOPointEntry", defaultValue = "new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput, 10)")
})
public class BRemoteReaderModulePoints extends BComponent {


/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/


////////////////////////////////////////////////////////////////
// Property "di1"
////////////////////////////////////////////////////////////////
   
   /**
   * Slot for the --di1-- property.
   * @see #getDi1
   * @see #setDi1
   */
   @Generated
   public static final Property di1 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.digitalInput,1),null);
   
   /**
   * Get the --di1-- property.
   * @see #di1
   */
   @Generated
   public BNrioIOPointEntry getDi1() { return (BNrioIOPointEntry)get(di1); }
   
   /**
   * Set the --di1-- property.
   * @see #di1
   */
   @Generated
   public void setDi1(BNrioIOPointEntry v) { set(di1,v,null); }

////////////////////////////////////////////////////////////////
// Property "di2"
////////////////////////////////////////////////////////////////
   
   /**
   * Slot for the --di2-- property.
   * @see #getDi2
   * @see #setDi2
   */
   @Generated
   public static final Property di2 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.digitalInput,2),null);
   
   /**
   * Get the --di2-- property.
   * @see #di2
   */
   @Generated
   public BNrioIOPointEntry getDi2() { return (BNrioIOPointEntry)get(di2); }
   
   /**
   * Set the --di2-- property.
   * @see #di2
   */
   @Generated
   public void setDi2(BNrioIOPointEntry v) { set(di2,v,null); }

////////////////////////////////////////////////////////////////
// Property "sdi1"
////////////////////////////////////////////////////////////////
   
   /**
   * Slot for the --sdi1-- property.
   * @see #getSdi1
   * @see #setSdi1
   */
   @Generated
   public static final Property sdi1 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.supervisedDigitalInput,1),null);
   
   /**
   * Get the --sdi1-- property.
   * @see #sdi1
   */
   @Generated
   public BNrioIOPointEntry getSdi1() { return (BNrioIOPointEntry)get(sdi1); }
   
   /**
   * Set the --sdi1-- property.
   * @see #sdi1
   */
   @Generated
   public void setSdi1(BNrioIOPointEntry v) { set(sdi1,v,null); }

////////////////////////////////////////////////////////////////
// Property "sdi2"
////////////////////////////////////////////////////////////////
   
   /**
   * Slot for the --sdi2-- property.
   * @see #getSdi2
   * @see #setSdi2
   */
   @Generated
   public static final Property sdi2 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.supervisedDigitalInput,2),null);
   
   /**
   * Get the --sdi2-- property.
   * @see #sdi2
   */
   @Generated
   public BNrioIOPointEntry getSdi2() { return (BNrioIOPointEntry)get(sdi2); }
   
   /**
   * Set the --sdi2-- property.
   * @see #sdi2
   */
   @Generated
   public void setSdi2(BNrioIOPointEntry v) { set(sdi2,v,null); }

////////////////////////////////////////////////////////////////
// Property "sdi3"
////////////////////////////////////////////////////////////////
   
   /**
   * Slot for the --sdi3-- property.
   * @see #getSdi3
   * @see #setSdi3
   */
   @Generated
   public static final Property sdi3 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.supervisedDigitalInput,3),null);
   
   /**
   * Get the --sdi3-- property.
   * @see #sdi3
   */
   @Generated
   public BNrioIOPointEntry getSdi3() { return (BNrioIOPointEntry)get(sdi3); }
   
   /**
   * Set the --sdi3-- property.
   * @see #sdi3
   */
   @Generated
   public void setSdi3(BNrioIOPointEntry v) { set(sdi3,v,null); }

////////////////////////////////////////////////////////////////
// Property "sdi4"
////////////////////////////////////////////////////////////////
   
   /**
   * Slot for the --sdi4-- property.
   * @see #getSdi4
   * @see #setSdi4
   */
   @Generated
   public static final Property sdi4 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.supervisedDigitalInput,4),null);
   
   /**
   * Get the --sdi4-- property.
   * @see #sdi4
   */
   @Generated
   public BNrioIOPointEntry getSdi4() { return (BNrioIOPointEntry)get(sdi4); }
   
   /**
   * Set the --sdi4-- property.
   * @see #sdi4
   */
   @Generated
   public void setSdi4(BNrioIOPointEntry v) { set(sdi4,v,null); }

////////////////////////////////////////////////////////////////
// Property "ro1"
////////////////////////////////////////////////////////////////
   
   /**
   * Slot for the --ro1-- property.
   * @see #getRo1
   * @see #setRo1
   */
   @Generated
   public static final Property ro1 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.relayOutput,1),null);
   
   /**
   * Get the --ro1-- property.
   * @see #ro1
   */
   @Generated
   public BNrioIOPointEntry getRo1() { return (BNrioIOPointEntry)get(ro1); }
   
   /**
   * Set the --ro1-- property.
   * @see #ro1
   */
   @Generated
   public void setRo1(BNrioIOPointEntry v) { set(ro1,v,null); }

////////////////////////////////////////////////////////////////
// Property "ro2"
////////////////////////////////////////////////////////////////
   
   /**
   * Slot for the --ro2-- property.
   * @see #getRo2
   * @see #setRo2
   */
   @Generated
   public static final Property ro2 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.relayOutput,2),null);
   
   /**
   * Get the --ro2-- property.
   * @see #ro2
   */
   @Generated
   public BNrioIOPointEntry getRo2() { return (BNrioIOPointEntry)get(ro2); }
   
   /**
   * Set the --ro2-- property.
   * @see #ro2
   */
   @Generated
   public void setRo2(BNrioIOPointEntry v) { set(ro2,v,null); }

////////////////////////////////////////////////////////////////
// Property "cr1ax1"
////////////////////////////////////////////////////////////////
   
   /**
   * Slot for the --cr1ax1-- property.
   * @see #getCr1ax1
   * @see #setCr1ax1
   */
   @Generated
   public static final Property cr1ax1 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput,5),null);
   
   /**
   * Get the --cr1ax1-- property.
   * @see #cr1ax1
   */
   @Generated
   public BNrioIOPointEntry getCr1ax1() { return (BNrioIOPointEntry)get(cr1ax1); }
   
   /**
   * Set the --cr1ax1-- property.
   * @see #cr1ax1
   */
   @Generated
   public void setCr1ax1(BNrioIOPointEntry v) { set(cr1ax1,v,null); }

////////////////////////////////////////////////////////////////
// Property "cr1ax2"
////////////////////////////////////////////////////////////////
   
   /**
   * Slot for the --cr1ax2-- property.
   * @see #getCr1ax2
   * @see #setCr1ax2
   */
   @Generated
   public static final Property cr1ax2 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput,6),null);
   
   /**
   * Get the --cr1ax2-- property.
   * @see #cr1ax2
   */
   @Generated
   public BNrioIOPointEntry getCr1ax2() { return (BNrioIOPointEntry)get(cr1ax2); }
   
   /**
   * Set the --cr1ax2-- property.
   * @see #cr1ax2
   */
   @Generated
   public void setCr1ax2(BNrioIOPointEntry v) { set(cr1ax2,v,null); }

////////////////////////////////////////////////////////////////
// Property "cr1ax3"
////////////////////////////////////////////////////////////////
   
   /**
   * Slot for the --cr1ax3-- property.
   * @see #getCr1ax3
   * @see #setCr1ax3
   */
   @Generated
   public static final Property cr1ax3 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput,7),null);
   
   /**
   * Get the --cr1ax3-- property.
   * @see #cr1ax3
   */
   @Generated
   public BNrioIOPointEntry getCr1ax3() { return (BNrioIOPointEntry)get(cr1ax3); }
   
   /**
   * Set the --cr1ax3-- property.
   * @see #cr1ax3
   */
   @Generated
   public void setCr1ax3(BNrioIOPointEntry v) { set(cr1ax3,v,null); }

////////////////////////////////////////////////////////////////
// Property "cr2ax1"
////////////////////////////////////////////////////////////////
   
   /**
   * Slot for the --cr2ax1-- property.
   * @see #getCr2ax1
   * @see #setCr2ax1
   */
   @Generated
   public static final Property cr2ax1 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput,8),null);
   
   /**
   * Get the --cr2ax1-- property.
   * @see #cr2ax1
   */
   @Generated
   public BNrioIOPointEntry getCr2ax1() { return (BNrioIOPointEntry)get(cr2ax1); }
   
   /**
   * Set the --cr2ax1-- property.
   * @see #cr2ax1
   */
   @Generated
   public void setCr2ax1(BNrioIOPointEntry v) { set(cr2ax1,v,null); }

////////////////////////////////////////////////////////////////
// Property "cr2ax2"
////////////////////////////////////////////////////////////////
   
   /**
   * Slot for the --cr2ax2-- property.
   * @see #getCr2ax2
   * @see #setCr2ax2
   */
   @Generated
   public static final Property cr2ax2 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput,9),null);
   
   /**
   * Get the --cr2ax2-- property.
   * @see #cr2ax2
   */
   @Generated
   public BNrioIOPointEntry getCr2ax2() { return (BNrioIOPointEntry)get(cr2ax2); }
   
   /**
   * Set the --cr2ax2-- property.
   * @see #cr2ax2
   */
   @Generated
   public void setCr2ax2(BNrioIOPointEntry v) { set(cr2ax2,v,null); }

////////////////////////////////////////////////////////////////
// Property "cr2ax3"
////////////////////////////////////////////////////////////////
   
   /**
   * Slot for the --cr2ax3-- property.
   * @see #getCr2ax3
   * @see #setCr2ax3
   */
   @Generated
   public static final Property cr2ax3 = newProperty(0, new BNrioIOPointEntry(BNrioIoTypeEnum.cardReaderOutput,10),null);
   
   /**
   * Get the --cr2ax3-- property.
   * @see #cr2ax3
   */
   @Generated
   public BNrioIOPointEntry getCr2ax3() { return (BNrioIOPointEntry)get(cr2ax3); }
   
   /**
   * Set the --cr2ax3-- property.
   * @see #cr2ax3
   */
   @Generated
   public void setCr2ax3(BNrioIOPointEntry v) { set(cr2ax3,v,null); }

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
   
   @Override
   @Generated
   public Type getType() { return TYPE; }
   @Generated
   public static final Type TYPE = Sys.loadType(BRemoteReaderModulePoints.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

}
