// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.ndriver.discover;

import javax.baja.job.BSimpleJob;
import javax.baja.sys.BValue;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** A job that asks its host for the discovered objects and keeps them as its children. */
public class BNDiscoveryJob extends BSimpleJob
{
  public BNDiscoveryJob() { this(null); }

  public BNDiscoveryJob(BINDiscoveryHost host) { this.host = host; }

  public BNDiscoveryPreferences getDiscoveryPreferences() { return prefs; }

  public void setDiscoveryPreferences(BNDiscoveryPreferences prefs) { this.prefs = prefs; }

  public void run(Context cx) throws Exception
  {
    for (BINDiscoveryObject o : host.getDiscoveryObjects(prefs)) add("discovered?", (BValue)o);
  }

  private final BINDiscoveryHost host;
  private BNDiscoveryPreferences prefs;

  public static final Type TYPE = Sys.loadType(BNDiscoveryJob.class);
}
