/*
 * Builds the slot name under which a type's mix-in is stored on a component.
 */
package com.norderio.entsec.orionTools;

import javax.baja.sys.Type;

/**
 * MappingSupport
 * Names used when mapping components to and from their stored form.
 */
public final class MappingSupport
{
  private MappingSupport()
  {
  }

  /**
   * The slot name a mix-in of the type takes on the component it extends:
   * module_TypeName, e.g. web_WebProfileConfig.
   */
  public static String getMixInName(Type type)
  {
    // Joining module and type name keeps same-named types from different modules on different
    // slots.
    return type.getModuleName() + "_" + type.getTypeName();
  }
}
