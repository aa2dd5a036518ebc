/*
 * Keeps one set of exported point names, shared across the process and safe to use from many
 * threads. A component is added only while the network service has BACnet door control on and the
 * component carries a status. Names are removed by prefix.
 */
package com.norderio.accessDriver;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import javax.baja.status.BIStatus;
import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;

/**
 * The access points exported to BACnet, by name ("device.container.point"), while the
 * access network's BACnet door control is on.
 */
public final class AccessBacnetUtil
{
  private AccessBacnetUtil() { }

  /** Exports the component when it has a status (a point, a floor). */
  public static void addBacnetPoints(BComponent c)
  {
    BAccessNetwork network = (BAccessNetwork)Sys.getService(BAccessNetwork.TYPE);
    if (network.getBacnetDoorControl() && c instanceof BIStatus)
      EXPORTED.add(name(c));
  }

  /** Removes the exports whose name starts with the one given. */
  public static void removeBacnetPoints(String name)
  {
    // Matching is by prefix, so "rdr1." removes every export of that device in one call.
    EXPORTED.removeIf(n -> n.startsWith(name));
  }

  private static String name(BComponent c)
  {
    BComponent container = (BComponent)c.getParent();
    // A point "strike" in container "door1", whose container's grandparent is "rdr1", is exported
    // as "rdr1.door1.strike".
    return container.getParent().getParent().getDisplayName(null) + "." + container.getDisplayName(null) + "." + c.getDisplayName(null);
  }

  /**
   * A sorted concurrent set, so adds and removes need no locking, and exporting the same point
   * twice leaves one name.
   */
  private static final Set<String> EXPORTED = new ConcurrentSkipListSet<>();
}
