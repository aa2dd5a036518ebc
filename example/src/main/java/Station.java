// The example station: the host's part (Niagara is not rebuilt), and no more.
// Reads commands from the files named as arguments, then from standard input, one a line,
// and prints what each answers. Lines starting with '#' are comments.

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.concurrent.Callable;
import javax.baja.naming.BOrd;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusValue;
import javax.baja.sys.Action;
import javax.baja.sys.BComplex;
import javax.baja.sys.BComponent;
import javax.baja.sys.BLink;
import javax.baja.sys.BSimple;
import javax.baja.sys.BStation;
import javax.baja.sys.BValue;
import javax.baja.sys.Clock;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Slot;
import javax.baja.sys.Sys;
import javax.baja.sys.Topic;

public class Station
{
  public static void main(String[] args) throws IOException
  {
    Station s = new Station();
    for (String f : args)
      try (Reader r = new FileReader(f)) { s.run(r); }
    s.run(new InputStreamReader(System.in));
    System.exit(0);
  }

  void run(Reader in) throws IOException
  {
    BufferedReader r = new BufferedReader(in);
    for (String line; (line = r.readLine()) != null; )
    {
      line = line.trim();
      if (line.isEmpty() || line.startsWith("#")) continue;
      System.out.println("> " + line);
      System.out.println(execute(line));
    }
  }

  /** Runs one command and answers its result, or an error line. */
  public String execute(String line)
  {
    String[] a = line.split("\\s+", 4);
    try
    {
      switch (a[0])
      {
        case "start": return onStation(() -> { Sys.startStation(root); return "started"; });
        case "sleep": Thread.sleep(Long.parseLong(a[1])); return "slept " + a[1] + " ms";
        case "add": return onStation(() -> add(a[1], a[2], line.split("\\s+", 4)[3]));
        case "set": return onStation(() -> set(a[1], line.split("\\s+", 3).length > 2 ? line.split("\\s+", 3)[2] : ""));
        case "invoke": return onStation(() -> invoke(a[1], line.split("\\s+", 3).length > 2 ? line.split("\\s+", 3)[2] : null));
        case "link": return onStation(() -> link(a[1], a[2]));
        case "show": return onStation(() -> show(a.length > 1 ? a[1] : "/"));
        default: return "error: unknown command " + a[0];
      }
    }
    catch (Exception e)
    {
      return "error: " + (e.getMessage() == null ? e.toString() : e.getMessage());
    }
  }

  private static String onStation(Callable<String> work) throws Exception { return Clock.onStationThread(work); }

  /** The complex at a '/'-separated path from the root. */
  BValue resolve(String path)
  {
    return path.equals("/") ? root : (BValue)BOrd.make("slot:" + path).get(root);
  }

  private BComplex parentOf(String path) { return (BComplex)resolve(path.substring(0, path.lastIndexOf('/')).isEmpty() ? "/" : path.substring(0, path.lastIndexOf('/'))); }
  private static String lastName(String path) { return path.substring(path.lastIndexOf('/') + 1); }

  private Slot slotAt(String path)
  {
    Slot s = parentOf(path).getSlot(lastName(path));
    if (s == null) throw new IllegalArgumentException("no slot " + path);
    return s;
  }

  String add(String parent, String name, String className) throws Exception
  {
    String[] cv = className.split("\\s+", 2);
    className = cv[0];
    Class<?> c = className.contains(":") ? Sys.getType(className).getJavaClass() : Class.forName(className);
    BValue v = cv.length > 1 ? (BValue)((BSimple)c.getField("DEFAULT").get(null)).decodeFromString(cv[1])
      : (BValue)c.getDeclaredConstructor().newInstance();
    Property p = ((BComplex)resolve(parent)).add(name, v);
    return "added " + (parent.endsWith("/") ? parent : parent + "/") + p.getName();
  }

  String set(String path, String text) throws Exception
  {
    BComplex parent = parentOf(path);
    Property p = (Property)slotAt(path);
    BValue now = parent.get(p);
    BValue v;
    if (now instanceof BStatusValue)
    {
      BStatusValue sv = (BStatusValue)now.newCopy();
      sv.setValueValue((BValue)((BSimple)sv.getValueValue()).decodeFromString(text));
      sv.setStatus(BStatus.ok);
      v = sv;
    }
    else
    {
      BSimple like = now instanceof BSimple ? (BSimple)now : (BSimple)p.getDefaultValue();
      v = (BValue)like.decodeFromString(text);
    }
    parent.set(p, v, null);
    return path + " = " + parent.get(p).toString(null);
  }

  String invoke(String path, String text) throws Exception
  {
    BComponent c = (BComponent)parentOf(path);
    Action action = (Action)slotAt(path);
    BValue arg = null;
    if (text != null)
    {
      BValue def = action.getParameterDefault();
      arg = def instanceof BSimple ? (BValue)((BSimple)def).decodeFromString(text) : null;
      if (def instanceof BComplex && text.startsWith("/")) arg = resolve(text).newCopy();
      if (def instanceof BStatusValue)
      {
        arg = def.newCopy();
        ((BStatusValue)arg).setValueValue((BValue)((BSimple)((BStatusValue)def).getValueValue()).decodeFromString(text));
      }
    }
    BValue r = c.invoke(action, arg, null);
    return "invoked " + path + (r == null ? "" : " -> " + r.toString(null));
  }

  String link(String source, String target)
  {
    BComponent s = (BComponent)parentOf(source), t = (BComponent)parentOf(target);
    Slot ss = slotAt(source), ts = slotAt(target);
    if (!t.checkLink(s, ss, ts, null).isValid()) return "error: " + t.checkLink(s, ss, ts, null).getInvalidReason();
    BLink l = t.makeLink(s, ss, ts, null);
    t.add(null, l);
    return "linked " + source + " -> " + target;
  }

  String show(String path)
  {
    BValue v = resolve(path);
    if (!(v instanceof BComplex)) return path + " = " + (v == null ? "null" : v.toString(null));
    BComplex c = (BComplex)v;
    StringBuilder sb = new StringBuilder(path + " (" + c.getType() + (c instanceof BComponent && ((BComponent)c).isRunning() ? ", running" : "") + ")");
    if (c instanceof BComponent) try { Object t = c.getClass().getMethod("toStatusString", Context.class).invoke(c, (Object)null); sb.append("\n  status string: ").append(t); }
    catch (ReflectiveOperationException e) { }
    for (Slot s : c.getSlots())
    {
      if (s instanceof Property)
      {
        BValue x = c.get((Property)s);
        String t = x instanceof BComponent ? "(" + x.getType() + (((BComponent)x).isRunning() ? ", running" : "") + ")"
          : x == null ? "null" : x.toString(null);
        sb.append("\n  ").append(s.getName()).append(" = ").append(t.replace("\n", "\\n"));
      }
      else sb.append("\n  ").append(s.getName()).append(s instanceof Topic ? " (topic)" : " (action)");
    }
    return sb.toString();
  }

  final BStation root = new BStation();
}
