/*
 * Supplies RSACrypt.Base, built from a FormatterService that the stored Provider yields on each
 * get() call.
 */
package com.veldevo.online.core.cryptRepository.rsa.old;

import com.veldevo.online.core.cryptRepository.FormatterService;

import javax.inject.Provider;

public final class RSACrypt_Base_Factory implements Provider<RSACrypt.Base> {
  private final Provider<FormatterService> formatterServiceProvider;

  public RSACrypt_Base_Factory(Provider<FormatterService> formatterServiceProvider) {
    this.formatterServiceProvider = formatterServiceProvider;
  }

  public static RSACrypt_Base_Factory create(
      Provider<FormatterService> formatterServiceProvider) {
    return new RSACrypt_Base_Factory(formatterServiceProvider);
  }

  @Override
  public RSACrypt.Base get() {
    // There is no caching: each call asks the provider again and constructs a new Base through
    // newInstance.
    return newInstance(formatterServiceProvider.get());
  }

  public static RSACrypt.Base newInstance(FormatterService formatterService) {
    return new RSACrypt.Base(formatterService);
  }
}
