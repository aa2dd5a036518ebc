// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.driver.ui.device;

import javax.baja.sys.BComponent;
import javax.baja.ui.BDialog;
import javax.baja.ui.CommandArtifact;
import javax.baja.workbench.mgr.BMgrTable;
import javax.baja.workbench.mgr.MgrController;
import javax.baja.workbench.mgr.MgrLearn;

/**
 * A device manager's commands: discover fills the learn table; add (after a dialog on the new
 * components) and quickAdd put the selected discovered rows in the station.
 */
public class DeviceController extends MgrController
{
  public DeviceController(BDeviceManager manager)
  {
    super(manager);
    discover = new MgrCommand(manager, LEX, "discover")
    {
      public CommandArtifact doInvoke() throws Exception { discover(); return null; }
    };
    add = new MgrCommand(manager, LEX, "add")
    {
      public CommandArtifact doInvoke() throws Exception { addDiscovered(true); return null; }
    };
    quickAdd = new MgrCommand(manager, LEX, "quickAdd")
    {
      public CommandArtifact doInvoke() throws Exception { addDiscovered(false); return null; }
    };
    add.setEnabled(false);
    quickAdd.setEnabled(false);
  }

  protected IMgrCommand[] makeCommands() { return new IMgrCommand[] { newCommand, newFolder, edit, discover, add, quickAdd }; }

  public void updateCommands()
  {
    super.updateCommands();
    BMgrTable learnTable = getManager().getLearnTable();
    boolean any = learnTable != null && learnTable.getSelectedObjects().length > 0;
    add.setEnabled(any);
    quickAdd.setEnabled(any);
  }

  /** Runs discovery into the learn table; the network's driver does it. */
  protected void discover() throws Exception { }

  private void addDiscovered(boolean dialog) throws Exception
  {
    MgrLearn learn = getManager().getLearn();
    BComponent parent = (BComponent)getManager().getCurrentValue();
    for (Object d : learn.getTable().getSelectedObjects())
    {
      BComponent c = learn.toComponent(d);
      if (c == null) continue;
      if (dialog && BDialog.open(getManager(), add.getLabel(), c, BDialog.OK_CANCEL) != BDialog.OK) return;
      parent.add(learn.toName(d), c);
    }
    updateCommands();
  }

  protected final MgrCommand discover;
  protected final MgrCommand add;
  protected final MgrCommand quickAdd;
}
