package com.norderio.ldapDriver.users;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * NiagaraEnum for UserOperationStatus.
 */
@NiagaraEnum(
        range = {
                @Range("success"),
                @Range("noConnection"),
                @Range("invalidDN"),
                @Range("entryAlreadyExists"),
                @Range("noSuchAttributeSpecified"),
                @Range("invalidAttributes"),
                @Range("invalidAttributeValue"),
                @Range("error"),
        }
)
@NiagaraType
public final class BLdapUserOperationStatus extends BFrozenEnum {
    /*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

    //region Range

    @Generated
    public static final int SUCCESS = 0;
    @Generated
    public static final int NO_CONNECTION = 1;
    @Generated
    public static final int INVALID_DN = 2;
    @Generated
    public static final int ENTRY_ALREADY_EXISTS = 3;
    @Generated
    public static final int NO_SUCH_ATTRIBUTE_SPECIFIED = 4;
    @Generated
    public static final int INVALID_ATTRIBUTES = 5;
    @Generated
    public static final int INVALID_ATTRIBUTE_VALUE = 6;
    @Generated
    public static final int ERROR = 7;

    /**
     * BLdapUserOperationStatus constant for range "success".
     */
    @Generated
    public static final BLdapUserOperationStatus success = new BLdapUserOperationStatus(SUCCESS);
    /**
     * BLdapUserOperationStatus constant for range "noConnection".
     */
    @Generated
    public static final BLdapUserOperationStatus noConnection = new BLdapUserOperationStatus(NO_CONNECTION);
    /**
     * BLdapUserOperationStatus constant for range "invalidDN".
     */
    @Generated
    public static final BLdapUserOperationStatus invalidDN = new BLdapUserOperationStatus(INVALID_DN);
    /**
     * BLdapUserOperationStatus constant for range "entryAlreadyExists".
     */
    @Generated
    public static final BLdapUserOperationStatus entryAlreadyExists = new BLdapUserOperationStatus(ENTRY_ALREADY_EXISTS);
    /**
     * BLdapUserOperationStatus constant for range "noSuchAttributeSpecified".
     */
    @Generated
    public static final BLdapUserOperationStatus noSuchAttributeSpecified = new BLdapUserOperationStatus(NO_SUCH_ATTRIBUTE_SPECIFIED);
    /**
     * BLdapUserOperationStatus constant for range "invalidAttributes".
     */
    @Generated
    public static final BLdapUserOperationStatus invalidAttributes = new BLdapUserOperationStatus(INVALID_ATTRIBUTES);
    /**
     * BLdapUserOperationStatus constant for range "invalidAttributeValue".
     */
    @Generated
    public static final BLdapUserOperationStatus invalidAttributeValue = new BLdapUserOperationStatus(INVALID_ATTRIBUTE_VALUE);
    /**
     * BLdapUserOperationStatus constant for range "error".
     */
    @Generated
    public static final BLdapUserOperationStatus error = new BLdapUserOperationStatus(ERROR);

    /**
     * Factory method with ordinal.
     */
    @Generated
    public static BLdapUserOperationStatus make(int ordinal) {
        return (BLdapUserOperationStatus) success.getRange().get(ordinal, false);
    }

    /**
     * Factory method with range tag.
     */
    @Generated
    public static BLdapUserOperationStatus make(String tag) {
        return (BLdapUserOperationStatus) success.getRange().get(tag);
    }

    /**
     * Private constructor.
     */
    @Generated
    private BLdapUserOperationStatus(int ordinal) {
        super(ordinal);
    }

    //endregion Range

    //region Type

    @Generated
    public final static BLdapUserOperationStatus DEFAULT = BLdapUserOperationStatus.success;

    @Generated
    @Override
    public Type getType() {
        return TYPE;
    }

    /**
     * Returns the Type instance for this Object
     */
    @Generated
    public static final Type TYPE = Sys.loadType(BLdapUserOperationStatus.class);

    //endregion Type

    /*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/
}
