package com.norderio.accessDriver;

import com.norderio.accessDriver.components.BReaderOutputConfig;
import com.norderio.accessDriver.enums.BReaderOutputEnum;

import javax.baja.alarm.ext.BAlarmSourceExt;
import javax.baja.alarm.ext.BAlarmState;
import javax.baja.control.BBooleanWritable;
import javax.baja.control.ext.BAbstractProxyExt;
import javax.baja.control.ext.BNullProxyExt;
import javax.baja.control.util.BOverride;
import javax.baja.nre.annotations.Facet;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraAction;
import javax.baja.nre.annotations.NiagaraActions;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.status.BStatusBoolean;
import javax.baja.sys.Action;
import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.sys.BLink;
import javax.baja.sys.BRelTime;
import javax.baja.sys.Clock;
import javax.baja.sys.Context;
import javax.baja.sys.Flags;
import javax.baja.sys.LinkCheck;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraProperties({
  @NiagaraProperty(
    name = "config",
    type = "BReaderOutputConfig",
    defaultValue = "new BReaderOutputConfig()"
  ),
  @NiagaraProperty(
    name = "notValidConfig",
    type = "BReaderOutputConfig",
    defaultValue = "new BReaderOutputConfig()"
  ),
  @NiagaraProperty(
    name = "followDoorHeldOpenAlarm",
    type = "boolean",
    defaultValue = "false",
    facets = {@Facet(name = "BFacets.FIELD_EDITOR", value = "\"entsec:BeeperFE\"")}
  ),
  @NiagaraProperty(
    name = "alarmMax",
    type = "BRelTime",
    defaultValue = "BRelTime.makeSeconds(0)",
    facets = {
      @Facet(name = "BFacets.MIN", value = "BRelTime.make(200)"),
      @Facet(name = "BFacets.MAX", value = "BRelTime.makeMinutes(59)")
    }
  ),
  @NiagaraProperty(
    name = "warningTime",
    type = "BRelTime",
    defaultValue = "BRelTime.makeSeconds(0)",
    facets = {
      @Facet(name = "BFacets.MIN", value = "BRelTime.make(0)"),
      @Facet(name = "BFacets.MAX", value = "BRelTime.makeSeconds(59)")
    }
  ),
  @NiagaraProperty(name = "alarmState", type = "BAlarmState", defaultValue = "BAlarmState.normal")
})
@NiagaraActions(
  {
    @NiagaraAction(name = "configStart"), @NiagaraAction(name = "notValidConfigStart"),
    @NiagaraAction(
      name = "alternateStart",
      parameterType = "BReaderOutputConfig",
      defaultValue = "new BReaderOutputConfig()",
      flags = Flags.HIDDEN
    )
  }
)
public class BAccessAuxOutput extends BBooleanWritable {
  /*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/


  ////////////////////////////////////////////////////////////////
  // Property "config"
  ////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code config} property.
   * @see #getConfig
   * @see #setConfig
   */
  @Generated
  public static final Property config =
    newProperty(0, new BReaderOutputConfig(), null);

  /**
   * Get the {@code config} property.
   * @see #config
   */
  @Generated
  public BReaderOutputConfig getConfig() {return (BReaderOutputConfig)get(config);}

  /**
   * Set the {@code config} property.
   * @see #config
   */
  @Generated
  public void setConfig(BReaderOutputConfig v) {set(config, v, null);}

  ////////////////////////////////////////////////////////////////
  // Property "notValidConfig"
  ////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code notValidConfig} property.
   * @see #getNotValidConfig
   * @see #setNotValidConfig
   */
  @Generated
  public static final Property notValidConfig =
    newProperty(0, new BReaderOutputConfig(), null);

  /**
   * Get the {@code notValidConfig} property.
   * @see #notValidConfig
   */
  @Generated
  public BReaderOutputConfig getNotValidConfig() {return (BReaderOutputConfig)get(notValidConfig);}

  /**
   * Set the {@code notValidConfig} property.
   * @see #notValidConfig
   */
  @Generated
  public void setNotValidConfig(BReaderOutputConfig v) {set(notValidConfig, v, null);}

  ////////////////////////////////////////////////////////////////
  // Property "followDoorHeldOpenAlarm"
  ////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code followDoorHeldOpenAlarm} property.
   * @see #getFollowDoorHeldOpenAlarm
   * @see #setFollowDoorHeldOpenAlarm
   */
  @Generated
  public static final Property followDoorHeldOpenAlarm =
    newProperty(0, false, BFacets.make("fieldEditor", "entsec:BeeperFE"));

