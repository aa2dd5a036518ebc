// Stand-in for the MQTT driver (outside part, not rebuilt): a string point bound to an MQTT
// topic, whose proxy extension is the stand-in BMqttProxyExt.
package mqtt;

import javax.baja.control.BStringPoint;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

public class BMqttStringPoint extends BStringPoint
{
  public static final Property proxyExt = newProperty(0, new BMqttProxyExt(), null);

  public static final Type TYPE = Sys.loadType(BMqttStringPoint.class);
}
