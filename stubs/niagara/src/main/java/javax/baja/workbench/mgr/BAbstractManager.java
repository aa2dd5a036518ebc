// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.workbench.mgr;

import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.workbench.view.BWbComponentView;

/**
 * A manager view: a table of the rows its model finds under the loaded component, the
 * commands its controller keeps and, when it learns, a table of discovered rows.
 */
public class BAbstractManager extends BWbComponentView
{
  protected MgrModel makeModel() { return new MgrModel(this); }
  protected MgrController makeController() { return new MgrController(this); }
  protected MgrLearn makeLearn() { return null; }

  public synchronized MgrModel getModel() { if (model == null) model = makeModel(); return model; }
  public synchronized MgrController getController() { if (controller == null) controller = makeController(); return controller; }
  public synchronized MgrLearn getLearn() { if (!learnMade) { learn = makeLearn(); learnMade = true; } return learn; }

  /** The table of the model's rows, as they are now. */
  public BMgrTable getTable() { table.setRows(getModel().getRows()); return table; }
  /** The table of discovered rows; null when the manager does not learn. */
  public BMgrTable getLearnTable() { return getLearn() == null ? null : getLearn().getTable(); }

  private MgrModel model;
  private MgrController controller;
  private MgrLearn learn;
  private boolean learnMade;
  private final BMgrTable table = new BMgrTable(this);

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BAbstractManager.class);
}
