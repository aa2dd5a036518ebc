package com.norderio.intrusionSmartKey.ui;

import com.tridium.ui.theme.Theme;
import com.tridium.ui.theme.WidgetTheme;
import com.norderio.intrusionSmartKey.BIntrusionDisplay;
import com.norderio.intrusionSmartKey.menu.BIntrusionPage;

import javax.baja.gx.BBrush;
import javax.baja.gx.BFont;
import javax.baja.gx.BImage;
import javax.baja.gx.BInsets;
import javax.baja.nre.annotations.AgentOn;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraTopic;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.util.TextUtil;
import javax.baja.sys.BComponentEvent;
import javax.baja.sys.BIcon;
import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Flags;
import javax.baja.sys.Sys;
import javax.baja.sys.Topic;
import javax.baja.sys.Type;
import javax.baja.ui.BBorder;
import javax.baja.ui.BButton;
import javax.baja.ui.BLabel;
import javax.baja.ui.Command;
import javax.baja.ui.CommandArtifact;
import javax.baja.ui.enums.BButtonStyle;
import javax.baja.ui.enums.BHalign;
import javax.baja.ui.pane.BBorderPane;
import javax.baja.ui.pane.BEdgePane;
import javax.baja.ui.pane.BGridPane;
import javax.baja.workbench.view.BWbComponentView;

/**
 * BVirtualIntrusionDisplayView shows a virtual keypad display for an intrusion display
 */
@NiagaraType (
agent = @AgentOn(
types = { "intrusionSmartKey:IntrusionDisplay"},
requiredPermissions = ("r")))

@NiagaraTopic(name = "keyPressed", eventType="BString")

