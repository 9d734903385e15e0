/*
 * Provider that builds a DataMetaJoinerRepository.Base from a DeviceRepository provider. The
 * static create and newInstance methods let callers make the factory or the object directly.
 */
package com.veldevo.online.repository;

import com.veldevo.online.core.deviceRepository.DeviceRepository;

import javax.inject.Provider;

public final class DataMetaJoinerRepository_Base_Factory implements Provider {
    private final Provider deviceRepositoryProvider;

    public DataMetaJoinerRepository_Base_Factory(Provider deviceRepositoryProvider) {
        this.deviceRepositoryProvider = deviceRepositoryProvider;
    }

    public static DataMetaJoinerRepository_Base_Factory create(Provider deviceRepositoryProvider) {
        return new DataMetaJoinerRepository_Base_Factory(deviceRepositoryProvider);
    }

    public static DataMetaJoinerRepository.Base newInstance(DeviceRepository deviceRepository) {
        return new DataMetaJoinerRepository.Base(deviceRepository);
    }

    @Override
    public DataMetaJoinerRepository.Base get() {
        // Each call fetches the repository from the provider and returns a new Base; nothing is
        // cached here.
        return newInstance((DeviceRepository) this.deviceRepositoryProvider.get());
    }
}
