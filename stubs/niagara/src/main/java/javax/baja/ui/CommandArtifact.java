// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.ui;

/** What an invoked command leaves behind (to undo it); may be null. */
public interface CommandArtifact
{
}
