package com.norderio.ldapDriver;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * The type of authentication mechanism being used with
 * the LDAP connection.
 *
 */
@NiagaraType
@NiagaraEnum(
  range = {
    @Range("none"),
    @Range("simple"),
    @Range("cramMd5"),
    @Range("digestMd5"),
  }
)
public final class BAuthenticationMechanism extends BFrozenEnum {

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/
//@formatter:off
@Generated
public static final int NONE = 0;
@Generated
public static final int SIMPLE = 1;
@Generated
public static final int CRAM_MD_5 = 2;
@Generated
public static final int DIGEST_MD_5 = 3;

/**
 * Factory method with ordinal.
 */
@Generated
public static BAuthenticationMechanism make(int ordinal)
{
  return (BAuthenticationMechanism)none.getRange().get(ordinal, false);
}

/**
 * Factory method with tag.
 */
@Generated
public static BAuthenticationMechanism make(String tag)
{
  return (BAuthenticationMechanism)none.getRange().get(tag);
}

@Generated
public static final BAuthenticationMechanism none = new BAuthenticationMechanism(NONE);
@Generated
public static final BAuthenticationMechanism simple = new BAuthenticationMechanism(SIMPLE);
@Generated
public static final BAuthenticationMechanism cramMd5 = new BAuthenticationMechanism(CRAM_MD_5);
@Generated
public static final BAuthenticationMechanism digestMd5 = new BAuthenticationMechanism(DIGEST_MD_5);

@Generated
private BAuthenticationMechanism(int ordinal)
{
  super(ordinal);
}

@Generated
public static final BAuthenticationMechanism DEFAULT = none;

@Generated
public Type getType() { return TYPE; }

@Generated
public static final Type TYPE = Sys.loadType(BAuthenticationMechanism.class);

//@formatter:on 

}