  /**
   * Get the {@code followDoorHeldOpenAlarm} property.
   * @see #followDoorHeldOpenAlarm
   */
  @Generated
  public boolean getFollowDoorHeldOpenAlarm() {return getBoolean(followDoorHeldOpenAlarm);}

  /**
   * Set the {@code followDoorHeldOpenAlarm} property.
   * @see #followDoorHeldOpenAlarm
   */
  @Generated
  public void setFollowDoorHeldOpenAlarm(boolean v) {setBoolean(followDoorHeldOpenAlarm, v, null);}

  ////////////////////////////////////////////////////////////////
  // Property "alarmMax"
  ////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code alarmMax} property.
   * @see #getAlarmMax
   * @see #setAlarmMax
   */
  @Generated
  public static final Property alarmMax =
    newProperty(
      0, BRelTime.makeSeconds(0), BFacets.make(
        BFacets.make(BFacets.MIN, BRelTime.make(200L)), BFacets.make(BFacets.MAX,
          BRelTime.makeMinutes(59))
      )
    );

  /**
   * Get the {@code alarmMax} property.
   * @see #alarmMax
   */
  @Generated
  public BRelTime getAlarmMax() {return (BRelTime)get(alarmMax);}

  /**
   * Set the {@code alarmMax} property.
   * @see #alarmMax
   */
  @Generated
  public void setAlarmMax(BRelTime v) {set(alarmMax, v, null);}

  ////////////////////////////////////////////////////////////////
  // Property "warningTime"
  ////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code warningTime} property.
   * @see #getWarningTime
   * @see #setWarningTime
   */
  @Generated
  public static final Property warningTime =
    newProperty(
      0, BRelTime.makeSeconds(0), BFacets.make(
        BFacets.make(BFacets.MIN, BRelTime.make(0L)), BFacets.make(BFacets.MAX,
          BRelTime.makeSeconds(59))
      )
    );

  /**
   * Get the {@code warningTime} property.
   * @see #warningTime
   */
  @Generated
  public BRelTime getWarningTime() {return (BRelTime)get(warningTime);}

  /**
   * Set the {@code warningTime} property.
   * @see #warningTime
   */
  @Generated
  public void setWarningTime(BRelTime v) {set(warningTime, v, null);}

  ////////////////////////////////////////////////////////////////
  // Property "alarmState"
  ////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code alarmState} property.
   * @see #getAlarmState
   * @see #setAlarmState
   */
  @Generated
  public static final Property alarmState =
    newProperty(0, BAlarmState.normal, null);

  /**
   * Get the {@code alarmState} property.
   * @see #alarmState
   */
  @Generated
  public BAlarmState getAlarmState() {return (BAlarmState)get(alarmState);}

  /**
   * Set the {@code alarmState} property.
   * @see #alarmState
   */
  @Generated
  public void setAlarmState(BAlarmState v) {set(alarmState, v, null);}

  ////////////////////////////////////////////////////////////////
  // Action "configStart"
  ////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code configStart} action.
   * @see #configStart()
   */
  @Generated
  public static final Action configStart = newAction(0, null);

  /**
   * Invoke the {@code configStart} action.
   * @see #configStart
   */
  @Generated
  public void configStart() {invoke(configStart, null, null);}

  ////////////////////////////////////////////////////////////////
  // Action "notValidConfigStart"
  ////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code notValidConfigStart} action.
   * @see #notValidConfigStart()
   */
  @Generated
  public static final Action notValidConfigStart = newAction(0, null);

  /**
   * Invoke the {@code notValidConfigStart} action.
   * @see #notValidConfigStart
   */
  @Generated
  public void notValidConfigStart() {invoke(notValidConfigStart, null, null);}

  ////////////////////////////////////////////////////////////////
  // Action "alternateStart"
  ////////////////////////////////////////////////////////////////

  /**
   * Slot for the {@code alternateStart} action.
   * @see #alternateStart(BReaderOutputConfig parameter)
   */
  @Generated
  public static final Action alternateStart = newAction(Flags.HIDDEN, new BReaderOutputConfig(), null);

  /**
   * Invoke the {@code alternateStart} action.
   * @see #alternateStart
   */
  @Generated
  public void alternateStart(BReaderOutputConfig parameter) {invoke(alternateStart, parameter, null);}

  //////////////////////////////////////////////////////////////
  // Type
  //////////////////////////////////////////////////////////////

  @Override
  @Generated
  public Type getType() {return TYPE;}

  @Generated
  public static final Type TYPE = Sys.loadType(BAccessAuxOutput.class);

