// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.data;

import javax.baja.sys.BInterface;

/** A simple value that may be held as data (in facets, records, ...). */
public interface BIDataValue extends BInterface
{
}
