// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.history;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BStruct;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** A history record: its timestamp, then what the record's doWrite writes. */
public abstract class BHistoryRecord extends BStruct
{
  public static final Property timestamp = newProperty(0, BAbsTime.NULL, null);

  public BAbsTime getTimestamp() { return (BAbsTime)get(timestamp); }
  public void setTimestamp(BAbsTime v) { set(timestamp, v, null); }

  public boolean isFixedSize() { return true; }

  public final void write(DataOutput out) throws IOException
  {
    out.writeLong(getTimestamp().getMillis());
    doWrite(out);
  }

  public final BHistoryRecord read(DataInput in) throws IOException
  {
    setTimestamp(BAbsTime.make(in.readLong()));
    doRead(in);
    return this;
  }

  protected abstract void doWrite(DataOutput out) throws IOException;

  protected abstract void doRead(DataInput in) throws IOException;

  public static final Type TYPE = Sys.loadType(BHistoryRecord.class);
}
