// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.ui;

import javax.baja.gx.BImage;
import javax.baja.ui.util.UiLexicon;

/** A user command of a widget: invoke() runs doInvoke() when the command is enabled. */
public class Command
{
  public Command(BWidget owner, String label) { this(owner, label, BImage.NULL, null, null); }

  /**
   * Only the label is kept; Niagara's Command also keeps owner, icon, accelerator and description
   * for their getters.
   */
  public Command(BWidget owner, String label, BImage icon, Object accelerator, String description)
  {
    this.label = label;
  }

  /** Label and description from the lexicon's keyBase.label and keyBase.description. */
  public Command(BWidget owner, UiLexicon lex, String keyBase)
  {
    this(owner, lex.getText(keyBase + ".label"), BImage.NULL, null, lex.getText(keyBase + ".description"));
  }

  public String getLabel() { return label; }
  public boolean isEnabled() { return enabled; }
  public void setEnabled(boolean enabled) { this.enabled = enabled; }
  public int getFlags() { return flags; }
  public void setFlags(int flags) { this.flags = flags; }

  public CommandArtifact invoke() throws Exception { return enabled ? doInvoke() : null; }
  public CommandArtifact doInvoke() throws Exception { return null; }
  public Command doMerge(Command c) { return null; }

  private final String label;
  private boolean enabled = true;
  private int flags;
}
