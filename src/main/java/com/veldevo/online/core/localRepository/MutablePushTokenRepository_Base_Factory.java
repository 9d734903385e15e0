/*
 * Builds MutablePushTokenRepository.Base objects from a SaveLocalData writer, a ReadLocalData
 * reader and a FormatterService. The factory stores an untyped Provider for each. get() resolves
 * all three on every call, casts them and passes them to newInstance in writer, reader, formatter
 * order.
 */
package com.veldevo.online.core.localRepository;

import com.veldevo.online.core.cryptRepository.FormatterService;

import javax.inject.Provider;

public final class MutablePushTokenRepository_Base_Factory implements Provider {
  private final Provider saveLocalDataProvider;

  private final Provider readLocalDataProvider;

  private final Provider formatterServiceProvider;

  public MutablePushTokenRepository_Base_Factory(Provider saveLocalDataProvider,
      Provider readLocalDataProvider, Provider formatterServiceProvider) {
    this.saveLocalDataProvider = saveLocalDataProvider;
    this.readLocalDataProvider = readLocalDataProvider;
    this.formatterServiceProvider = formatterServiceProvider;
  }

  @Override
  public MutablePushTokenRepository.Base get() {
    // Providers are queried in argument order. A wrong type from any of them throws
    // ClassCastException at its cast, before the later providers are reached.
    return newInstance((SaveLocalData) saveLocalDataProvider.get(),
        (ReadLocalData) readLocalDataProvider.get(),
        (FormatterService) formatterServiceProvider.get());
  }

  public static MutablePushTokenRepository_Base_Factory create(
      Provider saveLocalDataProvider, Provider readLocalDataProvider,
      Provider formatterServiceProvider) {
    return new MutablePushTokenRepository_Base_Factory(saveLocalDataProvider, readLocalDataProvider, formatterServiceProvider);
  }

  /**
   * The three arguments are distinct types, so a wrong order here fails to compile, unlike the
   * Provider arguments of create.
   */
  public static MutablePushTokenRepository.Base newInstance(SaveLocalData saveLocalData,
      ReadLocalData readLocalData, FormatterService formatterService) {
    return new MutablePushTokenRepository.Base(saveLocalData, readLocalData, formatterService);
  }
}
