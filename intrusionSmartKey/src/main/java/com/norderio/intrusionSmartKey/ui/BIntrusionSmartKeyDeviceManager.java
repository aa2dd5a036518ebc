package com.norderio.intrusionSmartKey.ui;

import com.tridium.ddf.ui.DdfMgrColumnUtil;
import com.tridium.ddf.ui.DdfMgrLearn;
import com.tridium.ddf.ui.device.BDdfDeviceManager;
import com.tridium.ddf.ui.device.DdfDeviceController;
import com.tridium.ddf.ui.device.DdfDeviceModel;
import com.tridium.workbench.fieldeditors.BFrozenEnumFE;
import com.norderio.entsec.securityUtil.ui.AppletTableController;
import com.norderio.smartKey.BSmartKeyDevice;
import com.norderio.smartKey.BSmartKeyNetwork;
import com.norderio.smartKey.comm.BSmartKeyCommunicator;

import javax.baja.driver.ui.device.BDeviceManager;
import javax.baja.driver.ui.device.DeviceExtsColumn;
import javax.baja.gx.BInsets;
import javax.baja.nre.annotations.AgentOn;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraAction;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.util.Array;
import javax.baja.space.Mark;
import javax.baja.status.BStatus;
import javax.baja.sys.Action;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BEnum;
import javax.baja.sys.BEnumRange;
import javax.baja.sys.BLink;
import javax.baja.sys.BObject;
import javax.baja.sys.InvalidEnumException;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.ui.BDialog;
import javax.baja.ui.BLabel;
import javax.baja.ui.BMenu;
import javax.baja.ui.BWidget;
import javax.baja.ui.Command;
import javax.baja.ui.CommandArtifact;
import javax.baja.ui.pane.BBorderPane;
import javax.baja.ui.pane.BGridPane;
import javax.baja.ui.transfer.TransferContext;
import javax.baja.ui.transfer.TransferFormat;
import javax.baja.ui.util.UiLexicon;
import javax.baja.util.Lexicon;
import javax.baja.workbench.BWbPlugin;
import javax.baja.workbench.component.table.ComponentTableSubject;
import javax.baja.workbench.mgr.BAbstractManager;
import javax.baja.workbench.mgr.BMgrTable;
import javax.baja.workbench.mgr.MgrColumn;
import javax.baja.workbench.mgr.MgrController;
import javax.baja.workbench.mgr.MgrLearn;
import javax.baja.workbench.mgr.MgrModel;

@NiagaraType(
    agent = @AgentOn(
        types = { "smartKey:SmartKeyNetwork" },
        requiredPermissions = "r"))

@NiagaraAction(name = "updateCom")

/**
 The BIntrusionSmartKeyDeviceManager provides the framework to add and monitor
 Intrusion SmartKey Devices connected to Smart Key Network
 */
