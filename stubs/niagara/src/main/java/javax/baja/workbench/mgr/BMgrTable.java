// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.workbench.mgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.ui.BWidget;

/** A manager's table: its rows and the rows the user selects (the commands follow the selection). */
public class BMgrTable extends BWidget
{
  public BMgrTable() { this(null); }
  public BMgrTable(BAbstractManager manager) { this.manager = manager; }

  public BAbstractManager getManager() { return manager; }
  public Object[] getRows() { return rows.clone(); }

  public void setRows(Object[] rows)
  {
    this.rows = rows.clone();
    selected.retainAll(Arrays.asList(this.rows));
  }

  /** The user selects these rows; the manager's commands are updated. */
  public void select(Object... rows)
  {
    selected.clear();
    for (Object r : rows) if (Arrays.asList(this.rows).contains(r)) selected.add(r);
    if (manager != null) manager.getController().updateCommands();
  }

  public Object[] getSelectedObjects() { return selected.toArray(); }

  private final BAbstractManager manager;
  private Object[] rows = new Object[0];
  private final List<Object> selected = new ArrayList<>();

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BMgrTable.class);
}
