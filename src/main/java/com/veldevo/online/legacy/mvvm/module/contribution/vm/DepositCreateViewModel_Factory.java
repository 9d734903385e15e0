/*
 * Creates a new DepositCreateViewModel on every get call, using a ReadLocalData and an Application
 * pulled from two javax.inject providers. The static create builds the factory, and newInstance is
 * the single place where the constructor is called.
 */
package com.veldevo.online.legacy.mvvm.module.contribution.vm;

import android.app.Application;

import com.veldevo.online.core.localRepository.ReadLocalData;

import javax.inject.Provider;

public final class DepositCreateViewModel_Factory implements Provider {
  private final Provider readLocalDataProvider;

  private final Provider applicationProvider;

  public DepositCreateViewModel_Factory(Provider readLocalDataProvider,
      Provider applicationProvider) {
    this.readLocalDataProvider = readLocalDataProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DepositCreateViewModel get() {
    // Both providers are raw, so these casts are the only type check, and a mismatched provider
    // throws ClassCastException.
    return newInstance((ReadLocalData) readLocalDataProvider.get(), (Application) applicationProvider.get());
  }

  public static DepositCreateViewModel_Factory create(
      Provider readLocalDataProvider, Provider applicationProvider) {
    return new DepositCreateViewModel_Factory(readLocalDataProvider, applicationProvider);
  }

  public static DepositCreateViewModel newInstance(ReadLocalData readLocalData,
      Application application) {
    return new DepositCreateViewModel(readLocalData, application);
  }
}
