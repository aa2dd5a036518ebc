// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.nre.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A growable array that trims to a typed Java array. */
public class Array<T>
{
  public Array(Class<T> of) { this.of = of; }

  @SuppressWarnings("unchecked")
  public Array(T[] items) { this((Class<T>)items.getClass().getComponentType()); list.addAll(Arrays.asList(items)); }

  public void add(T t) { list.add(t); }
  public T get(int i) { return list.get(i); }
  public void set(int i, T t) { list.set(i, t); }
  public int size() { return list.size(); }
  public void clear() { list.clear(); }
  public boolean contains(T t) { return list.contains(t); }

  /** A new array in reverse order. */
  public Array<T> reverse()
  {
    Array<T> r = new Array<>(of);
    r.list.addAll(list);
    Collections.reverse(r.list);
    return r;
  }

  /** The items as a Java array of the element class. */
  @SuppressWarnings("unchecked")
  public T[] trim() { return list.toArray((T[])java.lang.reflect.Array.newInstance(of, list.size())); }

  private final Class<T> of;
  private final List<T> list = new ArrayList<>();
}
