// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.workbench;

import javax.baja.sys.Sys;
import javax.baja.sys.Topic;
import javax.baja.sys.Type;
import javax.baja.ui.BWidget;

/** A Workbench plugin widget; setModified() fires the setModified topic. */
public class BWbPlugin extends BWidget
{
  public static final Topic setModified = newTopic(0, null);

  public void setModified() { fire(setModified, null, null); }

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BWbPlugin.class);
}
