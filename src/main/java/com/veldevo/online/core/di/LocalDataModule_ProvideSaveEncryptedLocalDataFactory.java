/*
 * Supplies SaveEncryptedLocalData objects by passing a SharedPreferences and a JsonParseRepository
 * to LocalDataModule's own provider method. Construction only stores the module and the two
 * providers. Nothing is resolved until get() runs: it fetches both dependencies, passes them
 * through the static method, and returns the module's result after a null check.
 */
package com.veldevo.online.core.di;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import com.veldevo.online.core.localRepository.SaveEncryptedLocalData;
import com.veldevo.online.core.parser.JsonParseRepository;

public final class LocalDataModule_ProvideSaveEncryptedLocalDataFactory implements javax.inject.Provider<SaveEncryptedLocalData> {
    private final LocalDataModule module;
    private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
    private final javax.inject.Provider<JsonParseRepository> jsonParseRepositoryProvider;

    public LocalDataModule_ProvideSaveEncryptedLocalDataFactory(
            LocalDataModule module,
            javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
            javax.inject.Provider<JsonParseRepository> jsonParseRepositoryProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.jsonParseRepositoryProvider = jsonParseRepositoryProvider;
    }

    public static LocalDataModule_ProvideSaveEncryptedLocalDataFactory create(
            LocalDataModule module,
            javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
            javax.inject.Provider<JsonParseRepository> jsonParseRepositoryProvider) {
        return new LocalDataModule_ProvideSaveEncryptedLocalDataFactory(
                module, sharedPreferencesProvider, jsonParseRepositoryProvider);
    }

    /**
     * Both providers are asked again on every call, so whether callers share one instance depends
     * on those providers and on the module, not on this class.
     */
    @Override
    public SaveEncryptedLocalData get() {
        return provideSaveEncryptedLocalData(
                module, sharedPreferencesProvider.get(), jsonParseRepositoryProvider.get());
    }

    /**
     * Callers that already hold both dependencies can use this without providers. If the module
     * returns null, checkNotNullFromProvides throws a NullPointerException instead of passing null
     * on.
     */
    public static SaveEncryptedLocalData provideSaveEncryptedLocalData(
            LocalDataModule module, SharedPreferences sharedPreferences, JsonParseRepository jsonParseRepository) {
        SaveEncryptedLocalData data = module.provideSaveEncryptedLocalData(sharedPreferences, jsonParseRepository);
        Preconditions.checkNotNullFromProvides(data);
        return data;
    }
}
