/*
 * Binds ShareDataToMain to ShareDataFromCore as one application-wide instance, so every injection
 * of the interface receives the same object.
 */
package com.veldevo.online.di.hilt;

import com.veldevo.online.core.bridgeWithMain.ShareDataToMain;
import com.veldevo.online.di.repository.ShareDataFromCore;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public interface SharedModule {

    @Binds
    @Singleton
    ShareDataToMain bindSharedUserData(
            ShareDataFromCore shareDataFromCore
    );
}
