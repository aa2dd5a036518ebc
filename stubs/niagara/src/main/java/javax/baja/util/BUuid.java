// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.util;

import java.util.UUID;
import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** A universally unique id; DEFAULT is the nil id, make() a new random one. */
public final class BUuid extends BSimple
{
  public static final BUuid DEFAULT = new BUuid(new UUID(0, 0));

  public static BUuid make() { return new BUuid(UUID.randomUUID()); }

  private BUuid(UUID id) { this.id = id; }

  public String encodeToString() { return id.toString(); }
  public BObject decodeFromString(String s) { return new BUuid(UUID.fromString(s.trim())); }

  private final UUID id;
  public static final Type TYPE = Sys.loadType(BUuid.class);
}
