// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.query;

import java.util.ArrayList;
import java.util.List;
import javax.baja.naming.BOrd;
import javax.baja.sys.Action;
import javax.baja.sys.BComponent;
import javax.baja.sys.BString;
import javax.baja.sys.BValue;
import javax.baja.sys.Flags;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * A stored query: the components in its "extent" found under its "base" (both slots of the
 * query, frozen or dynamic). Host part: run answers one line per row.
 */
public class BQuery extends BComponent
{
  public static final Action run = newAction(Flags.HIDDEN, null);

  /** Host part: the rows, in tree order. */
  public BComponent[] query()
  {
    List<BComponent> rows = new ArrayList<>();
    BValue base = get("base"), extent = get("extent");
    if (base instanceof BOrd && extent instanceof BExtent)
      collect((BComponent)((BOrd)base).get(), (BExtent)extent, rows);
    return rows.toArray(new BComponent[0]);
  }

  private static void collect(BComponent c, BExtent extent, List<BComponent> rows)
  {
    for (BComponent k : c.getChildren(BComponent.class))
    {
      if (extent.includes(k)) rows.add(k);
      collect(k, extent, rows);
    }
  }

  /** Host part: the rows, one a line. */
  public BString doRun()
  {
    StringBuilder sb = new StringBuilder();
    for (BComponent row : query()) sb.append(sb.length() == 0 ? "" : "\n").append(describe(row));
    return BString.make(sb.toString());
  }

  /** A row as run shows it: its slot path. */
  protected String describe(BComponent row) { return row.getSlotPath().toString(); }

  public static final Type TYPE = Sys.loadType(BQuery.class);
}
