/*
 * Stores an Application and an arbitrary data object and exposes both through getters. create
 * recognises no model class and throws IllegalArgumentException for whatever class is passed to
 * it, so the stored values are reachable only through getApp and getData.
 */
package com.veldevo.online.legacy.mvvm.module.accounts.selected_account.vm.vmf;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelProviderFactory implements ViewModelProvider.Factory {
    private final Application app;

    private final Object data;

    public ViewModelProviderFactory(Application app, Object data) {
        this.app = app;
        this.data = data;
    }

    public final Application getApp() {
        return this.app;
    }

    public final Object getData() {
        return this.data;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        throw new IllegalArgumentException("Unknown class name");
    }
}
