/*
 * Static helpers fill in omitted arguments before calling an ActivityNavigation. The caller passes
 * every argument plus a bit mask that names which ones get their default, and the helper forwards
 * the result to the real method. Bit 1 is never read, so windows always passes as given.
 */
package com.veldevo.online.core_ui.navigation;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

public abstract class ActivityNavigationDefaults {
    /**
     * Bit mask selects the defaults: 2 nulls bundle, 4 sets clearStack false, 8 sets isCurrentHidden true. For example, mask =
     * 6 keeps the given isCurrentHidden and defaults bundle and clearStack. A non-null marker always throws.
     */
    public static /* synthetic */ void navigate$default(ActivityNavigation activityNavigation, Windows windows, Bundle bundle, boolean clearStack, boolean isCurrentHidden, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                bundle = null;
            }
            if ((mask & 4) != 0) {
                clearStack = false;
            }
            if ((mask & 8) != 0) {
                isCurrentHidden = true;
            }
            activityNavigation.navigate(windows, bundle, clearStack, isCurrentHidden);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigate");
    }

    /**
     * Only bit 2 is read here, and it nulls bundle; the launcher is always forwarded unchanged.
     * For example, mask = 2 calls navigationForResult(windows, null, launcher).
     */
    public static /* synthetic */ void navigationForResult$default(ActivityNavigation activityNavigation, Windows windows, Bundle bundle, ActivityResultLauncher activityResultLauncher, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                bundle = null;
            }
            activityNavigation.navigationForResult(windows, bundle, activityResultLauncher);
            return;
        }
        // A non-null marker never reaches the forwarding call.
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigationForResult");
    }
}
