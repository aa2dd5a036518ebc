// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

/** A service: found in the running station by the types it names. */
public interface BIService extends BInterface
{
  Type[] getServiceTypes();

  Type TYPE = Sys.loadType(BIService.class);
}
