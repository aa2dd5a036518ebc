// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

/** Subscribes to components and is told of their changes through event(). */
public abstract class Subscriber
{
  public void subscribe(BComponent c) { if (!c.subscribers.contains(this)) c.subscribers.add(this); }
  public void unsubscribe(BComponent c) { c.subscribers.remove(this); }
  public abstract void event(BComponentEvent event);
}
