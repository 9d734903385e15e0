/*
 * Tells Hilt to satisfy every CryptographyMigrationRepository request with
 * CryptographyMigrationRepositoryImpl, keeping one instance for the whole SingletonComponent. The
 * binding only resolves if the implementation can itself be injected.
 */
package com.veldevo.online.di.hilt;

import com.veldevo.online.core.cryptRepository.CryptographyMigrationRepository;
import com.veldevo.online.di.repository.CryptographyMigrationRepositoryImpl;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public interface AbstractAppModule {
    @Binds
    @Singleton
    CryptographyMigrationRepository bindCryptographyMigrationRepository(
            CryptographyMigrationRepositoryImpl cryptographyMigrationRepositoryImpl
    );
}
