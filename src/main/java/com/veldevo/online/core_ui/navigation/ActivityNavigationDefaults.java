package com.veldevo.online.core_ui.navigation;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

public abstract class ActivityNavigationDefaults {
    /**
     * Bit i selects the defaults: 2 nulls bundle, 4 sets z false, 8 sets z2 true. For example, i =
     * 6 keeps the given z2 and defaults bundle and z. A non-null obj always throws.
     */
    public static /* synthetic */ void navigate$default(ActivityNavigation activityNavigation, Windows windows, Bundle bundle, boolean z, boolean z2, int i, Object obj) {
        if (obj == null) {
            if ((i & 2) != 0) {
                bundle = null;
            }
            if ((i & 4) != 0) {
                z = false;
            }
            if ((i & 8) != 0) {
                z2 = true;
            }
            activityNavigation.navigate(windows, bundle, z, z2);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigate");
    }

    /**
     * Only bit 2 has a default, a null bundle; the launcher is always passed as given.
     */
    public static /* synthetic */ void navigationForResult$default(ActivityNavigation activityNavigation, Windows windows, Bundle bundle, ActivityResultLauncher activityResultLauncher, int i, Object obj) {
        if (obj == null) {
            if ((i & 2) != 0) {
                bundle = null;
            }
            activityNavigation.navigationForResult(windows, bundle, activityResultLauncher);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigationForResult");
    }
}
