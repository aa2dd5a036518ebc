package com.norderio.entsec.intrusion.orion;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Name:        BPinNumber
 * <p>Description: A PIN, kept as its SHA-256 hash ("sha256:hex"); decoding a plain PIN hashes it.
 */
@NiagaraType
public final class BPinNumber
  extends BSimple
{
  public static final BPinNumber DEFAULT = new BPinNumber("");

  public static BPinNumber make(String pin) { return new BPinNumber(PREFIX + hash(pin)); }

  private BPinNumber(String encoded) { this.encoded = encoded; }

  /** True when the PIN typed is this PIN; an empty PIN number matches nothing. */
  public boolean validate(String pin)
  {
    return !encoded.isEmpty() && MessageDigest.isEqual(encoded.getBytes(StandardCharsets.UTF_8),
      (PREFIX + hash(pin)).getBytes(StandardCharsets.UTF_8));
  }

  private static String hash(String pin)
  {
    try
    {
      StringBuilder sb = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-256").digest(pin.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
      return sb.toString();
    }
    catch (NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
  }

  public String encodeToString() { return encoded; }

  public BObject decodeFromString(String s) { return s.isEmpty() ? DEFAULT : s.startsWith(PREFIX) ? new BPinNumber(s) : make(s); }

  private static final String PREFIX = "sha256:";
  private final String encoded;

  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BPinNumber.class);
}
