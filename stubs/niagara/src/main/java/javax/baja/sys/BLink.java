// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

import javax.baja.naming.BOrd;

/**
 * A link, kept as a dynamic child of its target component. Property to property copies the
 * value on change; property or topic to action invokes the action with the value.
 */
public class BLink extends BStruct
{
  public static final Property sourceOrd = newProperty(0, BOrd.NULL, null);
  public static final Property sourceSlotName = newProperty(0, "", null);
  public static final Property targetSlotName = newProperty(0, "", null);
  public static final Property enabled = newProperty(0, true, null);

  public BLink() { }

  public BLink(BOrd source, String sourceSlot, String targetSlot, boolean enabled)
  {
    set(sourceOrd, source);
    setString(sourceSlotName, sourceSlot);
    setString(targetSlotName, targetSlot);
    setBoolean(BLink.enabled, enabled);
  }

  public BLink(BComponent source, String sourceSlot, String targetSlot, boolean enabled)
  {
    this(source.getHandleOrd(), sourceSlot, targetSlot, enabled);
    this.source = source;
  }

  public BOrd getSourceOrd() { return (BOrd)get(sourceOrd); }
  public String getSourceSlotName() { return getString(sourceSlotName); }
  public String getTargetSlotName() { return getString(targetSlotName); }
  public boolean isEnabled() { return getBoolean(enabled); }
  public boolean getEnabled() { return isEnabled(); }
  public boolean isActive() { return isEnabled() && getSourceComponent() != null && getSourceComponent().knobs.contains(this); }
  public void setEnabled(boolean v) { setBoolean(enabled, v); }

  public BComponent getSourceComponent()
  {
    if (source == null && Sys.getStation() != null)
    {
      try { source = (BComponent)getSourceOrd().get(Sys.getStation()); } catch (RuntimeException e) { return null; }
    }
    return source;
  }

  public BComponent getTargetComponent() { return getParentComponent(); }
  public Slot getTargetSlot() { BComponent t = getTargetComponent(); return t == null ? null : t.getSlot(getTargetSlotName()); }

  void activate()
  {
    BComponent s = getSourceComponent();
    if (s != null && !s.knobs.contains(this)) s.knobs.add(this);
    // a property to property link copies the value when it is made
    if (s != null && isEnabled() && s.getSlot(getSourceSlotName()) instanceof Property && getTargetSlot() instanceof Property)
      propagate(s.get(getSourceSlotName()));
  }

  void deactivate()
  {
    if (source != null) source.knobs.remove(this);
  }

  /** Carries a value from the source slot to the target slot. */
  void propagate(BValue value)
  {
    BComponent target = getTargetComponent();
    Slot slot = getTargetSlot();
    if (target == null || slot == null) return;
    if (slot instanceof Property)
    {
      Property p = (Property)target.getSlot(slot.getName());
      target.set(p, convert(value, target.get(p)), null);
    }
    else if (slot instanceof Action)
    {
      BValue def = ((Action)slot).getParameterDefault();
      target.invoke((Action)slot, def == null ? value : convert(value, def), null);
    }
  }

  /** Fits a value to the kind the target holds: a status value and its plain value convert. */
  private static BValue convert(BValue value, BValue like)
  {
    if (value == null || like == null || like.getClass().isInstance(value)) return value == null ? null : value.newCopy();
    if (value instanceof BComplex && ((BComplex)value).getProperty("value") != null && !(like instanceof BComplex))
      return ((BComplex)value).get("value");
    if (like instanceof BComplex && ((BComplex)like).getProperty("value") != null && !(value instanceof BComplex))
    {
      BComplex c = (BComplex)like.newCopy();
      c.set("value", value);
      return c;
    }
    return value.newCopy();
  }

  private transient BComponent source;

  public static final Type TYPE = Sys.loadType(BLink.class);
}
