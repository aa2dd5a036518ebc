// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.registry;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import javax.baja.nre.annotations.AgentOn;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** The modules' types that are agents (@NiagaraType(agent = @AgentOn(...))), read once from the class path. */
public final class Registry
{
  private Registry() {}

  /** The agents registered on the type or on one of its super types. */
  public static synchronized List<TypeInfo> getAgents(Type type)
  {
    if (agents == null) scan();
    List<TypeInfo> list = new ArrayList<>();
    for (Class<?> c : agents)
      for (AgentOn on : c.getAnnotation(NiagaraType.class).agent())
        for (String spec : on.types())
        {
          try { if (type.is(Sys.getType(spec))) { list.add(new TypeInfo(Sys.loadType(c))); break; } }
          catch (RuntimeException e) { /* a type not in this station */ }
        }
    return list;
  }

  private static void scan()
  {
    agents = new ArrayList<>();
    ClassLoader cl = Registry.class.getClassLoader();
    try
    {
      // Only top-level classes under this one package root are scanned for agents, where Niagara's
      // registry lists the agents of every installed module.
      for (Enumeration<URL> e = cl.getResources("com/norderio"); e.hasMoreElements(); )
      {
        URL u = e.nextElement();
        List<String> names = new ArrayList<>();
        if (u.getProtocol().equals("file")) walk(new File(u.toURI()), "com/norderio", names);
        else if (u.getProtocol().equals("jar"))
          try (JarFile jar = ((JarURLConnection)u.openConnection()).getJarFile())
          {
            for (Enumeration<JarEntry> j = jar.entries(); j.hasMoreElements(); ) names.add(j.nextElement().getName());
          }
        for (String n : names)
        {
          if (!n.endsWith(".class") || n.contains("$")) continue;
          try
          {
            Class<?> c = Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, cl);
            NiagaraType nt = c.getAnnotation(NiagaraType.class);
            if (nt != null && nt.agent().length > 0) agents.add(c);
          }
          catch (Throwable t) { /* not loadable here */ }
        }
      }
    }
    catch (Exception ex) { throw new IllegalStateException("registry: " + ex, ex); }
  }

  private static void walk(File dir, String path, List<String> names)
  {
    File[] files = dir.listFiles();
    if (files != null) for (File f : files)
      if (f.isDirectory()) walk(f, path + "/" + f.getName(), names);
      else names.add(path + "/" + f.getName());
  }

  private static List<Class<?>> agents;
}
