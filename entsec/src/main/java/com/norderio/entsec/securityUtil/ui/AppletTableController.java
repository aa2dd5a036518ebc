/*
 * Swaps a manager menu's Export for a command that builds CSV text and shows it in a dialog. The
 * header comes from the manager model's columns, and each row comes from the table's rows read
 * through those same columns, so cells line up with titles.
 */
package com.norderio.entsec.securityUtil.ui;

import javax.baja.ui.BDialog;
import javax.baja.ui.BMenu;
import javax.baja.ui.Command;
import javax.baja.ui.CommandArtifact;
import javax.baja.workbench.mgr.BMgrTable;
import javax.baja.workbench.mgr.MgrColumn;

/**
 * Table controller helpers shared by the security managers: their Export exports what the
 * table shows, as comma separated text.
 */
public final class AppletTableController
{
  private AppletTableController() { }

  /** Replaces the menu's export item with one exporting the table's rows and columns. */
  public static BMenu replaceExport(BMenu menu, BMgrTable table)
  {
    // Clears the name export for the add below; a menu without that item just gains the new one.
    if (menu.get("export") != null) menu.removeItem("export");
    menu.add("export", new ExportCommand(table));
    return menu;
  }

  /** Shows the table as CSV: the column names, then a line a row. */
  public static class ExportCommand extends Command
  {
    ExportCommand(BMgrTable table)
    {
      super(table, "Export");
      this.table = table;
    }

    public CommandArtifact doInvoke()
    {
      MgrColumn[] columns = table.getManager().getModel().getColumns();
      StringBuilder sb = new StringBuilder();
      // Titles are joined by commas with none before the first.
      for (int i = 0; i < columns.length; i++) sb.append(i == 0 ? "" : ",").append(columns[i].getDisplayName(null));
      for (Object row : table.getManager().getTable().getRows())
      {
        sb.append('\n');
        // Every cell goes through csv, in header order.
        for (int i = 0; i < columns.length; i++) sb.append(i == 0 ? "" : ",").append(csv(columns[i].get(row)));
      }
      BDialog.open(table, getLabel(), sb.toString(), BDialog.OK);
      return null;
    }

    private static String csv(Object v)
    {
      String s = String.valueOf(v);
      // Only values holding a comma or a quote are quoted, with inner quotes doubled: a"b becomes
      // "a""b". A null value prints as null.
      return s.contains(",") || s.contains("\"") ? "\"" + s.replace("\"", "\"\"") + "\"" : s;
    }

    private final BMgrTable table;
  }
}
