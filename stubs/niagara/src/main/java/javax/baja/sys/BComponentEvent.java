// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

/** What a subscriber of a component is told: which component and which of its slots changed. */
public final class BComponentEvent extends BObject
{
  /**
   * The id and context are dropped in this stub; Niagara's event keeps its id.
   */
  public static final int PROPERTY_CHANGED = 0;

  public BComponentEvent(int id, BComponent source, Slot slot, Context cx)
  {
    this.source = source;
    this.slot = slot;
  }

  public BComponent getSourceComponent() { return source; }
  public String getSlotName() { return slot.getName(); }

  private final BComponent source;
  private final Slot slot;

  public static final Type TYPE = Sys.loadType(BComponentEvent.class);
}
