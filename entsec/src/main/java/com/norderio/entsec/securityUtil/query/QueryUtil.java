/*
 * Turns a component into a query over one type by giving it a single extent.
 */
package com.norderio.entsec.securityUtil.query;

import javax.baja.query.BSingleExtent;
import javax.baja.sys.BComponent;
import javax.baja.util.BTypeSpec;

/**
 * Helpers for security queries.
 */
public final class QueryUtil
{
  private QueryUtil() {}

  /** Makes the component a query over the type: adds its extent unless it has one. */
  public static void makeQuery(BComponent query, BTypeSpec type)
  {
    // An existing extent is kept, so a second call, even with another type, changes nothing.
    if (query.get("extent") == null) query.add("extent", new BSingleExtent(type));
  }
}
