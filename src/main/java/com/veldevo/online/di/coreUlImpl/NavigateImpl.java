/*
 * Implements the app-wide Navigation contract by routing each request to one of three injected
 * collaborators or to the injected context. Window-based requests go to ActivityNavigation with
 * only the extras of any supplied Intent. Key-, category- and service-based requests go to
 * CombineNavigationFromKey, and URI or web-address requests go to NavigateFromURl. Raw intents and
 * the store page are started directly on the context held from construction. The class keeps no
 * mutable state, since its four dependencies are fixed in the constructor, so its methods can be
 * called in any order.
 */
package com.veldevo.online.di.coreUlImpl;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.veldevo.online.auth.authentication.view.activity.HelloActivity;
import com.veldevo.online.core.menu.model.ServiceMenuData;
import com.veldevo.online.core_ui.navigation.ActivityNavigation;
import com.veldevo.online.core_ui.navigation.CombineNavigationFromKey;
import com.veldevo.online.core_ui.navigation.NavigateFromURl;
import com.veldevo.online.core_ui.navigation.Navigation;
import com.veldevo.online.core_ui.navigation.Windows;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NavigateImpl implements Navigation {
    /**
     * Application context injected by Hilt, used for the startActivity calls that do not go
     * through ActivityNavigation.
     */
    private final Context context;

    private final NavigateFromURl navigateFromURl;
    private final ActivityNavigation activityNavigation;
    private final CombineNavigationFromKey navigateFromKey;
    /**
     * Each argument is checked before assignment, so a null dependency fails at construction with
     * an exception naming the parameter, not at the first navigation call.
     */
    @Inject
    public NavigateImpl(@ApplicationContext @NotNull Context context, @NotNull NavigateFromURl navigateFromURl, @NotNull ActivityNavigation activityNavigation, @NotNull CombineNavigationFromKey navigateFromKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(navigateFromURl, "navigateFromURl");
        Intrinsics.checkNotNullParameter(activityNavigation, "activityNavigation");
        Intrinsics.checkNotNullParameter(navigateFromKey, "navigateFromKey");
        this.context = context;
        this.navigateFromURl = navigateFromURl;
        this.activityNavigation = activityNavigation;
        this.navigateFromKey = navigateFromKey;
    }

    /**
     * Opens the authentication window with the interface defaults for the intent (none) and the
     * last flag (true).
     */
    @Override
    public void goToAuth() {
        startActivity(Windows.Authentification, null, true, true);
    }

    /**
     * Opens the main window with the interface defaults for the intent (none) and the first flag
     * (false).
     */
    @Override
    public void goToMain() {
        startActivity(Windows.Mainactivity, null, false, false);
    }

    @Override
    public boolean isHelloActivity(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // True only when the given object is itself a HelloActivity; a ContextWrapper around one
        // does not count.
        return context instanceof HelloActivity;
    }

    @Override
    public boolean navigateFromKey(@NotNull String key, @Nullable Bundle args, boolean finishNow,boolean finishAll) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The boolean from the key router is passed back to the caller unchanged.
        return navigateFromKey.navigate(key, args, finishNow, finishAll);
    }

    @Override
    public boolean navigateFromKeyForResult(@NotNull String key, @Nullable Bundle args, @NotNull ActivityResultLauncher<Intent> result) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(result, "result");
        return navigateFromKey.navigateForResult(key, args, result);
    }

    @Override
    public void navigateFromUri(@NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        navigateFromURl.navigate(uri);
    }

    @Override
    public boolean navigateToCategory(@NotNull ServiceMenuData item, @Nullable Bundle args) {
        Intrinsics.checkNotNullParameter(item, "item");
        return navigateFromKey.navigateToCategory(item, args);
    }

    @Override
    public boolean navigateToService(@NotNull ServiceMenuData item, @Nullable Bundle args) {
        Intrinsics.checkNotNullParameter(item, "item");
        return navigateFromKey.navigateToService(item, args);
    }

    @Override
    public void onBackPress() {
        if (this.context instanceof Activity)
            ((Activity) this.context).onBackPressed();
    }

    @Override
    public void openApplicationOnGooglePlay() {
        try {
            context
                    .startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException anfe) {
            // Reached when no installed app handles the market scheme, and the same package id is
            // then opened as a Play Store web page. An exception thrown here is not covered by the
            // next catch clause and reaches the caller.
            context
                    .startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception ex) {
            // Any other failure of the first attempt is only printed, and the method then returns
            // normally.
            ex.printStackTrace();
        }
    }

    @Override
    public void openWeb(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        navigateFromURl.navigate(url);
    }

    @Override
    public void reCreate(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only an Activity can be recreated, so any other context makes this call do nothing.
        if (context instanceof Activity)
            ((Activity) context).recreate();
    }

    @Override
    public void startActivity(@NotNull Windows windows, @Nullable Intent intent, boolean finish, boolean requestState) {
        Intrinsics.checkNotNullParameter(windows, "windows");
        // Only the extras are passed on: the intent's action, data, component and flags are
        // dropped, and a null intent sends a null Bundle. For goToAuth, ActivityNavigation
        // receives Authentification, null, true, true.
        activityNavigation.navigate(windows, intent != null ? intent.getExtras() : null, finish, requestState);
    }

    @Override
    public void startActivity(@NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The intent is started as given on the injected context, so the caller must set any flags
        // it needs.
        context.startActivity(intent);
    }

    @Override
    public void startActivityForResult(@NotNull Windows windows, @Nullable Intent intent, @NotNull ActivityResultLauncher<Intent> result) {
        Intrinsics.checkNotNullParameter(windows, "windows");
        Intrinsics.checkNotNullParameter(result, "result");
        // As in the window overload, only the intent's extras are forwarded, and the launcher is
        // passed through to receive the result.
        activityNavigation.navigationForResult(windows, intent != null ? intent.getExtras() : null, result);
    }
}
