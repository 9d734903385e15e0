/*
 * Provider that constructs MutableCardFlipped.Base directly, without going through
 * AccountActionModule. Each get() resolves a SaveLocalData and a ReadLocalData from the two held
 * providers and passes them to newInstance. newInstance lets a caller build a Base from stores it
 * has already resolved.
 */
package com.veldevo.online.modules.account_actions.repository;

import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core.localRepository.SaveLocalData;

import javax.inject.Provider;

public final class MutableCardFlipped_Base_Factory implements Provider {
    private final Provider readLocalDataProvider;
    private final Provider saveLocalDataProvider;

    /**
     * Takes save before read; a swapped pair would only fail at the casts in get().
     */
    public MutableCardFlipped_Base_Factory(Provider saveLocalDataProvider, Provider readLocalDataProvider) {
        this.saveLocalDataProvider = saveLocalDataProvider;
        this.readLocalDataProvider = readLocalDataProvider;
    }

    public static MutableCardFlipped_Base_Factory create(Provider saveLocalDataProvider, Provider readLocalDataProvider) {
        return new MutableCardFlipped_Base_Factory(saveLocalDataProvider, readLocalDataProvider);
    }

    public static MutableCardFlipped.Base newInstance(SaveLocalData saveLocalData, ReadLocalData readLocalData) {
        return new MutableCardFlipped.Base(saveLocalData, readLocalData);
    }

    @Override
    public MutableCardFlipped.Base get() {
        // Nothing is cached, so each call builds a new Base from freshly resolved stores.
        return newInstance((SaveLocalData) this.saveLocalDataProvider.get(), (ReadLocalData) this.readLocalDataProvider.get());
    }
}
