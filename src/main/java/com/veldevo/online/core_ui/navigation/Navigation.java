/*
 * Declares the navigation operations callers use: flows reached by name, screens opened by string
 * key, Windows value or menu item, URI and web openings, back handling and recreation. The key and
 * menu-item methods return a boolean result.
 */
package com.veldevo.online.core_ui.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.veldevo.online.core.menu.model.ServiceMenuData;

public interface Navigation {
    void goToAuth();

    void goToMain();

    boolean isHelloActivity(Context context);

    /**
     * Defaults applied by NavigationDefaults: bundle null, finishNow false, finishAll true.
     */
    boolean navigateFromKey(String key, Bundle bundle, boolean finishNow, boolean finishAll);

    boolean navigateFromKeyForResult(String key, Bundle bundle, ActivityResultLauncher<Intent> activityResultLauncher);

    void navigateFromUri(Uri uri);

    boolean navigateToCategory(ServiceMenuData serviceMenuData, Bundle bundle);

    boolean navigateToService(ServiceMenuData serviceMenuData, Bundle bundle);

    void onBackPress();

    void openApplicationOnGooglePlay();

    void openWeb(String url);

    void reCreate(Context context);

    void startActivity(Intent intent);

    /**
     * NavigationDefaults.startActivity$default can pass a null intent here when bit 2 is set, so
     * implementations may receive null.
     */
    void startActivity(Windows windows, Intent intent, boolean clearStack, boolean isCurrentHidden);

    /**
     * The intent may also arrive as null through startActivityForResult$default.
     */
    void startActivityForResult(Windows windows, Intent intent, ActivityResultLauncher<Intent> activityResultLauncher);
}
