// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.agent;

import javax.baja.sys.Type;

/** Chooses agents. */
public abstract class AgentFilter
{
  public abstract boolean include(AgentInfo agent);

  /** The agents whose type is the type or a subtype of it. */
  public static AgentFilter is(Type type)
  {
    return new AgentFilter() { public boolean include(AgentInfo a) { return a.getAgentType().is(type); } };
  }
}
