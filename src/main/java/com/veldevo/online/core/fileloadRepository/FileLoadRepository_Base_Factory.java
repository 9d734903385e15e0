/*
 * Dagger-style factory that builds FileLoadRepository.Base from four providers. Each get() call
 * pulls one value from each provider and hands them to newInstance, so every call yields a new
 * repository; whether the dependencies inside are shared depends on what the providers return.
 * newInstance can also be called directly with ready instances.
 */
package com.veldevo.online.core.fileloadRepository;

import android.content.Context;

import com.veldevo.online.core.deviceRepository.DeviceRepository;
import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core.localRepository.SaveLocalData;

import javax.inject.Provider;

public final class FileLoadRepository_Base_Factory implements Provider {
    private final Provider contextProvider;
    private final Provider deviceRepositoryProvider;
    private final Provider readLocalDataProvider;
    private final Provider saveLocalDataProvider;

    /**
     * The parameter order is context, device repository, save, read. The fields are declared read
     * before save, but assignment is by name, so only this order matters. Because Provider is raw,
     * swapping the last two still compiles, and the casts in get() then throw ClassCastException.
     */
    public FileLoadRepository_Base_Factory(Provider contextProvider, Provider deviceRepositoryProvider, Provider saveLocalDataProvider, Provider readLocalDataProvider) {
        this.contextProvider = contextProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.saveLocalDataProvider = saveLocalDataProvider;
        this.readLocalDataProvider = readLocalDataProvider;
    }

    public static FileLoadRepository_Base_Factory create(Provider contextProvider, Provider deviceRepositoryProvider, Provider saveLocalDataProvider, Provider readLocalDataProvider) {
        return new FileLoadRepository_Base_Factory(contextProvider, deviceRepositoryProvider, saveLocalDataProvider, readLocalDataProvider);
    }

    public static FileLoadRepository.Base newInstance(Context context, DeviceRepository deviceRepository, SaveLocalData saveLocalData, ReadLocalData readLocalData) {
        return new FileLoadRepository.Base(context, deviceRepository, saveLocalData, readLocalData);
    }

    @Override
    public FileLoadRepository.Base get() {
        return newInstance((Context) this.contextProvider.get(), (DeviceRepository) this.deviceRepositoryProvider.get(), (SaveLocalData) this.saveLocalDataProvider.get(), (ReadLocalData) this.readLocalDataProvider.get());
    }
}
