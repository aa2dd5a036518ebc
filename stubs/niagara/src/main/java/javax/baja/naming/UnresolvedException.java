// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.naming;

public class UnresolvedException extends javax.baja.sys.BajaRuntimeException
{
  public UnresolvedException(String msg) { super(msg); }
}
