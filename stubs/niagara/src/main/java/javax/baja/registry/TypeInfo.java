// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.registry;

import javax.baja.sys.BObject;
import javax.baja.sys.Type;

/** What the registry knows of a type. */
public final class TypeInfo
{
  public TypeInfo(Type type) { this.type = type; }

  public Type getType() { return type; }
  public BObject getInstance() { return type.getInstance(); }
  public String toString() { return type.toString(); }

  private final Type type;
}
