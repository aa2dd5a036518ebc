// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import javax.baja.naming.BOrd;
import javax.baja.naming.SlotPath;

/**
 * A component: actions, topics, links, a handle, and a lifecycle (started/stopped) once
 * it is in a running station.
 */
public class BComponent extends BComplex
{
////////////////////////////////////////////////////////////////
// Lifecycle callbacks
////////////////////////////////////////////////////////////////

  public void started() throws Exception { }
  public void stopped() throws Exception { }
  public void atSteadyState() throws Exception { }
  public void stationStarted() throws Exception { }
  public void changed(Property property, Context cx) { }
  public void added(Property property, Context cx) { }
  public void removed(Property property, BValue oldValue, Context cx) { }
  public void checkAdd(String name, BValue value, int flags, BFacets facets, Context cx) { }
  public void checkRemove(Property property, Context cx) { }
  public boolean isParentLegal(BComponent parent) { return true; }

  /** Framework callback; the host calls it with 11 when the component starts. */
  public Object fw(int x, Object a1, Object a2, Object a3, Object a4) { return null; }

  public boolean isRunning() { return running; }

  /** The station's own calls run with every permission (no users are logged in here). */
  public javax.baja.security.BPermissions getPermissions(Context cx) { return javax.baja.security.BPermissions.all; }

  public javax.baja.util.Lexicon getLexicon() { return javax.baja.util.Lexicon.make(getType().getModuleName()); }

  /** Host part: the licence check made before starting; false leaves the component stopped. */
  protected boolean hostLicenseCheck() { return true; }

  public BComponent lease() { return this; }
  public BComponent lease(int depth) { return this; }

  /** Starts this component, then its child components, top-down. */
  void startAll()
  {
    if (running) return;
    licenceRefused = !hostLicenseCheck();
    if (licenceRefused) return;
    running = true;
    try { fw(11, null, null, null, null); started(); }
    catch (Exception e) { Sys.log.warning("started failed: " + getSlotPath() + ": " + e); }
    for (BComponent c : getChildren(BComponent.class)) c.startAll();
    if (Sys.isStationStarted()) steady();
  }

  void steady()
  {
    try { atSteadyState(); } catch (Exception e) { Sys.log.warning("atSteadyState failed: " + getSlotPath() + ": " + e); }
    try { stationStarted(); } catch (Exception e) { Sys.log.warning("stationStarted failed: " + getSlotPath() + ": " + e); }
  }

  void steadyAll()
  {
    if (!running) return;
    steady();
    for (BComponent c : getChildren(BComponent.class)) c.steadyAll();
  }

  void stopAll()
  {
    if (!running) return;
    for (BComponent c : getChildren(BComponent.class)) c.stopAll();
    running = false;
    try { stopped(); } catch (Exception e) { Sys.log.warning("stopped failed: " + e); }
  }

  void detaching() { stopAll(); for (BLink l : getChildren(BLink.class)) l.deactivate(); }

  void checkAddHook(String name, BValue value, int flags, BFacets facets, Context cx)
  {
    if (value instanceof BComponent && !((BComponent)value).isParentLegal(this))
      throw new IllegalChildException(value.getType() + " is not legal under " + getType());
    checkAdd(name, value, flags, facets, cx);
  }

  void addedHook(Property p, Context cx)
  {
    BValue v = get(p);
    if (v instanceof BLink) ((BLink)v).activate();
    if (v instanceof BComponent && running) ((BComponent)v).startAll();
    added(p, cx);
  }

  void checkRemoveHook(Property p, Context cx) { checkRemove(p, cx); }

  void removedHook(Property p, BValue old, Context cx)
  {
    if (old instanceof BLink) ((BLink)old).deactivate();
    removed(p, old, cx);
  }

////////////////////////////////////////////////////////////////
// Changes and links
////////////////////////////////////////////////////////////////

  void fireChanged(Property p, Context cx)
  {
    changed(p, cx);
    for (BLink l : knobs) if (l.isEnabled() && p.getName().equals(l.getSourceSlotName())) l.propagate(get(p));
    for (Subscriber s : subscribers) s.event(new BComponentEvent(BComponentEvent.PROPERTY_CHANGED, this, p, cx));
  }

  /** Links whose target is this component. */
  public BLink[] getLinks() { return getChildren(BLink.class); }

  /** Links whose target is this slot. */
  public BLink[] getLinks(Slot slot)
  {
    List<BLink> list = new ArrayList<>();
    for (BLink l : getLinks()) if (l.getTargetSlotName().equals(slot.getName())) list.add(l);
    return list.toArray(new BLink[0]);
  }

