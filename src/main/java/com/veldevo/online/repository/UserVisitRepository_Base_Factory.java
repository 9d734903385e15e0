/*
 * Dagger provider that builds a new UserVisitRepository.Base on every get call, drawing a
 * SaveLocalData and a ReadLocalData from its two providers; nothing is cached between calls.
 */
package com.veldevo.online.repository;

import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core.localRepository.SaveLocalData;

import javax.inject.Provider;

public final class UserVisitRepository_Base_Factory implements Provider {
    private final Provider readLocalDataProvider;
    private final Provider saveLocalDataProvider;

    /**
     * Takes the save provider first, matching the argument order of newInstance and the Base
     * constructor; swapping the arguments would cast each provider's value to the other type.
     */
    public UserVisitRepository_Base_Factory(Provider saveLocalDataProvider, Provider readLocalDataProvider) {
        this.saveLocalDataProvider = saveLocalDataProvider;
        this.readLocalDataProvider = readLocalDataProvider;
    }

    public static UserVisitRepository_Base_Factory create(Provider saveLocalDataProvider, Provider readLocalDataProvider) {
        return new UserVisitRepository_Base_Factory(saveLocalDataProvider, readLocalDataProvider);
    }

    public UserVisitRepository.Base get() {
        return newInstance((SaveLocalData) this.saveLocalDataProvider.get(), (ReadLocalData) this.readLocalDataProvider.get());
    }

    public static UserVisitRepository.Base newInstance(SaveLocalData saveLocalData, ReadLocalData readLocalData) {
        return new UserVisitRepository.Base(saveLocalData, readLocalData);
    }
}
