// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.workbench.mgr;

import javax.baja.sys.BComponent;
import javax.baja.ui.BMenu;
import javax.baja.ui.BWidget;
import javax.baja.ui.Command;
import javax.baja.ui.CommandArtifact;
import javax.baja.ui.transfer.TransferContext;
import javax.baja.ui.util.UiLexicon;
import javax.baja.workbench.component.table.ComponentTableSubject;

/** A manager's controller: the commands it keeps, their enabling, its menus and drops. */
public class MgrController
{
  public MgrController(BAbstractManager manager)
  {
    this.manager = manager;
    newCommand = new MgrCommand(manager, LEX, "new");
    newFolder = new MgrCommand(manager, LEX, "newFolder");
    edit = new MgrCommand(manager, LEX, "edit");
  }

  public BAbstractManager getManager() { return manager; }

  protected IMgrCommand[] makeCommands() { return new IMgrCommand[] { newCommand, newFolder, edit }; }

  public synchronized IMgrCommand[] getCommands() { if (commands == null) commands = makeCommands(); return commands.clone(); }

  /** Enables the commands for the current selection. */
  public void updateCommands() { edit.setEnabled(manager.getTable().getSelectedObjects().length > 0); }

  /** The manager's options menu: export. */
  public BMenu makeOptionsMenu(BMgrTable table, BMenu menu)
  {
    menu.add("export", new MgrCommand(manager, LEX, "export"));
    return menu;
  }

  /** A popup on selected rows: the component items, then the manager's commands (mgr_name). */
  public BMenu makePopup(BMgrTable table, ComponentTableSubject subject, BMenu menu)
  {
    for (String name : COMPONENT_ITEMS) menu.add(name, new MgrCommand(manager, LEX, name));
    for (IMgrCommand c : getCommands()) if (c instanceof Command) menu.add("mgr_" + c.getName(), (Command)c);
    return menu;
  }

  /** Something dropped on the table: nothing by default. */
  public CommandArtifact drop(BMgrTable table, TransferContext cx) throws Exception { return null; }

  /** A command a manager keeps, known by its name. */
  public interface IMgrCommand
  {
    String getName();
  }

  /** A named command; its label and description are the lexicon's name.label, name.description. */
  public static class MgrCommand extends Command implements IMgrCommand
  {
    public MgrCommand(BWidget owner, UiLexicon lex, String name)
    {
      super(owner, lex, name);
      this.name = name;
    }

    public String getName() { return name; }

    private final String name;
  }

  static final String[] COMPONENT_ITEMS = { "views", "find", "composite", "linkMark", "linkFrom", "linkTo",
    "new", "cut", "copy", "duplicate", "paste", "pasteSpecial", "delete", "rename" };
  protected static final UiLexicon LEX = UiLexicon.makeUiLexicon(MgrController.class);

  protected final MgrCommand newCommand;
  protected final MgrCommand newFolder;
  protected final MgrCommand edit;
  private final BAbstractManager manager;
  private IMgrCommand[] commands;
}
