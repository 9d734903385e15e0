/*
 * Holds fallback bodies for NavigationFromKey methods and helpers that fill omitted arguments. The
 * three fallbacks check their required arguments and return false without navigating, so a handler
 * that delegates to them declines that request, and CombineNavigationFromKey.Base then moves on to
 * its next handler. The helpers read bits 2, 4 and 8 of the mask, forward to the handler, and
 * throw UnsupportedOperationException for a non-null marker.
 */
package com.veldevo.online.core_ui.navigation;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.veldevo.online.core.menu.model.ServiceMenuData;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationFromKeyDefaults {
    /**
     * The handler and bundle are not read. A null key or launcher throws before false is returned.
     */
    public static boolean navigateForResult(NavigationFromKey navigationFromKey, String key, Bundle bundle, ActivityResultLauncher<Intent> activityResultLauncher) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(activityResultLauncher, "result");
        return false;
    }

    /**
     * A null item is rejected, then the request is declined; bundle is not read.
     */
    public static boolean navigateToCategory(NavigationFromKey navigationFromKey, ServiceMenuData serviceMenuData, Bundle bundle) {
        Intrinsics.checkNotNullParameter(serviceMenuData, "item");
        return false;
    }

    /**
     * Same as navigateToCategory: a null item throws, otherwise false.
     */
    public static boolean navigateToService(NavigationFromKey navigationFromKey, ServiceMenuData serviceMenuData, Bundle bundle) {
        Intrinsics.checkNotNullParameter(serviceMenuData, "item");
        return false;
    }

    /**
     * Same masks as Navigation: 2 bundle null, 4 replace false, 8 animate true. For example, mask = 14 keeps
     * only the key.
     */
    public static /* synthetic */ boolean navigate$default(NavigationFromKey navigationFromKey, String key, Bundle bundle, boolean replace, boolean animate, int mask, Object marker) {
        if (marker == null) {
            return navigationFromKey.navigate(key, (mask & 2) != 0 ? null : bundle, (mask & 4) != 0 ? false : replace, (mask & 8) != 0 ? true : animate);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigate");
    }

    /**
     * Only bit 2 is read here. For example, mask = 2 forwards (key, null, launcher).
     */
    public static /* synthetic */ boolean navigateForResult$default(NavigationFromKey navigationFromKey, String key, Bundle bundle, ActivityResultLauncher activityResultLauncher, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                bundle = null;
            }
            return navigationFromKey.navigateForResult(key, bundle, activityResultLauncher);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateForResult");
    }

    /**
     * Bit 2 nulls bundle, and the item always passes as given.
     */
    public static /* synthetic */ boolean navigateToCategory$default(NavigationFromKey navigationFromKey, ServiceMenuData serviceMenuData, Bundle bundle, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                bundle = null;
            }
            return navigationFromKey.navigateToCategory(serviceMenuData, bundle);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToCategory");
    }

    /**
     * Same bundle rule as navigateToCategory$default, forwarding to navigateToService instead.
     */
    public static /* synthetic */ boolean navigateToService$default(NavigationFromKey navigationFromKey, ServiceMenuData serviceMenuData, Bundle bundle, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                bundle = null;
            }
            return navigationFromKey.navigateToService(serviceMenuData, bundle);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToService");
    }
}
