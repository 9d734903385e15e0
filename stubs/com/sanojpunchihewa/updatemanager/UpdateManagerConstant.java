// Stand-in for com.sanojpunchihewa.updatemanager (SanojPunchihewa InAppUpdater, not served by the registry).
package com.sanojpunchihewa.updatemanager;

public final class UpdateManagerConstant {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private UpdateManagerConstant() {
    }
}
