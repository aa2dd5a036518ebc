// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.ui.transfer;

/** A format data can be transferred in (drag and drop, clipboard). */
public final class TransferFormat
{
  public static final TransferFormat string = new TransferFormat("string");
  public static final TransferFormat mark = new TransferFormat("mark");

  private TransferFormat(String name) { this.name = name; }

  public String toString() { return name; }

  private final String name;
}
