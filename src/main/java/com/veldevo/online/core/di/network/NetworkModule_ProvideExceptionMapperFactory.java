/*
 * Exposes the exception mapper through a provider wrapper: get() asks the module for it and
 * rejects null. The static method gives the same null-checked path to callers that already hold
 * the module.
 */
package com.veldevo.online.core.di.network;

import dagger.internal.Preconditions;

import com.veldevo.online.core.cloudErrorHandlerRepository.ExceptionMapper;

import javax.inject.Provider;

public final class NetworkModule_ProvideExceptionMapperFactory implements Provider {
    private final NetworkModule module;

    public NetworkModule_ProvideExceptionMapperFactory(NetworkModule httpAdaptModule) {
        this.module = httpAdaptModule;
    }

    public static NetworkModule_ProvideExceptionMapperFactory create(NetworkModule httpAdaptModule) {
        return new NetworkModule_ProvideExceptionMapperFactory(httpAdaptModule);
    }

    @Override
    public ExceptionMapper get() {
        // The module creates a new ExceptionMapper.Base each time, and this call adds no caching.
        return provideExceptionMapper(this.module);
    }

    public static ExceptionMapper provideExceptionMapper(NetworkModule httpAdaptModule) {
        ExceptionMapper provideExceptionMapper = httpAdaptModule.provideExceptionMapper();
        // Fails fast with NullPointerException if the module ever returns null.
        Preconditions.checkNotNull(provideExceptionMapper);
        return provideExceptionMapper;
    }
}
