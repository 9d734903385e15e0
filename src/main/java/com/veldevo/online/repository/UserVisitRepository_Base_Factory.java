package com.veldevo.online.repository;

import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core.localRepository.SaveLocalData;

import t8.a_2;

public final class UserVisitRepository_Base_Factory implements a_2 {
    private final a_2 readLocalDataProvider;
    private final a_2 saveLocalDataProvider;

    /**
     * Parameter order is save first, then read; create and newInstance keep it.
     */
    public UserVisitRepository_Base_Factory(a_2 saveLocalDataProvider, a_2 readLocalDataProvider) {
        this.saveLocalDataProvider = saveLocalDataProvider;
        this.readLocalDataProvider = readLocalDataProvider;
    }

    public static UserVisitRepository_Base_Factory create(a_2 saveLocalDataProvider, a_2 readLocalDataProvider) {
        return new UserVisitRepository_Base_Factory(saveLocalDataProvider, readLocalDataProvider);
    }

    /**
     * Asks both providers on every call and builds a fresh Base each time.
     */
    public UserVisitRepository.Base get() {
        return newInstance((SaveLocalData) this.saveLocalDataProvider.get(), (ReadLocalData) this.readLocalDataProvider.get());
    }

    public static UserVisitRepository.Base newInstance(SaveLocalData saveLocalData, ReadLocalData readLocalData) {
        return new UserVisitRepository.Base(saveLocalData, readLocalData);
    }
}
