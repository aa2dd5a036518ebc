// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.agent;

import javax.baja.registry.TypeInfo;
import javax.baja.sys.BObject;
import javax.baja.sys.Type;

/** An agent: a type registered to act on another type. */
public final class AgentInfo
{
  AgentInfo(TypeInfo info) { this.info = info; }

  public Type getAgentType() { return info.getType(); }
  public BObject getInstance() { return info.getInstance(); }
  public String toString() { return info.toString(); }

  private final TypeInfo info;
}
