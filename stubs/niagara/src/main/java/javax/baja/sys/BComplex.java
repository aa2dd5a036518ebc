// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A value made of slots. Frozen property values are made from their defaults on first use
 * (complex defaults copied for each instance); dynamic properties are added per instance.
 */
public abstract class BComplex extends BValue
{
////////////////////////////////////////////////////////////////
// Slot declaration
////////////////////////////////////////////////////////////////

  private static Class<?> caller()
  {
    return StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
      .walk(s -> s.map(StackWalker.StackFrame::getDeclaringClass)
        .filter(c -> c != BComplex.class && c != BComponent.class && c != BStruct.class).findFirst().orElse(null));
  }

  protected static Property newProperty(int flags, BValue def, BFacets facets) { return new Property(flags, def, facets, caller()); }
  protected static Property newProperty(int flags, BValue def) { return new Property(flags, def, null, caller()); }
  protected static Property newProperty(int flags, boolean def, BFacets facets) { return new Property(flags, BBoolean.make(def), facets, caller()); }
  protected static Property newProperty(int flags, int def, BFacets facets) { return new Property(flags, BInteger.make(def), facets, caller()); }
  protected static Property newProperty(int flags, long def, BFacets facets) { return new Property(flags, BLong.make(def), facets, caller()); }
  protected static Property newProperty(int flags, float def, BFacets facets) { return new Property(flags, BFloat.make(def), facets, caller()); }
  protected static Property newProperty(int flags, double def, BFacets facets) { return new Property(flags, BDouble.make(def), facets, caller()); }
  protected static Property newProperty(int flags, String def, BFacets facets) { return new Property(flags, BString.make(def), facets, caller()); }
  protected static Action newAction(int flags, BValue paramDefault, BFacets facets) { return new Action(flags, paramDefault, facets, caller()); }
  protected static Action newAction(int flags, BFacets facets) { return new Action(flags, null, facets, caller()); }
  protected static Topic newTopic(int flags, BFacets facets) { return new Topic(flags, null, facets, caller()); }

////////////////////////////////////////////////////////////////
// Slots
////////////////////////////////////////////////////////////////

  public Slot getSlot(String name)
  {
    if (name == null) return null;
    if (dynamic != null && dynamic.containsKey(name)) return dynamic.get(name);
    return SlotTable.of(getClass()).get(name);
  }

  public Property getProperty(String name) { Slot s = getSlot(name); return s instanceof Property ? (Property)s : null; }
  public Action getAction(String name) { Slot s = getSlot(name); return s instanceof Action ? (Action)s : null; }

  public Slot[] getSlots()
  {
    List<Slot> all = new ArrayList<>(SlotTable.of(getClass()).values());
    if (dynamic != null) all.addAll(dynamic.values());
    return all.toArray(new Slot[0]);
  }

  private <T extends Slot> T[] slotsOf(Class<T> c, boolean dynamicOnly)
  {
    List<T> list = new ArrayList<>();
    for (Slot s : getSlots()) if (c.isInstance(s) && (!dynamicOnly || s.isDynamic())) list.add(c.cast(s));
    @SuppressWarnings("unchecked") T[] a = (T[])Array.newInstance(c, list.size());
    return list.toArray(a);
  }

  public Property[] getPropertiesArray() { return slotsOf(Property.class, false); }
  public Property[] getDynamicPropertiesArray() { return slotsOf(Property.class, true); }

  /** The values of this complex's properties that are instances of the class. */
  public <T> T[] getChildren(Class<T> c)
  {
    List<T> list = new ArrayList<>();
    for (Property p : getPropertiesArray())
    {
      BValue v = get(p);
      if (c.isInstance(v)) list.add(c.cast(v));
    }
    @SuppressWarnings("unchecked") T[] a = (T[])Array.newInstance(c, list.size());
    return list.toArray(a);
  }

  public int getFlags(Slot slot)
  {
    Slot s = getSlot(slot.getName());
    if (s == null) s = slot;
    Integer f = flagOverrides == null ? null : flagOverrides.get(s.getName());
    return f != null ? f : s.flags;
  }

  public void setFlags(Slot slot, int flags) { setFlags(slot, flags, null); }

