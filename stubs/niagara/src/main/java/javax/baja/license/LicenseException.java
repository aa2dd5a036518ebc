// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.license;

public class LicenseException extends javax.baja.sys.BajaRuntimeException
{
  public LicenseException(String msg) { super(msg); }
}
