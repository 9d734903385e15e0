// Stand-in for ARCore (com.google.ar:core), which the registry does not serve. An AR host stand-in: the device
// counts as capable, and ARCore as installed when its package (com.google.ar.core) is; nothing here talks to a camera.
package com.google.ar.core;

import android.content.Context;
import android.content.pm.PackageManager;

public class ArCoreApk {
    private static final ArCoreApk INSTANCE = new ArCoreApk();

    public enum Availability {
        UNKNOWN_ERROR, UNKNOWN_CHECKING, UNKNOWN_TIMED_OUT, UNSUPPORTED_DEVICE_NOT_CAPABLE,
        SUPPORTED_NOT_INSTALLED, SUPPORTED_APK_TOO_OLD, SUPPORTED_INSTALLED;

        public boolean isTransient() {
            return this == UNKNOWN_CHECKING;
        }

        public boolean isSupported() {
            return this == SUPPORTED_NOT_INSTALLED || this == SUPPORTED_APK_TOO_OLD || this == SUPPORTED_INSTALLED;
        }
    }

    ArCoreApk() {
    }

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    /** Installed when the device has the ARCore package, else supported but not installed. */
    public Availability checkAvailability(Context context) {
        // Never reports an incapable device or an outdated ARCore here; real ARCore checks device
        // support and the installed version.
        try {
            context.getPackageManager().getPackageInfo("com.google.ar.core", 0);
            return Availability.SUPPORTED_INSTALLED;
        } catch (PackageManager.NameNotFoundException e) {
            return Availability.SUPPORTED_NOT_INSTALLED;
        }
    }
}