  /*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/
  
  ////////////////////////////////////////////////////////////////////
  
  private Clock.Ticket burstTicket;
  private boolean allowFlash;
  
  public static final boolean VALID = true;
  public static final boolean INVALID = false;
  
  public BAccessAuxOutput() {}
  
  public BAccessAuxOutput(boolean valid, BReaderOutputEnum readerOutput)
  {
    BReaderOutputConfig config = new BReaderOutputConfig(readerOutput);
    
    if (valid)
      setConfig(config);
    else
      setNotValidConfig(config);
  }
  
  public BAccessAuxOutput(BBooleanWritable oldAux)
  {
    setFacets(oldAux.getFacets());
    
    BAbstractProxyExt proxyExt = oldAux.getProxyExt();
    oldAux.setProxyExt(new BNullProxyExt());
    setProxyExt(proxyExt);
  }
  
  ////////////////////////////////////////////////////////////////////
  // Object overrides
  ////////////////////////////////////////////////////////////////////
  
  public void started()
    throws Exception
  {
    super.started();
    initAlarmLink();
    initUnlockLink();
  }
  
  
  /**
   * Rebuilds the alarm link or applies the alarm override when the
   * alarm related properties change.
   *
   * @param p
   * @param cx
   */
  public void changed(Property p, Context cx)
  {
    if (isRunning() == false)
      return;
    
    if (p.equals(followDoorHeldOpenAlarm) == true)
      initAlarmLink();
    else if ((p.equals(alarmState) == true) | (p.equals(alarmMax) == true))
    {
      BRelTime alarmMax = getAlarmMax();
      
      if ((getAlarmState() == BAlarmState.offnormal) & (alarmMax != BRelTime.DEFAULT))
      {
        BOverride override = new BOverride();
        override.setDuration(alarmMax);
        active(override);
      }
      else
        auto();
    }
    else
      super.changed(p, cx);
  }
  
  ////////////////////////////////////////////////////////////////////
  // BAccessAuxOutput Methods
  ////////////////////////////////////////////////////////////////////
  
  public void initAlarmLink()
  {
    BAccessReader reader = ((BAccessReader)getParent());
    
    if (reader.getParent() instanceof BAccessDoor)
    {    
      BAccessDoor door = ((BAccessDoor)reader.getParent());
      BAccessSdi sensor = door.getSensor();
      
      if (sensor != null)
        if (getFollowDoorHeldOpenAlarm() & (sensor.getAlarmActiveLimitExt() != null))
        {
          BAlarmSourceExt ext = sensor.getAlarmActiveLimitExt();
          LinkCheck check = checkLink(ext, BAlarmSourceExt.alarmState, alarmState, null);
          
          if (check.isValid())
          {
            BLink link = makeLink(ext, BAlarmSourceExt.alarmState, alarmState, null);
            add(null, link);
          }
        }
    }
      
    BLink[] links = getLinks(alarmState);
    
    if (getFollowDoorHeldOpenAlarm() & (reader.getParent() instanceof BAccessDoor))
      for (int i = 0; i < links.length; i++)
      {
        BAccessDoor door = ((BAccessDoor)reader.getParent());
        BAccessSdi sensor = door.getSensor();
        
        if ((sensor != null) && (sensor.getAlarmActiveLimitExt() != null))
          if (links[i].isEnabled() && (!links[i].getSourceComponent().getHandle().equals(sensor.getAlarmActiveLimitExt().getHandle())))
            remove(links[i].getName());
      }
    else
      for (int i = 0; i < links.length; i++)
        remove(links[i].getName());
  }
  
  public void initUnlockLink()
  {    
    BAccessReader reader = ((BAccessReader)getParent());
    
    if (reader.getParent() instanceof BAccessDoor)
    {    
      BAccessDoor door = ((BAccessDoor)reader.getParent());
      BAccessStrike strike = door.getStrike();
      
      if (strike != null)
        if ((getConfig().getAuxType() == BReaderOutputEnum.followStrikeState) | (getNotValidConfig().getAuxType() == BReaderOutputEnum.followStrikeState))
        {
          LinkCheck check = checkLink(strike, BAccessStrike.out, in15, null);
          
          if (check.isValid())
          {
            BLink link = makeLink(strike, BAccessStrike.out, in15, null);
            add(null, link);
          }
        }
    }
      
    BLink[] links = getLinks(in15);
    
    if ((getConfig().getAuxType() == BReaderOutputEnum.followStrikeState) | (getNotValidConfig().getAuxType() == BReaderOutputEnum.followStrikeState))
    {
      if (reader.getParent() instanceof BAccessDoor)
        for (int i = 0; i < links.length; i++)
        {
          BAccessDoor door = ((BAccessDoor)reader.getParent());
          BAccessStrike strike = door.getStrike();
          
          if (strike != null)
            if (links[i].isEnabled() && (!links[i].getSourceComponent().getHandle().equals(strike.getHandle())))
              remove(links[i].getName());
        }
        else
        {
          for (int i = 0; i < links.length; i++)
            remove(links[i].getName());
        }
    }
    else
    {
        for (int i = 0; i < links.length; i++)
          remove(links[i].getName());
    }
  }
  
