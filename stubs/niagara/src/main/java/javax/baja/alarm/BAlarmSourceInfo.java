// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.alarm;

import javax.baja.sys.BStruct;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BFormat;

/** How a source's alarms are made: their class and texts. */
public class BAlarmSourceInfo extends BStruct
{
  public static final Property alarmClass = newProperty(0, "defaultAlarmClass", null);
  public static final Property toFaultText = newProperty(0, "", null);
  public static final Property toOffnormalText = newProperty(0, "", null);
  public static final Property toNormalText = newProperty(0, "", null);
  public static final Property sourceName = newProperty(0, BFormat.make("%parent.displayName%"), null);

  public String getAlarmClass() { return getString(alarmClass); }
  public void setAlarmClass(String v) { setString(alarmClass, v); }
  public BFormat getSourceName() { return (BFormat)get(sourceName); }
  public void setSourceName(BFormat v) { set(sourceName, v, null); }

  public static final Type TYPE = Sys.loadType(BAlarmSourceInfo.class);
}
