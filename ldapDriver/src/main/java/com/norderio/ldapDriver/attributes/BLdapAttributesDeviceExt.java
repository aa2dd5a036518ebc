/*
 * Reads an LDAP server's schema to find the attributes of chosen object classes and offers each
 * one as a discovery leaf that can become a BLdapAttribute device in a BLdapAttributesFolder.
 * getDiscoveryObjects takes class names from the preferences, and getAttributeList opens a
 * connection through the parent BLdapServer. It then walks each class and its superclass chain,
 * building one attribute per MUST or MAY entry through makeLdapAttribute. The connection is opened
 * and closed within each getAttributeList call. Each discovery run replaces the hidden
 * mandatoryAttributes property with the semicolon-joined names of the mandatory attributes it
 * found.
 */
package com.norderio.ldapDriver.attributes;

import com.tridium.ndriver.discover.BINDiscoveryHost;
import com.tridium.ndriver.discover.BINDiscoveryObject;
import com.tridium.ndriver.discover.BNDiscoveryPreferences;
import com.norderio.ldapDriver.BLdapEntryDeviceExt;
import com.norderio.ldapDriver.BLdapServer;
import com.norderio.ldapDriver.util.BObjectClassList;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.baja.driver.BIDeviceFolder;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

@NiagaraType
@NiagaraProperties({
  // getDiscoveryObjects casts whatever preferences it is given to
  // BLdapAttributesDiscoveryPreferences, so this default must stay of that type.
  @NiagaraProperty(
    name = "discoveryPreferences",
    type = "BNDiscoveryPreferences",
    defaultValue = "new BLdapAttributesDiscoveryPreferences()"
  ),
  @NiagaraProperty(
    name = "objectClassList",
    type = "BDiscoverableClassDefContainer",
    defaultValue = "new BDiscoverableClassDefContainer()"
  ),
  @NiagaraProperty(
    name = "groupAttribute",
    type = "String",
    defaultValue = ""
  ),
  @NiagaraProperty(
    name = "mandatoryAttributes",
    type = "String",
    defaultValue = "",
    flags = Flags.HIDDEN
  )
})

public class BLdapAttributesDeviceExt extends BLdapEntryDeviceExt implements BINDiscoveryHost, BIDeviceFolder 
{
  //region Discovery

  @Override
  public BINDiscoveryObject[] getDiscoveryObjects(BNDiscoveryPreferences prefs) throws Exception 
  {
    BLdapAttributesDiscoveryPreferences dp = (BLdapAttributesDiscoveryPreferences)prefs;
    // Any failure to connect or to read the schema ends discovery here with an exception, but a
    // failure for a single class only drops that class.
    BLdapAttribute[] attributes = getAttributeList(dp);

    // leafs[i] is built from attributes[i], so the leaves keep the schema order: MUST attributes
    // first, then MAY, then those of superclasses.
    BLdapAttributesDiscoveryLeaf[] leafs = new BLdapAttributesDiscoveryLeaf[attributes.length];

    ArrayList<String> attrList  = new ArrayList<>();
    for (int i = 0; i < attributes.length; i++) 
    {
      BLdapAttributesDiscoveryLeaf discoveredObject = new BLdapAttributesDiscoveryLeaf();
      discoveredObject.setAttrName(attributes[i].getAttrName());
      discoveredObject.setIsMandatory(attributes[i].getIsMandatory());
      discoveredObject.setParentClass(attributes[i].getParentClass());
      // makeLdapAttribute sets no data type, so this copies the BLdapAttribute default, string.
      discoveredObject.setDataType(attributes[i].getDataType());
      discoveredObject.setDescription(attributes[i].getDescription());

      leafs[i] = discoveredObject;
      
      if(attributes[i].getIsMandatory())
        attrList.add(attributes[i].getAttrName());
    }

    // This overwrites the previous value, including with "" when no mandatory attribute was found.
    setMandatoryAttributes(getMandatoryAttributesList(attrList));
    return leafs;
  }

  public BLdapAttribute[] getAttributeList(BLdapAttributesDiscoveryPreferences prefs) throws NamingException
  {
    return getAttributeList(prefs.getObjectClassList());
  }

