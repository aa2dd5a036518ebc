// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.driver;

import javax.baja.status.BIStatus;
import javax.baja.status.BStatus;
import javax.baja.sys.Action;
import javax.baja.sys.BComplex;
import javax.baja.sys.BComponent;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** A device of a network: its status, and a ping that tells whether it answers. */
public abstract class BDevice extends BComponent implements BIStatus
{
  public static final Property status = newProperty(Flags.READONLY | Flags.TRANSIENT, BStatus.ok, null);
  public static final Property faultCause = newProperty(Flags.READONLY | Flags.TRANSIENT, "", null);
  public static final Property enabled = newProperty(0, true, null);
  public static final Action ping = newAction(0, null);

  public BStatus getStatus() { return (BStatus)get(status); }
  public void setStatus(BStatus v) { set(status, v, null); }
  public String getFaultCause() { return getString(faultCause); }
  public void setFaultCause(String v) { setString(faultCause, v, null); }

  public void ping() { invoke(ping, null, null); }
  /**
   * Empty in this stub, so a ping changes nothing; in Niagara each driver's device overrides it to
   * ping and report through pingOk or pingFail.
   */
  public void doPing() throws Exception { }

  public abstract Type getNetworkType();

  /** The device answered: it is no longer down. */
  public void pingOk()
  {
    setStatus(BStatus.make(getStatus(), BStatus.DOWN, false));
    setFaultCause("");
  }

  /** The device did not answer: down, with the cause. */
  public void pingFail(String cause)
  {
    setStatus(BStatus.make(getStatus(), BStatus.DOWN, true));
    setFaultCause(cause == null ? "" : cause);
  }

  public BDeviceNetwork getNetwork()
  {
    for (BComplex p = getParent(); p != null; p = p.getParent()) if (p instanceof BDeviceNetwork) return (BDeviceNetwork)p;
    return null;
  }

  public static final Type TYPE = Sys.loadType(BDevice.class);
}
