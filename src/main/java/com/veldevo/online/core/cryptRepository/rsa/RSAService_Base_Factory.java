/*
 * Supplies RSAService.Base, whose only dependency is a FormatterService taken from a Provider on
 * each get() call.
 */
package com.veldevo.online.core.cryptRepository.rsa;

import com.veldevo.online.core.cryptRepository.FormatterService;

import javax.inject.Provider;

public final class RSAService_Base_Factory implements Provider<RSAService.Base> {
  private final Provider<FormatterService> formatterServiceProvider;

  public RSAService_Base_Factory(Provider<FormatterService> formatterServiceProvider) {
    this.formatterServiceProvider = formatterServiceProvider;
  }

  public static RSAService_Base_Factory create(
      Provider<FormatterService> formatterServiceProvider) {
    return new RSAService_Base_Factory(formatterServiceProvider);
  }

  @Override
  public RSAService.Base get() {
    // Nothing is cached: two calls give two Base instances, each holding whatever the formatter
    // provider returned that time.
    return newInstance(formatterServiceProvider.get());
  }

  public static RSAService.Base newInstance(FormatterService formatterService) {
    return new RSAService.Base(formatterService);
  }
}
