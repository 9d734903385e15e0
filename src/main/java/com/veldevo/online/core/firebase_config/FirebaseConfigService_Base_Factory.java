/*
 * Factory producing FirebaseConfigService.Base from a save-data provider and a read-data provider.
 * Each get() call reads both providers and builds a new Base through newInstance, which callers
 * can also use directly with ready instances.
 */
package com.veldevo.online.core.firebase_config;

import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core.localRepository.SaveLocalData;

import javax.inject.Provider;

public final class FirebaseConfigService_Base_Factory implements Provider {
    private final Provider readLocalDataProvider;
    private final Provider saveLocalDataProvider;

    /**
     * The save provider comes first and the read provider second. With raw Provider types,
     * swapping them still compiles, but get() then fails its casts.
     */
    public FirebaseConfigService_Base_Factory(Provider saveLocalDataProvider, Provider readLocalDataProvider) {
        this.saveLocalDataProvider = saveLocalDataProvider;
        this.readLocalDataProvider = readLocalDataProvider;
    }

    public static FirebaseConfigService_Base_Factory create(Provider saveLocalDataProvider, Provider readLocalDataProvider) {
        return new FirebaseConfigService_Base_Factory(saveLocalDataProvider, readLocalDataProvider);
    }

    public static FirebaseConfigService.Base newInstance(SaveLocalData saveLocalData, ReadLocalData readLocalData) {
        return new FirebaseConfigService.Base(saveLocalData, readLocalData);
    }

    @Override
    public FirebaseConfigService.Base get() {
        return newInstance((SaveLocalData) this.saveLocalDataProvider.get(), (ReadLocalData) this.readLocalDataProvider.get());
    }
}
