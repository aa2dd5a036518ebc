// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.license;

public class FeatureNotLicensedException extends LicenseException
{
  public FeatureNotLicensedException(String msg) { super(msg); }
}
