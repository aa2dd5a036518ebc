package com.norderio.entsec.securityUtil.query.consolidated;

import com.norderio.entsec.securityUtil.query.TypeSpecPath;

import java.util.function.Function;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.query.BQuery;
import javax.baja.sys.BComponent;
import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BTypeSpec;

/**
 * A query whose rows gather what the subordinate services hold, with its default columns.
 */
@NiagaraType
public abstract class BConsolidatedQuery
  extends BQuery
{
  public abstract TypeSpecPath[] getDefaultColumns();

  /** The services whose components this query gathers. */
  public abstract BTypeSpec[] subordinateServiceTypes();

  /** The key under which the query's table options are kept. */
  public String getOptionsKey() { return "Options"; }

  /** Nothing to start here: subclasses give their base and extent. */
  public void started() { }

  /** The default columns' titles as the first line, then the rows. */
  public BString doRun()
  {
    StringBuilder sb = new StringBuilder(line(TypeSpecPath::getDisplayName));
    for (BComponent row : query()) sb.append('\n').append(describe(row));
    return BString.make(sb.toString());
  }

  /** A row: its default columns' values, " | "-separated. */
  protected String describe(BComponent row)
  {
    return line(c -> { BObject v = c.eval(row); return v == null ? "" : v.toString(null); });
  }

  private String line(Function<TypeSpecPath, String> cell)
  {
    StringBuilder sb = new StringBuilder();
    for (TypeSpecPath c : getDefaultColumns()) sb.append(sb.length() == 0 ? "" : " | ").append(cell.apply(c));
    return sb.toString();
  }

  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BConsolidatedQuery.class);
}
