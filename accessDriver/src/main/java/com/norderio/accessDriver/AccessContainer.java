package com.norderio.accessDriver;

/**
 * A component of an access device that holds access points and readers (an elevator,
 * a door): they find their device and network through it.
 */
public interface AccessContainer
{
}