  public BLdapAttribute[] getAttributeList(BObjectClassList objectClassList) throws NamingException
  {
    // The extension must sit directly under a BLdapServer, or this cast throws.
    BLdapServer ldapServer = (BLdapServer)getParent();
    List<BLdapAttribute> attributeList = new ArrayList<BLdapAttribute>();
    DirContext ctx = null;
    try
    {
      ctx = ldapServer.connect();
      // A null context from connect gives an empty result rather than an error.
      if(ctx!=null)
      {
        // The schema root is read once and shared by every class lookup below.
        DirContext schemaCtx = ctx.getSchema("");
        // Shared across all requested classes, so a superclass common to two of them is read only
        // once. For example, requesting A and then B, where B's SUP is A, reads A and then B and
        // stops at A.
        List<String> evaluatedClasses = new ArrayList<>();
        String[] objList = objectClassList.getNames();
        for (int i = 0; i < objList.length; i++) 
        {
          String objClassName = objList[i];
          // Null or empty names are skipped without a warning.
          if (objClassName != null && objClassName.length() > 0) 
          {
            try 
            {
              getAttributeList(schemaCtx, objClassName, attributeList, evaluatedClasses);
            } 
            catch (NamingException ex) 
            {
              // The NamingException is logged and the loop continues, so attributes already added
              // for this class stay in the list.
              Logger.getLogger("ldapDriver.AttributeDiscovery").log(Level.WARNING, "Error retrieving attributes for Object Class : " + objClassName, ex);
            }
          }
        }
      }
    }
    finally 
    {
      // Closing in finally releases the connection even when the schema read throws.
      if(ctx!=null)
        ctx.close();
    }

    BLdapAttribute[] list = new BLdapAttribute[attributeList.size()];
    list = attributeList.toArray(list);
    return list;
  }

  /**
   * Collects the mandatory and optional attributes of an object class,
   * then follows its superclass chain up to (excluding) "top".
   */
  private void getAttributeList(DirContext schemaCtx, String objClassName, List<BLdapAttribute> ldapAttrList, List<String> evaluatedClasses) 
  throws NamingException 
  {
    // Stops at a class that has already been read, which also ends the recursion if a superclass
    // chain loops back on itself.
    if (evaluatedClasses.contains(objClassName)) return;
    evaluatedClasses.add(objClassName);

    DirContext objClassSchemaCtx = (DirContext)schemaCtx.lookup(CLASS_DEFINITION_CONTEXT + objClassName);
    // Only the superclass, required and optional attribute lists are requested from the class
    // definition.
    Attributes attrList = objClassSchemaCtx.getAttributes("", new String[] { "SUP", "MUST", "MAY" });

    Attribute attrSup = attrList.get("SUP");
    Attribute attrMust = attrList.get("MUST");
    Attribute attrMay = attrList.get("MAY");

    if (attrMust != null) 
    {
      NamingEnumeration<?> ne = attrMust.getAll();
      while (ne.hasMore()) 
      {
        // Each call consumes one entry of the enumeration, and that entry is recorded as
        // mandatory.
        BLdapAttribute ldapAttr = makeLdapAttribute(schemaCtx, ne, objClassName, true);
        ldapAttrList.add(ldapAttr);
      }
    }
    
    if (attrMay != null) 
    {
      NamingEnumeration<?> ne = attrMay.getAll();
      while (ne.hasMore()) 
      {
        // The same builder is used here with isMandatory false. An attribute that appears in both
        // lists, or in a class and its superclass, is added more than once.
        BLdapAttribute ldapAttr = makeLdapAttribute(schemaCtx, ne, objClassName, false);
        ldapAttrList.add(ldapAttr);
      }
    }

    // Attributes of a superclass are appended after the class's own attributes and carry the
    // superclass's name as their parent class.
    if (hasSuperClass(attrSup)) 
    {
      // Only the first value of SUP is followed, so any further superclasses listed there are not
      // read.
      getAttributeList(schemaCtx, (String)attrSup.get(), ldapAttrList, evaluatedClasses);
    }
  }

  private boolean hasSuperClass(Attribute attrSup) throws NamingException 
  {
    // "top" is matched ignoring case and ends the chain, so its attributes are never collected. An
    // empty SUP also ends the chain.
    return attrSup != null && !"".equals(attrSup.get()) && !"top".equalsIgnoreCase((String)attrSup.get());
  }
  
  private BLdapAttribute makeLdapAttribute(DirContext schemaCtx, NamingEnumeration<?> ne, String parentTag, boolean isMandatory) throws NamingException 
  {
    // The name is taken from the enumeration, and the attribute's own definition is then looked up
    // under the AttributeDefinition branch of the schema.
    String attributeName = (String)ne.next();
    DirContext attrClassSchemaCtx = (DirContext)schemaCtx.lookup(ATTRIBUTE_DEFINITION_CONTEXT + attributeName);
    Attributes attr = null;
    attr = attrClassSchemaCtx.getAttributes("", new String[] { "NAME", "DESC" });
    BLdapAttribute ldapAttr = new BLdapAttribute();
    // The stored name comes from the definition's first NAME value rather than from the entry in
    // the class's list.
    ldapAttr.setAttrName((String)attr.get("NAME").get());
    // DESC is optional in the schema, so a missing one leaves the description at "".
    if(attr.get("DESC")!=null)
      ldapAttr.setDescription((String)attr.get("DESC").get());
    ldapAttr.setIsMandatory(isMandatory);
    ldapAttr.setParentClass(parentTag);
    return ldapAttr;   
  }
  
