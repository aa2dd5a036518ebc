package com.norderio.accessDriver;

import com.tridium.nrio.messages.NrioMessageConst;
import com.norderio.accessDriver.enums.BSecurityAlgorithmEnum;
import com.norderio.accessDriver.points.AccessPointDeviceExtUtil;
import com.norderio.accessDriver.points.BAccessProxyExt;

import javax.baja.control.BBooleanPoint;
import javax.baja.control.ext.BAbstractProxyExt;
import javax.baja.control.ext.BNullProxyExt;
import javax.baja.nre.annotations.Facet;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraAction;
import javax.baja.nre.annotations.NiagaraActions;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraTopic;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.status.BStatusBoolean;
import javax.baja.sys.Action;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BFacets;
import javax.baja.sys.BLink;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BValue;
import javax.baja.sys.Clock;
import javax.baja.sys.Context;
import javax.baja.sys.Flags;
import javax.baja.sys.LinkCheck;
import javax.baja.sys.Property;
import javax.baja.sys.Slot;
import javax.baja.sys.Sys;
import javax.baja.sys.Topic;
import javax.baja.sys.Type;
import javax.baja.util.Lexicon;

/**
 * The Request to Exit point. 
 * 
 * When the RTE button is pressed, out goes true and an exit request
 * is fired towards the door's strike.
 */
@NiagaraType
@NiagaraProperties( { 
	
	@NiagaraProperty( name = "out", type = "BStatusBoolean", defaultValue = "new BStatusBoolean()", override = true, flags = -2147483381),

	@NiagaraProperty( name = "inhibitSensor", type = "BStatusBoolean", defaultValue = "new BStatusBoolean()", 
	    facets = { 
			@Facet(name = "BFacets.TRUE_TEXT", 
				   value = "lex.getText(\"inhibitSensorTrue\")"), 
			@Facet(name = "BFacets.FALSE_TEXT", 
				   value = "lex.getText(\"inhibitSensorFalse\")") 
		}, 
		flags = -2147483645),
	
	@NiagaraProperty( name = "requestableSchedule", type = "BStatusBoolean", defaultValue = "new BStatusBoolean(true)", 
		facets = { 
			@Facet(name = "BFacets.FIELD_EDITOR", 
			       value = "\"entsec:SmartScheduleLinkFE\"")
		}, 
		flags = Integer.MIN_VALUE),
	
	@NiagaraProperty( name = "proxyExt", type = "BAbstractProxyExt", defaultValue = "new BNullProxyExt()", override = true, flags = -2147483584 ),
	
	@NiagaraProperty( name = "unlockOnExitRequest", type = "boolean", defaultValue = "false",
		facets = { 
			@Facet(name = "BFacets.TRUE_TEXT", 
				   value = "lex.getText(\"yes\")"), 
			@Facet(name = "BFacets.FALSE_TEXT", 
				   value = "lex.getText(\"no\")") 
		}, 
		flags = Integer.MIN_VALUE), 
				
    @NiagaraProperty( name = "exitRequestTimeout", type = "BRelTime", defaultValue = "BRelTime.makeSeconds(30)", 
       facets = { 
	       @Facet(name = "BFacets.MIN", 
		          value = "BRelTime.DEFAULT"), 
		   @Facet(name = "BFacets.MAX", 
		          value = "BRelTime.makeMinutes(59)"), 
		   @Facet(name = "BFacets.FIELD_EDITOR", 
				  value = "\"entsec:ExitRequestTimeoutFE\""), 
		   @Facet(name = "BFacets.SHOW_MILLISECONDS", 
		          value = "false")
	   }, 
	   flags = Integer.MIN_VALUE),
			
	   @NiagaraProperty( name = "exitRequestTimeoutRelock", type = "boolean", defaultValue = "true",
	    facets = { 
		@Facet(name = "BFacets.TRUE_TEXT", 
			   value = "lex.getText(\"yes\")"), 
		@Facet(name = "BFacets.FALSE_TEXT", 
			   value = "lex.getText(\"no\")") 
	}, 
	flags = Integer.MIN_VALUE), 
	   
	   @NiagaraProperty( name = "exitRequestTimeoutAlarmExt", type = "BAccessAlarmSourceExt", defaultValue = "new BAccessAlarmSourceExt(BSecurityAlgorithmEnum.exitRequestTimeout)", flags = Integer.MIN_VALUE) })

