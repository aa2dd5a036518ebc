package com.norderio.ldapDriver.attributes;

import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BStruct;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * 
 * A data structure for discoverable Object Classes<br>
 *
 */
@NiagaraType
@NiagaraProperties({
  // fullyRecursive has flags 5, read-only and hidden, so it keeps its default of true unless code
  // sets it.
  @NiagaraProperty(
    name = "objectClass",
    type = "String",
    defaultValue = "top"
  ),
  @NiagaraProperty(
    name = "fullyRecursive",
    type = "boolean",
    defaultValue = "true",
    flags = Flags.READONLY | Flags.HIDDEN
  )
})

public class BDiscoverableClassDef extends BStruct 
{
  // Builds a definition for one object class. Only objectClass is set, so fullyRecursive stays
  // true. The name is stored as given; the slot name is chosen by the caller.
  public static BDiscoverableClassDef make(String objectClass)
  {
    BDiscoverableClassDef def = new BDiscoverableClassDef();
    def.setObjectClass(objectClass);
    return def;
  }

  //region Property "objectClass"

  /**
   * Slot for the {@code objectClass} property.
   * 
   * @see #getObjectClass
   * @see #setObjectClass
   */
  public static final Property objectClass = newProperty(0, "top", null);

  /**
   * Get the {@code objectClass} property.
   * 
   * @see #setObjectClass
   */
  public String getObjectClass() { return getString(objectClass); }

  /**
   * Set the {@code objectClass} property.
   * 
   * @see #getObjectClass
   */
  public void setObjectClass(String v) { setString(objectClass, v, null); }

  //endregion Property "objectClass"

  //region Property "fullyRecursive"

  /**
   * Slot for the {@code fullyRecursive} property.
   * 
   * @see #getFullyRecursive
   * @see #setFullyRecursive
   */
  public static final Property fullyRecursive = newProperty(Flags.READONLY | Flags.HIDDEN, true, null);

  /**
   * Get the {@code fullyRecursive} property.
   * 
   * @see #setFullyRecursive
   */
  public boolean getFullyRecursive() { return getBoolean(fullyRecursive); }

  /**
   * Set the {@code fullyRecursive} property.
   * 
   * @see #getFullyRecursive
   */
  public void setFullyRecursive(boolean v) { setBoolean(fullyRecursive, v, null); }

  //endregion Property "fullyRecursive"

  //region Type

  @Override
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BDiscoverableClassDef.class);

  //endregion Type

}