public class BIntrusionSmartKeyDeviceManager
     extends BDdfDeviceManager
{

  @Generated
  public static final Action updateCom = newAction(0, null);

  @Generated
  public void updateCom() { invoke(updateCom, null, null); }

  @Generated
  public Type getType() { return TYPE; }

  @Generated
  public static final Type TYPE = Sys.loadType(BIntrusionSmartKeyDeviceManager.class);

//////////////////////////////////////////////////////////////////
// Services
//////////////////////////////////////////////////////////////////

  public BSmartKeyNetwork getSmartKeyNetwork()
  {
    BObject owner = getCurrentValue();
    
    if (owner instanceof BSmartKeyNetwork)
    {
      return (BSmartKeyNetwork)owner;
    }
    else
    {
      return null;
    }
  }

///////////////////////////////////////////////////////////////////
// MgrLearn
///////////////////////////////////////////////////////////////////
  protected MgrLearn makeLearn()
  {
    return new AccessDeviceLearn();
  }
  
  class AccessDeviceLearn extends DdfMgrLearn
  {
    AccessDeviceLearn()
    {
      super(BIntrusionSmartKeyDeviceManager.this);
    }

  }
///////////////////////////////////////////////////////////////////
// MgrModel
///////////////////////////////////////////////////////////////////
  @Override
  protected MgrModel makeModel()
  {
    return new AccessDeviceModel(this);
  }

  public class AccessDeviceModel extends DdfDeviceModel
  {
    AccessDeviceModel(BIntrusionSmartKeyDeviceManager mgr)
    {
      super(mgr);
    }
    
    @Override
    protected MgrColumn[] makeColumns()
    {
      MgrColumn[] columns = super.makeColumns();
      
      Array<MgrColumn> list = new Array<>(
          MgrColumn.class);
      
      for (int i = 0; i < columns.length; i++)
      {
        if (columns[i] instanceof DdfMgrColumnUtil.DdfMgrPropPath)
        {
          DdfMgrColumnUtil.DdfMgrPropPath pathColumn = 
              (DdfMgrColumnUtil.DdfMgrPropPath)columns[i];
          DdfMgrColumnUtil.DdfMgrPropPath newPathColumn = 
              new DdfMgrColumnUtil.DdfMgrPropPath(pathColumn.getPropPath(), 
              5);

          list.add(newPathColumn);
          
        }
        else if (!(columns[i] instanceof DeviceExtsColumn))
        {
          list.add(columns[i]);
        }
      }
  
      list.add(new MgrColumn.PropPath(
          new Property[] {BSmartKeyDevice.status}, 0));
      list.add(new MgrColumn.PropPath(
          new Property[] {BSmartKeyDevice.faultCause}, 0));
      
      return list.trim();
    }
  }

///////////////////////////////////////////////////////////////////
// DeviceController
///////////////////////////////////////////////////////////////////
@Override
protected MgrController makeController()
{
  return new AccessDeviceController(this);
}

public class AccessDeviceController extends DdfDeviceController
{
  public AccessDeviceController(BDeviceManager manager) {
    super(manager);
    
    setCom = new SetCom(manager);
    setCom.setFlags(4);
    
  }
  
  @Override
  public BMenu makeOptionsMenu(BMgrTable table, BMenu menu)
  {
    menu = super.makeOptionsMenu(table, menu);
    
    menu = AppletTableController.replaceExport(menu, table);
    
    return menu;
  }
  
  @Override
  public BMenu makePopup(BMgrTable table, ComponentTableSubject subject, BMenu menu)
  {
    menu = super.makePopup(table, subject, menu);    
    
    if (menu.get("views") != null) menu.removeItem("views");
    if (menu.get("find") != null) menu.removeItem("find");
    if (menu.get("composite") != null) menu.removeItem("composite");
    if (menu.get("linkMark") != null) menu.removeItem("linkMark");
    if (menu.get("linkFrom") != null) menu.removeItem("linkFrom");
    if (menu.get("linkTo") != null) menu.removeItem("linkTo");
    if (menu.get("new") != null) menu.removeItem("new");
    if (menu.get("cut") != null) menu.removeItem("cut");
    if (menu.get("copy") != null) menu.removeItem("copy");
    if (menu.get("duplicate") != null) menu.removeItem("duplicate");
    if (menu.get("paste") != null) menu.removeItem("paste");
    if (menu.get("pasteSpecial") != null) menu.removeItem("pasteSpecial");
    if (menu.get("rename") != null) menu.removeItem("rename");
    if (menu.get("mgr_new") != null) menu.removeItem("mgr_new");
    if (menu.get("mgr_newFolder") != null) menu.removeItem("mgr_newFolder");

    return menu;

  }

  protected IMgrCommand[] makeCommands()
  {
    IMgrCommand[] commands = super.makeCommands();
    
    Array<IMgrCommand> list = new Array<>(
        IMgrCommand.class);

    for (int i = 0; i < commands.length; i++)
    {
      if (!commands[i].getName().equals("new")
            && !commands[i].getName().equals("newFolder"))
      {
        list.add(commands[i]);
      }
    }
    list.add(setCom);
    return list.trim();
  }
  
  

//////////////////////////////////////////////////////////////////
// Update
//////////////////////////////////////////////////////////////////
  @Override
  public void updateCommands()
  {
    synchronized (BIntrusionSmartKeyDeviceManager.this)
    {
      super.updateCommands();
      boolean enableAdd = false;

      // add is only enabled when none of the selected discovered rows already exist
      if (getLearnTable() != null)
      {
        Object[] disSelRows = getLearnTable().getSelectedObjects();
        enableAdd = (disSelRows.length > 0);
        for (int i = 0; i < disSelRows.length; i++)
        {
          if (getLearn().getExisting(disSelRows[i]) != null)
          {
            enableAdd = false;
            break;
          }
        }
      }
      add.setEnabled(enableAdd);
      quickAdd.setEnabled(enableAdd);
    }
  }

  public CommandArtifact drop(BMgrTable table, TransferContext cx)
      throws Exception
  {
    try
    {
      BAbstractManager mgr = getManager();
      
      String data = (String)cx.getEnvelope().getData(TransferFormat.string);
      String learnData = "dragFromLearn:" + mgr.hashCode();
      if (data.trim().equals(learnData.trim()))
      {
        if (!add.isEnabled())
        {
          return null;
        }
        return add.doInvoke();
      }
      else
      {
        Mark mark = (Mark)cx.getEnvelope().getData(TransferFormat.mark);
        mark.getValues();
        if (!add.isEnabled())
        {
          return null;
        }
        return add.doInvoke();
      }
    }
    catch (Exception e)
    {
      return super.drop(table, cx);
    }
  }
  
  class SetCom extends MgrController.MgrCommand
  {
    SetCom(BWidget owner)
    {
      super(owner, lexicon, "setCom");
    }
    public Command doMerge(Command c) { return this; }
    public CommandArtifact doInvoke() throws Exception { return doSetCom(); }
  }

  private SetCom setCom;

public CommandArtifact doSetCom() throws Exception
{
  
  BSmartKeyNetwork network = getSmartKeyNetwork();
  enumField = new BFrozenEnumFE();
  BSmartKeyCommunicator communicator = 
      network.getCommunicator();
  communicator.lease(2);
  String portName = 
      communicator.getSerialPortParameters().getPortName();
  BStatus status = communicator.getSerialPortParameters().getStatus();
  
 BEnum port = null;
  
  BDynamicEnum currentPort;
  
  try
  {
    currentPort =  BDynamicEnum.make(range.get(portName).getOrdinal(), range);
  }
  catch (InvalidEnumException e)
  {
    currentPort =  BDynamicEnum.make(range.get("none").getOrdinal(), range);;
  }
  

  enumField.loadValue(currentPort);

  statusLabel = new BLabel(status.toString());
  
  BBorderPane border = new BBorderPane(statusLabel,BInsets.make(4.0));
  
  BGridPane grid = new BGridPane(3);
  grid.add(null, new BLabel(lex.getText("setCom.label")));
  grid.add(null, enumField);

  grid.add(null, border);
  BLink link = linkTo(enumField, BWbPlugin.setModified, updateCom);
  
  String title = setCom.getLabel();
  int r = BDialog.open(getManager(),          
                       title, 
                       grid,
                       BDialog.OK_CANCEL);
  remove(link);
  // restore the original port when the dialog is cancelled
  if (r == BDialog.CANCEL)
  {
    communicator.getSerialPortParameters().setPortName(portName);
  }
  return null;
}
  
}

public void doUpdateCom() throws Exception 
{
  if (enumField==null) 
  {
    return;
  }
  
  BSmartKeyNetwork network = getSmartKeyNetwork();
  BSmartKeyCommunicator communicator = network.getCommunicator();
  communicator.lease(2);
  String portName = 
      communicator.getSerialPortParameters().getPortName();
  
  BEnum port = null;
  
  BDynamicEnum currentPort;
  
  try
  {
    currentPort =  BDynamicEnum.make(range.get(portName).getOrdinal(), range);
  }
  catch (InvalidEnumException e)
  {
    currentPort =  BDynamicEnum.make(range.get("none").getOrdinal(), range);;
  }
  
  BEnum newPort = (BEnum)enumField.saveValue(currentPort, null);
  
  if (!newPort.equals(currentPort))
  {
    communicator.getSerialPortParameters().setPortName(newPort.getTag());
  }
  
  BStatus status = communicator.getSerialPortParameters().getStatus();
  statusLabel.setText(status.toString());    
}

  static final BEnumRange range = 
      BEnumRange.make(new String[]{"none", "COM1", "COM3", "COM4"});
  
  BFrozenEnumFE enumField;
  BLabel statusLabel;
  static final Lexicon superLexicon = Lexicon.make(MgrController.class);
  static final UiLexicon lexicon = UiLexicon.makeUiLexicon(BIntrusionSmartKeyDeviceManager.class);
  static final Lexicon lex = Lexicon.make(BIntrusionSmartKeyDeviceManager.class);


}
