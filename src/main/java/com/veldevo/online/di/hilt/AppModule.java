/*
 * Provides the EWalletService for the application-wide component by asking the injected
 * NetworkRepository to create an implementation of that interface. The @Singleton scope keeps one
 * instance, so createService runs once per component.
 */
package com.veldevo.online.di.hilt;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.data.network.EWalletService;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
    @Provides
    @Singleton
    public final EWalletService provideEWalletService(@NotNull NetworkRepository networkRepository) {
        Intrinsics.checkNotNullParameter(networkRepository, "networkRepository");
        return networkRepository.createService(EWalletService.class);
    }
}
