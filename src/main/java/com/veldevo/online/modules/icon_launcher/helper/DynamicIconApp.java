/*
 * Turns an app component on or off at runtime through PackageManager. The component is named by
 * this package and the runtime class of the given object. DONT_KILL_APP keeps the app process
 * running while the change applies.
 */
package com.veldevo.online.modules.icon_launcher.helper;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class DynamicIconApp {
    public final void changeAppIcon(Context context, Object activityClass, boolean enable) {
        PackageManager packageManager = context.getPackageManager();
        ComponentName componentName = new ComponentName(context, activityClass.getClass());
        packageManager.setComponentEnabledSetting(
            componentName,
            enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        );
    }
}
