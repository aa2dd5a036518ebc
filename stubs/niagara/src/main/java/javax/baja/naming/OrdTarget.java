// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.naming;

import javax.baja.sys.BComponent;
import javax.baja.sys.BObject;

/** What an ord resolved to. */
public final class OrdTarget
{
  OrdTarget(BObject o) { this.o = o; }

  public BObject get() { return o; }
  public BComponent getComponent() { return o instanceof BComponent ? (BComponent)o : null; }

  private final BObject o;
}
