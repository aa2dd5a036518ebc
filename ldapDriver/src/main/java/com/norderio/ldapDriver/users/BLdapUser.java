package com.norderio.ldapDriver.users;

import com.norderio.ldapDriver.BLdapEntry;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperties;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.BVector;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraProperties({
        @NiagaraProperty(
                name = "objectClassList",
                type = "BComponent",
                defaultValue = "new BComponent()"
        ),
        @NiagaraProperty(
                name = "attributeList",
                type = "BComponent",
                defaultValue = "new BComponent()"
        ),
        @NiagaraProperty(
                name = "groupNameList",
                type = "BVector",
                defaultValue = "new BVector()"
        )
})
@NiagaraType
public class BLdapUser
        extends BLdapEntry {
    /*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/


    /**
     * Slot for the <code>objectClassList</code> property.
     *
     * @see com.norderio.ldapDriver.users.BLdapUser#getObjectClassList
     * @see com.norderio.ldapDriver.users.BLdapUser#setObjectClassList
     */
    @Generated
    public static final Property objectClassList = newProperty(0, new BComponent(), null);

    /**
     * Get the <code>objectClassList</code> property.
     *
     * @see com.norderio.ldapDriver.users.BLdapUser#objectClassList
     */
    @Generated
    public BComponent getObjectClassList() {
        return (BComponent) get(objectClassList);
    }

    /**
     * Set the <code>objectClassList</code> property.
     *
     * @see com.norderio.ldapDriver.users.BLdapUser#objectClassList
     */
    @Generated
    public void setObjectClassList(BComponent v) {
        set(objectClassList, v, null);
    }

    //endregion Property "objectClassList"

    //region Property "attributeList"

    /**
     * Slot for the <code>attributeList</code> property.
     *
     * @see com.norderio.ldapDriver.users.BLdapUser#getAttributeList
     * @see com.norderio.ldapDriver.users.BLdapUser#setAttributeList
     */
    @Generated
    public static final Property attributeList = newProperty(0, new BComponent(), null);

    /**
     * Get the <code>attributeList</code> property.
     *
     * @see com.norderio.ldapDriver.users.BLdapUser#attributeList
     */
    @Generated
    public BComponent getAttributeList() {
        return (BComponent) get(attributeList);
    }

    /**
     * Set the <code>attributeList</code> property.
     *
     * @see com.norderio.ldapDriver.users.BLdapUser#attributeList
     */
    @Generated
    public void setAttributeList(BComponent v) {
        set(attributeList, v, null);
    }

    //endregion Property "attributeList"

    //region Property "groupNameList"

    /**
     * Slot for the <code>groupNameList</code> property.
     *
     * @see com.norderio.ldapDriver.users.BLdapUser#getGroupNameList
     * @see com.norderio.ldapDriver.users.BLdapUser#setGroupNameList
     */
    @Generated
    public static final Property groupNameList = newProperty(0, new BVector(), null);

    /**
     * Get the <code>groupNameList</code> property.
     *
     * @see com.norderio.ldapDriver.users.BLdapUser#groupNameList
     */
    @Generated
    public BVector getGroupNameList() {
        return (BVector) get(groupNameList);
    }

    /**
     * Set the <code>groupNameList</code> property.
     *
     * @see com.norderio.ldapDriver.users.BLdapUser#groupNameList
     */
    @Generated
    public void setGroupNameList(BVector v) {
        set(groupNameList, v, null);
    }

    //endregion Property "groupNameList"

    //region Type

    @Generated
    @Override
    public Type getType() {
        return TYPE;
    }

    /**
     * Returns the Type instance for this Object
     */
    @Generated
    public static final Type TYPE = Sys.loadType(BLdapUser.class);

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

}
