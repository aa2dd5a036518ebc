// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.nrio.messages;

/** Constants of the NRIO board messages (none is used here). */
public interface NrioMessageConst
{
}
