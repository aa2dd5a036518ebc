// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.orion;

import java.util.ArrayList;
import java.util.List;
import javax.baja.sys.BComponent;
import javax.baja.sys.Type;

/** A session over an in-memory store: the records are the components under the store's root. */
public class OrionSession
{
  public OrionSession(BComponent root) { this.root = root; }

  /** The records of the type (and its subtypes) under the root, in tree order. */
  public OrionCursor scan(Type type)
  {
    List<BComponent> found = new ArrayList<>();
    collect(root, type, found);
    return new OrionCursor(type.getJavaClass(), found);
  }

  private static void collect(BComponent c, Type type, List<BComponent> found)
  {
    for (BComponent k : c.getChildren(BComponent.class))
    {
      if (k.getType().is(type)) found.add(k);
      collect(k, type, found);
    }
  }

  /**
   * Does nothing here because the store is in memory, while a real Orion session releases its
   * database resources on close.
   */
  public void close() { }

  private final BComponent root;
}
