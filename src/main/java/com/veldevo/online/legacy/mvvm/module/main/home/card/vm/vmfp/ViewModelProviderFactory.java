/*
 * Implements ViewModelProvider.Factory while carrying an Application and an untyped data object,
 * both checked non-null when the factory is built and returned unchanged by the getters.
 */
package com.veldevo.online.legacy.mvvm.module.main.home.card.vm.vmfp;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelProviderFactory implements ViewModelProvider.Factory {

    private final Application app;
    private final Object data;

    public ViewModelProviderFactory(Application app, Object data) {
        // A null app or data throws here at construction rather than when a getter result is used
        // later.
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(data, "data");
        this.app = app;
        this.data = data;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        throw new IllegalArgumentException("Unknown class name");
    }

    public final Application getApp() {
        return this.app;
    }

    public final Object getData() {
        return this.data;
    }
}
