// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

public class IllegalNameException extends BajaRuntimeException
{
  public IllegalNameException() { }
  public IllegalNameException(String msg) { super(msg); }
}
