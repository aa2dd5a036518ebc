package com.norderio.ldapDriver;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
@NiagaraEnum(
  range = { @Range("objectScope"), @Range("oneLevelScope"), @Range("subtreeScope")}
)
public final class BLdapSearchControlScope
  extends BFrozenEnum
{
  @Generated
  public static final int OBJECT_SCOPE = 0;
  @Generated
  public static final int ONE_LEVEL_SCOPE = 1;
  @Generated
  public static final int SUBTREE_SCOPE = 2;
  
  @Generated
  public static final BLdapSearchControlScope objectScope = new BLdapSearchControlScope(OBJECT_SCOPE);
  @Generated
  public static final BLdapSearchControlScope oneLevelScope = new BLdapSearchControlScope(ONE_LEVEL_SCOPE);
  @Generated
  public static final BLdapSearchControlScope subtreeScope = new BLdapSearchControlScope(SUBTREE_SCOPE);
  
  @Generated
  public static BLdapSearchControlScope make(int ordinal) { return (BLdapSearchControlScope)objectScope.getRange().get(ordinal, false); }
  @Generated
  public static BLdapSearchControlScope make(String tag) { return (BLdapSearchControlScope)objectScope.getRange().get(tag); }
  
  @Generated
  private BLdapSearchControlScope(int ordinal) { super(ordinal); }
  
  @Generated
  public static final BLdapSearchControlScope DEFAULT = objectScope;
  
  @Generated
  @Override
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BLdapSearchControlScope.class);
}
