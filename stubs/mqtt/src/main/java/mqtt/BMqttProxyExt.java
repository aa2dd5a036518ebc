// Stand-in for the MQTT driver and broker (outside parts, not rebuilt): the proxy extension
// of an MQTT point. Its subscribe action talks to no broker; it records each call.
package mqtt;

import javax.baja.control.ext.BAbstractProxyExt;
import javax.baja.sys.Action;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

public class BMqttProxyExt extends BAbstractProxyExt
{
  public static final Property subscribeCount = newProperty(Flags.READONLY, 0, null);
  public static final Property lastSubscribe = newProperty(Flags.READONLY, BAbsTime.NULL, null);
  public static final Action subscribe = newAction(0, null);

  public int getSubscribeCount() { return getInt(subscribeCount); }

  public synchronized void doSubscribe()
  {
    setInt(subscribeCount, getSubscribeCount() + 1, null);
    set(lastSubscribe, BAbsTime.now(), null);
  }

  public static final Type TYPE = Sys.loadType(BMqttProxyExt.class);
}
