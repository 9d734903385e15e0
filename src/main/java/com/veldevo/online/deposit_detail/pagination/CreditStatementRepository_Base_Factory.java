/*
 * Builds CreditStatementRepository.Base for Dagger: it stores providers for DepositDetailService
 * and SettingsRepository, resolves both on each get(), and passes them to the Base constructor in
 * that order.
 */
package com.veldevo.online.deposit_detail.pagination;

import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.deposit_detail.api.DepositDetailService;

import javax.inject.Provider;

/**
 * Each get() returns a new Base, because no instance is cached here.
 */
public final class CreditStatementRepository_Base_Factory implements Provider<CreditStatementRepository.Base> {
  private final Provider<DepositDetailService> detailServiceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public CreditStatementRepository_Base_Factory(Provider<DepositDetailService> detailServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.detailServiceProvider = detailServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public CreditStatementRepository.Base get() {
    // The service provider is resolved before the settings provider, matching the constructor's
    // parameter order.
    return newInstance(detailServiceProvider.get(), settingsRepositoryProvider.get());
  }

  public static CreditStatementRepository_Base_Factory create(
      Provider<DepositDetailService> detailServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // Unlike the no-argument factories, this one is created per call because it holds providers.
    return new CreditStatementRepository_Base_Factory(detailServiceProvider, settingsRepositoryProvider);
  }

  public static CreditStatementRepository.Base newInstance(DepositDetailService detailService,
      SettingsRepository settingsRepository) {
    // Constructor arguments are the service first, then the settings repository.
    return new CreditStatementRepository.Base(detailService, settingsRepository);
  }
}