  /**
   * The context is ignored, and no event reaches changed or any subscriber, whereas in Niagara a
   * flag change on a component is reported as a flags-changed component event.
   */
  public void setFlags(Slot slot, int flags, Context cx)
  {
    if (flagOverrides == null) flagOverrides = new HashMap<>();
    flagOverrides.put(slot.getName(), flags);
  }

////////////////////////////////////////////////////////////////
// Values
////////////////////////////////////////////////////////////////

  public BValue get(String name) { Property p = getProperty(name); return p == null ? null : get(p); }

  public BValue get(Property prop)
  {
    String name = prop.getName();
    BValue v = values.get(name);
    if (v != null || values.containsKey(name)) return v;
    Slot s = getSlot(name);
    if (!(s instanceof Property)) throw new IllegalArgumentException("No property " + name + " on " + getType());
    BValue def = ((Property)s).def;
    v = def == null ? null : def.newCopy();
    values.put(name, v);
    if (v instanceof BComplex) ((BComplex)v).setParent(this, name);
    return v;
  }

  public void set(String name, BValue value) { set(getProperty(name), value, null); }

  public void set(Property prop, BValue value) { set(prop, value, null); }

  public void set(Property prop, BValue value, Context cx)
  {
    String name = prop.getName();
    Slot s = getSlot(name);
    if (!(s instanceof Property)) throw new IllegalArgumentException("No property " + name + " on " + getType());
    BValue old = values.get(name);
    if (value instanceof BComplex)
    {
      BComplex c = (BComplex)value;
      if (c.parent != null && c.parent != this) value = c = (BComplex)c.newCopy();
      c.setParent(this, name);
    }
    values.put(name, value);
    if (old instanceof BComponent && old != value) ((BComponent)old).stopAll();
    if (old instanceof BComplex && old != value) ((BComplex)old).parent = null;
    if (value instanceof BComponent && this instanceof BComponent && ((BComponent)this).isRunning()) ((BComponent)value).startAll();
    notifyChanged((Property)s, cx);
  }

  /** Tells the component that holds this complex (or is it) that a property changed. */
  void notifyChanged(Property prop, Context cx)
  {
    if (this instanceof BComponent) { ((BComponent)this).fireChanged(prop, cx); return; }
    if (parent != null) parent.notifyChanged(getPropertyInParent(), cx);
  }

  public boolean getBoolean(Property p) { return ((BBoolean)get(p)).getBoolean(); }
  public void setBoolean(Property p, boolean v) { set(p, BBoolean.make(v), null); }
  public void setBoolean(Property p, boolean v, Context cx) { set(p, BBoolean.make(v), cx); }
  public int getInt(Property p) { return ((BInteger)get(p)).getInt(); }
  public void setInt(Property p, int v) { set(p, BInteger.make(v), null); }
  public void setInt(Property p, int v, Context cx) { set(p, BInteger.make(v), cx); }
  public long getLong(Property p) { return ((BLong)get(p)).getLong(); }
  public void setLong(Property p, long v, Context cx) { set(p, BLong.make(v), cx); }
  public String getString(Property p) { BValue v = get(p); return v == null ? null : v.toString(); }
  public void setString(Property p, String v) { set(p, BString.make(v), null); }
  public void setString(Property p, String v, Context cx) { set(p, BString.make(v), cx); }

////////////////////////////////////////////////////////////////
// Dynamic slots
////////////////////////////////////////////////////////////////

  public Property add(String name, BValue value) { return add(name, value, 0, null, null); }
  public Property add(String name, BValue value, int flags) { return add(name, value, flags, null, null); }
  public Property add(String name, BValue value, int flags, Context cx) { return add(name, value, flags, null, cx); }
  public Property add(String name, BValue value, int flags, BFacets facets) { return add(name, value, flags, facets, null); }

  /** A null name is made from the value's type; a name ending in '?' is numbered. */
  public Property add(String name, BValue value, int flags, BFacets facets, Context cx)
  {
    if (name == null) name = uniqueName(value.getType().getTypeName().substring(0, 1).toLowerCase() + value.getType().getTypeName().substring(1), true);
    else if (name.endsWith("?")) name = uniqueName(name.substring(0, name.length() - 1), false);
    if (getSlot(name) != null) throw new DuplicateSlotException(name);
    checkAddHook(name, value, flags, facets, cx);
    if (value instanceof BComplex && ((BComplex)value).parent != null) value = value.newCopy();
    Property p = new Property(flags, value, facets, null);
    p.name = name;
    if (dynamic == null) dynamic = new LinkedHashMap<>();
    dynamic.put(name, p);
    values.put(name, value);
    if (value instanceof BComplex) ((BComplex)value).setParent(this, name);
    addedHook(p, cx);
    return p;
  }

