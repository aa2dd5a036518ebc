package com.norderio.smartKey.discover;

import com.norderio.smartKey.point.BSmartKeyBeeperPoint;

import javax.baja.control.BBooleanWritable;
import javax.baja.control.BStringPoint;
import javax.baja.control.BStringWritable;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Name:        BSmartKeyPreDiscoveredPoints
 * <p>Description: The fixed list of points every SmartKey keypad offers, in the keypad's order:
 * keys, buzzer, number entry, the four lines, the backlight and the four line inverts.
 */
@NiagaraType
@NiagaraProperty(name = "keyPressed", type = "BSmartKeyPointDiscoveryLeaf", defaultValue = "new BSmartKeyPointDiscoveryLeaf(\"Key Pressed\", BStringPoint.TYPE, \"key\")")
@NiagaraProperty(name = "buzzer", type = "BSmartKeyPointDiscoveryLeaf", defaultValue = "new BSmartKeyPointDiscoveryLeaf(\"Buzzer\", BSmartKeyBeeperPoint.TYPE, \"buzzer\")")
@NiagaraProperty(name = "numberEntered", type = "BSmartKeyPointDiscoveryLeaf", defaultValue = "new BSmartKeyPointDiscoveryLeaf(\"Number Entered\", BStringPoint.TYPE, \"number\")")
@NiagaraProperty(name = "line1", type = "BSmartKeyPointDiscoveryLeaf", defaultValue = "new BSmartKeyPointDiscoveryLeaf(\"Line 1\", BStringWritable.TYPE, \"line1\")")
@NiagaraProperty(name = "line2", type = "BSmartKeyPointDiscoveryLeaf", defaultValue = "new BSmartKeyPointDiscoveryLeaf(\"Line 2\", BStringWritable.TYPE, \"line2\")")
@NiagaraProperty(name = "line3", type = "BSmartKeyPointDiscoveryLeaf", defaultValue = "new BSmartKeyPointDiscoveryLeaf(\"Line 3\", BStringWritable.TYPE, \"line3\")")
@NiagaraProperty(name = "line4", type = "BSmartKeyPointDiscoveryLeaf", defaultValue = "new BSmartKeyPointDiscoveryLeaf(\"Line 4\", BStringWritable.TYPE, \"line4\")")
@NiagaraProperty(name = "backlight", type = "BSmartKeyPointDiscoveryLeaf", defaultValue = "new BSmartKeyPointDiscoveryLeaf(\"Backlight\", BBooleanWritable.TYPE, \"backlight\")")
@NiagaraProperty(name = "invertLine1", type = "BSmartKeyPointDiscoveryLeaf", defaultValue = "new BSmartKeyPointDiscoveryLeaf(\"Invert Line 1\", BBooleanWritable.TYPE, \"invert1\")")
@NiagaraProperty(name = "invertLine2", type = "BSmartKeyPointDiscoveryLeaf", defaultValue = "new BSmartKeyPointDiscoveryLeaf(\"Invert Line 2\", BBooleanWritable.TYPE, \"invert2\")")
@NiagaraProperty(name = "invertLine3", type = "BSmartKeyPointDiscoveryLeaf", defaultValue = "new BSmartKeyPointDiscoveryLeaf(\"Invert Line 3\", BBooleanWritable.TYPE, \"invert3\")")
@NiagaraProperty(name = "invertLine4", type = "BSmartKeyPointDiscoveryLeaf", defaultValue = "new BSmartKeyPointDiscoveryLeaf(\"Invert Line 4\", BBooleanWritable.TYPE, \"invert4\")")
public class BSmartKeyPreDiscoveredPoints
  extends BComponent
{
  @Generated
  public static final Property keyPressed = newProperty(0, new BSmartKeyPointDiscoveryLeaf("Key Pressed", BStringPoint.TYPE, "key"), null);

  @Generated
  public static final Property buzzer = newProperty(0, new BSmartKeyPointDiscoveryLeaf("Buzzer", BSmartKeyBeeperPoint.TYPE, "buzzer"), null);

  @Generated
  public static final Property numberEntered = newProperty(0, new BSmartKeyPointDiscoveryLeaf("Number Entered", BStringPoint.TYPE, "number"), null);

  @Generated
  public static final Property line1 = newProperty(0, new BSmartKeyPointDiscoveryLeaf("Line 1", BStringWritable.TYPE, "line1"), null);

  @Generated
  public static final Property line2 = newProperty(0, new BSmartKeyPointDiscoveryLeaf("Line 2", BStringWritable.TYPE, "line2"), null);

  @Generated
  public static final Property line3 = newProperty(0, new BSmartKeyPointDiscoveryLeaf("Line 3", BStringWritable.TYPE, "line3"), null);

  @Generated
  public static final Property line4 = newProperty(0, new BSmartKeyPointDiscoveryLeaf("Line 4", BStringWritable.TYPE, "line4"), null);

  @Generated
  public static final Property backlight = newProperty(0, new BSmartKeyPointDiscoveryLeaf("Backlight", BBooleanWritable.TYPE, "backlight"), null);

  @Generated
  public static final Property invertLine1 = newProperty(0, new BSmartKeyPointDiscoveryLeaf("Invert Line 1", BBooleanWritable.TYPE, "invert1"), null);

  @Generated
  public static final Property invertLine2 = newProperty(0, new BSmartKeyPointDiscoveryLeaf("Invert Line 2", BBooleanWritable.TYPE, "invert2"), null);

  @Generated
  public static final Property invertLine3 = newProperty(0, new BSmartKeyPointDiscoveryLeaf("Invert Line 3", BBooleanWritable.TYPE, "invert3"), null);

  @Generated
  public static final Property invertLine4 = newProperty(0, new BSmartKeyPointDiscoveryLeaf("Invert Line 4", BBooleanWritable.TYPE, "invert4"), null);

  @Generated
  public Type getType() { return TYPE; }

  @Generated
  public static final Type TYPE = Sys.loadType(BSmartKeyPreDiscoveredPoints.class);
}
