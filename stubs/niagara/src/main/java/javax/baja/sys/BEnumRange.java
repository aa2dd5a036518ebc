// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.Range;

/** The ordinals and tags of an enum; a frozen range also holds its enum's instances. */
public final class BEnumRange extends BSimple
{
  public static final BEnumRange NULL = new BEnumRange(null, new LinkedHashMap<>());
  public static final BEnumRange DEFAULT = NULL;

  private static final Map<Class<?>, BEnumRange> FROZEN = new ConcurrentHashMap<>();

  /** The range of a frozen enum class, from its @NiagaraEnum tags. */
  static BEnumRange frozen(Class<?> c)
  {
    BEnumRange r = FROZEN.get(c);
    if (r != null) return r;
    Map<Integer, String> tags = new LinkedHashMap<>();
    NiagaraEnum ne = c.getAnnotation(NiagaraEnum.class);
    int next = 0;
    if (ne != null)
      for (Range x : ne.range())
      {
        int o = x.ordinal() >= 0 ? x.ordinal() : next;
        tags.put(o, x.value());
        next = o + 1;
      }
    r = new BEnumRange(c, tags);
    boolean complete = true;
    for (Field f : c.getDeclaredFields())
    {
      if (!Modifier.isStatic(f.getModifiers()) || f.getType() != c) continue;
      try
      {
        f.setAccessible(true);
        BFrozenEnum e = (BFrozenEnum)f.get(null);
        if (e == null) complete = false;
        else r.instances.putIfAbsent(e.getOrdinal(), e);
      }
      catch (ReflectiveOperationException ex) { complete = false; }
    }
    if (complete) FROZEN.put(c, r);
    return r;
  }

  public static BEnumRange make(String[] tags)
  {
    Map<Integer, String> m = new LinkedHashMap<>();
    for (int i = 0; i < tags.length; i++) m.put(i, tags[i]);
    return new BEnumRange(null, m);
  }

  public static BEnumRange make(int[] ordinals, String[] tags)
  {
    Map<Integer, String> m = new LinkedHashMap<>();
    for (int i = 0; i < tags.length; i++) m.put(ordinals[i], tags[i]);
    return new BEnumRange(null, m);
  }

  /** A range of some of a frozen enum's ordinals and tags; the size and options are not kept. */
  public static BEnumRange make(Type frozen, int[] ordinals, String[] tags, int size, BFacets options) { return make(ordinals, tags); }

  private BEnumRange(Class<?> frozenClass, Map<Integer, String> tags)
  {
    this.frozenClass = frozenClass;
    this.tags = tags;
  }

  public int[] getOrdinals() { return tags.keySet().stream().mapToInt(Integer::intValue).toArray(); }
  public boolean isOrdinal(int ordinal) { return tags.containsKey(ordinal); }
  public boolean isTag(String tag) { return tags.containsValue(tag); }

  public String getTag(int ordinal)
  {
    String t = tags.get(ordinal);
    return t != null ? t : String.valueOf(ordinal);
  }

  public int tagToOrdinal(String tag)
  {
    for (Map.Entry<Integer, String> e : tags.entrySet()) if (e.getValue().equals(tag)) return e.getKey();
    throw new InvalidEnumException(tag);
  }

  /** The tag made readable: "armNormally" reads "Arm Normally". */
  public String getDisplayTag(int ordinal, Context cx)
  {
    // The context is ignored and no lexicon is read here; the tag is only split at its capitals,
    // unlike Niagara, where a frozen enum's display tags come from its module lexicon.
    String t = getTag(ordinal);
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < t.length(); i++)
    {
      char ch = t.charAt(i);
      if (i == 0) sb.append(Character.toUpperCase(ch));
      else if (Character.isUpperCase(ch) && !Character.isUpperCase(t.charAt(i - 1))) sb.append(' ').append(ch);
      else sb.append(ch);
    }
    return sb.toString();
  }

  public BEnum get(int ordinal) { return get(ordinal, true); }

  public BEnum get(int ordinal, boolean dynamic)
  {
    BFrozenEnum e = instances.get(ordinal);
    if (e != null) return e;
    if (frozenClass != null || !dynamic && !isOrdinal(ordinal)) throw new InvalidEnumException(String.valueOf(ordinal));
    return BDynamicEnum.make(ordinal, this);
  }

  public BEnum get(String tag) { return get(tagToOrdinal(tag)); }

  public String encodeToString()
  {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<Integer, String> e : tags.entrySet()) sb.append(sb.length() == 0 ? "" : ",").append(e.getValue()).append('=').append(e.getKey());
    return sb.toString();
  }

  public BObject decodeFromString(String s)
  {
    Map<Integer, String> m = new LinkedHashMap<>();
    for (String kv : s.split(",")) if (kv.contains("=")) m.put(Integer.parseInt(kv.substring(kv.indexOf('=') + 1)), kv.substring(0, kv.indexOf('=')));
    return new BEnumRange(null, m);
  }

  private final Class<?> frozenClass;
  private final Map<Integer, String> tags;
  private final Map<Integer, BFrozenEnum> instances = new LinkedHashMap<>();
  public static final Type TYPE = Sys.loadType(BEnumRange.class);
}
