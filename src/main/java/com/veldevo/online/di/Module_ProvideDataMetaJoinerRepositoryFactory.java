/*
 * Provider of DataMetaJoinerRepository. On every get() it fetches a DeviceRepository from its
 * provider, passes it to Module.provideDataMetaJoinerRepository and null-checks the result. That
 * module method constructs a new Base each time, so each get() yields a distinct repository.
 */
package com.veldevo.online.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.deviceRepository.DeviceRepository;
import com.veldevo.online.repository.DataMetaJoinerRepository;

import javax.inject.Provider;

public final class Module_ProvideDataMetaJoinerRepositoryFactory implements Provider {
    private final Module module;
    private final Provider deviceRepositoryProvider;

    public Module_ProvideDataMetaJoinerRepositoryFactory(Module module, Provider deviceRepositoryProvider) {
        this.module = module;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
    }

    public static Module_ProvideDataMetaJoinerRepositoryFactory create(Module module, Provider deviceRepositoryProvider) {
        return new Module_ProvideDataMetaJoinerRepositoryFactory(module, deviceRepositoryProvider);
    }

    @Override
    public DataMetaJoinerRepository get() {
        return provideDataMetaJoinerRepository(module, (DeviceRepository) this.deviceRepositoryProvider.get());
    }

    /**
     * Static entry point that needs no factory instance; it throws NullPointerException if the
     * module returns null.
     */
    public static DataMetaJoinerRepository provideDataMetaJoinerRepository(Module module, DeviceRepository deviceRepository) {
        DataMetaJoinerRepository provideDataMetaJoinerRepository = module.provideDataMetaJoinerRepository(deviceRepository);
        Preconditions.checkNotNullFromProvides(provideDataMetaJoinerRepository);
        return provideDataMetaJoinerRepository;
    }
}
