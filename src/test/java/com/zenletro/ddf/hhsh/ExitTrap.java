package com.zenletro.ddf.hhsh;

import java.security.Permission;

/** Ends the process no more: records the status System.exit was called with and refuses. */
public class ExitTrap extends SecurityManager {
    public Integer status;

    @Override
    public void checkExit(int status) {
        this.status = status;
        throw new SecurityException("exit trapped");
    }

    @Override
    public void checkPermission(Permission perm) {
    }

    @Override
    public void checkPermission(Permission perm, Object context) {
    }
}
