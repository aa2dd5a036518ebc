// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.ui.util;

import javax.baja.util.Lexicon;

/** The lexicon of a module, for widgets and commands. */
public final class UiLexicon
{
  public static Lexicon make(Class<?> c) { return Lexicon.make(c); }

  public static UiLexicon makeUiLexicon(Class<?> c) { return new UiLexicon(Lexicon.make(c)); }

  private UiLexicon(Lexicon lex) { this.lex = lex; }

  public String getText(String key) { return lex.getText(key); }

  private final Lexicon lex;
}
