/*
 * Holds the integration log and a station-wide purge. visitorTables walks the whole running
 * station depth-first and collects the visitor table of every visitor integration service.
 * purgeVisitors removes each table's visitor records and logs how many went. With no station
 * running, the list is empty and the purge logs zero.
 */
package com.norderio.integration.utils;

import com.norderio.integration.model.BVisitorInput;
import com.norderio.integration.model.BVisitorTable;
import com.norderio.integration.service.BVisitorIntegrationService;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;

/**
 * What the visitor integration shares: its log, and the purge of visitor records.
 */
public final class IntegrationUtils
{
  private IntegrationUtils() {}

  public static final Logger LOGGER = Logger.getLogger("integration");

  /**
   * Removes every visitor record from the visitor tables of the station's visitor
   * integration services.
   */
  public static void purgeVisitors()
  {
    int purged = 0;
    // getChildren gives an array taken before the inner loop, so removing records inside it does
    // not disturb the iteration.
    for (BVisitorTable table : visitorTables())
      for (BVisitorInput visitor : table.getChildren(BVisitorInput.class))
      {
        table.remove(visitor);
        purged++;
      }
    LOGGER.log(Level.INFO, "Purged " + purged + " visitor(s).");
  }

  /** The visitor tables of the visitor integration services in the station. */
  static List<BVisitorTable> visitorTables()
  {
    List<BVisitorTable> tables = new ArrayList<>();
    if (Sys.getStation() != null) collect(Sys.getStation(), tables);
    return tables;
  }

  private static void collect(BComponent c, List<BVisitorTable> tables)
  {
    // The walk goes on below a service too, so services nested under another are also found.
    if (c instanceof BVisitorIntegrationService) tables.add(((BVisitorIntegrationService)c).getVisitorTable());
    for (BComponent k : c.getChildren(BComponent.class)) collect(k, tables);
  }
}
