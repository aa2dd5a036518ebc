// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.naming;

import javax.baja.sys.IllegalNameException;

/** A '/'-separated path of slot names from the station root. */
public final class SlotPath
{
  /**
   * The body is stored without parsing or any check of its names, unlike Niagara's SlotPath, which
   * parses it and rejects a malformed path.
   */
  public SlotPath(String body) { this.body = body; }

  public String getBody() { return body; }

  /**
   * Every part between slashes counts as a name here, so ".." is returned as a name, not as a step
   * up as in Niagara.
   */
  public String[] getNames() { return body.replaceAll("^/+", "").isEmpty() ? new String[0] : body.replaceAll("^/+", "").split("/"); }

  public String toString() { return "slot:" + body; }

  public boolean equals(Object o) { return o instanceof SlotPath && ((SlotPath)o).body.equals(body); }

  public int hashCode() { return body.hashCode(); }

  private static boolean plain(char c, boolean first) { return c < 128 && (Character.isLetter(c) || c == '_' || (!first && Character.isDigit(c))); }

  /** Makes a string a valid slot name: any other character becomes $ and its hex code. */
  public static String escape(String s)
  {
    if (s == null) return null;
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (plain(c, i == 0)) sb.append(c);
      else if (c < 256) sb.append('$').append(String.format("%02x", (int)c));
      else sb.append("$u").append(String.format("%04x", (int)c));
    }
    return sb.toString();
  }

  public static String unescape(String s)
  {
    if (s == null) return null;
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '$' && i + 5 <= s.length() && s.charAt(i + 1) == 'u') { sb.append((char)Integer.parseInt(s.substring(i + 2, i + 6), 16)); i += 5; }
      else if (c == '$' && i + 3 <= s.length()) { sb.append((char)Integer.parseInt(s.substring(i + 1, i + 3), 16)); i += 2; }
      else sb.append(c);
    }
    return sb.toString();
  }

  public static boolean isValidName(String s)
  {
    if (s == null || s.isEmpty()) return false;
    for (int i = 0; i < s.length(); i++) if (!plain(s.charAt(i), i == 0) && s.charAt(i) != '$') return false;
    return true;
  }

  public static void verifyValidName(String s)
  {
    if (!isValidName(s)) throw new IllegalNameException("Invalid name: " + s);
  }

  private final String body;
}
