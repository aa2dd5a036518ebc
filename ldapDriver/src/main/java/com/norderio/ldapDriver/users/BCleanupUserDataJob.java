package com.norderio.ldapDriver.users;

import com.norderio.ldapDriver.BLdapServer;

import javax.baja.job.BSimpleJob;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BInterface;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
public abstract class BCleanupUserDataJob
        extends BSimpleJob implements BInterface {
    /*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/


    @Generated
    @Override
    public Type getType() {
        return TYPE;
    }

    /**
     * Returns the Type instance for this Object
     */
    @Generated
    public static final Type TYPE = Sys.loadType(BCleanupUserDataJob.class);

    /*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

    private BLdapServer server;

    public BLdapServer getServer() {
        return server;
    }

    public void setServer(BLdapServer server) {
        this.server = server;
    }
}
