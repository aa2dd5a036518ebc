package com.norderio.ldapDriver.attributes;

import com.tridium.ndriver.discover.BNDiscoveryPreferences;
import com.norderio.ldapDriver.util.BObjectClassList;

import javax.baja.nre.annotations.Facet;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BFacets;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * These preferences are shown before an attribute discovery. objectClassList names the classes
 * whose schema is read, and it is edited with the ldapDriver:ObjectClassListFE field editor.
 */
@NiagaraType(
)
@NiagaraProperties({
  // Redeclares the inherited doNotAskAgain with flags 5, read-only and hidden, so it cannot be
  // edited and stays false.
  @NiagaraProperty(
    name = "doNotAskAgain",
    type = "boolean",
    defaultValue = "false",
    flags = Flags.READONLY | Flags.HIDDEN,
    override = true
  ),
  @NiagaraProperty(
    name = "objectClassList",
    type = "BObjectClassList",
    defaultValue = "BObjectClassList.NULL",
    facets = {
      @Facet(name="BFacets.FIELD_EDITOR", value="\"ldapDriver:ObjectClassListFE\"")
    }
  )
})
public class BLdapAttributesDiscoveryPreferences extends BNDiscoveryPreferences 
{
  // Discovery results for these preferences are built as BLdapAttributesDiscoveryLeaf.
  @Override
  public Type getDiscoveryLeafType() 
  {
    return BLdapAttributesDiscoveryLeaf.TYPE;
  }

  //region Property "doNotAskAgain"

  /**
   * Slot for the {@code doNotAskAgain} property.
   */
  public static final Property doNotAskAgain = newProperty(Flags.READONLY | Flags.HIDDEN, false, null);

  //endregion Property "doNotAskAgain"

  //region Property "objectClassList"

  /**
   * Slot for the {@code objectClassList} property.
   * 
   * @see #getObjectClassList
   * @see #setObjectClassList
   */
  public static final Property objectClassList = newProperty(0, BObjectClassList.NULL, BFacets.make(BFacets.FIELD_EDITOR, "ldapDriver:ObjectClassListFE"));

  /**
   * Get the {@code objectClassList} property.
   * 
   * @see #setObjectClassList
   */
  public BObjectClassList getObjectClassList() { return (BObjectClassList)get(objectClassList); }

  /**
   * Set the {@code objectClassList} property.
   * 
   * @see #getObjectClassList
   */
  public void setObjectClassList(BObjectClassList v) { set(objectClassList, v, null); }

  //endregion Property "objectClassList"

  //region Type

  @Override
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BLdapAttributesDiscoveryPreferences.class);

  //endregion Type

}
