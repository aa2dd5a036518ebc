/*
 * Keeps one shared list of licence registrations, each holding a parent, the name of its property,
 * a vendor and a feature, and checks the feature when it is registered. register records and
 * checks an entry, getFeatures reads a parent's entries back as vendor:feature, and deregister
 * drops them. All three synchronize on the single instance, so calls from several threads see one
 * list. Entries match their parent by identity, not by equals.
 */
package com.norderio.entsec;

import java.util.ArrayList;
import java.util.List;

import javax.baja.license.Feature;
import javax.baja.status.BStatus;
import javax.baja.sys.BComplex;
import javax.baja.sys.BString;
import javax.baja.sys.BValue;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;

/**
 * Keeps the licence features that components need. A registered component whose feature the
 * licence manager does not license is put in fault (status and faultCause).
 */
public final class LicenseChecker
{
  private LicenseChecker() {}

  public static LicenseChecker getChecker() { return INSTANCE; }

  /**
   * Registers the feature for the component held by the parent's property and checks it now.
   * With faultIfUnlicensed, a refused feature puts the component in fault.
   * Answers whether the feature is licensed.
   */
  public synchronized boolean register(BComplex parent, Property prop, String vendor, String feature, boolean faultIfUnlicensed)
  {
    // The entry is recorded before the check, so a refused feature is still registered.
    // Registering the same feature twice lists it twice.
    registrations.add(new Object[] { parent, prop.getName(), vendor, feature });
    Feature f = Sys.getLicenseManager().getFeature(vendor, feature);
    try
    {
      f.check();
      return true;
    }
    catch (Exception e)
    {
      // Only a child that is a complex with a status slot is put in fault. faultCause is set only
      // if the child has that slot as well.
      BValue c = parent.get(prop);
      if (faultIfUnlicensed && c instanceof BComplex && ((BComplex)c).getProperty("status") != null)
      {
        ((BComplex)c).set("status", BStatus.fault);
        if (((BComplex)c).getProperty("faultCause") != null)
          ((BComplex)c).set("faultCause", BString.make("not licensed: " + e.getMessage()));
      }
      return false;
    }
  }

  /** Forgets every feature registered for components under the parent. */
  public synchronized void deregister(BComplex parent)
  {
    registrations.removeIf(r -> r[0] == parent);
  }

  /** The features registered for components under the parent, as vendor:feature. */
  public synchronized String[] getFeatures(BComplex parent)
  {
    List<String> list = new ArrayList<>();
    for (Object[] r : registrations) if (r[0] == parent) list.add(r[2] + ":" + r[3]);
    return list.toArray(new String[0]);
  }

  private final List<Object[]> registrations = new ArrayList<>();
  private static final LicenseChecker INSTANCE = new LicenseChecker();
}
