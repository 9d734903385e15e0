/*
 * Provider that builds BannerPopupRepository.Base from a local-data saver and a local-data reader.
 * get pulls one value from each stored provider, casts it to SaveLocalData or ReadLocalData, and
 * passes both to newInstance, which calls the Base constructor. create is a static shorthand for
 * the constructor.
 */
package com.veldevo.online.main.home.banner.popup.repository;

import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core.localRepository.SaveLocalData;

import javax.inject.Provider;

public final class BannerPopupRepository_Base_Factory implements Provider {
    private final Provider saveLocalDataProvider;
    private final Provider readLocalDataProvider;

    public BannerPopupRepository_Base_Factory(
            Provider saveLocalDataProvider,
            Provider readLocalDataProvider
    ) {
        this.saveLocalDataProvider = saveLocalDataProvider;
        this.readLocalDataProvider = readLocalDataProvider;
    }

    public static BannerPopupRepository_Base_Factory create(
            Provider saveLocalDataProvider,
            Provider readLocalDataProvider
    ) {
        return new BannerPopupRepository_Base_Factory(saveLocalDataProvider, readLocalDataProvider);
    }

    @Override
    public BannerPopupRepository.Base get() {
        // A fresh Base is built on every call, and both providers are queried anew each time; a
        // provider yielding the wrong type fails here with ClassCastException.
        return newInstance((SaveLocalData) saveLocalDataProvider.get(), (ReadLocalData) readLocalDataProvider.get());
    }

    public static BannerPopupRepository.Base newInstance(SaveLocalData saveLocalData, ReadLocalData readLocalData) {
        return new BannerPopupRepository.Base(saveLocalData, readLocalData);
    }
}
