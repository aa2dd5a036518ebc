// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

/** Root of every host object: each has a Type. */
public abstract class BObject
{
  public Type getType() { return Sys.loadType(getClass()); }

  public BComponent asComponent() { return (BComponent)this; }

  public <T> T as(Class<T> c) { return c.cast(this); }

  public boolean equivalent(Object o) { return equals(o); }

  public String toString(Context cx) { return toString(); }

  public BIcon getIcon() { return BIcon.NULL; }

  /** The agents registered on this object's type. */
  public javax.baja.agent.AgentList getAgents() { return javax.baja.agent.AgentList.on(getType()); }

  public static final Type TYPE = Sys.loadType(BObject.class);
}
