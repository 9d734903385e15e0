/*
 * Declares Koin dependency definitions that bind repository, service and utility interfaces to
 * implementations built from the Android context. The definitions are split across several module
 * values, and these must be loaded into one Koin container together, because several definitions
 * fill constructor arguments with get() calls. Those calls are resolved from whatever definitions
 * are loaded. factory entries build a new object on every request. single entries build one shared
 * instance on first request and reuse it afterwards.
 */
package com.veldevo.online.core.di

import android.content.Context
import com.veldevo.online.core.CheckCodeRepository
import com.veldevo.online.data.coupon_repository.CouponsRepository
import com.veldevo.online.data.coupon_repository.CouponsRepositoryImpl
import com.veldevo.online.data.fileRepository.FileRepository
import com.veldevo.online.data.fileRepository.FileRepositoryImpl
import com.veldevo.online.data.local_data_source.payment.repository.PaymentLocalDataSourceRepository
import com.veldevo.online.data.network.EWalletClient
import com.veldevo.online.data.network.EWalletService
import com.veldevo.online.data.repository.AccountRepository
import com.veldevo.online.data.repository.DeviceRepository
import com.veldevo.online.data.repository.JsonParseRepository
import com.veldevo.online.data.repository.LegacyRepository
import com.veldevo.online.data.repository.LocaleStorageRepository
import com.veldevo.online.data.repository.LogRepository
import com.veldevo.online.data.repository.QrRepository
import com.veldevo.online.data.repository.ResManagerRepository
import com.veldevo.online.data.repository.ServiceRepository
import com.veldevo.online.data.repository.SettingsRepository
import com.veldevo.online.data.repository.TokenRepository
import com.veldevo.online.data.repository.UserRepository
import com.veldevo.online.data.repository.analytics.FireBaseAnalytics
import com.veldevo.online.data.repository.impl.DeviceRepositoryImpl
import com.veldevo.online.data.repository.impl.LegacyRepositoryImpl
import com.veldevo.online.data.repository.impl.LocaleStorageRepositoryImpl
import com.veldevo.online.data.repository.impl.LogRepositoryImpl
import com.veldevo.online.data.repository.impl.QrRepositoryImpl
import com.veldevo.online.data.repository.impl.ResManagerRepositoryImpl
import com.veldevo.online.data.repository.impl.ServiceRepositoryImpl
import com.veldevo.online.data.repository.impl.SettingsRepositoryImpl
import com.veldevo.online.data.repository.impl.TokenRepositoryImpl
import com.veldevo.online.data.repository.impl.UserRepositoryImpl
import com.veldevo.online.data.repository.impl.AccountRepositoryImpl
import com.veldevo.online.data.repository.impl.JsonParseRepositoryImpl
import com.veldevo.online.legacy.mvvm.module.utils.JobCheck.JobCheckModuleImpl
import com.veldevo.online.legacy.mvvm.module.utils.JobCheck.JobCheckRepository
import com.veldevo.online.legacy.service.repository.MySingleton
import com.veldevo.online.legacy.service.repository.MySingletonImpl
import com.veldevo.online.ui_component.auth.callback.VibrateTick
import com.veldevo.online.ui_component.auth.utils.VibrateTickImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object ApplicationModule {

    /**
     * Interfaces bound with factory here share no instance between callers, so any state their
     * implementations hold lives only as long as the requesting object. Switching a binding
     * between factory and single changes that lifetime for every consumer.
     */
    val applicationModule = module {
        factory<VibrateTick> { VibrateTickImpl(androidContext()) }

        factory<CheckCodeRepository> { CheckCodeRepository.Base() }

        factory<LegacyRepository> { LegacyRepositoryImpl(androidContext()) }

        factory<ResManagerRepository> { ResManagerRepositoryImpl(androidContext()) }

        factory<ServiceRepository> {
            ServiceRepositoryImpl(androidContext())
        }

        single<UserRepository> {
            UserRepositoryImpl(androidContext())
        }
        single<AccountRepository> {
            AccountRepositoryImpl(androidContext())
        }

        single<JsonParseRepository> {
            JsonParseRepositoryImpl()
        }

        single<EWalletService>() {
            // The Retrofit instance is nullable, and the non-null assertion throws a
            // NullPointerException when it is null. That exception is raised on the first lookup
            // of EWalletService and reaches whichever class first injects it; because this is a
            // single, that lookup happens once.
            EWalletClient(androidContext()).retrofitInstance?.create(EWalletService::class.java)!!
        }

        single<PaymentLocalDataSourceRepository> {
            // androidApplication() needs the Application instance registered when Koin starts; a
            // plain Context registration does not satisfy it.
            PaymentLocalDataSourceRepository.Base(androidApplication())
        }

        single<TokenRepository> {
            // Each get() here is resolved by the parameter type newInstance declares at that
            // position. A type with no definition in any loaded module makes the lookup fail at
            // runtime the first time TokenRepository is requested.
            TokenRepositoryImpl.newInstance(androidContext(), get(), get())
        }

        factory<DeviceRepository> {
            // get<Context>() resolves the same context that androidContext() returns in the other
            // definitions.
            DeviceRepositoryImpl(get<Context>())
        }

        single<SettingsRepository> {
            SettingsRepositoryImpl(androidContext(), get())
        }

        factory<LogRepository> {
            LogRepositoryImpl()
        }

        factory<QrRepository> {
            QrRepositoryImpl(get<Context>(), get())
        }

        factory<CouponsRepository> {
            CouponsRepositoryImpl(get())
        }

        single<FireBaseAnalytics> {
            FireBaseAnalytics.Base(androidContext())
        }
    }

    val jobCheckModule = module {
        single<JobCheckRepository> {
            // This module declares nothing for its two get() arguments, so it resolves only when
            // loaded alongside modules that define those types.
            JobCheckModuleImpl(androidContext(), get(), get())
        }
    }

    val mySingleton = module {
        single<MySingleton> {
            // Koin keeps the instance returned by newInstance and hands that same object to every
            // caller.
            MySingletonImpl.newInstance(androidContext())
        }
    }

    val fileRepository = module {
        factory<FileRepository> {
            // The argument type comes from FileRepositoryImpl's constructor and must be defined in
            // another loaded module.
            FileRepositoryImpl(get())
        }
    }

    val localeStorageRepository = module {
        factory<LocaleStorageRepository> {
            // Being a factory, each request gets a fresh LocaleStorageRepositoryImpl built on the
            // application context.
            LocaleStorageRepositoryImpl(androidContext())
        }
    }
}