  private String uniqueName(String base, boolean plainFirst)
  {
    if (plainFirst && getSlot(base) == null) return base;
    for (int i = 1; ; i++) if (getSlot(base + i) == null) return base + i;
  }

  public void remove(String name) { remove(getProperty(name), null); }
  public void remove(Property prop) { remove(prop, null); }
  public void remove(BComplex child) { remove(child.getPropertyInParent(), null); }

  public void remove(Property prop, Context cx)
  {
    if (prop == null) return;
    Slot s = getSlot(prop.getName());
    if (s == null || !s.isDynamic()) throw new IllegalArgumentException("Not a dynamic property: " + prop.getName());
    checkRemoveHook((Property)s, cx);
    BValue old = values.remove(s.getName());
    dynamic.remove(s.getName());
    if (old instanceof BComplex) { ((BComplex)old).detaching(); ((BComplex)old).parent = null; }
    removedHook((Property)s, old, cx);
  }

  void checkAddHook(String name, BValue value, int flags, BFacets facets, Context cx) { }
  void addedHook(Property p, Context cx) { }
  void checkRemoveHook(Property p, Context cx) { }
  void removedHook(Property p, BValue old, Context cx) { }
  void detaching() { }

////////////////////////////////////////////////////////////////
// Tree
////////////////////////////////////////////////////////////////

  void setParent(BComplex parent, String name) { this.parent = parent; this.nameInParent = name; }

  public BComplex getParent() { return parent; }

  public String getName() { return nameInParent; }

  public Property getPropertyInParent() { return parent == null ? null : parent.getProperty(nameInParent); }

  public BComponent getParentComponent()
  {
    for (BComplex p = parent; p != null; p = p.parent) if (p instanceof BComponent) return (BComponent)p;
    return null;
  }

  /**
   * Gives the raw name in the parent, or the type name for a root, with no display-name facet or
   * lexicon lookup as Niagara does.
   */
  public String getDisplayName(Context cx) { return nameInParent == null ? getType().getTypeName() : nameInParent; }

  /**
   * Returns the slot's raw name, with no lexicon or displayName facet lookup and no friendly
   * formatting as Niagara applies.
   */
  public String getDisplayName(Slot slot, Context cx) { return slot.getName(); }

  public String getDisplayNameInParent(Context cx) { return getDisplayName(cx); }

////////////////////////////////////////////////////////////////
// Copy
////////////////////////////////////////////////////////////////

  public BValue newCopy()
  {
    BComplex copy = (BComplex)getType().getInstance();
    for (Property p : getPropertiesArray())
    {
      BValue v = get(p);
      if (v instanceof BLink) continue;
      BValue c = v == null ? null : v.newCopy();
      if (p.isDynamic()) copy.add(p.getName(), c, getFlags(p), p.getFacets(), null);
      else { copy.values.put(p.getName(), c); if (c instanceof BComplex) ((BComplex)c).setParent(copy, p.getName()); }
    }
    if (flagOverrides != null) copy.flagOverrides = new HashMap<>(flagOverrides);
    return copy;
  }

  public boolean equivalent(Object o)
  {
    if (o == this) return true;
    if (!(o instanceof BComplex) || o.getClass() != getClass()) return false;
    BComplex c = (BComplex)o;
    Property[] a = getPropertiesArray(), b = c.getPropertiesArray();
    if (a.length != b.length) return false;
    for (int i = 0; i < a.length; i++)
    {
      if (!a[i].getName().equals(b[i].getName())) return false;
      BValue x = get(a[i]), y = c.get(b[i]);
      if (x == null ? y != null : !x.equivalent(y)) return false;
    }
    return true;
  }

  public String toString(Context cx) { return toString(); }

  public String toString() { return getType().toString(); }

  BComplex parent;
  String nameInParent;
  final Map<String, BValue> values = new HashMap<>();
  LinkedHashMap<String, Property> dynamic;
  Map<String, Integer> flagOverrides;

  public static final Type TYPE = Sys.loadType(BComplex.class);
}
