package com.norderio.intrusionSmartKey.menu;

import com.norderio.intrusionSmartKey.BIntrusionDisplay;
import com.norderio.intrusionSmartKey.enums.BPointDisplayEnum;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraAction;
import javax.baja.nre.annotations.NiagaraActions;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.util.Array;
import javax.baja.nre.util.TextUtil;
import javax.baja.status.BStatusString;
import javax.baja.sys.Action;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BComponent;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BString;
import javax.baja.sys.BValue;
import javax.baja.sys.Clock;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType

@NiagaraProperties
(
  {
    @NiagaraProperty
    (
      name = "cursorLine",
      type = "int",
      defaultValue = "0",
      flags = Flags.READONLY | Flags.TRANSIENT
    ),
    @NiagaraProperty
    (
      name = "hasIn",
      type = "boolean",
      defaultValue = "false",
      flags = Flags.READONLY | Flags.TRANSIENT
    ),
    @NiagaraProperty
    (
      name = "hasUp",
      type = "boolean",
      defaultValue = "false",
      flags = Flags.READONLY | Flags.TRANSIENT
    ),
    @NiagaraProperty
    (
      name = "hasDown",
      type = "boolean",
      defaultValue = "false",
      flags = Flags.READONLY | Flags.TRANSIENT
    ),
    @NiagaraProperty
    (
      name = "hasBack",
      type = "boolean",
      defaultValue = "false",
      flags = Flags.READONLY | Flags.TRANSIENT
    )
  }
)

