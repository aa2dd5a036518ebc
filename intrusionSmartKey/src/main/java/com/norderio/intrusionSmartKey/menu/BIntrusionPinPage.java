package com.norderio.intrusionSmartKey.menu;

import com.tridium.orion.OrionCursor;
import com.tridium.orion.OrionSession;
import com.norderio.accessDriver.enums.activity.BActivity;
import com.norderio.entsec.intrusion.BIntrusionService;
import com.norderio.entsec.intrusion.BIntrusionZone;
import com.norderio.entsec.intrusion.BPinActivity;
import com.norderio.entsec.intrusion.IntrusionUtil;
import com.norderio.entsec.intrusion.orion.BIntrusionPin;
import com.norderio.entsec.intrusion.orion.BIntrusionZoneRec;
import com.norderio.entsec.orionTools.BScheduleRec;
import com.norderio.intrusionSmartKey.BIntrusionDisplay;

import javax.baja.naming.BOrd;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.util.Array;
import javax.baja.schedule.BBooleanSchedule;
import javax.baja.sys.BString;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType

@NiagaraProperty
(
  name = "cursorLine",
  type = "int",
  defaultValue = "-1",
  override = true
)

public class BIntrusionPinPage
  extends BIntrusionPage
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  //region Property "cursorLine"

  /**
   * Slot for the {@code cursorLine} property.
   * @see #getCursorLine
   * @see #setCursorLine
   */
  @Generated
  public static final Property cursorLine = newProperty(0, -1, null);

  //endregion Property "cursorLine"

  //region Type

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BIntrusionPinPage.class);

  //endregion Type

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

	public BIntrusionPinPage() {
		
	}
	
	public BIntrusionPinPage(BIntrusionZone linkedZone, BIntrusionPage next) {
		this(new BIntrusionZone[]{linkedZone}, next);
	}

	public BIntrusionPinPage(BIntrusionZone[] linkedZones, BIntrusionPage next) {
		this.linkedZones = linkedZones;
		this.next = next;
	}

	/* (non-Javadoc)
	 * @see com.norderio.intrusionSmartKey.menu.BIntrusionPage#initPosition()
	 */
	public void initPosition() {
		this.entered = new StringBuffer();
	}
	
	public void doInput(BString key) throws Exception { 
		String s = key.toString();
		if (s.equals("*")) {
			this.entered = new StringBuffer();
		}
		else if (s.equals("#") || s.equals("<F1>")) {
			// authenticate
			BIntrusionZone[] authenticatedZones = authenticate();
			if (authenticatedZones != null && authenticatedZones.length > 0) {
				if (this.next instanceof BIntrusionArmingPage) {
					((BIntrusionArmingPage)this.next).setZones(authenticatedZones);
				}
				else if (this.next instanceof BIntrusionSummaryPage) {
					((BIntrusionSummaryPage)this.next).setZones(authenticatedZones);
				}
					
				BIntrusionDisplay display = this.getDisplay();
				display.setCurrentPage(this.next);
				display.getCurrentPage().initPosition();
				display.doUpdateDisplay();
			}
		}
		else {
			this.entered.append(s);
		}
		if (this.getDisplay() != null) {
			this.getDisplay().doUpdateDisplay();
		}
	}

	public void setError(BActivity activity, String intrusionPinDescription) {
		this.entered = new StringBuffer();
		this.error = IntrusionUtil.text("pinError");
		this.getDisplay().doUpdateDisplay();
		
		BIntrusionService service = (BIntrusionService)Sys.getService(BIntrusionService.TYPE);
		this.getDisplay().getDisplayName(null);
		this.getDisplay().makeAlarm(activity, intrusionPinDescription);
	}
	
	/**
	 * Validates pin entered, returns associated zones.
	 */
	public BIntrusionZone[] authenticate() throws Exception {
		BActivity activity = BPinActivity.invalidPinNumber;
		String intrusionPinDescription = IntrusionUtil.text("intrusionKeypadAuthenticationFailed");
		String sPin = this.entered.toString();
		
		// if no pin was entered
		if (sPin.length() == 0) {
			setError(activity, intrusionPinDescription);
			return null;
		}
		
		// validate pin
		BIntrusionService intrusionService = (BIntrusionService)Sys.getService(BIntrusionService.TYPE);
		OrionSession session = intrusionService.createSession(null);
		try {
			BIntrusionPin pin = null;
			OrionCursor cursor = session.scan(BIntrusionPin.ORION_TYPE);
			while(cursor.next()) {
				BIntrusionPin intrusionPin = (BIntrusionPin)cursor.get();
				if ((intrusionPin.getPinNumber().validate(sPin)) && (intrusionPin.getIntrusionZones(session).toArray().length > 0)) {
					pin = intrusionPin;
					break;
				}
			}
			if (pin == null) {
				setError(activity, intrusionPinDescription);
				return null;
			}
			intrusionPinDescription = pin.getIntrusionPinName();
		
			// check associated schedules
			BScheduleRec scheduleRec = pin.resolveSchedule(session);
			boolean activeSchedule = false;
			// get schedule - check for active (true)
			try {
				if( scheduleRec != null ) {
					BOrd ord = scheduleRec.getMappedOrd();
					if (!ord.equals(BOrd.DEFAULT)) {
						BBooleanSchedule boolSchedule = (BBooleanSchedule)ord.get();
						if (boolSchedule.getOut().getValue()) {
							activeSchedule = true;
						}
					}
				}
			}
			catch (Exception ex) {
				// ignore it
			}
			if (activeSchedule == false) {
				activity = BPinActivity.noActiveSchedule;
				setError(activity, intrusionPinDescription);
				return null;
			}
				
			BIntrusionZone[] zones;
			BIntrusionZoneRec[] recs = (BIntrusionZoneRec[])pin.getIntrusionZones(session).toArray();
			Array<BIntrusionZone> keypadZones = new Array<BIntrusionZone>(BIntrusionZone.class);
			for (int i=0; i < recs.length; i++) {
				BIntrusionZone zone = (BIntrusionZone)recs[i].getMappedOrd().get();
				if (!keypadZones.contains(zone)) {
					if (this.linkedZones != null) {
						for (int j=0; j < this.linkedZones.length; j++) {
							if (zone == this.linkedZones[j]) {
								keypadZones.add(zone);
							}
						}
					}
					else {
						keypadZones.add(zone);
					}
				}
			}
			zones = lastZones = keypadZones.trim();
			if (zones.length == 0) {
				setError(activity, IntrusionUtil.text("notValidOnThisIntrusionKeypad", new Object[]{intrusionPinDescription}));
				return zones;
			}
			this.getDisplay().setAuthorization(IntrusionUtil.text("pinAuthorization", new Object[]{intrusionPinDescription}));
			return zones;
		} finally {
			if (session != null) {
				session.close();
			}
		}
	}
	
	
	/* (non-Javadoc)
	 * @see com.norderio.intrusionSmartKey.menu.BIntrusionPage#doUpdateDisplay()
	 */
	public void doUpdateDisplay() {
		this.setCommands();
		this.getDisplay().setLines(this.data.trim());
	}
	
	/* (non-Javadoc)
	 * @see com.norderio.intrusionSmartKey.menu.BIntrusionPage#execute()
	 */
	public void doExecute() {
		this.data.clear();
		this.data.add(this.error);
		this.data.add(IntrusionUtil.text("enterLoginPin"));
		StringBuffer masked = new StringBuffer();
		masked.append("   [");
		for(int i=0; i < 8 - this.entered.length(); i++) {
			masked.append(" ");
		}
		for(int i=0; i < this.entered.length(); i++) {
			masked.append("*");
		}
		masked.append("]");
		this.data.add(masked.toString());
	    this.data.add(this.getNavLine());
	}

	public boolean hasUp() {
		return false;
	}
	public boolean hasDown() {
		return false;
	}

	public void doUp() {
	}
	public void doDown() {
	}
	
	public BIntrusionPage doIn() throws Exception {
		BIntrusionZone[] authenticatedZones = authenticate();
		if (authenticatedZones != null && authenticatedZones.length > 0) {
			if (this.next instanceof BIntrusionArmingPage) {
				((BIntrusionArmingPage)this.next).setZones(authenticatedZones);
			}
			else if (this.next instanceof BIntrusionSummaryPage) {
				((BIntrusionSummaryPage)this.next).setZones(authenticatedZones);
			}
			return this.next;
		}
		else {
			getDisplay().doUpdateDisplay();
			return null;
		}
	}
	
	public BIntrusionZone[] getLastZones() {
		return lastZones;
	}

	private String error = "";
	private StringBuffer entered = new StringBuffer();
	private BIntrusionPage next;
	private BIntrusionZone[] linkedZones;
	private BIntrusionZone[] lastZones;
}
