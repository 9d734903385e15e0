package com.veldevo.online.legacy.mvvm.module.main.home.card.vm.vmfp;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.f0_2;

public final class ViewModelProviderFactory implements ViewModelProvider.Factory {

    private final Application app;
    private final Object data;

    public ViewModelProviderFactory(Application app, Object data) {
        f0_2.n(app, "app");
        f0_2.n(data, "data");
        this.app = app;
        this.data = data;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        f0_2.n(modelClass, "modelClass");
        // create() never returns. Any requested class ends in an IllegalArgumentException.
        throw new IllegalArgumentException("Unknown class name");
    }

    public final Application getApp() {
        return this.app;
    }

    public final Object getData() {
        return this.data;
    }
}
