// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.workbench.mgr;

import java.util.ArrayList;
import java.util.List;
import javax.baja.sys.BComponent;

/** A manager's model: its columns and its rows, the child components of the loaded component. */
public class MgrModel
{
  public MgrModel(BAbstractManager manager) { this.manager = manager; }

  public BAbstractManager getManager() { return manager; }

  protected MgrColumn[] makeColumns() { return new MgrColumn[] { new MgrColumn.Name() }; }

  public synchronized MgrColumn[] getColumns() { if (columns == null) columns = makeColumns(); return columns.clone(); }

  /** Whether a child of the loaded component is a row. */
  public boolean includeRow(BComponent child) { return true; }

  public BComponent[] getRows()
  {
    List<BComponent> list = new ArrayList<>();
    if (manager.getCurrentValue() instanceof BComponent)
      for (BComponent c : ((BComponent)manager.getCurrentValue()).getChildren(BComponent.class))
        if (includeRow(c)) list.add(c);
    return list.toArray(new BComponent[0]);
  }

  private final BAbstractManager manager;
  private MgrColumn[] columns;
}
