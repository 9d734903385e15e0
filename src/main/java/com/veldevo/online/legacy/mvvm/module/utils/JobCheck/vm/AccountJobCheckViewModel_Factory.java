/*
 * Creates AccountJobCheckViewModel instances for javax.inject. It keeps one Provider per
 * constructor dependency. On each get() it pulls a value from every provider, casts it to the
 * expected type and passes it, in constructor order, to newInstance. The constructor and create
 * only store the providers, so no dependency is resolved until get() runs.
 */
package com.veldevo.online.legacy.mvvm.module.utils.JobCheck.vm;

import android.app.Application;

import com.veldevo.online.core.fileloadRepository.FileLoadRepository;
import com.veldevo.online.core.localRepository.MutableSplashScreen;
import com.veldevo.online.core.main.card.MutableMainCard;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.core.userRepository.UserRepository;
import com.veldevo.online.legacy.mvvm.module.utils.JobCheck.JobCheckRepository;

import javax.inject.Provider;

public final class AccountJobCheckViewModel_Factory implements Provider {
    private final Provider applicationProvider;
    private final Provider fileLoadRepositoryProvider;
    private final Provider jobCheckModuleProvider;
    private final Provider mutableMainCardProvider;
    private final Provider mutableSplashScreenProvider;
    private final Provider settingsRepositoryProvider;
    private final Provider userRepositoryProvider;

    /**
     * The parameter order here must match create and newInstance. The providers are raw, so a
     * provider bound to the wrong type fails only as a ClassCastException inside get().
     */
    public AccountJobCheckViewModel_Factory(Provider mutableMainCard, Provider userRepository, Provider fileLoadRepository, Provider mutableSplashScreen, Provider settingsRepository, Provider jobCheckModule, Provider application) {
        this.mutableMainCardProvider = mutableMainCard;
        this.userRepositoryProvider = userRepository;
        this.fileLoadRepositoryProvider = fileLoadRepository;
        this.mutableSplashScreenProvider = mutableSplashScreen;
        this.settingsRepositoryProvider = settingsRepository;
        this.jobCheckModuleProvider = jobCheckModule;
        this.applicationProvider = application;
    }

    public static AccountJobCheckViewModel_Factory create(Provider mutableMainCard, Provider userRepository, Provider fileLoadRepository, Provider mutableSplashScreen, Provider settingsRepository, Provider jobCheckModule, Provider application) {
        return new AccountJobCheckViewModel_Factory(mutableMainCard, userRepository, fileLoadRepository, mutableSplashScreen, settingsRepository, jobCheckModule, application);
    }

    /**
     * Builds the view model from dependencies the caller has already resolved, without going
     * through any provider.
     */
    public static AccountJobCheckViewModel newInstance(MutableMainCard mutableMainCard, UserRepository userRepository, FileLoadRepository fileLoadRepository, MutableSplashScreen mutableSplashScreen, SettingsRepository settingsRepository, JobCheckRepository jobCheckModule, Application application) {
        return new AccountJobCheckViewModel(mutableMainCard, userRepository, fileLoadRepository, mutableSplashScreen, settingsRepository, jobCheckModule, application);
    }

    @Override // javax.inject.Provider
    public AccountJobCheckViewModel get() {
        // Each call constructs a new view model. Whether the dependencies passed in are shared or
        // new depends on how each provider is scoped.
        return newInstance((MutableMainCard) this.mutableMainCardProvider.get(), (UserRepository) this.userRepositoryProvider.get(), (FileLoadRepository) this.fileLoadRepositoryProvider.get(), (MutableSplashScreen) this.mutableSplashScreenProvider.get(), (SettingsRepository) this.settingsRepositoryProvider.get(), (JobCheckRepository) this.jobCheckModuleProvider.get(), (Application) this.applicationProvider.get());
    }
}
