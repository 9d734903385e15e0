/*
 * Provider wrapping SettingsDi.provideSupportKeysRepository; since that method constructs a new
 * Base each time, every get() yields a distinct repository.
 */
package com.veldevo.online.modules.settings.di;

import dagger.internal.Preconditions;

import com.veldevo.online.common.repository.SupportKeysRepository;

import javax.inject.Provider;

public final class SettingsDi_ProvideSupportKeysRepositoryFactory implements Provider<SupportKeysRepository> {
  /**
   * The same module instance is reused across all get() calls.
   */
  private final SettingsDi module;

  public SettingsDi_ProvideSupportKeysRepositoryFactory(SettingsDi module) {
    this.module = module;
  }

  @Override
  public SupportKeysRepository get() {
    return provideSupportKeysRepository(module);
  }

  public static SettingsDi_ProvideSupportKeysRepositoryFactory create(SettingsDi module) {
    return new SettingsDi_ProvideSupportKeysRepositoryFactory(module);
  }

  /**
   * Fails fast through checkNotNullFromProvides if the module returns null instead of a
   * repository.
   */
  public static SupportKeysRepository provideSupportKeysRepository(SettingsDi instance) {
    SupportKeysRepository repository = instance.provideSupportKeysRepository();
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
