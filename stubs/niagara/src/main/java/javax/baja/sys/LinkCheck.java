// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.sys;

/** The answer of checkLink. */
public final class LinkCheck
{
  public static LinkCheck makeValid() { return new LinkCheck(true, null); }
  public static LinkCheck makeInvalid(String reason) { return new LinkCheck(false, reason); }

  private LinkCheck(boolean valid, String reason) { this.valid = valid; this.reason = reason; }

  public boolean isValid() { return valid; }
  public String getInvalidReason() { return reason; }

  private final boolean valid;
  private final String reason;
}