public class BVirtualIntrusionDisplayView
  extends BWbComponentView 
{

////////////////////////////////////////////////////////////////
// Constructor
////////////////////////////////////////////////////////////////  
  public BVirtualIntrusionDisplayView() 
  {
    String pad16 = TextUtil.pad("", 16);
    BFont font = BFont.make("11pt Courier New");
    
    line1 = new BLabel(pad16, font, BHalign.left);
    line2 = new BLabel(pad16, font, BHalign.left);
    line3 = new BLabel(pad16, font, BHalign.left);
    
    template = new BLabel();
  
    grid = new BGridPane(1);
    edge = new BEdgePane();
    grid.add(null, edge);
    
    virtualEdge = new BEdgePane();
    
    virtualGrid = new BGridPane(1);
    virtualGrid.setHalign(BHalign.left);
    virtualGrid.setColumnAlign(BHalign.left);
    virtualGrid.add(null, line1);
    virtualGrid.add(null, line2);
    virtualGrid.add(null, line3);
    
    buttonGrid = new BGridPane(4);

    f1 = new KeyPressCommand("<F1>", BIcon.std("check.png"));
    f2 = new KeyPressCommand("<F2>", BIcon.std("arrowUp.png"));
    f3 = new KeyPressCommand("<F3>", BIcon.std("arrowDown.png"));
    f4 = new KeyPressCommand("<F4>", BIcon.std("redo.png"));

    BButton b1 = new BButton(f1);
    b1.setButtonStyle(BButtonStyle.toolBar);
    BButton b2 = new BButton(f2);
    b2.setButtonStyle(BButtonStyle.toolBar);
    BButton b3 = new BButton(f3);
    b3.setButtonStyle(BButtonStyle.toolBar);
    BButton b4 = new BButton(f4);
    b4.setButtonStyle(BButtonStyle.toolBar);

    buttonGrid.add(null, b1);
    buttonGrid.add(null, b2);
    buttonGrid.add(null, b3);
    buttonGrid.add(null, b4);
    
    edge.setCenter(new BBorderPane(virtualEdge, BBorder.groove));
    virtualEdge.setCenter(new BBorderPane(virtualGrid, BBorder.groove));
    virtualEdge.setBottom(buttonGrid);
    
    BGridPane numbers = new BGridPane(3);
    numbers.setColumnAlign(BHalign.center);
    grid.add(null, new BBorderPane(numbers, BBorder.groove, BInsets.make(10,25, 10,25)));

    numbers.add(null, new BButton(new KeyPressCommand("1")));
    numbers.add(null, new BButton(new KeyPressCommand("2")));    
    numbers.add(null, new BButton(new KeyPressCommand("3")));    
    numbers.add(null, new BButton(new KeyPressCommand("4")));
    numbers.add(null, new BButton(new KeyPressCommand("5")));    
    numbers.add(null, new BButton(new KeyPressCommand("6")));    
    numbers.add(null, new BButton(new KeyPressCommand("7")));
    numbers.add(null, new BButton(new KeyPressCommand("8")));    
    numbers.add(null, new BButton(new KeyPressCommand("9")));    
    numbers.add(null, new BButton(new KeyPressCommand("*")));      
    numbers.add(null, new BButton(new KeyPressCommand("0")));
    numbers.add(null, new BButton(new KeyPressCommand("#")));    
    
    setContent(grid);
  }

////////////////////////////////////////////////////////////////
// Framework
////////////////////////////////////////////////////////////////  

  public void doLoadValue(BObject value, Context cx)
  {
    BIntrusionDisplay intrusionDisplay = (BIntrusionDisplay)value;
    
    intrusionDisplay.lease(2);
    display(value,  cx);
  }

  public void display(BObject value, Context cx)
  {
    BIntrusionDisplay intrusionDisplay = (BIntrusionDisplay)value;
    BIntrusionPage page = intrusionDisplay.getCurrentPage();

    line1.setText(trim(intrusionDisplay.getLine1().getValue()));
    line2.setText(trim(intrusionDisplay.getLine2().getValue()));
    line3.setText(trim(intrusionDisplay.getLine3().getValue()));
    
    if (intrusionDisplay.getInvertLine1().getValue())
    {
      line1.setForeground((BBrush)theme().getControlBackground().newCopy());
      line1.setBackground((BBrush)theme().getTextBrush().newCopy());
    }
    else
    {
      line1.setForeground(BBrush.NULL);
      line1.setBackground(BBrush.NULL);
    }
    
    if (intrusionDisplay.getInvertLine2().getValue())
    {
      line2.setForeground((BBrush)theme().getControlBackground().newCopy());
      line2.setBackground((BBrush)theme().getTextBrush().newCopy());
    }
    else
    {
      line2.setForeground(BBrush.NULL);
      line2.setBackground(BBrush.NULL);
    }
    
    if (intrusionDisplay.getInvertLine3().getValue())
    {
      line3.setForeground((BBrush)theme().getControlBackground().newCopy());
      line3.setBackground((BBrush)theme().getTextBrush().newCopy());
    }
    else
    {
      line3.setForeground(BBrush.NULL);
      line3.setBackground(BBrush.NULL);
    }
    
    f1.setEnabled(page.getHasIn());
    f2.setEnabled(page.getHasUp());
    f3.setEnabled(page.getHasDown());
    f4.setEnabled(page.getHasBack());
  }
  

  public String trim(String line)
  {
    if (line.length() > 16)
    {
      return line.substring(0, 16);
    }
    else
    {
      return TextUtil.pad(line, 16-line.length());
    }
  }
  
  WidgetTheme theme()
  {
    return Theme.label();
  }
  
  public void handleComponentEvent(BComponentEvent event)
  {
    if (Flags.isUserDefined1(event.getSourceComponent(), 
                             event.getSourceComponent().getSlot(event.getSlotName())))
    {
      display(getCurrentValue(), getCurrentContext());
    }
  }
  
  public class KeyPressCommand
     extends Command
  {
    private String key;
    
    public KeyPressCommand(String key)
    {
      super(BVirtualIntrusionDisplayView.this, key);
      this.key = key;
    }
    
    public KeyPressCommand(String key, BIcon  icon)
    {
      super(BVirtualIntrusionDisplayView.this, "", BImage.make(icon), null, null);
      this.key = key;
    }
    
    public CommandArtifact doInvoke()
    {
      BIntrusionDisplay display = (BIntrusionDisplay)getCurrentValue();
      display.keyPressed(BString.make(key));
      return null;
    }
  }
  
  public BIcon getIcon() { return ICON; }
  public final BIcon ICON = BIcon.std("lcd.png");

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

@Generated
public Type getType() { return TYPE; }
@Generated
public static final Type TYPE = Sys.loadType(BVirtualIntrusionDisplayView.class);

////////////////////////////////////////////////////////////////
// Topics
////////////////////////////////////////////////////////////////

/**
 * Slot for the <code>keyPressed</code> topic.
 * @see com.norderio.intrusionSmartKey.ui.BVirtualIntrusionDisplayView#fireKeyPressed
 */
@Generated
public static final Topic keyPressed = newTopic(0, null);

/**
 * Fire an event for the <code>keyPressed</code> topic.
 * @see com.norderio.intrusionSmartKey.ui.BVirtualIntrusionDisplayView#keyPressed
 */
@Generated
public void fireKeyPressed(BString event) { fire(keyPressed, event, null); }

////////////////////////////////////////////////////////////////
// Fields
////////////////////////////////////////////////////////////////

  private Command f1;
  private Command f2;
  private Command f3;
  private Command f4;
  private BLabel line1;
  private BLabel line2;
  private BLabel line3;
  private BLabel template;
  private BEdgePane edge;
  private BEdgePane virtualEdge;
  private BGridPane virtualGrid;
  private BGridPane buttonGrid;
  private BGridPane grid;
  private BGridPane numberGrid;
}
