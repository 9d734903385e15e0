/*
 * Supplies FirstTokenRepository.Base objects from four dependencies: the device repository, the
 * FormatterService, a TimeRepository and the NativeRepository. create wraps the four providers,
 * and get resolves each provider and passes the values to newInstance, which runs the constructor.
 * No instance is cached, so each get returns a separate Base, while any sharing of the inner
 * dependencies comes only from their providers.
 */
package com.veldevo.online.core.cryptRepository;

import com.veldevo.online.core.deviceRepository.DeviceRepository;
import com.veldevo.online.core.nativeRepository.NativeRepository;
import com.veldevo.online.core.timeRepository.TimeRepository;

import javax.inject.Provider;

public final class FirstTokenRepository_Base_Factory implements Provider<FirstTokenRepository.Base> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<FormatterService> formatterServiceProvider;

  private final Provider<TimeRepository> timeRepositoryProvider;

  private final Provider<NativeRepository> nativeRepositoryProvider;

  /**
   * Stores the four providers untouched; none is called until get, so building the factory never
   * triggers their construction.
   */
  public FirstTokenRepository_Base_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<FormatterService> formatterServiceProvider,
      Provider<TimeRepository> timeRepositoryProvider,
      Provider<NativeRepository> nativeRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.formatterServiceProvider = formatterServiceProvider;
    this.timeRepositoryProvider = timeRepositoryProvider;
    this.nativeRepositoryProvider = nativeRepositoryProvider;
  }

  @Override
  public FirstTokenRepository.Base get() {
    // Resolves device, formatter, time and native providers in that order, the same order the Base
    // constructor expects; reordering the arguments here would still compile only if types
    // matched, which they do not.
    return newInstance(deviceRepositoryProvider.get(), formatterServiceProvider.get(), timeRepositoryProvider.get(), nativeRepositoryProvider.get());
  }

  public static FirstTokenRepository_Base_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<FormatterService> formatterServiceProvider,
      Provider<TimeRepository> timeRepositoryProvider,
      Provider<NativeRepository> nativeRepositoryProvider) {
    return new FirstTokenRepository_Base_Factory(deviceRepositoryProvider, formatterServiceProvider, timeRepositoryProvider, nativeRepositoryProvider);
  }

  public static FirstTokenRepository.Base newInstance(DeviceRepository deviceRepository,
      FormatterService formatterService, TimeRepository timeRepository,
      NativeRepository nativeRepository) {
    return new FirstTokenRepository.Base(deviceRepository, formatterService, timeRepository, nativeRepository);
  }
}
