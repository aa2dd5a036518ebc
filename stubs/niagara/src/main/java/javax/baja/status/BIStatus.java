// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.status;

import javax.baja.sys.BInterface;

/** A component that has a status. */
public interface BIStatus extends BInterface
{
  BStatus getStatus();
}
