// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.ddf.ui;

import javax.baja.sys.Property;
import javax.baja.workbench.mgr.MgrColumn;

/** Columns of the driver framework's managers. */
public final class DdfMgrColumnUtil
{
  private DdfMgrColumnUtil() { }

  /** A property path column. */
  public static class DdfMgrPropPath extends MgrColumn.PropPath
  {
    public DdfMgrPropPath(Property[] path, int flags) { super(path, flags); }
  }
}