  public BLink makeLink(BComponent source, Slot sourceSlot, Slot targetSlot, Context cx)
  {
    return new BLink(source, sourceSlot.getName(), targetSlot.getName(), true);
  }

  public LinkCheck checkLink(BComponent source, Slot sourceSlot, Slot targetSlot, Context cx)
  {
    if (source == null || sourceSlot == null || targetSlot == null) return LinkCheck.makeInvalid("missing slot");
    if (source.getSlot(sourceSlot.getName()) == null || getSlot(targetSlot.getName()) == null)
      return LinkCheck.makeInvalid("unknown slot");
    for (BLink l : getLinks(targetSlot))
      if (l.getSourceComponent() == source && l.getSourceSlotName().equals(sourceSlot.getName()))
        return LinkCheck.makeInvalid("duplicate link");
    if (targetSlot.isTopic() || (sourceSlot.isAction() && !targetSlot.isAction()))
      return LinkCheck.makeInvalid("incompatible slots");
    return LinkCheck.makeValid();
  }

  /** Adds a link from a slot of the source to a slot of this component. */
  public BLink linkTo(BComponent source, Slot sourceSlot, Slot targetSlot)
  {
    BLink link = makeLink(source, sourceSlot, targetSlot, null);
    add(null, link);
    return link;
  }

////////////////////////////////////////////////////////////////
// Actions and topics
////////////////////////////////////////////////////////////////

  public BValue invoke(Action action, BValue arg) { return invoke(action, arg, null); }

  /** Calls do&lt;Name&gt; with the argument (and context) it takes. */
  public BValue invoke(Action action, BValue arg, Context cx)
  {
    String name = action.getName();
    String m = "do" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    if (arg == null && action.getParameterDefault() != null) arg = action.getParameterDefault();
    Method best = null;
    Object[] args = null;
    for (Class<?> c = getClass(); c != null && best == null; c = c.getSuperclass())
      for (Method x : c.getDeclaredMethods())
      {
        if (!x.getName().equals(m)) continue;
        Class<?>[] pt = x.getParameterTypes();
        Object[] a = null;
        if (pt.length == 0) a = new Object[0];
        else if (pt.length == 1 && pt[0] == Context.class) a = new Object[] { cx };
        else if (pt.length == 1 && (arg == null || pt[0].isInstance(arg))) a = new Object[] { arg };
        else if (pt.length == 2 && pt[1] == Context.class && (arg == null || pt[0].isInstance(arg))) a = new Object[] { arg, cx };
        if (a != null && (best == null || a.length > args.length)) { best = x; args = a; }
      }
    if (best == null) throw new IllegalArgumentException("No " + m + " on " + getType() + " for " + arg);
    try
    {
      best.setAccessible(true);
      Object r = best.invoke(this, args);
      return r instanceof BValue ? (BValue)r : null;
    }
    catch (InvocationTargetException e)
    {
      if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
      throw new BajaRuntimeException(e.getCause().toString(), e.getCause());
    }
    catch (IllegalAccessException e) { throw new BajaRuntimeException(e.toString(), e); }
  }

  public void fire(Topic topic, BValue event) { fire(topic, event, null); }

  /** Invokes the target action of each enabled link from the topic. */
  public void fire(Topic topic, BValue event, Context cx)
  {
    // Only links are told here, and subscribers get no event, whereas Niagara also reports a fired
    // topic to subscribers as a topic-fired component event.
    for (BLink l : knobs) if (l.isEnabled() && topic.getName().equals(l.getSourceSlotName())) l.propagate(event);
  }

////////////////////////////////////////////////////////////////
// Naming
////////////////////////////////////////////////////////////////

  public String getHandle() { return handle; }

  public BOrd getHandleOrd() { return BOrd.make("h:" + handle); }

  public SlotPath getSlotPath()
  {
    StringBuilder sb = new StringBuilder();
    for (BComplex c = this; c != null && c.getParent() != null; c = c.getParent()) sb.insert(0, "/" + c.getName());
    return new SlotPath(sb.length() == 0 ? "/" : sb.toString());
  }

  public BComponent getComponent(String path) { return (BComponent)BOrd.make(path).get(this); }

  private static final AtomicInteger NEXT = new AtomicInteger(1);
  /**
   * Every instance takes a handle from one counter when it is constructed, so even a component
   * that is not mounted in a station has one, unlike Niagara, which assigns handles when a
   * component is mounted.
   */
  private final String handle = Integer.toHexString(NEXT.getAndIncrement());
  volatile boolean running;
  /** Host part: the station's licence check refused to start this component. */
  volatile boolean licenceRefused;
  final List<BLink> knobs = new CopyOnWriteArrayList<>();
  final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

  public static final Type TYPE = Sys.loadType(BComponent.class);
}
