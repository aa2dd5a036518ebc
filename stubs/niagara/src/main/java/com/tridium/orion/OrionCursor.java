// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.orion;

import java.lang.reflect.Array;
import java.util.List;
import javax.baja.sys.BObject;

/** Steps through the records a session found; toArray answers them in an array of their class. */
public class OrionCursor
{
  public OrionCursor(Class<?> of, List<? extends BObject> records)
  {
    this.of = of;
    this.records = records;
  }

  public boolean next() { return ++at < records.size(); }

  public BObject get() { return records.get(at); }

  public Object[] toArray() { return records.toArray((Object[])Array.newInstance(of, 0)); }

  private final Class<?> of;
  private final List<? extends BObject> records;
  private int at = -1;
}
