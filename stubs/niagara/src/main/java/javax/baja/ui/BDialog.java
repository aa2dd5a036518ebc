// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.ui;

import java.util.function.ToIntFunction;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * A modal dialog. No window: open() answers what the user (set with
 * answerWith, told the content) answers; CANCEL when no one is set.
 */
public class BDialog extends BWidget
{
  public static final int OK = 1;
  public static final int CANCEL = 2;
  public static final int OK_CANCEL = OK | CANCEL;

  public static int open(BWidget owner, String title, Object content, int buttons)
  {
    return user.applyAsInt(content);
  }

  public static void answerWith(ToIntFunction<Object> answer) { user = answer == null ? c -> CANCEL : answer; }

  private static volatile ToIntFunction<Object> user = c -> CANCEL;

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BDialog.class);
}
