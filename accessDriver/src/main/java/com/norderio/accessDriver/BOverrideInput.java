package com.norderio.accessDriver;

import javax.baja.nre.annotations.Facet;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraTopic;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.status.BIStatus;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusBoolean;
import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.sys.BLink;
import javax.baja.sys.Context;
import javax.baja.sys.LinkCheck;
import javax.baja.sys.Property;
import javax.baja.sys.Slot;
import javax.baja.sys.Sys;
import javax.baja.sys.Topic;
import javax.baja.sys.Type;

/**
 * Used so external logic points can activate latch or unlock modes for the door.
 * This component must be added under the door it is controlling.
 * <p>
 * The current logic supplies the following ways to activate the override:
 * <p>
 * If inactive state is OPEN:
 * - The point goes ACTIVE (e.g. TRUE) when the door must be set in unlocked
 * (e.g. latched) mode
 * <p>
 * If inactive state is CLOSED:
 * - The point goes INACTIVE (e.g. FALSE) when the door must be set in unlocked
 * (e.g. latched) mode
 */
@NiagaraType
@NiagaraProperties({
		@NiagaraProperty(
				name = "in", type = "BStatusBoolean",
				defaultValue = "new BStatusBoolean()",
				facets = {
						@Facet(name = "BFacets.TRUE_TEXT", value = "BAccessNetwork.lex.getText(\"active\")"),
						@Facet(name = "BFacets.FALSE_TEXT", value = "BAccessNetwork.lex.getText(\"inactive\")"),
						@Facet(name = "BFacets.FIELD_EDITOR", value = "\"entsec:PointLinkChooserFE\"")
				}),
		@NiagaraProperty(
				name = "inactiveState", type = "boolean",
				defaultValue = "true",
				facets = {
						@Facet(name = "BFacets.TRUE_TEXT", value = "BAccessNetwork.lex.getText(\"open\")"),
						@Facet(name = "BFacets.FALSE_TEXT", value = "BAccessNetwork.lex.getText(\"closed\")")
				}),
		@NiagaraProperty(
				name = "timedOverride", type = "BTimedOverride",
				defaultValue = "new BTimedOverride()"),
		@NiagaraProperty(
				name = "owner", type = "String",
				defaultValue = ""),
		@NiagaraProperty(
				name = "out", type = "BStatusBoolean",
				defaultValue = "new BStatusBoolean()",
				flags = -2147483381,
				facets = {
						@Facet(name = "BFacets.TRUE_TEXT", value = "BAccessNetwork.lex.getText(\"active\")"),
						@Facet(name = "BFacets.FALSE_TEXT", value = "BAccessNetwork.lex.getText(\"inactive\")")
				})
})
@NiagaraTopic(name = "manualOverride", eventType = "BTimedOverride")
public class BOverrideInput
		extends BComponent
		implements BIStatus {
	
	//region Property "in"
	
	/**
	 * Slot for the {@code in} property.
	 * @see #getIn
	 * @see #setIn
	 */
	@Generated
	public static final Property in = newProperty(0, new BStatusBoolean(), BFacets.make(BFacets.make(BFacets.make("trueText", BAccessNetwork.lex.getText("active")), BFacets.make("falseText", BAccessNetwork.lex.getText("inactive"))), BFacets.make("fieldEditor", "entsec:PointLinkChooserFE")));
	
	/**
	 * Get the {@code in} property.
	 * @see #in
	 */
	@Generated
	public BStatusBoolean getIn() { return (BStatusBoolean)get(in); }
	
	/**
	 * Set the {@code in} property.
	 * @see #in
	 */
	@Generated
	public void setIn(BStatusBoolean v) { set(in, v, null); }
	
	//endregion Property "in"
	
	//region Property "inactiveState"
	
	/**
	 * Slot for the {@code inactiveState} property.
	 * @see #getInactiveState
	 * @see #setInactiveState
	 */
	@Generated
	public static final Property inactiveState = newProperty(0, true, BFacets.make(BFacets.make("trueText", BAccessNetwork.lex.getText("open")), BFacets.make("falseText", BAccessNetwork.lex.getText("closed"))));
	
	/**
	 * Get the {@code inactiveState} property.
	 * @see #inactiveState
	 */
	@Generated
	public boolean getInactiveState() { return getBoolean(inactiveState); }
	
	/**
	 * Set the {@code inactiveState} property.
	 * @see #inactiveState
	 */
	@Generated
	public void setInactiveState(boolean v) { setBoolean(inactiveState, v, null); }
	
	//endregion Property "inactiveState"
	
	//region Property "timedOverride"
	
	/**
	 * Slot for the {@code timedOverride} property.
	 * @see #getTimedOverride
	 * @see #setTimedOverride
	 */
	@Generated
	public static final Property timedOverride = newProperty(0, new BTimedOverride(), null);
	
	/**
	 * Get the {@code timedOverride} property.
	 * @see #timedOverride
	 */
	@Generated
	public BTimedOverride getTimedOverride() { return (BTimedOverride)get(timedOverride); }
	
	/**
	 * Set the {@code timedOverride} property.
	 * @see #timedOverride
	 */
	@Generated
	public void setTimedOverride(BTimedOverride v) { set(timedOverride, v, null); }
	
	//endregion Property "timedOverride"
	
	//region Property "owner"
	
	/**
	 * Slot for the {@code owner} property.
	 * @see #getOwner
	 * @see #setOwner
	 */
	@Generated
	public static final Property owner = newProperty(0, "", null);
	
	/**
	 * Get the {@code owner} property.
	 * @see #owner
	 */
	@Generated
	public String getOwner() { return getString(owner); }
	
	/**
	 * Set the {@code owner} property.
	 * @see #owner
	 */
	@Generated
	public void setOwner(String v) { setString(owner, v, null); }
	
	//endregion Property "owner"
	
	//region Property "out"
	
	/**
	 * Slot for the {@code out} property.
	 * @see #getOut
	 * @see #setOut
	 */
	@Generated
	public static final Property out = newProperty(-2147483381, new BStatusBoolean(), BFacets.make(BFacets.make("trueText", BAccessNetwork.lex.getText("active")), BFacets.make("falseText", BAccessNetwork.lex.getText("inactive"))));
	
	/**
	 * Get the {@code out} property.
	 * @see #out
	 */
	@Generated
	public BStatusBoolean getOut() { return (BStatusBoolean)get(out); }
	
	/**
	 * Set the {@code out} property.
	 * @see #out
	 */
	@Generated
	public void setOut(BStatusBoolean v) { set(out, v, null); }
	
	//endregion Property "out"
	
	//region Topic "manualOverride"
	
	/**
	 * Slot for the {@code manualOverride} topic.
	 * @see #fireManualOverride
	 */
	@Generated
	public static final Topic manualOverride = newTopic(0, null);
	
	/**
	 * Fire an event for the {@code manualOverride} topic.
	 * @see #manualOverride
	 */
	@Generated
	public void fireManualOverride(BTimedOverride event) { fire(manualOverride, event, null); }
	
	//endregion Topic "manualOverride"
	
	//region Type
	
	/**
	 * Get the {@code Type} for this object.
	 * @see #TYPE
	 */
	@Override
	@Generated
	public Type getType() { return TYPE; }
	
	/**
	 * {@code Type} instance for BOverrideInput.
	 * @see #getType
	 */
	@Generated
	public static final Type TYPE = Sys.loadType(BOverrideInput.class);
	
	//endregion Type
	
	private boolean active;
	
	@Override
	public void started()
			throws
			Exception {
		super.started();
		
		this.active = getIn().getValue();
		
		initLinks();
	}
	
	@Override
	public String getDisplayName(Slot p, Context cx) {
		if (p == out) {
			return BAccessNetwork.lex.getText("OverrideInput.out");
		}
		if (p == in) {
			return BAccessNetwork.lex.getText("OverrideInput.in");
		}
		return super.getDisplayName(p, cx);
	}
	
	@Override
	public void changed(Property p, Context cx) {
		if (!isRunning()) {
			return;
		}
		
		/*
			Only fire a point override when 'in' changes value.
			Pre-condition: Point's current status and value are valid
		 */
		if (p.equals(in)) {
			if (getIn().getStatus().isValid()) {
				boolean newActive = getIn().getValue();
				if (newActive != this.active) {
					// This active state is different from previously written value
					this.active = newActive;
					
					if (this.active && getInactiveState()) {
						// Issue latch/unlock command by firing topic
						fire(manualOverride, getTimedOverride());
					} else if (!this.active && !getInactiveState()) {
						// Issue latch/unlock command by firing topic
						fire(manualOverride, getTimedOverride());
					}
				}
				
				// Output same status and value as input
				setOut((BStatusBoolean)(getIn().newCopy()));
			}
		} else if (p.equals(owner)) {
			if (!getTimedOverride().getOwner().equals(getOwner())) {
				getTimedOverride().setOwner(getOwner());
			}
		} else if (p.equals(timedOverride)) {
			if (!getTimedOverride().getOwner().equals(getOwner())) {
				getTimedOverride().setOwner(getOwner());
			}
		}
	}
	
	/**
	 * If the parent is a BAccessDoor, link the manualOverride topic
	 * to the door's manualOverride slot.
	 */
	public void initLinks() {
		
		if (getParent() instanceof BAccessDoor) {
			BAccessDoor door = (BAccessDoor)getParent();
			LinkCheck check = door.checkLink(
					this, manualOverride,
					BAccessDoor.manualOverride, null);
			
			if (check.isValid()) {
				BLink link = door.makeLink(
						this,
						manualOverride,
						BAccessDoor.manualOverride,
						null);
				
				door.add(null, link);
			}
		}
	}

	@Override
	public BStatus getStatus() {
		return getOut().getStatus();
	}
}
