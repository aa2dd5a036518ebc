// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.workbench.mgr;

import javax.baja.sys.BComponent;

/**
 * A manager's learn side: the discovered rows in their own table, and how a discovered row
 * matches a row in the station and becomes a new component.
 */
public class MgrLearn
{
  public MgrLearn(BAbstractManager manager) { this.manager = manager; this.table = new BMgrTable(manager); }

  public BAbstractManager getManager() { return manager; }
  public BMgrTable getTable() { return table; }

  /** Discovery answered these rows. */
  public void updateRoots(Object[] discovered)
  {
    table.setRows(discovered);
    manager.getController().updateCommands();
  }

  /** The row already in the station that the discovered row stands for, or null. */
  public BComponent getExisting(Object discovered)
  {
    for (BComponent row : manager.getModel().getRows()) if (isExisting(discovered, row)) return row;
    return null;
  }

  public boolean isExisting(Object discovered, BComponent row) { return false; }

  /** The name a discovered row is added under. */
  public String toName(Object discovered) { return "row?"; }

  /** A new component for a discovered row, or null when it cannot be added. */
  public BComponent toComponent(Object discovered) throws Exception { return null; }

  private final BAbstractManager manager;
  private final BMgrTable table;
}
