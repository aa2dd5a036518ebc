// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.util;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import javax.baja.sys.Sys;

/**
 * A module's texts: "&lt;module&gt;.lexicon" (Java properties) in that module's resources.
 * A missing key answers the key; {0} takes an argument.
 */
public final class Lexicon
{
  private static final Map<String, Lexicon> CACHE = new ConcurrentHashMap<>();

  public static Lexicon make(String module) { return CACHE.computeIfAbsent(module, Lexicon::new); }

  public static Lexicon make(Class<?> c) { return make(Sys.loadType(c).getModuleName()); }

  private Lexicon(String module)
  {
    try (InputStream in = Lexicon.class.getClassLoader().getResourceAsStream(module + ".lexicon"))
    {
      if (in != null) props.load(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8));
    }
    catch (java.io.IOException e) { /* an empty lexicon */ }
  }

  public String getText(String key) { return props.getProperty(key, key); }

  public String getText(String key, Object... args)
  {
    String t = getText(key);
    return args == null || args.length == 0 ? t : MessageFormat.format(t.replace("'", "''"), args);
  }

  private final Properties props = new Properties();
}