@NiagaraActions(
{	
	@NiagaraAction(name = "stopInhibitSensor", 
				   flags = Flags.READONLY | Flags.HIDDEN), 
    @NiagaraAction(name = "exitRequestExpired", 
    			   flags = Flags.READONLY | Flags.HIDDEN) 	
} )
@NiagaraTopic( name = "exitRequest", eventType = "BRexActivation" )
public class BAccessRex
	extends BBooleanPoint
	implements NrioMessageConst
	{
	protected static Lexicon lex = Lexicon.make(Sys.getModuleForClass(BAccessReader.class).getModuleName());

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

////////////////////////////////////////////////////////////////
// Property "out"
////////////////////////////////////////////////////////////////
	
	/**
	 * Slot for the <code>out</code> property.
	 * @see #getOut
	 * @see #setOut
	 */
	@Generated
	public static final Property out = newProperty(-2147483381, new BStatusBoolean(), null);
	
////////////////////////////////////////////////////////////////
// Property "inhibitSensor"
////////////////////////////////////////////////////////////////
	
	/**
	 * Slot for the <code>inhibitSensor</code> property.
	 * @see #getInhibitSensor
	 * @see #setInhibitSensor
	 */
	@Generated
	public static final Property inhibitSensor = newProperty(-2147483645, new BStatusBoolean(), BFacets.make(BFacets.make("trueText", lex.getText("inhibitSensorTrue")), BFacets.make("falseText", lex.getText("inhibitSensorFalse"))));
	
	/**
	 * Get the <code>inhibitSensor</code> property.
	 * @see #inhibitSensor
	 */
	@Generated
	public BStatusBoolean getInhibitSensor() { return (BStatusBoolean)get(inhibitSensor); }
	
	/**
	 * Set the <code>inhibitSensor</code> property.
	 * @see #inhibitSensor
	 */
	@Generated
	public void setInhibitSensor(BStatusBoolean v) { set(inhibitSensor, v, null); }
	
////////////////////////////////////////////////////////////////
// Property "requestableSchedule"
////////////////////////////////////////////////////////////////
	
	/**
	 * Slot for the <code>requestableSchedule</code> property.
	 * @see #getRequestableSchedule
	 * @see #setRequestableSchedule
	 */
	@Generated
	public static final Property requestableSchedule = newProperty(Integer.MIN_VALUE, new BStatusBoolean(true), BFacets.make("fieldEditor", "entsec:SmartScheduleLinkFE"));
	
	/**
	 * Get the <code>requestableSchedule</code> property.
	 * @see #requestableSchedule
	 */
	@Generated
	public BStatusBoolean getRequestableSchedule() { return (BStatusBoolean)get(requestableSchedule); }
	
	/**
	 * Set the <code>requestableSchedule</code> property.
	 * @see #requestableSchedule
	 */
	@Generated
	public void setRequestableSchedule(BStatusBoolean v) { set(requestableSchedule, v, null); }
	
////////////////////////////////////////////////////////////////
// Property "proxyExt"
////////////////////////////////////////////////////////////////
	
	/**
	 * Slot for the <code>proxyExt</code> property.
	 * @see #getProxyExt
	 * @see #setProxyExt
	 */
	@Generated
	public static final Property proxyExt = newProperty(-2147483584, new BNullProxyExt(), null);
	
////////////////////////////////////////////////////////////////
// Property "unlockOnExitRequest"
////////////////////////////////////////////////////////////////
	
	/**
	 * Slot for the <code>unlockOnExitRequest</code> property.
	 * @see #getUnlockOnExitRequest
	 * @see #setUnlockOnExitRequest
	 */
	@Generated
	public static final Property unlockOnExitRequest = newProperty(Integer.MIN_VALUE, false, BFacets.make(BFacets.make("trueText", lex.getText("yes")), BFacets.make("falseText", lex.getText("no"))));
	
	/**
	 * Get the <code>unlockOnExitRequest</code> property.
	 * @see #unlockOnExitRequest
	 */
	@Generated
	public boolean getUnlockOnExitRequest() { return getBoolean(unlockOnExitRequest); }
	
	/**
	 * Set the <code>unlockOnExitRequest</code> property.
	 * @see #unlockOnExitRequest
	 */
	@Generated
	public void setUnlockOnExitRequest(boolean v) { setBoolean(unlockOnExitRequest, v, null); }
	
////////////////////////////////////////////////////////////////
// Property "exitRequestTimeout"
////////////////////////////////////////////////////////////////
	
	/**
	 * Slot for the <code>exitRequestTimeout</code> property.
	 * @see #getExitRequestTimeout
	 * @see #setExitRequestTimeout
	 */
	@Generated
	public static final Property exitRequestTimeout = newProperty(Integer.MIN_VALUE, BRelTime.makeSeconds(30), BFacets.make(BFacets.make(BFacets.make(BFacets.make("min", BRelTime.DEFAULT), BFacets.make("max", BRelTime.makeMinutes(59))), BFacets.make("fieldEditor", "entsec:ExitRequestTimeoutFE")), BFacets.make("showMilliseconds", false)));
	
	/**
	 * Get the <code>exitRequestTimeout</code> property.
	 * @see #exitRequestTimeout
	 */
	@Generated
	public BRelTime getExitRequestTimeout() { return (BRelTime)get(exitRequestTimeout); }
	
	/**
	 * Set the <code>exitRequestTimeout</code> property.
	 * @see #exitRequestTimeout
	 */
	@Generated
	public void setExitRequestTimeout(BRelTime v) { set(exitRequestTimeout, v, null); }
	
////////////////////////////////////////////////////////////////
// Property "exitRequestTimeoutRelock"
////////////////////////////////////////////////////////////////
	
	/**
	 * Slot for the <code>exitRequestTimeoutRelock</code> property.
	 * @see #getExitRequestTimeoutRelock
	 * @see #setExitRequestTimeoutRelock
	 */
	@Generated
	public static final Property exitRequestTimeoutRelock = newProperty(Integer.MIN_VALUE, true, BFacets.make(BFacets.make("trueText", lex.getText("yes")), BFacets.make("falseText", lex.getText("no"))));
	
	/**
	 * Get the <code>exitRequestTimeoutRelock</code> property.
	 * @see #exitRequestTimeoutRelock
	 */
	@Generated
	public boolean getExitRequestTimeoutRelock() { return getBoolean(exitRequestTimeoutRelock); }
	
	/**
	 * Set the <code>exitRequestTimeoutRelock</code> property.
	 * @see #exitRequestTimeoutRelock
	 */
	@Generated
	public void setExitRequestTimeoutRelock(boolean v) { setBoolean(exitRequestTimeoutRelock, v, null); }
	
////////////////////////////////////////////////////////////////
// Property "exitRequestTimeoutAlarmExt"
////////////////////////////////////////////////////////////////
	
	/**
	 * Slot for the <code>exitRequestTimeoutAlarmExt</code> property.
	 * @see #getExitRequestTimeoutAlarmExt
	 * @see #setExitRequestTimeoutAlarmExt
	 */
	@Generated
	public static final Property exitRequestTimeoutAlarmExt = newProperty(Integer.MIN_VALUE, new BAccessAlarmSourceExt(BSecurityAlgorithmEnum.exitRequestTimeout), null);
	
	/**
	 * Get the <code>exitRequestTimeoutAlarmExt</code> property.
	 * @see #exitRequestTimeoutAlarmExt
	 */
	@Generated
	public BAccessAlarmSourceExt getExitRequestTimeoutAlarmExt() { return (BAccessAlarmSourceExt)get(exitRequestTimeoutAlarmExt); }
	
	/**
	 * Set the <code>exitRequestTimeoutAlarmExt</code> property.
	 * @see #exitRequestTimeoutAlarmExt
	 */
	@Generated
	public void setExitRequestTimeoutAlarmExt(BAccessAlarmSourceExt v) { set(exitRequestTimeoutAlarmExt, v, null); }
	
////////////////////////////////////////////////////////////////
// Action "stopInhibitSensor"
////////////////////////////////////////////////////////////////
	
	/**
	 * Slot for the <code>stopInhibitSensor</code> action.
	 * @see #stopInhibitSensor()
	 */
	@Generated
	public static final Action stopInhibitSensor = newAction(Flags.READONLY | Flags.HIDDEN, null);
	
	/**
	 * Invoke the <code>stopInhibitSensor</code> action.
	 * @see #stopInhibitSensor
	 */
	@Generated
	public void stopInhibitSensor() { invoke(stopInhibitSensor, null, null); }
	
////////////////////////////////////////////////////////////////
// Action "exitRequestExpired"
////////////////////////////////////////////////////////////////
	
	/**
	 * Slot for the <code>exitRequestExpired</code> action.
	 * @see #exitRequestExpired()
	 */
	@Generated
	public static final Action exitRequestExpired = newAction(Flags.READONLY | Flags.HIDDEN, null);
	
	/**
	 * Invoke the <code>exitRequestExpired</code> action.
	 * @see #exitRequestExpired
	 */
	@Generated
	public void exitRequestExpired() { invoke(exitRequestExpired, null, null); }
	
////////////////////////////////////////////////////////////////
// Topic "exitRequest"
////////////////////////////////////////////////////////////////
	
	/**
	 * Slot for the <code>exitRequest</code> topic.
	 * @see #fireExitRequest
	 */
	@Generated
	public static final Topic exitRequest = newTopic(0, null);
	
	/**
	 * Fire an event for the <code>exitRequest</code> topic.
	 * @see #exitRequest
	 */
	@Generated
	public void fireExitRequest(BRexActivation event) { fire(exitRequest, event, null); }
	
////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
	
	@Override
	@Generated
	public Type getType() { return TYPE; }
	@Generated
	public static final Type TYPE = Sys.loadType(BAccessRex.class);
	
/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/
	   
	public BAccessRex() 
	{
		
	}

	/**
	 * Used to upgrade an existing boolean point to a BAccessRex
	 * 
	 * @param oldRex the point being replaced
	 */
	public BAccessRex( BBooleanPoint oldRex ) {
		setFacets( oldRex.getFacets() );
		BAbstractProxyExt proxyExt = oldRex.getProxyExt();
		oldRex.setProxyExt( new BNullProxyExt() );
		setProxyExt( proxyExt );
		AccessNetworkUpgrade.upgradeFaultExt( oldRex, this );
	}

	public void started() throws Exception
	{
		super.started();
		
		// Start activeOut based on input value.
		// Even if no inhibitSensor link is present, our request to exit depends
		// on !inhibitSensor, which starts out as false.
		activeOut = getOut().getValue();
		activeSchedule = getRequestableSchedule().getValue();
		handleEffectiveness();

		proxyInit();
		// register the alarm source ext with the access network
		BAccessNetwork network = (BAccessNetwork)Sys.getService(BAccessNetwork.TYPE);
		network.setSourceName(this.getExitRequestTimeoutAlarmExt());
		if(!activeOut)
		{
			BAccessSdi.alarmDisable(this.getExitRequestTimeoutAlarmExt());
		}
	}

	public void proxyInit()
	{
		if( getProxyExt() instanceof BAccessProxyExt ) {
			return;
		}
		boolean enabled = false;
		int	instance = 0;
		
		if( getParent() instanceof BAccessDoor ) {
			instance = ( ( BAccessDoor) getParent() ).getInitialAddress( this );
		}
		
		if( instance > 0 ) {
			enabled = true;
		}
		
		String active = getLexicon().getText("rte.status.active");
		String inactive = getLexicon().getText("rte.status.inactive");
		
		AccessPointDeviceExtUtil.initBooleanProxyExt( this, instance, false, true, active, inactive,
		                                              false, false, true, enabled, "%parent.parent.getDisplayName%.%parent.displayName%" );
		initLinks();
	}
	
	public void initLinks() {
		// Just auto-link rex->strike. Outgoing door->strike might be nice,
		// but we do not have a spot on door to attach this link very conveniently.
		if( getParent() instanceof BAccessDoor ) {
			BAccessDoor door = (BAccessDoor)getParent();
			BAccessStrike strike = door.getStrike();
			if( strike != null ) {
				LinkCheck check = strike.checkLink( this, exitRequest, BAccessStrike.exitRequest, null );
				if( check.isValid() ) {
					BLink link = strike.makeLink( this, exitRequest, BAccessStrike.exitRequest, null );
					strike.add( null, link );
				}
			}
		}

	}

    public String getDisplayName( Slot slot, Context cx )
    {
        if( slot == out )
            return BAccessNetwork.lex.getText( "AccessRex.out" );

        if( slot == proxyExt )
            return BAccessNetwork.lex.getText( "AccessRex.proxyExt" );

        return super.getDisplayName( slot, cx );
    }

	/**
	 * convenience function to set effectiveness and call action methods
	 * as required
	 */
	public void handleEffectiveness()
	{
		if( activeOut && activeSchedule && ! getInhibitSensor().getBoolean() ) {
			cancelTimer( effectiveTicket );
			setInhibitSensor( new BStatusBoolean( true ) );
		} else if( getInhibitSensor().getBoolean() && (! activeOut || ! activeSchedule) && ( effectiveTicket == null || effectiveTicket.isExpired()) ) {
			effectiveTicket = setTimer( effectiveTicket, BAccessStrike.getAccessUnlockTime( this ), stopInhibitSensor );
		}
	}

	public void doStopInhibitSensor() {
		if( ! activeOut || !activeSchedule ) setInhibitSensor( new BStatusBoolean( false ) );
	}

	/**
	 * Called when we should cancel a previously-sent request.
	 */
	public void exitRequestInactive() 
	{
		if(!activeOut)
		{
			BAccessSdi.alarmDisable(this.getExitRequestTimeoutAlarmExt());
		}
		if( waitForSendRequest ) return;
		cancelTimer( exitRequestExpiredTicket );
		// Send event to cancel previous request.
		BAbsTime now = BAbsTime.now();
		if( accessUnlockExpiredTime != null ) {
			if( now.isBefore( accessUnlockExpiredTime ) ) {
				BRexActivation rA = new BRexActivation();
				rA.setUnlock( getUnlockOnExitRequest() );
				rA.setAuthorization( this.getDisplayName( null ) );
				rA.setTime( accessUnlockExpiredTime.delta( now ) );
				rA.setStopEmergencyOverride( true );
				fireExitRequest( rA );
				return;
			}
		}
		BRexActivation rA = new BRexActivation();
		rA.setUnlock( getUnlockOnExitRequest() );
		rA.setTime( BTimedOverride.cancelTime );
		fireExitRequest( rA );
	}

	public void doExitRequestExpired()
	{
		if(activeOut && activeSchedule)
		{
			BAccessSdi.alarmEnable(this.getExitRequestTimeoutAlarmExt());
			if(getExitRequestTimeoutRelock()) 
			{
				exitRequestInactive();
				waitForSendRequest = true;
			}
		}
	}

	public void changed( Property p, Context cx )
	{
		// Refuse "changed" callbacks until we are actually started.
		if( ! isRunning() || ! ( getOut().getStatus().isValid() ) ) return;
		if( p.equals( out ) )
		{
			boolean newActiveOut = getOut().getValue();
			if( newActiveOut != activeOut ) {
				activeOut = newActiveOut;
				if( activeOut && activeSchedule ) {
					sendRequest();
				} else if( ! activeOut && activeSchedule ) {
					exitRequestInactive();
				}
				handleEffectiveness();
			}
		}
		else if( p.equals( requestableSchedule ) )
		{
			boolean newActiveSchedule = getRequestableSchedule().getValue();
			if( newActiveSchedule != activeSchedule ) {
				activeSchedule = newActiveSchedule;
				if( activeOut && activeSchedule ) {
					sendRequest();
				} else if( ! activeSchedule && activeOut ) {
					exitRequestInactive();  // schedule has invoked ending EO period
				}
				handleEffectiveness();
			}
		}
	}

	public void sendRequest()
	{
		waitForSendRequest = false;
		BRexActivation rA = new BRexActivation();
		rA.setUnlock( getUnlockOnExitRequest() );
		rA.setAuthorization( this.getDisplayName( null ) );
		if( getUnlockOnExitRequest() && getExitRequestTimeout().getMillis() > 0 ) {
			rA.setTime( BRelTime.DAY );
			exitRequestExpiredTicket = setTimer( exitRequestExpiredTicket, getExitRequestTimeout(), exitRequestExpired );
			accessUnlockExpiredTime = BAbsTime.now().add( BAccessStrike.getAccessUnlockTime( this ) );
		}
		fireExitRequest( rA );
		
        // Without a strike on the door, inhibit the door sensor directly.
        if( getParent() instanceof BAccessDoor ) {
            BAccessDoor door = (BAccessDoor)getParent();
                BAccessStrike strike = door.getStrike();
                if( strike == null ) {
                        BAccessSdi sensor = door.getSensor();
                        if( sensor != null ) {
                                sensor.inhibit( BAccessStrike.getAccessUnlockTime( this ) );
                        }
                }
        }                
	}

	private Clock.Ticket setTimer( Clock.Ticket ticket, BRelTime time, Action action )
	{
		return setTimer( ticket, time, action, null );
	}

	private Clock.Ticket setTimer( Clock.Ticket ticket, BRelTime time, Action action, BValue arg )
	{
		cancelTimer( ticket );
		return Clock.schedule( this, time.abs(), action, arg );
	}

	private void cancelTimer( Clock.Ticket ticket )
	{
		if( ticket != null ) ticket.cancel();
		ticket = null;
	}
	
	// IN parameters of rex.
	private boolean activeOut = false;
	// Mirrors the requestableSchedule input value.
	private boolean activeSchedule = false;
	// OUT parameters of rex.
	private boolean effective = false;
	private boolean waitForSendRequest = false;

	private Clock.Ticket effectiveTicket = null;
	private Clock.Ticket exitRequestExpiredTicket = null;
	
	private BAbsTime accessUnlockExpiredTime;	// we expect the user to exit by this time, if the EO period is valid
}
