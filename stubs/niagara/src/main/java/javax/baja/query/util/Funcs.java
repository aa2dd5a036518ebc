// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.query.util;

import java.lang.reflect.Method;
import javax.baja.query.BExpression;
import javax.baja.sys.BObject;
import javax.baja.sys.BajaRuntimeException;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** Functions: "module:Type.method" names a public static method taking the target and the arguments' values. */
public final class Funcs
{
  private Funcs() {}

  public static BExpression make(String name, Type returnType, BExpression... args)
  {
    return new BExpression()
    {
      public BObject eval(BObject target)
      {
        int dot = name.lastIndexOf('.');
        Object[] a = new Object[args.length + 1];
        a[0] = target;
        for (int i = 0; i < args.length; i++) a[i + 1] = args[i].eval(target);
        try
        {
          for (Method m : Sys.getType(name.substring(0, dot)).getJavaClass().getMethods())
            if (m.getName().equals(name.substring(dot + 1)) && m.getParameterCount() == a.length) return (BObject)m.invoke(null, a);
        }
        catch (ReflectiveOperationException e) { throw new BajaRuntimeException(name + ": " + e, e); }
        throw new BajaRuntimeException("No function " + name);
      }
      public String encodeToString() { return name; }
      public BObject decodeFromString(String s) { return this; }
    };
  }
}