  public void doConfigStart()
  {
    doAlternateStart(getConfig());
  }
  
  public void doNotValidConfigStart()
  {
    if ((getAlarmState() == BAlarmState.offnormal) && (getFollowDoorHeldOpenAlarm() == true))
      return;
    doAlternateStart(getNotValidConfig());
  }
  
  public void doAlternateStart(BReaderOutputConfig config)
  {
    
    if (!config.getAuxType().equals(BReaderOutputEnum.burstFlash))
      allowFlash = false;
    
    if (config.getAuxType().equals(BReaderOutputEnum.customTime))
    {
      BOverride override = new BOverride();
      override.setDuration(config.getDuration(true));
      doActive(override);
    }
    else if (config.getAuxType().equals(BReaderOutputEnum.unlockTime))
    {
      BComponent grampa = (BComponent)getParent().getParent();
      
      if (grampa instanceof BAccessDoor)
      {
        BAccessDoor door = ((BAccessDoor)grampa);
        BOverride override = new BOverride();
        
        if (door.getStrike() != null)
          override.setDuration(door.getStrike().getAccessUnlockTime());
        else
          override.setDuration(config.getDuration(true));
        
        doActive(override);
      }
      else if (grampa instanceof BAccessElevator)
      {
        BAccessElevator elevator = (BAccessElevator)grampa;
        BOverride override = new BOverride();
        override.setDuration(elevator.getFloorEnabledTime());
        doActive(override);
      }
    }
    else if (config.getAuxType().equals(BReaderOutputEnum.burst) || config.getAuxType().equals(BReaderOutputEnum.burstBeep))
    {
      BStatusBoolean input = getIn8();
      boolean state = !input.getBoolean();
      input.setValue(state);
      input.setStatusNull(!state);
      
      int currentBursts = config.getCurrentBursts();
      
      if ((burstTicket == null) || (currentBursts == -1))
        config.setCurrentBursts(config.getInitialBursts() - 1);
      
      currentBursts = config.getCurrentBursts();
      
      if (state  == false)
        if (currentBursts > -1)
          config.setCurrentBursts(currentBursts - 1);
      
      if (burstTicket != null)
        burstTicket.cancel();
      
      if (config.getCurrentBursts() > -1)
        burstTicket = Clock.schedule(this, config.getDuration(state), alternateStart, config);
      else
        burstTicket = null;
    }
    else if (config.getAuxType().equals(BReaderOutputEnum.auto) || config.getAuxType().equals(BReaderOutputEnum.inactive))
    {
      if (burstTicket != null)
      {
        burstTicket.cancel();
        burstTicket = null;
      }
      
      doAuto();
    }
    else if (config.getAuxType().equals(BReaderOutputEnum.active))
    {
      if (burstTicket != null)
      {
        burstTicket.cancel();
        burstTicket = null;
      }
      
      BOverride override = new BOverride();
      doActive(override);
    }
    else if (config.getAuxType().equals(BReaderOutputEnum.burstFlash) && allowFlash)
    {
      BStatusBoolean input = getIn8();
      boolean state = !input.getBoolean();
      input.setValue(state);
      input.setStatusNull(!state);
      
      int currentBursts = config.getCurrentBursts();
      
      if (currentBursts == -1)
        config.setCurrentBursts(config.getInitialBursts() - 1);
      
      currentBursts = config.getCurrentBursts();
      
      if (state  == false)
        if (currentBursts > -1)
          config.setCurrentBursts(currentBursts - 1);
      
      if (config.getCurrentBursts() > -1)
      {
        BAccessAuxOutput other;
        
        if (this.getName().equals("green"))
          other = ((BAccessReader)getParent()).getRed();
        else
          other = ((BAccessReader)getParent()).getGreen();
        
        BStatusBoolean otherInput = other.getIn8();
        otherInput.setValue(!state);
        otherInput.setStatusNull(state);
        
        other.setAllowFlash(true);
        
        burstTicket = Clock.schedule(other, config.getDuration(state), alternateStart, config);
      }
      else
        burstTicket = null;
    }
    else
    {
      if (burstTicket != null)
      {
        burstTicket.cancel();
        burstTicket = null;
      }
      
      doAuto();
    }
  }
  
  public void setAllowFlash(boolean allow)
  {
    this.allowFlash = allow;
  }
  
  public boolean isParentLegal(BComponent parent)
  {
    return parent.getType().equals(BAccessReader.TYPE);
  }

}
