/*
 * Key-based navigator bound as the NavigationFromKey singleton. Both methods check their non-null
 * arguments and then return false for any key, without starting anything.
 */
package com.veldevo.online.di.coreUlImpl;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.veldevo.online.core_ui.navigation.NavigationFromKey;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NavigationFromKeyImpl extends NavigationFromKey.Abstract {


    @Inject
    public NavigationFromKeyImpl() {
    }

    @Override
    public boolean navigate(@NotNull String key, @Nullable Bundle args, boolean finishNow, boolean finishAll) {
        Intrinsics.checkNotNullParameter(key, "key");
        return false;
    }

    @Override
    public boolean navigateForResult(@NotNull String key, @Nullable Bundle args, @NotNull ActivityResultLauncher<Intent> result) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(result, "result");
        return false;
    }

}
