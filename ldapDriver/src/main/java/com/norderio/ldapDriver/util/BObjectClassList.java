package com.norderio.ldapDriver.util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.StringTokenizer;

import javax.baja.naming.SlotPath;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Context;
import javax.baja.sys.IllegalNameException;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Immutable simple value holding an unordered set of object class names. It is encoded as the
 * names joined with ';'. Duplicates collapse, and name order is not significant.
 */
@NiagaraType
public final class BObjectClassList
  extends BSimple
{

  /**
   * Get the <code>BObjectClassList</code> instance for an empty array of names.
   */
  public static final BObjectClassList NULL = new BObjectClassList(new HashSet<String>());

  /**
   * The <code>DEFAULT</code> instance is an empty BObjectClassList
   */
  public static final BObjectClassList DEFAULT = NULL;

  /*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  //region Type

  @Override
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BObjectClassList.class);

  //endregion Type

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  /**
   * Make a <code>BObjectClassList</code> instance for a name.
   */
  public static BObjectClassList make(String name)
  {
    // A null or zero-length name is rejected. The empty list is reachable only through NULL or by
    // removing names.
    if (name == null || name.length() == 0) {
        throw new IllegalArgumentException("Object class list cannot be empty.");
    }
    
    final HashSet<String> nameSet = new HashSet<>();
    nameSet.add(name);
    return make(nameSet);
  }
  
  /**
   * Make an object class list from the specified set of names.
   */
  public static BObjectClassList make(HashSet<String> nameSet)
  {
    if (nameSet == null || nameSet.size() == 0) {
          throw new IllegalArgumentException("Object class list cannot be empty.");
    }
    
    // copy names
    HashSet<String> clonedNamedSet =  (HashSet<String>) (nameSet.clone());
    BObjectClassList list = new BObjectClassList(clonedNamedSet);
    // intern() hands back the shared instance for an equal value, so callers may receive an
    // existing object.
    return (BObjectClassList) list.intern();
  }

  public static BObjectClassList make(BObjectClassList orig, String name) {
    // Works on a copy so orig is never changed. The name is not validated here.
    final HashSet<String> set = (HashSet<String>) orig.nameSet.clone();
    set.add(name);
    return (BObjectClassList) new BObjectClassList(set).intern();
  }
  
  public static BObjectClassList remove(BObjectClassList orig, String name) {
    final HashSet<String> set = (HashSet<String>) orig.nameSet.clone();
    // Removing an absent name gives an equal list. Removing the last name gives an empty list, for
    // which isNull() is true.
    set.remove(name);
    return (BObjectClassList) new BObjectClassList(set).intern();
  }
  
  /**
   * Private constructor used by the make() methods.
   */
  private BObjectClassList(HashSet<String> nameSet)
  {
    this.nameSet = nameSet;
  }

  /**
   * Get an array of the name items in this string list.
   */
  public String[] getNames()
  {
    return nameSet.toArray(new String[nameSet.size()]);
  }
  
  public boolean contains(String name) {
    return nameSet.contains(name);
  }
  
  public boolean isNull() {
    return nameSet.size() == 0;
  }
  
  public int hashCode()
  {
     try {
        // -1 marks the hash as not yet computed. After the first call the cached value is reused.
        if (this.hashCode == -1)
          this.hashCode = this.nameSet.hashCode();
        return this.hashCode;
     }
     catch (Exception e)
     {
       return System.identityHashCode(this);
     }
  }

  public boolean equals(Object obj)
  {
    if (obj instanceof BObjectClassList) {
      BObjectClassList x = (BObjectClassList)obj;
      // Sizes are compared first, so the containment loop only needs one direction to prove set
      // equality regardless of order.
      if (this.nameSet.size() != x.nameSet.size()) {
          return false;
      }
      for (String name : this.nameSet) {
         if (!x.contains(name)) {
            return false;
         }
      }
      return true;
    }
    return false;
  }

  public String toString(Context cx)
  {
    return encodeToString();
  }

  public void encode(DataOutput out)
    throws IOException
  {
    out.writeUTF(encodeToString());
  }

  public BObject decode(DataInput in) throws IOException
  {
    return decodeFromString(in.readUTF());
  }

  public String encodeToString()
  {
    if (string == null)
    {
      StringBuffer s = new StringBuffer();
      final String[] namesArray = this.nameSet.toArray(new String[this.nameSet.size()]);
      // Order follows HashSet iteration, which is unspecified. {a, b} may encode as "a;b" or
      // "b;a".
      for(int i=0; i<namesArray.length; ++i) {
        if (i > 0) {
           s.append(';');
        }
        s.append(namesArray[i]);
      }
      string = s.toString();
    }
    return string;
  }

  public BObject decodeFromString(String s) throws IOException
  {
    try
    {
      // verify all slot names
      ArrayList<String> v = new ArrayList<>();
      // StringTokenizer drops empty tokens. "a;;b" yields a and b, and an empty string yields an
      // empty list. Each token is trimmed before it is checked.
      StringTokenizer st = new StringTokenizer(s, ";");
      while (st.hasMoreTokens())
      {
        String name = st.nextToken().trim();
        SlotPath.verifyValidName(name);
        v.add(name);
      }
      final BObjectClassList list = (BObjectClassList) new BObjectClassList(new HashSet<String>(v)).intern();
      // An instance not yet encoded keeps the caller's names, trimmed, in the caller's order; a
      // shared instance keeps its encoding.
      if (list.string == null) list.string = String.join(";", v);
      return list;
    } 
    catch(IllegalNameException e) {
    // rethrow illegal name exception
       throw e;
    }
    catch(Exception e)
    {
      // An IllegalNameException passes through unchanged, and any other failure is reported as an
      // IOException.
      throw new IOException("Invalid BObjectClassList: " + s);
    }
  }
  
  private int hashCode = -1;
  
  private String string;
  private HashSet<String> nameSet;
  private String[] names;
}
