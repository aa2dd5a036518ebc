// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The type of a host class. Its spec is module:Name, the B dropped; for project code the
 * module is the package part after com.norderio.
 */
public final class Type
{
  private static final Map<Class<?>, Type> BY_CLASS = new ConcurrentHashMap<>();
  static final Map<String, Type> BY_SPEC = new ConcurrentHashMap<>();

  static Type of(Class<?> c)
  {
    Type t = BY_CLASS.get(c);
    if (t == null)
    {
      t = new Type(c);
      Type had = BY_CLASS.putIfAbsent(c, t);
      if (had != null) return had;
      BY_SPEC.putIfAbsent(t.toString(), t);
    }
    return t;
  }

  static String moduleOf(Class<?> c)
  {
    String[] p = c.getPackageName().split("\\.");
    if (p.length > 2 && p[0].equals("com") && p[1].equals("norderio")) return p[2];
    if (p.length > 2 && p[0].equals("javax") && p[1].equals("baja")) return p[2].equals("sys") ? "baja" : p[2];
    if (p.length > 2 && p[0].equals("com") && p[1].equals("tridium")) return p[2];
    return p[p.length - 1];
  }

  private Type(Class<?> c)
  {
    this.cls = c;
    this.module = moduleOf(c);
    String n = c.getSimpleName();
    this.name = n.length() > 1 && n.charAt(0) == 'B' && Character.isUpperCase(n.charAt(1)) ? n.substring(1) : n;
  }

  public String getModuleName() { return module; }
  public String getTypeName() { return name; }
  /**
   * The display name here is just the bare type name; Niagara's own Type looks it up in the
   * module's lexicon and otherwise turns the name into a friendlier spaced form.
   */
  public String getDisplayName(Context cx) { return name; }
  public Class<?> getJavaClass() { return cls; }
  public boolean is(Type t) { return t != null && t.cls.isAssignableFrom(cls); }
  public javax.baja.registry.TypeInfo getTypeInfo() { return new javax.baja.registry.TypeInfo(this); }
  public String toString() { return module + ":" + name; }
  public javax.baja.util.BTypeSpec getTypeSpec() { return javax.baja.util.BTypeSpec.make(this); }

  /** A new instance, or the DEFAULT of a simple. */
  public BObject getInstance()
  {
    try
    {
      if (BSimple.class.isAssignableFrom(cls))
      {
        Field f = cls.getField("DEFAULT");
        return (BObject)f.get(null);
      }
      Constructor<?> k = cls.getDeclaredConstructor();
      k.setAccessible(true);
      return (BObject)k.newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new BajaRuntimeException("Cannot make " + this + ": " + e, e);
    }
  }

  private final Class<?> cls;
  private final String module;
  private final String name;
}
