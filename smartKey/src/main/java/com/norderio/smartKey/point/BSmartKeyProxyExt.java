package com.norderio.smartKey.point;

import com.norderio.smartKey.identify.BSmartKeyId;
import com.tridium.ddf.identify.BDdfIdParams;

import javax.baja.driver.point.BProxyExt;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Name:        BSmartKeyProxyExt
 * <p>Description: Binds a point to one function of its keypad (a line, a key, the buzzer...).
 */
@NiagaraType
@NiagaraProperty(name = "pointId", type = "BDdfIdParams", defaultValue = "new BSmartKeyId()")
@NiagaraProperty(name = "tuningPolicyName", type = "String", defaultValue = "defaultPolicy")
@NiagaraProperty(name = "readParameters", type = "BDdfIdParams", defaultValue = "new BSmartKeyId()")
@NiagaraProperty(name = "writeParameters", type = "BDdfIdParams", defaultValue = "new BSmartKeyId()")
public class BSmartKeyProxyExt
  extends BProxyExt
{
  @Generated
  public static final Property pointId = newProperty(0, new BSmartKeyId(), null);

  @Generated
  public BDdfIdParams getPointId() { return (BDdfIdParams)get(pointId); }

  @Generated
  public void setPointId(BDdfIdParams v) { set(pointId, v, null); }

  @Generated
  public static final Property tuningPolicyName = newProperty(0, "defaultPolicy", null);

  @Generated
  public String getTuningPolicyName() { return getString(tuningPolicyName); }

  @Generated
  public void setTuningPolicyName(String v) { setString(tuningPolicyName, v, null); }

  @Generated
  public static final Property readParameters = newProperty(0, new BSmartKeyId(), null);

  @Generated
  public BDdfIdParams getReadParameters() { return (BDdfIdParams)get(readParameters); }

  @Generated
  public void setReadParameters(BDdfIdParams v) { set(readParameters, v, null); }

  @Generated
  public static final Property writeParameters = newProperty(0, new BSmartKeyId(), null);

  @Generated
  public BDdfIdParams getWriteParameters() { return (BDdfIdParams)get(writeParameters); }

  @Generated
  public void setWriteParameters(BDdfIdParams v) { set(writeParameters, v, null); }

  @Generated
  public Type getType() { return TYPE; }

  @Generated
  public static final Type TYPE = Sys.loadType(BSmartKeyProxyExt.class);
}
