/*
 * Checks one licence feature for a component. A refused feature is rethrown as a new
 * FeatureNotLicensedException whose message begins with the component's type; any other exception
 * passes through unchanged.
 */
package com.norderio.entsec;

import javax.baja.license.Feature;
import javax.baja.license.FeatureNotLicensedException;
import javax.baja.sys.BComponent;

/**
 * Licence checks for the security components.
 */
public final class LicenseCounter
{
  private LicenseCounter() {}

  /**
   * Refuses a feature that the licence manager does not license.
   */
  public static void checkLicense(Feature feature, BComponent component)
  {
    try
    {
      feature.check();
    }
    catch (FeatureNotLicensedException e)
    {
      throw new FeatureNotLicensedException(component.getType() + ": " + e.getMessage());
    }
  }
}
