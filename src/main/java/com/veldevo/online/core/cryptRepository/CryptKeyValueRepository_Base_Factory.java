/*
 * Supplies CryptKeyValueRepository.Base objects built from three dependencies: the device
 * repository, the FormatterService (whose own factory needs only the crash service) and a
 * CipherService. get resolves the three providers in order and passes them to newInstance, which
 * runs the constructor, so every get yields a new Base.
 */
package com.veldevo.online.core.cryptRepository;

import com.veldevo.online.core.cryptRepository.rsa.cipher.CipherService;
import com.veldevo.online.core.deviceRepository.DeviceRepository;

import javax.inject.Provider;

public final class CryptKeyValueRepository_Base_Factory implements Provider<CryptKeyValueRepository.Base> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<FormatterService> formatterServiceProvider;

  private final Provider<CipherService> cipherServiceProvider;

  public CryptKeyValueRepository_Base_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<FormatterService> formatterServiceProvider,
      Provider<CipherService> cipherServiceProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.formatterServiceProvider = formatterServiceProvider;
    this.cipherServiceProvider = cipherServiceProvider;
  }

  @Override
  public CryptKeyValueRepository.Base get() {
    // Providers are resolved here rather than in the constructor, so a dependency that is not yet
    // available only matters when a Base is actually requested.
    return newInstance(deviceRepositoryProvider.get(), formatterServiceProvider.get(), cipherServiceProvider.get());
  }

  public static CryptKeyValueRepository_Base_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<FormatterService> formatterServiceProvider,
      Provider<CipherService> cipherServiceProvider) {
    return new CryptKeyValueRepository_Base_Factory(deviceRepositoryProvider, formatterServiceProvider, cipherServiceProvider);
  }

  /**
   * Builds the Base directly from resolved values; the parameter order must stay device,
   * formatter, cipher to match the constructor.
   */
  public static CryptKeyValueRepository.Base newInstance(DeviceRepository deviceRepository,
      FormatterService formatterService, CipherService cipherService) {
    return new CryptKeyValueRepository.Base(deviceRepository, formatterService, cipherService);
  }
}
