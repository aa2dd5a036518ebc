// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.driver.point;

import javax.baja.sys.BInterface;

/** A component that holds proxy points. */
public interface BIPointFolder extends BInterface
{
  BPointDeviceExt getDeviceExt();
}
