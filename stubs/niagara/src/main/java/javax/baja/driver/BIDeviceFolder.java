// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.driver;

import javax.baja.sys.BInterface;

/** A network or a folder that holds devices. */
public interface BIDeviceFolder extends BInterface
{
}
