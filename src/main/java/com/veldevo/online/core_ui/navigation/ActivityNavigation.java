/*
 * Declares how a screen named by a Windows value is opened, either plainly or through an
 * ActivityResultLauncher, and how a Windows value maps to the class that shows it.
 */
package com.veldevo.online.core_ui.navigation;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

public interface ActivityNavigation {
    Class<?> activityFromWindows(Windows windows);

    /**
     * Defaults applied by ActivityNavigationDefaults: bundle null, clearStack false, isCurrentHidden true.
     */
    void navigate(Windows windows, Bundle bundle, boolean clearStack, boolean isCurrentHidden);

    void navigationForResult(Windows windows, Bundle bundle, ActivityResultLauncher<Intent> activityResultLauncher);
}
