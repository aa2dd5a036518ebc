// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

/** An icon keeps its ord only: no images. */
public final class BIcon extends BSimple
{
  public static final BIcon NULL = new BIcon("");

  public static BIcon make(String ord) { return new BIcon(ord); }

  /** An icon with an overlay: its ord is the base's. */
  public static BIcon make(BIcon base, BIcon overlay) { return base; }

  public static BIcon std(String name) { return new BIcon("module://icons/x16/" + name); }

  private BIcon(String ord) { this.ord = ord; }

  public String encodeToString() { return ord; }

  public BObject decodeFromString(String s) { return make(s); }

  private final String ord;

  public static final BIcon DEFAULT = NULL;
  public static final Type TYPE = Sys.loadType(BIcon.class);
}
