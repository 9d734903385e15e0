/*
 * Builds RSARepository.Base from a formatter, a cipher service and an RSA service, each fetched
 * from a Provider when get() runs. get() delegates to the static newInstance, which takes ready
 * objects, so both paths end in the same constructor call.
 */
package com.veldevo.online.core.cryptRepository.rsa;

import com.veldevo.online.core.cryptRepository.FormatterService;
import com.veldevo.online.core.cryptRepository.rsa.cipher.CipherService;

import javax.inject.Provider;

public final class RSARepository_Base_Factory implements Provider<RSARepository.Base> {
  private final Provider<FormatterService> formatterServiceProvider;

  private final Provider<CipherService> cipherServiceProvider;

  private final Provider<RSAService> rsaServiceProvider;

  public RSARepository_Base_Factory(Provider<FormatterService> formatterServiceProvider,
      Provider<CipherService> cipherServiceProvider, Provider<RSAService> rsaServiceProvider) {
    this.formatterServiceProvider = formatterServiceProvider;
    this.cipherServiceProvider = cipherServiceProvider;
    this.rsaServiceProvider = rsaServiceProvider;
  }

  /**
   * Does the same as the constructor, giving callers a static entry point with the same argument
   * order.
   */
  public static RSARepository_Base_Factory create(Provider<FormatterService> formatterServiceProvider,
      Provider<CipherService> cipherServiceProvider, Provider<RSAService> rsaServiceProvider) {
    return new RSARepository_Base_Factory(formatterServiceProvider, cipherServiceProvider, rsaServiceProvider);
  }

  @Override
  public RSARepository.Base get() {
    // Builds a new Base on each call, querying the providers in the order formatter, cipher, RSA
    // service.
    return newInstance(formatterServiceProvider.get(), cipherServiceProvider.get(), rsaServiceProvider.get());
  }

  public static RSARepository.Base newInstance(FormatterService formatterService,
      CipherService cipherService, RSAService rsaService) {
    return new RSARepository.Base(formatterService, cipherService, rsaService);
  }
}
