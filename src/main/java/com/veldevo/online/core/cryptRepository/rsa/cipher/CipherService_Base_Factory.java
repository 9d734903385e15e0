/*
 * Supplies CipherService.Base built around a FormatterService, which is drawn from the stored
 * Provider only when get() runs.
 */
package com.veldevo.online.core.cryptRepository.rsa.cipher;

import com.veldevo.online.core.cryptRepository.FormatterService;

import javax.inject.Provider;

public final class CipherService_Base_Factory implements Provider<CipherService.Base> {
  private final Provider<FormatterService> formatterServiceProvider;

  public CipherService_Base_Factory(Provider<FormatterService> formatterServiceProvider) {
    this.formatterServiceProvider = formatterServiceProvider;
  }

  public static CipherService_Base_Factory create(
      Provider<FormatterService> formatterServiceProvider) {
    return new CipherService_Base_Factory(formatterServiceProvider);
  }

  @Override
  public CipherService.Base get() {
    return newInstance(formatterServiceProvider.get());
  }

  /**
   * Lets a caller build the Base directly from a formatter it already holds, without any Provider.
   * get() also goes through here.
   */
  public static CipherService.Base newInstance(FormatterService formatterService) {
    return new CipherService.Base(formatterService);
  }
}
