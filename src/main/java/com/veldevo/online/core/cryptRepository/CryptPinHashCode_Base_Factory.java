/*
 * Supplies CryptPinHashCode.Base objects from a FormatterService and an SmsHashCodeRepository.
 * Building one therefore pulls in the whole SmsHashCodeRepository graph (device, native, formatter
 * and token repositories) through that provider. get resolves both providers and passes the
 * results to newInstance, producing a new Base on each call.
 */
package com.veldevo.online.core.cryptRepository;

import javax.inject.Provider;

public final class CryptPinHashCode_Base_Factory implements Provider<CryptPinHashCode.Base> {
  private final Provider<FormatterService> formatterServiceProvider;

  private final Provider<SmsHashCodeRepository> smsHashCodeRepositoryProvider;

  public CryptPinHashCode_Base_Factory(Provider<FormatterService> formatterServiceProvider,
      Provider<SmsHashCodeRepository> smsHashCodeRepositoryProvider) {
    this.formatterServiceProvider = formatterServiceProvider;
    this.smsHashCodeRepositoryProvider = smsHashCodeRepositoryProvider;
  }

  @Override
  public CryptPinHashCode.Base get() {
    // The formatter and the SMS hash repository are fetched fresh from their providers each time,
    // in constructor order.
    return newInstance(formatterServiceProvider.get(), smsHashCodeRepositoryProvider.get());
  }

  public static CryptPinHashCode_Base_Factory create(
      Provider<FormatterService> formatterServiceProvider,
      Provider<SmsHashCodeRepository> smsHashCodeRepositoryProvider) {
    return new CryptPinHashCode_Base_Factory(formatterServiceProvider, smsHashCodeRepositoryProvider);
  }

  public static CryptPinHashCode.Base newInstance(FormatterService formatterService,
      SmsHashCodeRepository smsHashCodeRepository) {
    return new CryptPinHashCode.Base(formatterService, smsHashCodeRepository);
  }
}
