/*
 * Supplies SmsHashCodeRepository.Base objects from four dependencies: the device repository, the
 * NativeRepository, the FormatterService and a TokenRepository. The CryptPinHashCode factory
 * requests this type, so each of its Bases pulls one through here. get resolves all four providers
 * and passes them to newInstance, which calls the constructor and returns a new Base.
 */
package com.veldevo.online.core.cryptRepository;

import com.veldevo.online.core.deviceRepository.DeviceRepository;
import com.veldevo.online.core.nativeRepository.NativeRepository;
import com.veldevo.online.core.tokenRepository.TokenRepository;

import javax.inject.Provider;

public final class SmsHashCodeRepository_Base_Factory implements Provider<SmsHashCodeRepository.Base> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<NativeRepository> nativeRepositoryProvider;

  private final Provider<FormatterService> formatterServiceProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public SmsHashCodeRepository_Base_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NativeRepository> nativeRepositoryProvider,
      Provider<FormatterService> formatterServiceProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.nativeRepositoryProvider = nativeRepositoryProvider;
    this.formatterServiceProvider = formatterServiceProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public SmsHashCodeRepository.Base get() {
    // The native repository is resolved second and the formatter third, unlike the
    // FirstTokenRepository factory, because the order follows this Base's own constructor.
    return newInstance(deviceRepositoryProvider.get(), nativeRepositoryProvider.get(), formatterServiceProvider.get(), tokenRepositoryProvider.get());
  }

  public static SmsHashCodeRepository_Base_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NativeRepository> nativeRepositoryProvider,
      Provider<FormatterService> formatterServiceProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new SmsHashCodeRepository_Base_Factory(deviceRepositoryProvider, nativeRepositoryProvider, formatterServiceProvider, tokenRepositoryProvider);
  }

  /**
   * Direct construction from resolved values; the parameter order (device, native, formatter,
   * token) must match the Base constructor exactly.
   */
  public static SmsHashCodeRepository.Base newInstance(DeviceRepository deviceRepository,
      NativeRepository nativeRepository, FormatterService formatterService,
      TokenRepository tokenRepository) {
    return new SmsHashCodeRepository.Base(deviceRepository, nativeRepository, formatterService, tokenRepository);
  }
}
