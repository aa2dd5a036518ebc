// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.security;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** The permissions a role has in each category: "1=rw,2=r" (category index = permission letters). */
public final class BPermissionsMap extends BSimple
{
  public static final BPermissionsMap DEFAULT = new BPermissionsMap(new TreeMap<>());

  private BPermissionsMap(Map<Integer, String> map) { this.map = map; }

  public String encodeToString()
  {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<Integer, String> e : map.entrySet()) sb.append(sb.length() == 0 ? "" : ",").append(e.getKey()).append('=').append(e.getValue());
    return sb.toString();
  }

  public BObject decodeFromString(String s) throws IOException
  {
    Map<Integer, String> m = new TreeMap<>();
    try
    {
      for (String kv : s.split(","))
        if (!kv.isBlank()) m.put(Integer.parseInt(kv.substring(0, kv.indexOf('=')).trim()), kv.substring(kv.indexOf('=') + 1).trim());
    }
    catch (RuntimeException e) { throw new IOException("Invalid permissions map: " + s); }
    return new BPermissionsMap(m);
  }

  private final Map<Integer, String> map;
  public static final Type TYPE = Sys.loadType(BPermissionsMap.class);
}
