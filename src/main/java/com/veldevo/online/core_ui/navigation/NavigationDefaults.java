package com.veldevo.online.core_ui.navigation;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.veldevo.online.core.menu.model.ServiceMenuData;

public abstract class NavigationDefaults {
    /**
     * Each set bit in i swaps one argument for its default. For example, i = 8 keeps bundle and z
     * and forces z2 to true. i = 0 passes every argument as given.
     */
    public static /* synthetic */ boolean navigateFromKey$default(Navigation navigation, String str, Bundle bundle, boolean z, boolean z2, int i, Object obj) {
        // A non-null last argument means a super call, which is not supported and throws below.
        if (obj == null) {
            return navigation.navigateFromKey(str, (i & 2) != 0 ? null : bundle, (i & 4) != 0 ? false : z, (i & 8) != 0 ? true : z2);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateFromKey");
    }

    /**
     * Bit 2 alone defaults the bundle to null; the key and launcher are passed as given.
     */
    public static /* synthetic */ boolean navigateFromKeyForResult$default(Navigation navigation, String str, Bundle bundle, ActivityResultLauncher activityResultLauncher, int i, Object obj) {
        if (obj == null) {
            if ((i & 2) != 0) {
                bundle = null;
            }
            return navigation.navigateFromKeyForResult(str, bundle, activityResultLauncher);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateFromKeyForResult");
    }

    public static /* synthetic */ boolean navigateToCategory$default(Navigation navigation, ServiceMenuData serviceMenuData, Bundle bundle, int i, Object obj) {
        if (obj == null) {
            if ((i & 2) != 0) {
                bundle = null;
            }
            return navigation.navigateToCategory(serviceMenuData, bundle);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToCategory");
    }

    public static /* synthetic */ boolean navigateToService$default(Navigation navigation, ServiceMenuData serviceMenuData, Bundle bundle, int i, Object obj) {
        if (obj == null) {
            if ((i & 2) != 0) {
                bundle = null;
            }
            return navigation.navigateToService(serviceMenuData, bundle);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToService");
    }

    /**
     * Same bit layout as navigateFromKey: 2 nulls the intent, 4 sets z false, 8 sets z2 true. So
     * startActivity can get a null intent.
     */
    public static /* synthetic */ void startActivity$default(Navigation navigation, Windows windows, Intent intent, boolean z, boolean z2, int i, Object obj) {
        if (obj == null) {
            if ((i & 2) != 0) {
                intent = null;
            }
            if ((i & 4) != 0) {
                z = false;
            }
            if ((i & 8) != 0) {
                z2 = true;
            }
            navigation.startActivity(windows, intent, z, z2);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startActivity");
    }

    /**
     * Bit 2 nulls the intent, so an implementation must accept a null intent here.
     */
    public static /* synthetic */ void startActivityForResult$default(Navigation navigation, Windows windows, Intent intent, ActivityResultLauncher activityResultLauncher, int i, Object obj) {
        if (obj == null) {
            if ((i & 2) != 0) {
                intent = null;
            }
            navigation.startActivityForResult(windows, intent, activityResultLauncher);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startActivityForResult");
    }
}
