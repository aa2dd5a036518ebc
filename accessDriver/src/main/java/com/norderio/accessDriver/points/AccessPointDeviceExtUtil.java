/*
 * Shared helpers for point extensions on access boards. checkAdd refuses a third reader anywhere
 * under an extension, counting with countReaders. initBooleanProxyExt replaces a boolean point's
 * proxy extension with a new BAccessProxyExt. It also replaces the point's true and false texts,
 * sets its hidden and summary flags in its parent, and renames the sources of its alarm
 * extensions.
 */
package com.norderio.accessDriver.points;

import com.tridium.nrio.enums.BNrioIoTypeEnum;
import com.tridium.nrio.points.BNrioPointDeviceExt;
import com.norderio.accessDriver.BAccessReader;

import javax.baja.alarm.ext.BAlarmSourceExt;
import javax.baja.control.BBooleanPoint;
import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.sys.BValue;
import javax.baja.sys.Context;
import javax.baja.sys.Flags;
import javax.baja.sys.IllegalChildException;
import javax.baja.sys.Property;
import javax.baja.util.BFormat;

/**
 * What the access devices' point extensions share: the readers they take, and binding a
 * boolean point to its input or output on the board.
 */
public final class AccessPointDeviceExtUtil
{
  private AccessPointDeviceExtUtil() { }

  /** A board has two reader ports: a third reader is refused. */
  public static void checkAdd(BNrioPointDeviceExt ext, String name, BValue value, int flags, BFacets facets, Context cx)
  {
    // For example, one reader under a door and one under an elevator make a count of 2, so a third
    // reader is refused before it is added.
    if (value instanceof BAccessReader && countReaders(ext) >= 2)
      throw new IllegalChildException("No reader port left for " + name);
  }

  /**
   * Binds the point to the board: a proxy extension for its input (supervised or not)
   * or output and instance, its true/false texts, its flags in its parent, and the
   * source name of its alarm extensions.
   */
  public static void initBooleanProxyExt(BBooleanPoint point, int instance, boolean output, boolean supervised,
                                         String activeText, String inactiveText, boolean inverted, boolean hidden,
                                         boolean summary, boolean enabled, String sourceName)
  {
    BAccessProxyExt ext = new BAccessProxyExt();
    // Output takes priority, so a point marked both output and supervised becomes a relay output.
    ext.setIoType(output ? BNrioIoTypeEnum.relayOutput : supervised ? BNrioIoTypeEnum.supervisedDigitalInput : BNrioIoTypeEnum.digitalInput);
    ext.setInstance(instance);
    ext.setInverted(inverted);
    ext.setEnabled(enabled);
    point.setProxyExt(ext);
    // Replaces all of the point's facets with just the two texts.
    point.setFacets(BFacets.make(BFacets.make(BFacets.TRUE_TEXT, activeText), BFacets.make(BFacets.FALSE_TEXT, inactiveText)));

    BComponent parent = (BComponent)point.getParent();
    Property p = point.getPropertyInParent();
    // A point that has no parent yet gets its extension and facets, but no flags are changed.
    if (parent != null)
    {
      int flags = parent.getFlags(p);
      // Each flag is set or cleared explicitly. For example, HIDDEN|SUMMARY with hidden false and
      // summary true leaves only SUMMARY.
      flags = hidden ? flags | Flags.HIDDEN : flags & ~Flags.HIDDEN;
      flags = summary ? flags | Flags.SUMMARY : flags & ~Flags.SUMMARY;
      parent.setFlags(p, flags);
    }

    BAlarmSourceExt[] alarms = point.getChildren(BAlarmSourceExt.class);
    for (int i = 0; i < alarms.length; i++)
      alarms[i].setSourceName(BFormat.make(sourceName));
  }

  private static int countReaders(BComponent c)
  {
    int n = 0;
    BComponent[] kids = c.getChildren(BComponent.class);
    for (int i = 0; i < kids.length; i++)
      n += kids[i] instanceof BAccessReader ? 1 : countReaders(kids[i]);
    return n;
  }
}