  // Joins names with ";" and no separator at either end. For example, [cn, sn] gives "cn;sn", and
  // an empty list gives "". Duplicate names are kept.
  private String getMandatoryAttributesList(ArrayList<String> attrList) 
  {
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < attrList.size(); i++) 
    {
      if (builder.length() > 0)
        builder.append(";");
      builder.append(attrList.get(i));
    }
    return builder.toString();
  }

  //endregion

  //region Property "discoveryPreferences"

  /**
   * Slot for the {@code discoveryPreferences} property.
   * 
   * @see #getDiscoveryPreferences
   * @see #setDiscoveryPreferences
   */
  public static final Property discoveryPreferences = newProperty(0, new BLdapAttributesDiscoveryPreferences(), null);

  /**
   * Get the {@code discoveryPreferences} property.
   * 
   * @see #setDiscoveryPreferences
   */
  public BNDiscoveryPreferences getDiscoveryPreferences() { return (BNDiscoveryPreferences)get(discoveryPreferences); }

  /**
   * Set the {@code discoveryPreferences} property.
   * 
   * @see #getDiscoveryPreferences
   */
  public void setDiscoveryPreferences(BNDiscoveryPreferences v) { set(discoveryPreferences, v, null); }

  //endregion Property "discoveryPreferences"

  //region Property "objectClassList"

  /**
   * Slot for the {@code objectClassList} property.
   * 
   * @see #getObjectClassList
   * @see #setObjectClassList
   */
  public static final Property objectClassList = newProperty(0, new BDiscoverableClassDefContainer(), null);

  /**
   * Get the {@code objectClassList} property.
   * 
   * @see #setObjectClassList
   */
  public BDiscoverableClassDefContainer getObjectClassList() { return (BDiscoverableClassDefContainer)get(objectClassList); }

  /**
   * Set the {@code objectClassList} property.
   * 
   * @see #getObjectClassList
   */
  public void setObjectClassList(BDiscoverableClassDefContainer v) { set(objectClassList, v, null); }

  //endregion Property "objectClassList"

  //region Property "groupAttribute"

  /**
   * Slot for the {@code groupAttribute} property.
   * 
   * @see #getGroupAttribute
   * @see #setGroupAttribute
   */
  public static final Property groupAttribute = newProperty(0, "", null);

  /**
   * Get the {@code groupAttribute} property.
   * 
   * @see #setGroupAttribute
   */
  public String getGroupAttribute() { return getString(groupAttribute); }

  /**
   * Set the {@code groupAttribute} property.
   * 
   * @see #getGroupAttribute
   */
  public void setGroupAttribute(String v) { setString(groupAttribute, v, null); }

  //endregion Property "groupAttribute"

  //region Property "mandatoryAttributes"

  /**
   * Slot for the {@code mandatoryAttributes} property.
   * 
   * @see #getMandatoryAttributes
   * @see #setMandatoryAttributes
   */
  public static final Property mandatoryAttributes = newProperty(Flags.HIDDEN, "", null);

  /**
   * Get the {@code mandatoryAttributes} property.
   * 
   * @see #setMandatoryAttributes
   */
  public String getMandatoryAttributes() { return getString(mandatoryAttributes); }

  /**
   * Set the {@code mandatoryAttributes} property.
   * 
   * @see #getMandatoryAttributes
   */
  public void setMandatoryAttributes(String v) { setString(mandatoryAttributes, v, null); }

  //endregion Property "mandatoryAttributes"

  //region Type

  @Override
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BLdapAttributesDeviceExt.class);

  //endregion Type
  
  /**
   * Path within the LDAP server schema context for retrieving object class definitions
   */
  private static final String CLASS_DEFINITION_CONTEXT    = "ClassDefinition/";
  /**
   * Path within the LDAP server schema context for retrieving attributes and description.
   */
  private static final String ATTRIBUTE_DEFINITION_CONTEXT    = "AttributeDefinition/";

  //region Device Mapping

  @Override
  public Type getDeviceType() { return BLdapAttribute.TYPE; }

  // The device manager creates discovered BLdapAttribute devices inside folders of this type.
  @Override
  public Type getDeviceFolderType() { return BLdapAttributesFolder.TYPE; }

  //endregion Device Mapping
}
