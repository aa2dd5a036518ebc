/*
 * Leases an access container's whole subtree so that its points keep updating.
 */
package com.norderio.accessDriver;

import javax.baja.sys.BComponent;

/**
 * Keeps the status of an access container's points up to date by subscribing them.
 */
public final class StatusSubscriber
{
  private StatusSubscriber() { }

  /** Leases the container and every component under it. */
  public static void initSubscriptions(BComponent container)
  {
    // Works depth-first, leasing each component before its children, and stops at components with
    // no component children.
    container.lease();
    BComponent[] kids = container.getChildren(BComponent.class);
    for (int i = 0; i < kids.length; i++)
      initSubscriptions(kids[i]);
  }
}
