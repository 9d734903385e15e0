/*
 * Builds PublicKeyGenerator.Base from a FormatterService and an XMLParserService, both fetched
 * through Providers that are held from construction. get() asks each provider once per call and
 * hands the results to newInstance, so every call yields a separate Base.
 */
package com.veldevo.online.core.cryptRepository.rsa.old;

import com.veldevo.online.core.cryptRepository.FormatterService;
import com.veldevo.online.core.parser.XMLParserService;

import javax.inject.Provider;

public final class PublicKeyGenerator_Base_Factory implements Provider<PublicKeyGenerator.Base> {
  private final Provider<FormatterService> formatterServiceProvider;

  /**
   * Stored without being called; the parser is requested only when get() runs, after the
   * formatter.
   */
  private final Provider<XMLParserService> xmlParserServiceProvider;

  public PublicKeyGenerator_Base_Factory(Provider<FormatterService> formatterServiceProvider,
      Provider<XMLParserService> xmlParserServiceProvider) {
    this.formatterServiceProvider = formatterServiceProvider;
    this.xmlParserServiceProvider = xmlParserServiceProvider;
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static PublicKeyGenerator_Base_Factory create(
      Provider<FormatterService> formatterServiceProvider,
      Provider<XMLParserService> xmlParserServiceProvider) {
    return new PublicKeyGenerator_Base_Factory(formatterServiceProvider, xmlParserServiceProvider);
  }

  @Override
  public PublicKeyGenerator.Base get() {
    return newInstance(formatterServiceProvider.get(), xmlParserServiceProvider.get());
  }

  public static PublicKeyGenerator.Base newInstance(FormatterService formatterService,
      XMLParserService xmlParserService) {
    return new PublicKeyGenerator.Base(formatterService, xmlParserService);
  }
}
