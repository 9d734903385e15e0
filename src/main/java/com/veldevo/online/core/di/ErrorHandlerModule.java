/*
 * Binds the HandleCloudRequest interface to HandleCloudRequest.Base, so requests for it receive a
 * Base.
 */
package com.veldevo.online.core.di;

import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;

import dagger.Binds;
import dagger.Module;

@Module
public interface ErrorHandlerModule {

    @Binds
    public HandleCloudRequest bindCloudErrorHandler(HandleCloudRequest.Base impl);

}
