/*
 * Builds the SmartKey device manager over a network, and the SmartKey picker inside a started
 * station, then works their commands, menus and dialogs as Workbench would. BDialog.answerWith
 * scripts each dialog's reply, with the content handed in so the test can pick a value and return
 * OK or CANCEL.
 */
package com.norderio.intrusionSmartKey.ui;

import static org.junit.jupiter.api.Assertions.*;

import com.norderio.entsec.securityUtil.ui.AppletTableController;
import com.norderio.smartKey.BSmartKeyDevice;
import com.norderio.smartKey.BSmartKeyDeviceFolder;
import com.norderio.smartKey.BSmartKeyNetwork;
import com.norderio.smartKey.identify.BSmartKeyId;
import com.tridium.workbench.fieldeditors.BFrozenEnumFE;
import java.util.Arrays;
import javax.baja.driver.BDriverContainer;
import javax.baja.sys.BComponent;
import javax.baja.sys.BStation;
import javax.baja.sys.BString;
import javax.baja.sys.Sys;
import javax.baja.ui.BDialog;
import javax.baja.ui.BMenu;
import javax.baja.ui.BMenuItem;
import javax.baja.ui.Command;
import javax.baja.workbench.mgr.MgrColumn;
import javax.baja.workbench.mgr.MgrController.IMgrCommand;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** I11 and I12: the SmartKey device manager and the SmartKey device picker, as Workbench builds them. */
class SmartKeyWorkbenchTest
{
  /**
   * answerWith(null) clears the reply scripted in the first test; stopStation ends the station the
   * second test starts.
   */
  @AfterEach
  void reset() { BDialog.answerWith(null); Sys.stopStation(); }

  static BSmartKeyDevice device(String id)
  {
    BSmartKeyDevice d = new BSmartKeyDevice();
    d.setDeviceId(new BSmartKeyId(id));
    return d;
  }

  /**
   * Returns null when no command has that name, so a misspelled name fails the test with a
   * NullPointerException.
   */
  static Command command(BIntrusionSmartKeyDeviceManager mgr, String name)
  {
    for (IMgrCommand c : mgr.getController().getCommands()) if (c.getName().equals(name)) return (Command)c;
    return null;
  }

  /**
   * Takes the first frozen-enum field editor in the dialog content as the port picker.
   */
  static BFrozenEnumFE portField(Object dialogContent)
  {
    return ((BComponent)dialogContent).getChildren(BFrozenEnumFE.class)[0];
  }

  @Test
  void deviceManagerOnTheSmartKeyNetwork() throws Exception
  {
    BSmartKeyNetwork network = new BSmartKeyNetwork();
    network.add("keypad1", device("1"));
    BIntrusionSmartKeyDeviceManager mgr = new BIntrusionSmartKeyDeviceManager();
    mgr.loadValue(network, null);

    MgrColumn[] columns = mgr.getModel().getColumns();
    assertEquals("[name, enabled, status, faultCause]", Arrays.toString(Arrays.stream(columns).map(MgrColumn::getName).toArray()));
    assertEquals(5, columns[1].getFlags());
    assertEquals("[edit, discover, add, quickAdd, setCom]",
      Arrays.toString(Arrays.stream(mgr.getController().getCommands()).map(IMgrCommand::getName).toArray()));

    // add only for discovered devices not yet in the station
    BSmartKeyDevice known = device("1"), found = device("2");
    // known repeats id 1, already held by keypad1; found carries id 2, which the network lacks.
    mgr.getLearn().updateRoots(new Object[] { known, found });
    mgr.getLearnTable().select(known, found);
    // A selection that includes a device already in the station disables add.
    assertFalse(command(mgr, "add").isEnabled());
    mgr.getLearnTable().select(found);
    assertTrue(command(mgr, "add").isEnabled() && command(mgr, "quickAdd").isEnabled());
    // quickAdd names the new device smartKeyDevice1 and gives it the discovered id 2.
    command(mgr, "quickAdd").invoke();
    assertEquals("2", ((BSmartKeyDevice)network.get("smartKeyDevice1")).getDeviceId().getId());
    // found is now in the station, so add turns off even though it is still selected.
    assertFalse(command(mgr, "add").isEnabled());

    // The options menu carries the export command; the row popup drops cut and new but keeps
    // setCom under the mgr_ prefix.
    BMenu options = mgr.getController().makeOptionsMenu(mgr.getTable(), new BMenu());
    assertInstanceOf(AppletTableController.ExportCommand.class, ((BMenuItem)options.get("export")).getCommand());
    BMenu popup = mgr.getController().makePopup(mgr.getTable(), null, new BMenu());
    assertNull(popup.get("cut"));
    assertNull(popup.get("mgr_new"));
    assertNotNull(popup.get("mgr_setCom"));

    // a port picked in the dialog is set through updateCom; cancel restores the old one
    BDialog.answerWith(content -> { portField(content).select("COM3"); return BDialog.OK; });
    command(mgr, "setCom").invoke();
    assertEquals("COM3", network.getCommunicator().getSerialPortParameters().getPortName());
    // While the dialog is open the network already shows COM4; answering CANCEL puts COM3 back.
    BDialog.answerWith(content -> {
      portField(content).select("COM4");
      assertEquals("COM4", network.getCommunicator().getSerialPortParameters().getPortName());
      return BDialog.CANCEL;
    });
    command(mgr, "setCom").invoke();
    assertEquals("COM3", network.getCommunicator().getSerialPortParameters().getPortName());
  }

  @Test
  void smartKeyPickerOffersTheNetworksDevices() throws Exception
  {
    BStation station = new BStation();
    BDriverContainer drivers = new BDriverContainer();
    station.add("Drivers", drivers);
    BSmartKeyNetwork network = new BSmartKeyNetwork();
    drivers.add("SmartKeyNetwork", network);
    network.add("keypad1", device("1"));
    // A device inside a folder below the network is offered alongside the direct one.
    BSmartKeyDeviceFolder folder = new BSmartKeyDeviceFolder();
    network.add("floor2", folder);
    folder.add("keypad2", device("2"));
    Sys.startStation(station);

    BSmartKeyFE fe = new BSmartKeyFE();
    // Choices are device names whatever their depth; saveValue returns the selected name as a
    // BString.
    fe.loadValue(BString.make(""));
    assertEquals("[keypad1, keypad2]", Arrays.toString(fe.getChoices()));
    fe.select("keypad2");
    assertEquals(BString.make("keypad2"), fe.saveValue(BString.make(""), null));
  }
}
