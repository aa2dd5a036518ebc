// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.license;

/** A licence feature. The licence server is not rebuilt: no feature is ever licensed. */
public final class Feature
{
  Feature(String vendor, String name) { this.vendor = vendor; this.name = name; }


  /** No attribute of an unlicensed feature. */
  public String get(String attr) { return null; }
  public String get(String attr, String def) { return def; }

  public void check() throws FeatureNotLicensedException
  {
    throw new FeatureNotLicensedException(vendor + ":" + name);
  }

  public String toString() { return vendor + ":" + name; }

  private final String vendor;
  private final String name;
}
