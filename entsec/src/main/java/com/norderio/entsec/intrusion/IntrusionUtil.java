/*
 * Static text lookups in the entsec lexicon, for plain keys or keys with arguments to fill in.
 */
package com.norderio.entsec.intrusion;

import javax.baja.util.Lexicon;

/**
 * Texts of the intrusion features, from the entsec lexicon.
 */
public final class IntrusionUtil
{
  private IntrusionUtil() {}

  public static String text(String key) { return LEX.getText(key); }

  public static String text(String key, Object[] args) { return LEX.getText(key, args); }

  private static final Lexicon LEX = Lexicon.make("entsec");
}
