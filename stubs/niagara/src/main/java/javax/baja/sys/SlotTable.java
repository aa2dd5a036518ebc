// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The frozen slots of a class: its static slot fields and its superclasses', by field name. */
final class SlotTable
{
  private static final Map<Class<?>, Map<String, Slot>> TABLES = new ConcurrentHashMap<>();

  static void nameSlots(Class<?> c)
  {
    for (Field f : c.getDeclaredFields())
    {
      if (!Modifier.isStatic(f.getModifiers()) || !Slot.class.isAssignableFrom(f.getType())) continue;
      try
      {
        f.setAccessible(true);
        Slot s = (Slot)f.get(null);
        if (s != null && s.name == null && s.declaring == c) s.name = f.getName();
      }
      catch (ReflectiveOperationException | RuntimeException e) { /* not reachable yet */ }
    }
  }

  /** Slots by name, the superclass's first; a subclass field of the same name overrides. */
  static Map<String, Slot> of(Class<?> c)
  {
    Map<String, Slot> t = TABLES.get(c);
    if (t != null) return t;
    Map<String, Slot> map = new LinkedHashMap<>();
    boolean complete = true;
    if (c.getSuperclass() != null && BComplex.class.isAssignableFrom(c.getSuperclass()))
    {
      map.putAll(of(c.getSuperclass()));
      complete = TABLES.containsKey(c.getSuperclass());
    }
    for (Field f : c.getDeclaredFields())
    {
      if (!Modifier.isStatic(f.getModifiers()) || !Slot.class.isAssignableFrom(f.getType())) continue;
      try
      {
        f.setAccessible(true);
        Slot s = (Slot)f.get(null);
        if (s == null) { complete = false; continue; }
        if (s.name == null && s.declaring == c) s.name = f.getName();
        map.put(f.getName(), s);
      }
      catch (ReflectiveOperationException | RuntimeException e) { complete = false; }
    }
    if (complete) TABLES.put(c, map);
    return map;
  }
}
