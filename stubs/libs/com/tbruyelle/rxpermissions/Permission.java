// Stand-in for RxPermissions (com.tbruyelle.rxpermissions, RxJava 1): only the members this app calls, written from its callers.
package com.tbruyelle.rxpermissions;

/**
 * The answer for one permission.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
