package com.norderio.accessDriver;

import com.norderio.accessDriver.enums.BReaderTypeEnum;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Clock;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType 
@NiagaraProperties(
{
  @NiagaraProperty( 
    name = "readerType",
    type = "BReaderTypeEnum",
    defaultValue = "BReaderTypeEnum.readerOnly", 
    flags = Flags.HIDDEN
  ),   
  @NiagaraProperty(name = "readerHandle",
      type = "String",
      defaultValue = "",
      flags = Flags.HIDDEN
  ), 
  @NiagaraProperty(name = "credential",
    type = "String",
    defaultValue = "",
    flags = Flags.HIDDEN
  ),
  @NiagaraProperty(name = "pin",
    type = "String",
    defaultValue = "",
    flags = Flags.HIDDEN
  ),   
  @NiagaraProperty( 
    name = "startTicks",
    type = "long",
    defaultValue = "0L"
  ),   
}
)
public class BValidationInfo
    extends BAuthorization
{

////////////////////////////////////////////////////////////////
// Properties
////////////////////////////////////////////////////////////////

  //region Property "readerType"

  @Generated
  public static final Property readerType = newProperty(Flags.HIDDEN, BReaderTypeEnum.readerOnly, null);

  /**
   * Get the {@code readerType} property.
   * @see #readerType
   */
  @Generated
  public BReaderTypeEnum getReaderType() { return (BReaderTypeEnum)get(readerType); }
  
  /**
   * Set the {@code readerType} property.
   * @see #readerType
   */
  @Generated
  public void setReaderType(BReaderTypeEnum v) { set(readerType, v, null); }
  
  //endregion Property "readerType"

  //region Property "readerHandle"

  @Generated
  public static final Property readerHandle = newProperty(Flags.HIDDEN, "", null);
  
  /**
   * Get the {@code readerHandle} property.
   * @see #readerHandle
   */
  @Generated
  public String getReaderHandle() { return getString(readerHandle); }
  
  /**
   * Set the {@code readerHandle} property.
   * @see #readerHandle
   */
  @Generated
  public void setReaderHandle(String v) { setString(readerHandle, v, null); }
  
  //endregion Property "readerHandle"

  //region Property "credential"

  @Generated
  public static final Property credential = newProperty(Flags.HIDDEN, "", null);
  
  /**
   * Get the {@code credential} property.
   * @see #credential
   */
  @Generated
  public String getCredential() { return getString(credential); }
  
  /**
   * Set the {@code credential} property.
   * @see #credential
   */
  @Generated
  public void setCredential(String v) { setString(credential, v, null); }
  
  //endregion Property "credential"

  //region Property "pin"

  @Generated
  public static final Property pin = newProperty(Flags.HIDDEN, "", null);
  
  /**
   * Get the {@code pin} property.
   * @see #pin
   */
  @Generated
  public String getPin() { return getString(pin); }
  
  /**
   * Set the {@code pin} property.
   * @see #pin
   */
  @Generated
  public void setPin(String v) { setString(pin, v, null); }
  
  //endregion Property "pin"

  //region Property "startTicks"

  @Generated
  public static final Property startTicks = newProperty(0, 0L, null);
  
  /**
   * Get the {@code startTicks} property.
   * @see #startTicks
   */
  @Generated
  public long getStartTicks() { return getLong(startTicks); }
  
  /**
   * Set the {@code startTicks} property.
   * @see #startTicks
   */
  @Generated
  public void setStartTicks(long v) { setLong(startTicks, v, null); }
  
  //endregion Property "startTicks"
  
  ////////////////////////////////////////////////////////////////
  // Constructors
  ////////////////////////////////////////////////////////////////
  
  //region Constructors

  public BValidationInfo()
  {   
    setStartTicks(Clock.ticks());
  }
  
  public BValidationInfo(BAccessReader reader,
                         BReaderTypeEnum readerType,
                         String credential,
                         String pin)
{
    this();
    setCredential(credential);
    setPin(pin);
    setAccessReader(reader);
    setReaderType(readerType);
}

  //endregion Constructors  

////////////////////////////////////////////////////////////////
// Getters & setters
////////////////////////////////////////////////////////////////

  public BAccessReader getAccessReader()
{
    return reader;
}

  public void setAccessReader(BAccessReader reader)
{
    this.reader = reader;
}

////////////////////////////////////////////////////////////////
// Fields
////////////////////////////////////////////////////////////////

  private BAccessReader reader;

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
  
  //region Type

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BValidationInfo.class); 
  //endregion Type
}
