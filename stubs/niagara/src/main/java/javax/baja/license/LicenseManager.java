// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.license;

/** The licence manager: it always refuses, as the licence server is not rebuilt. */
public final class LicenseManager
{
  public static final LicenseManager INSTANCE = new LicenseManager();

  private LicenseManager() {}

  public Feature getFeature(String vendor, String name) { return new Feature(vendor, name); }
}
