// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.space;

import javax.baja.sys.BObject;

/** Marked objects (copied or dragged). */
public class Mark
{
  public Mark(BObject[] values) { this.values = values; }

  public BObject[] getValues() { return values; }

  private final BObject[] values;
}
