// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.util;

/** A dotted version, such as 3.8. */
public final class Version
{
  /**
   * This stub only keeps the text, while Niagara's Version parses the dotted numbers and can
   * compare versions.
   */
  public Version(String s) { this.s = s; }

  public String toString() { return s; }

  private final String s;
}
