/*
 * Static helpers supply omitted arguments for Navigation calls. Each takes the target Navigation,
 * every argument, a bit mask and a marker. It swaps in a default for each argument whose bit is
 * set, then forwards to the matching Navigation method, returning its result where there is one.
 * Bit 1 is never read, so the key, item or windows argument always passes as given. Any non-null
 * marker throws UnsupportedOperationException instead of forwarding.
 */
package com.veldevo.online.core_ui.navigation;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.veldevo.online.core.menu.model.ServiceMenuData;

public abstract class NavigationDefaults {
    /**
     * Each set bit in mask swaps one argument for its default. For example, mask = 8 keeps bundle and finishNow
     * and forces finishAll to true. mask = 0 passes every argument as given.
     */
    public static /* synthetic */ boolean navigateFromKey$default(Navigation navigation, String key, Bundle bundle, boolean finishNow, boolean finishAll, int mask, Object marker) {
        if (marker == null) {
            // For example, mask = 6 with finishAll false calls navigateFromKey(key, null, false,
            // false). The finishAll default of true applies only when bit 8 is set.
            return navigation.navigateFromKey(key, (mask & 2) != 0 ? null : bundle, (mask & 4) != 0 ? false : finishNow, (mask & 8) != 0 ? true : finishAll);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateFromKey");
    }

    /**
     * Only bundle has a default, and the launcher is always forwarded as given. For example, mask
     * = 2 becomes navigateFromKeyForResult(key, null, launcher).
     */
    public static /* synthetic */ boolean navigateFromKeyForResult$default(Navigation navigation, String key, Bundle bundle, ActivityResultLauncher activityResultLauncher, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                bundle = null;
            }
            return navigation.navigateFromKeyForResult(key, bundle, activityResultLauncher);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateFromKeyForResult");
    }

    /**
     * With mask = 0, serviceMenuData and bundle pass unchanged and the Navigation result is
     * returned as is.
     */
    public static /* synthetic */ boolean navigateToCategory$default(Navigation navigation, ServiceMenuData serviceMenuData, Bundle bundle, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                bundle = null;
            }
            return navigation.navigateToCategory(serviceMenuData, bundle);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToCategory");
    }

    /**
     * Mirrors navigateToCategory$default for the service call, with bit 2 nulling bundle.
     */
    public static /* synthetic */ boolean navigateToService$default(Navigation navigation, ServiceMenuData serviceMenuData, Bundle bundle, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                bundle = null;
            }
            return navigation.navigateToService(serviceMenuData, bundle);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToService");
    }

    /**
     * Same bit layout as navigateFromKey: 2 nulls the intent, 4 sets clearStack false, 8 sets isCurrentHidden true. So
     * startActivity can get a null intent.
     */
    public static /* synthetic */ void startActivity$default(Navigation navigation, Windows windows, Intent intent, boolean clearStack, boolean isCurrentHidden, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                intent = null;
            }
            if ((mask & 4) != 0) {
                clearStack = false;
            }
            if ((mask & 8) != 0) {
                isCurrentHidden = true;
            }
            // The defaults are written into the parameters before the single forwarding call. For
            // example, mask = 12 keeps the intent and passes clearStack false and isCurrentHidden
            // true.
            navigation.startActivity(windows, intent, clearStack, isCurrentHidden);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startActivity");
    }

    /**
     * Bit 2 nulls the intent, and the launcher is never replaced.
     */
    public static /* synthetic */ void startActivityForResult$default(Navigation navigation, Windows windows, Intent intent, ActivityResultLauncher activityResultLauncher, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                intent = null;
            }
            navigation.startActivityForResult(windows, intent, activityResultLauncher);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startActivityForResult");
    }
}