@NiagaraActions
(
  {
      @NiagaraAction(name = "execute"),
      @NiagaraAction(name = "update"),
      @NiagaraAction(name = "up"),
      @NiagaraAction(name = "down"),
      @NiagaraAction(name = "input",
          parameterType = "BString",
          defaultValue = "BString.make(\"\")"),
      @NiagaraAction(name = "in", returnType = "BIntrusionPage"),
      @NiagaraAction(name = "scrollDisplay", flags = Flags.HIDDEN),
      @NiagaraAction(name = "updateDisplay", flags = Flags.HIDDEN)
  }
)
public abstract class BIntrusionPage
  extends BComponent
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  //region Property "cursorLine"

  /**
   * Slot for the {@code cursorLine} property.
   * @see #getCursorLine
   * @see #setCursorLine
   */
  @Generated
  public static final Property cursorLine = newProperty(Flags.READONLY | Flags.TRANSIENT, 0, null);

  /**
   * Get the {@code cursorLine} property.
   * @see #cursorLine
   */
  @Generated
  public int getCursorLine() { return getInt(cursorLine); }

  /**
   * Set the {@code cursorLine} property.
   * @see #cursorLine
   */
  @Generated
  public void setCursorLine(int v) { setInt(cursorLine, v, null); }

  //endregion Property "cursorLine"

  //region Property "hasIn"

  /**
   * Slot for the {@code hasIn} property.
   * @see #getHasIn
   * @see #setHasIn
   */
  @Generated
  public static final Property hasIn = newProperty(Flags.READONLY | Flags.TRANSIENT, false, null);

  /**
   * Get the {@code hasIn} property.
   * @see #hasIn
   */
  @Generated
  public boolean getHasIn() { return getBoolean(hasIn); }

  /**
   * Set the {@code hasIn} property.
   * @see #hasIn
   */
  @Generated
  public void setHasIn(boolean v) { setBoolean(hasIn, v, null); }

  //endregion Property "hasIn"

  //region Property "hasUp"

  /**
   * Slot for the {@code hasUp} property.
   * @see #getHasUp
   * @see #setHasUp
   */
  @Generated
  public static final Property hasUp = newProperty(Flags.READONLY | Flags.TRANSIENT, false, null);

  /**
   * Get the {@code hasUp} property.
   * @see #hasUp
   */
  @Generated
  public boolean getHasUp() { return getBoolean(hasUp); }

  /**
   * Set the {@code hasUp} property.
   * @see #hasUp
   */
  @Generated
  public void setHasUp(boolean v) { setBoolean(hasUp, v, null); }

  //endregion Property "hasUp"

  //region Property "hasDown"

  /**
   * Slot for the {@code hasDown} property.
   * @see #getHasDown
   * @see #setHasDown
   */
  @Generated
  public static final Property hasDown = newProperty(Flags.READONLY | Flags.TRANSIENT, false, null);

  /**
   * Get the {@code hasDown} property.
   * @see #hasDown
   */
  @Generated
  public boolean getHasDown() { return getBoolean(hasDown); }

  /**
   * Set the {@code hasDown} property.
   * @see #hasDown
   */
  @Generated
  public void setHasDown(boolean v) { setBoolean(hasDown, v, null); }

  //endregion Property "hasDown"

  //region Property "hasBack"

  /**
   * Slot for the {@code hasBack} property.
   * @see #getHasBack
   * @see #setHasBack
   */
  @Generated
  public static final Property hasBack = newProperty(Flags.READONLY | Flags.TRANSIENT, false, null);

  /**
   * Get the {@code hasBack} property.
   * @see #hasBack
   */
  @Generated
  public boolean getHasBack() { return getBoolean(hasBack); }

  /**
   * Set the {@code hasBack} property.
   * @see #hasBack
   */
  @Generated
  public void setHasBack(boolean v) { setBoolean(hasBack, v, null); }

  //endregion Property "hasBack"

  //region Action "execute"

  /**
   * Slot for the {@code execute} action.
   * @see #execute()
   */
  @Generated
  public static final Action execute = newAction(0, null);

  /**
   * Invoke the {@code execute} action.
   * @see #execute
   */
  @Generated
  public void execute() { invoke(execute, null, null); }

  //endregion Action "execute"

  //region Action "update"

  /**
   * Slot for the {@code update} action.
   * @see #update()
   */
  @Generated
  public static final Action update = newAction(0, null);

  /**
   * Invoke the {@code update} action.
   * @see #update
   */
  @Generated
  public void update() { invoke(update, null, null); }

  //endregion Action "update"

  //region Action "up"

  /**
   * Slot for the {@code up} action.
   * @see #up()
   */
  @Generated
  public static final Action up = newAction(0, null);

  /**
   * Invoke the {@code up} action.
   * @see #up
   */
  @Generated
  public void up() { invoke(up, null, null); }

  //endregion Action "up"

  //region Action "down"

  /**
   * Slot for the {@code down} action.
   * @see #down()
   */
  @Generated
  public static final Action down = newAction(0, null);

  /**
   * Invoke the {@code down} action.
   * @see #down
   */
  @Generated
  public void down() { invoke(down, null, null); }

  //endregion Action "down"

  //region Action "input"

  /**
   * Slot for the {@code input} action.
   * @see #input(BString parameter)
   */
  @Generated
  public static final Action input = newAction(0, BString.make(""), null);

  /**
   * Invoke the {@code input} action.
   * @see #input
   */
  @Generated
  public void input(BString parameter) { invoke(input, parameter, null); }

  //endregion Action "input"

  //region Action "in"

  /**
   * Slot for the {@code in} action.
   * @see #in()
   */
  @Generated
  public static final Action in = newAction(0, null);

  /**
   * Invoke the {@code in} action.
   * @see #in
   */
  @Generated
  public BIntrusionPage in() { return (BIntrusionPage)invoke(in, null, null); }

  //endregion Action "in"

  //region Action "scrollDisplay"

  /**
   * Slot for the {@code scrollDisplay} action.
   * @see #scrollDisplay()
   */
  @Generated
  public static final Action scrollDisplay = newAction(Flags.HIDDEN, null);

  /**
   * Invoke the {@code scrollDisplay} action.
   * @see #scrollDisplay
   */
  @Generated
  public void scrollDisplay() { invoke(scrollDisplay, null, null); }

  //endregion Action "scrollDisplay"

  //region Action "updateDisplay"

  /**
   * Slot for the {@code updateDisplay} action.
   * @see #updateDisplay()
   */
  @Generated
  public static final Action updateDisplay = newAction(Flags.HIDDEN, null);

  /**
   * Invoke the {@code updateDisplay} action.
   * @see #updateDisplay
   */
  @Generated
  public void updateDisplay() { invoke(updateDisplay, null, null); }

  //endregion Action "updateDisplay"

  //region Type

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BIntrusionPage.class);

  //endregion Type

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/
	
	public abstract void doExecute();
	public abstract BIntrusionPage doIn() throws Exception;
	
	public boolean hasNav() {
		return true;
	}
	
	public void doUpdate() {
		doExecute();
		doUpdateDisplay();
	}
	
	public void doInput(BString key) throws Exception {
	}

	public BIntrusionDisplay getDisplay() {
		return (BIntrusionDisplay)getParent();
	}
	
	public void doDown() {
		if (this.data.size() == 1) {
			return;
		}
		else if (this.data.size() == 2) {
			if (this.getCursorLine() < 1) {
				this.setCursorLine(this.getCursorLine() + 1);
				this.doUpdate();
			}
			return;
		}
		
		if (this.getCursorLine() < 2) {
			this.setCursorLine(this.getCursorLine() + 1);
		}
		else { // cursor is on last line
			if (this.offset >= (this.data.size() - 3)) {
				return; // can't scroll anymore
			}
			else {
				this.offset++;
			}
		}

		this.doUpdate();
	}
	
	public void doUp() {
		if (this.data.size() == 1) {
			return;
		}
		
		if (this.getCursorLine() > 0) {
			this.setCursorLine(this.getCursorLine() - 1);
		}
		else {
			if (this.offset <= 0) {
				return; // can't scroll anymore
			}
			else {
				this.offset--;
			}
		}

		this.doUpdate();
	}
	
	public static String getPointToDisplay(String line, BPointDisplayEnum pointDisplay) {
       if ((pointDisplay==BPointDisplayEnum.reversePath) && line.indexOf(".") > -1) {
           String[] split = TextUtil.split(line,';');
           for (int k = 0; k < split.length; k++) {
        	   String point = split[k];
        	   if (k > 0) {
        		   // drop the character following the ';'
        		   point = point.substring(1);
        	   }
        	   String[] segments = TextUtil.split(point, '.');
         	   Array<String> reversed = new Array(segments);
               reversed = reversed.reverse();
           	   split[k] = TextUtil.join(reversed.trim(),'.');
           }
           line = TextUtil.join(split,';');
       }
       else if ((pointDisplay==BPointDisplayEnum.noPath) && line.indexOf(".") > -1) {
           String[] split = TextUtil.split(line,';');
           for (int k = 0; k < split.length; k++) {
        	   String point = split[k];
        	   if (k > 0) {
        		   // drop the character following the ';'
        		   point = point.substring(1);
        	   }
        	   String[] segments = TextUtil.split(point, '.');
         	   split[k] = segments[segments.length - 1];
           }
           line = TextUtil.join(split,';');
       }
       return line;
    }

	/**
	 * offset + cursor line
	 */
	public int getDataPosition() {
		return this.getCursorLine() + this.offset;
	}
	
	public void doUpdateDisplay() {
		if ( this.getDisplay() == null ) return;
		
		this.setCommands();
		// cancel existing timers
		this.cancelTimer(this.scrollTicket);
		this.cancelTimer(this.displayTicket);

		String[] lines = this.data.trim();
		// if no nav, just set lines
		if (!this.hasNav()) {
			this.getDisplay().setLines(lines);
			return;
		}
		
		boolean needsScrolling = false;
		this.scroll = ""; // default to no scrolling needed
		String[] values = new String[4];
		int scrollAmount = 0;
		int line = 0;
		for(int i=this.offset; i < lines.length && i < this.offset + 3; i++) {
			if (this.getCursorLine() == line) {
				values[line] = lines[i];
				if (values[line].length() > this.getDisplay().getColumns()) {
					scrollAmount = lines[i].length() - getDisplay().getColumns();
					needsScrolling = true;
					this.scroll = lines[i].substring(this.getDisplay().getColumns());
					this.extra = lines[i].substring(0, this.getDisplay().getColumns());
				}
			}
			else {
				values[line] = lines[i];
			}
			line++;
		}
		
		// fill in any missing lines
		while(line < 3) {
			values[line] = "";
			line++;
		}
		values[3] = this.getNavLine();
		this.getDisplay().setLines(values);
		
		if (needsScrolling) {
			// get expected timing (give display calculations
			// amount of time for display + navigation line)
			BRelTime displayDone = BRelTime.make((2 * this.getDisplay().getScrollStartDelay().getMillis())
					+ (scrollAmount * this.getDisplay().getScrollColumnDelay().getMillis()));

			// schedule scrolling timer
			this.scrollTicket = Clock.schedulePeriodically(this, 
					BAbsTime.now().add(this.getDisplay().getScrollStartDelay()), 
					this.getDisplay().getScrollColumnDelay(), 
					scrollDisplay, 
					null);

			// add doUpdate timer at completion of scrolling
			if ((displayDone.compareTo(this.getDisplay().getChangeDelay())) < 0) {
				displayDone = this.getDisplay().getChangeDelay();
			}
			this.displayTicket = this.setTimer(displayDone, updateDisplay, null);
		}
		else { // we need a schedule to keep the display fresh
			this.displayTicket = this.setTimer(this.getDisplay().getChangeDelay(), updateDisplay, null);
		}
	}
	
	public void setCommands() {
		if (this.hasUp() != this.getHasUp()) {
			this.setHasUp(this.hasUp());
		}
		if (this.hasDown() != this.getHasDown()) {
			this.setHasDown(this.hasDown());
		}
		if (this.hasIn() != this.getHasIn()) {
			this.setHasIn(this.hasIn());
		}
		if (this.hasBack() != this.getHasBack()) {
			this.setHasBack(this.hasBack());
		}
	}
	
	public void doScrollDisplay() {
		if (this.getDisplay() == null) { this.cancelTimer(this.scrollTicket); return; }
		boolean needsScrolling = false;
		String value = "";
		if (this.scroll.length() > 0) {
			this.extra = this.extra.substring(1) + this.scroll.charAt(0);
			if (this.hasIn() || this.hasUp() || this.hasDown()) {
				value = this.extra;
			}
			else {
				value = this.extra;
			}
			if (this.scroll.length() > 0) {
				needsScrolling = true;
				this.scroll = this.scroll.substring(1);
			}
			else {
				this.scroll = "";
			}
		}
		else {
			value = this.extra;
		}
		((BStatusString)getDisplay().get("line"+(this.getCursorLine()+1)))
		.setValue(value);

		if (needsScrolling == false) {
			this.cancelTimer(this.scrollTicket);
		}
	}
	
	protected Clock.Ticket setTimer(BRelTime time, Action action, BValue arg) {
		return Clock.schedule(this, time, action, arg);
	}
	
	protected void cancelTimer(Clock.Ticket ticket) {
		if (ticket != null) {
			ticket.cancel();
			ticket = null;
		}
	}
	
	public String getNavLine() {
		StringBuffer sb = new StringBuffer();
		char up = '\u0137';
		char down = '\u0138';
		char select = '\u013b';
		char back = '\u013c';
		
		if (this.hasIn()) {
			sb.append(" " + select + "  ");
		}
		else {
			sb.append("     ");
		}
		if (this.hasUp()) {
			sb.append(up + "  ");
		}
		else {
			sb.append("    ");
		}
		if (this.hasDown()) {
			sb.append(down + "  ");
		}
		else {
			sb.append("    ");
		}
		if (this.hasBack()) {
			sb.append(" " + back);
		}
		else {
			sb.append("    ");
		}

		return sb.toString();
	}

	public boolean hasUp() {
		return this.getDataPosition() > 0;
	}
	public boolean hasDown() {
		return this.getDataPosition() < this.data.size() - 1;
	}
	
	public boolean hasIn() {
		return true;
	}
	public boolean hasBack() {
		return true;
	}
	public void initPosition() {
	}
	
	protected int offset = 0;
	protected Array<String> data = new Array<String>(String.class);
	protected Clock.Ticket displayTicket;
	protected Clock.Ticket scrollTicket;
	private String scroll;
	private String extra;
}
