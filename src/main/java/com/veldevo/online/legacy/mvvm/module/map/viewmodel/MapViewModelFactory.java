/*
 * Creates MapsViewModel instances for a ViewModelProvider and passes each one the Application and
 * AppDatabase given to the factory's constructor. Both create overloads end in the single-argument
 * one, which checks the requested class and throws for any class it cannot serve.
 */
package com.veldevo.online.legacy.mvvm.module.map.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.veldevo.online.legacy.mvvm.module.map.model.room.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class MapViewModelFactory implements ViewModelProvider.Factory {
    /**
     * The constructor rejects a null application, while db is stored unchecked and may be null.
     */
    private final Application application;
    private final AppDatabase db;

    public MapViewModelFactory(Application application, AppDatabase db) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        this.db = db;
    }

    public final Application getApplication() {
        return application;
    }

    public final AppDatabase getDb() {
        return db;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // Defers to the interface's default, which calls create(modelClass), so the extras are not
        // read here.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also accepts supertypes such as ViewModel itself, so a request for any
        // of them also gets a new MapsViewModel.
        if (modelClass.isAssignableFrom(MapsViewModel.class)) {
            return (T) new MapsViewModel(this.application, this.db);
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
