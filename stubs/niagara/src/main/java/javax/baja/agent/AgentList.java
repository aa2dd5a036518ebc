// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.agent;

import java.util.ArrayList;
import java.util.List;
import javax.baja.registry.Registry;
import javax.baja.registry.TypeInfo;
import javax.baja.sys.Type;

/** The agents on a type. */
public final class AgentList
{
  public static AgentList on(Type type)
  {
    List<AgentInfo> list = new ArrayList<>();
    for (TypeInfo t : Registry.getAgents(type)) list.add(new AgentInfo(t));
    return new AgentList(list);
  }

  private AgentList(List<AgentInfo> list) { this.list = list; }

  public AgentList filter(AgentFilter f)
  {
    List<AgentInfo> out = new ArrayList<>();
    for (AgentInfo a : list) if (f.include(a)) out.add(a);
    return new AgentList(out);
  }

  public int size() { return list.size(); }
  public AgentInfo get(int index) { return list.get(index); }

  private final List<AgentInfo> list;
}
