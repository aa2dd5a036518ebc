// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.workbench.view;

import javax.baja.sys.BComponent;
import javax.baja.sys.BComponentEvent;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Subscriber;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.workbench.BWbView;

/** A view on a component: it subscribes to the component and is told its events. */
public class BWbComponentView extends BWbView
{
  /** Loads the view on a component and subscribes it to the component's events. */
  public void loadValue(BObject value, Context cx)
  {
    if (getCurrentValue() instanceof BComponent) subscriber.unsubscribe((BComponent)getCurrentValue());
    super.loadValue(value, cx);
    if (value instanceof BComponent) subscriber.subscribe((BComponent)value);
  }

  public void handleComponentEvent(BComponentEvent event) { }

  private final Subscriber subscriber = new Subscriber()
  {
    public void event(BComponentEvent event) { handleComponentEvent(event); }
  };

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BWbComponentView.class);
}
