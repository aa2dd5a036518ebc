package com.norderio.smartKey.discover;

import com.norderio.smartKey.identify.BSmartKeyId;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.registry.TypeInfo;
import javax.baja.sys.BComponent;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BTypeSpec;

/**
 * Name:        BSmartKeyPointDiscoveryLeaf
 * <p>Description: A point a keypad offers: its description, the point type to make for it,
 * and the ids that bind the new point's proxy extension.
 */
@NiagaraType
@NiagaraProperty(name = "description", type = "String", defaultValue = "")
@NiagaraProperty(name = "pointType", type = "BTypeSpec", defaultValue = "BTypeSpec.DEFAULT")
@NiagaraProperty(name = "pointId", type = "BSmartKeyId", defaultValue = "new BSmartKeyId()")
@NiagaraProperty(name = "readParameters", type = "BSmartKeyId", defaultValue = "new BSmartKeyId()")
@NiagaraProperty(name = "writeParameters", type = "BSmartKeyId", defaultValue = "new BSmartKeyId()")
@NiagaraProperty(name = "discoveryTuningPolicyName", type = "String", defaultValue = "defaultPolicy")
public class BSmartKeyPointDiscoveryLeaf
  extends BComponent
{
  @Generated
  public static final Property description = newProperty(0, "", null);

  @Generated
  public String getDescription() { return getString(description); }

  @Generated
  public void setDescription(String v) { setString(description, v, null); }

  @Generated
  public static final Property pointType = newProperty(0, BTypeSpec.DEFAULT, null);

  @Generated
  public BTypeSpec getPointType() { return (BTypeSpec)get(pointType); }

  @Generated
  public void setPointType(BTypeSpec v) { set(pointType, v, null); }

  @Generated
  public static final Property pointId = newProperty(0, new BSmartKeyId(), null);

  @Generated
  public BSmartKeyId getPointId() { return (BSmartKeyId)get(pointId); }

  @Generated
  public void setPointId(BSmartKeyId v) { set(pointId, v, null); }

  @Generated
  public static final Property readParameters = newProperty(0, new BSmartKeyId(), null);

  @Generated
  public BSmartKeyId getReadParameters() { return (BSmartKeyId)get(readParameters); }

  @Generated
  public void setReadParameters(BSmartKeyId v) { set(readParameters, v, null); }

  @Generated
  public static final Property writeParameters = newProperty(0, new BSmartKeyId(), null);

  @Generated
  public BSmartKeyId getWriteParameters() { return (BSmartKeyId)get(writeParameters); }

  @Generated
  public void setWriteParameters(BSmartKeyId v) { set(writeParameters, v, null); }

  @Generated
  public static final Property discoveryTuningPolicyName = newProperty(0, "defaultPolicy", null);

  @Generated
  public String getDiscoveryTuningPolicyName() { return getString(discoveryTuningPolicyName); }

  @Generated
  public void setDiscoveryTuningPolicyName(String v) { setString(discoveryTuningPolicyName, v, null); }

  @Generated
  public Type getType() { return TYPE; }

  @Generated
  public static final Type TYPE = Sys.loadType(BSmartKeyPointDiscoveryLeaf.class);

  public BSmartKeyPointDiscoveryLeaf() { }

  /** A leaf for the keypad function id, read and written with the same id. */
  public BSmartKeyPointDiscoveryLeaf(String description, Type pointType, String id)
  {
    setDescription(description);
    setPointType(pointType.getTypeSpec());
    setPointId(new BSmartKeyId(id));
    setReadParameters(new BSmartKeyId(id));
    setWriteParameters(new BSmartKeyId(id));
  }

  /** The point types a new point for this leaf may have: the leaf's point type. */
  public TypeInfo[] getValidDatabaseTypes()
  {
    return new TypeInfo[] { getPointType().getResolvedType().getTypeInfo() };
  }
}
