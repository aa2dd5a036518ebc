/*
 * Runs loadEnums with no context on every visitor table in the running station, so each table's
 * enum choices match the records it already holds, and logs each table's slot path at fine level.
 */
package com.norderio.integration.utils;

import com.norderio.integration.model.BVisitorTable;

import java.util.logging.Level;

/**
 * Brings the visitor integration of a station saved by an earlier version up to date when
 * the station starts: its visitor tables get the enum choices of the visitors they hold.
 */
public final class VisitorIntegrationServiceUpgrade
{
  private VisitorIntegrationServiceUpgrade() {}

  public static void upgrade()
  {
    for (BVisitorTable table : IntegrationUtils.visitorTables())
    {
      table.loadEnums(null);
      IntegrationUtils.LOGGER.log(Level.FINE, "Upgraded visitor table " + table.getSlotPath());
    }
  }
}
