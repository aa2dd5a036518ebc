package com.norderio.intrusionSmartKey;

import javax.baja.control.BBooleanPoint;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusBoolean;
import javax.baja.status.BStatusValue;
import javax.baja.sys.BIcon;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Name:        BOrPoint
 * <p>Description: Boolean point whose output is the OR of its boolean inputs
 */

@NiagaraType
@NiagaraProperty(
  name = "propagateFlags",
  type = "BStatus",
  defaultValue = "BStatus.ok"
)
public class BOrPoint
        extends BBooleanPoint
{
  /**
   * Slot for the {@code propagateFlags} property.
   * @see #getPropagateFlags
   * @see #setPropagateFlags
   */
  @Generated
  public static final Property propagateFlags = newProperty(0, BStatus.ok, null);

  /**
   * Get the {@code propagateFlags} property.
   * @see #propagateFlags
   */
  @Generated
  public BStatus getPropagateFlags() { return (BStatus)get(propagateFlags); }

  /**
   * Set the {@code propagateFlags} property.
   * @see #propagateFlags
   */
  @Generated
  public void setPropagateFlags(BStatus v) { set(propagateFlags, v, null); }

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BOrPoint.class);

  @Override
  public void changed(Property p, Context cx) {
    if (this.isRunning() && !p.equals(out))
      execute();
  }

  public void removeChildrenSafely() {
    synchronized(monitor) {
      BStatusValue[] ins = this.getChildren (BStatusValue.class);

      for (int i = ins.length - 1; i >= 0; i--)
        if (ins[i].getPropertyInParent().isDynamic())
          this.remove(ins[i].getPropertyInParent());
    }
  }

  public void onExecute (BStatusValue o, Context cx) {
    synchronized (monitor) {
      BStatusBoolean[] ins = this.getChildren (BStatusBoolean.class);
      int nonNullCount = 0, flag = 0;
      boolean forceNull = true, result = false;

      for (int i = 0; i < ins.length; i++)
        if (!ins[i].getName().equals("out")) {
          BStatusBoolean in = ins[i];

          BStatus status = in.getStatus();
          if (!status.isNull()) {
            flag |= status.getBits();
            nonNullCount++;
            forceNull = false;
            if (in.getValue())
              result = true;
          }
        }

      BStatusBoolean out = (BStatusBoolean)o;
      if (forceNull) {
        out.setValue(false);
        out.setStatus(BStatus.nullStatus);
      }
      else {
        out.setValue(result);
        out.setStatus(propagate(BStatus.make(flag)));
      }
    }
  }
  public BStatus propagate(BStatus s) {
    return BStatus.make(s.getBits() & getPropagateFlags().getBits());
  }

  private Object monitor = new Object();

  public BIcon getIcon() {
    return icon;
  }

  private static final BIcon icon = BIcon.std("control/logic/or.png");
}
