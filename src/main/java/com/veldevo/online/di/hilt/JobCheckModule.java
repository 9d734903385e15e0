/*
 * Builds the JobCheckRepository from the application context and the shared EWalletService. The
 * method has no scope annotation, so each injection runs it again and creates a new
 * ResManagerRepositoryImpl and JobCheckModuleImpl.
 */
package com.veldevo.online.di.hilt;

import android.content.Context;

import com.veldevo.online.data.network.EWalletService;
import com.veldevo.online.data.repository.impl.ResManagerRepositoryImpl;
import com.veldevo.online.legacy.mvvm.module.utils.JobCheck.JobCheckModuleImpl;
import com.veldevo.online.legacy.mvvm.module.utils.JobCheck.JobCheckRepository;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(SingletonComponent.class)
public final class JobCheckModule {
    @Provides
    @NotNull
    public final JobCheckRepository provideJobCheckRepository(@ApplicationContext @NotNull Context context, @NotNull EWalletService eWalletService) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eWalletService,"eWalletService");
        // The resource manager is built here from the same context rather than injected, so it is
        // not shared with other injection sites.
        ResManagerRepositoryImpl resManagerRepositoryImpl = new ResManagerRepositoryImpl(context);
        return new JobCheckModuleImpl(context,eWalletService, resManagerRepositoryImpl);
    }

}
