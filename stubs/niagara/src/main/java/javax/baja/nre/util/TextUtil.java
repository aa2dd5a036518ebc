// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.nre.util;

import java.util.ArrayList;
import java.util.List;

/** String helpers. */
public final class TextUtil
{
  private TextUtil() {}

  /** The parts between separators; empty parts are kept. */
  public static String[] split(String s, char sep)
  {
    List<String> parts = new ArrayList<>();
    int from = 0;
    for (int i = s.indexOf(sep); i >= 0; i = s.indexOf(sep, from)) { parts.add(s.substring(from, i)); from = i + 1; }
    parts.add(s.substring(from));
    return parts.toArray(new String[0]);
  }

  public static String join(String[] parts, char sep)
  {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < parts.length; i++) sb.append(i == 0 ? "" : String.valueOf(sep)).append(parts[i]);
    return sb.toString();
  }

  /** Every occurrence of from replaced by to. */
  public static String replace(String s, String from, String to) { return s.replace(from, to); }

  /** The string followed by n spaces. */
  public static String pad(String s, int n) { return s + " ".repeat(Math.max(0, n)); }
}
