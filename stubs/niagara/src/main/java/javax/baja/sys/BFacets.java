// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named values describing a slot; also a context. */
public final class BFacets extends BSimple implements Context
{
  public static final String MIN = "min";
  public static final String MAX = "max";
  public static final String TRUE_TEXT = "trueText";
  public static final String FALSE_TEXT = "falseText";
  public static final String FIELD_EDITOR = "fieldEditor";
  public static final String SHOW_MILLISECONDS = "showMilliseconds";
  public static final String UNITS = "units";
  public static final String PRECISION = "precision";

  public static final BFacets NULL = new BFacets(new LinkedHashMap<>());
  public static final BFacets DEFAULT = NULL;

  private static BFacets make(String[] keys, BObject[] values)
  {
    Map<String, BObject> m = new LinkedHashMap<>();
    for (int i = 0; i < keys.length; i++) m.put(keys[i], values[i]);
    return new BFacets(m);
  }

  public static BFacets make(String[] keys, javax.baja.data.BIDataValue[] values) { return make(keys, java.util.Arrays.copyOf(values, values.length, BObject[].class)); }

  public static BFacets make(String k, BObject v) { return make(new String[] { k }, new BObject[] { v }); }
  public static BFacets make(String k, String v) { return make(k, BString.make(v)); }
  /** A data value (BIDataValue) or any other simple. */
  public static BFacets make(String k, Object v) { return make(k, (BObject)v); }
  public static BFacets make(String k, boolean v) { return make(k, BBoolean.make(v)); }
  public static BFacets make(String k1, BObject v1, String k2, BObject v2) { return make(new String[] { k1, k2 }, new BObject[] { v1, v2 }); }
  public static BFacets make(String k1, BObject v1, String k2, BObject v2, String k3, BObject v3) { return make(new String[] { k1, k2, k3 }, new BObject[] { v1, v2, v3 }); }

  public static BFacets make(BFacets a, BFacets b)
  {
    Map<String, BObject> m = new LinkedHashMap<>(a == null ? NULL.map : a.map);
    if (b != null) m.putAll(b.map);
    return new BFacets(m);
  }

  public static BFacets make(BFacets a, String k, BObject v) { return make(a, make(k, v)); }

  /**
   * The units argument is ignored in this stub, so only min and max are set; Niagara's makeInt
   * also stores the units under the units facet.
   */
  public static BFacets makeInt(BObject units, int min, int max) { return make(MIN, BInteger.make(min), MAX, BInteger.make(max)); }

  public static BFacets makeNumeric(BObject units, int precision)
  {
    return units == null ? make(PRECISION, BInteger.make(precision)) : make(UNITS, units, PRECISION, BInteger.make(precision));
  }

  public static BFacets makeRemove(BFacets f, String key)
  {
    Map<String, BObject> m = new LinkedHashMap<>(f.map);
    m.remove(key);
    return new BFacets(m);
  }

  private BFacets(Map<String, BObject> map) { this.map = map; }

  public BObject get(String name) { return map.get(name); }
  public BObject get(String name, BObject def) { BObject v = map.get(name); return v == null ? def : v; }
  public Object getFacet(String name) { return map.get(name); }
  public BFacets getFacets() { return this; }
  public String[] list() { return map.keySet().toArray(new String[0]); }
  public boolean isNull() { return map.isEmpty(); }

  /**
   * Each value is written by its toString with no type marker in this stub; Niagara's facet
   * encoding records each value's type next to it.
   */
  public String encodeToString()
  {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, BObject> e : map.entrySet())
      sb.append(sb.length() == 0 ? "" : "|").append(e.getKey()).append('=').append(e.getValue());
    return sb.toString();
  }

  /**
   * Every decoded value comes back as a BString in this stub, so a min of 0 reads back as the
   * string "0"; Niagara's decoding keeps each value's encoded type.
   */
  public BObject decodeFromString(String s)
  {
    Map<String, BObject> m = new LinkedHashMap<>();
    for (String kv : s.split("\\|")) if (kv.contains("=")) m.put(kv.substring(0, kv.indexOf('=')), BString.make(kv.substring(kv.indexOf('=') + 1)));
    return new BFacets(m);
  }

  private final Map<String, BObject> map;
  public static final Type TYPE = Sys.loadType(BFacets.class);
}
