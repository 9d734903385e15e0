/*
 * Chains several NavigationFromKey handlers into one. Each call asks the handlers in array order
 * and stops at the first that returns true, so when more than one can handle the same key or item,
 * the array order decides which one wins. When none accepts, the combined call returns false.
 */
package com.veldevo.online.core_ui.navigation;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.veldevo.online.core.menu.model.ServiceMenuData;

import kotlin.jvm.internal.Intrinsics;

public interface CombineNavigationFromKey extends NavigationFromKey {

    public static final class Base implements CombineNavigationFromKey {
        /**
         * The handlers in the order they are asked.
         */
        private final NavigationFromKey[] navigationFromKey;

        /**
         * Keeps the varargs array itself without copying it. An empty array is allowed and makes
         * every method return false.
         */
        public Base(NavigationFromKey... navigationFromKey) {
            Intrinsics.checkNotNullParameter(navigationFromKey, "navigationFromKey");
            this.navigationFromKey = navigationFromKey;
        }

        @Override // com.veldevo.online.core_ui.navigation.NavigationFromKey
        public boolean navigate(String key, Bundle bundle, boolean replace, boolean animate) {
            Intrinsics.checkNotNullParameter(key, "key");
            // Handlers after the first one that returns true are never asked. For example, with
            // handlers A, B and C where B accepts, C is skipped and true is returned.
            for (NavigationFromKey navigationFromKey : this.navigationFromKey) {
                if (navigationFromKey.navigate(key, bundle, replace, animate)) {
                    return true;
                }
            }
            return false;
        }

        @Override // com.veldevo.online.core_ui.navigation.NavigationFromKey
        public boolean navigateForResult(String key, Bundle bundle, ActivityResultLauncher<Intent> activityResultLauncher) {
            Intrinsics.checkNotNullParameter(key, "key");
            // The launcher must be non-null. Bundle may be null and reaches each handler
            // unchanged.
            Intrinsics.checkNotNullParameter(activityResultLauncher, "result");
            for (NavigationFromKey navigationFromKey : this.navigationFromKey) {
                if (navigationFromKey.navigateForResult(key, bundle, activityResultLauncher)) {
                    return true;
                }
            }
            return false;
        }

        @Override // com.veldevo.online.core_ui.navigation.NavigationFromKey
        public boolean navigateToCategory(ServiceMenuData serviceMenuData, Bundle bundle) {
            Intrinsics.checkNotNullParameter(serviceMenuData, "item");
            // Same first-match rule as navigate, applied to a menu item instead of a key.
            for (NavigationFromKey navigationFromKey : this.navigationFromKey) {
                if (navigationFromKey.navigateToCategory(serviceMenuData, bundle)) {
                    return true;
                }
            }
            return false;
        }

        @Override // com.veldevo.online.core_ui.navigation.NavigationFromKey
        public boolean navigateToService(ServiceMenuData serviceMenuData, Bundle bundle) {
            Intrinsics.checkNotNullParameter(serviceMenuData, "item");
            // The item is checked once here, before any handler runs.
            for (NavigationFromKey navigationFromKey : this.navigationFromKey) {
                if (navigationFromKey.navigateToService(serviceMenuData, bundle)) {
                    return true;
                }
            }
            return false;
        }
    }
}
