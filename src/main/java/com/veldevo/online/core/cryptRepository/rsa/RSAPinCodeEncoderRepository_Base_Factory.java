/*
 * Builds RSAPinCodeEncoderRepository.Base from five dependencies, each reached through its own
 * javax.inject.Provider. The providers are stored at construction and are called only when get()
 * runs, so nothing is built until an instance is asked for. get() pulls one value from every
 * provider and passes them to newInstance, which is the single place where the Base constructor is
 * called.
 */
package com.veldevo.online.core.cryptRepository.rsa;

import com.veldevo.online.core.cryptRepository.FormatterService;
import com.veldevo.online.core.localRepository.ReadPublicKeyService;
import com.veldevo.online.core.parser.XMLParserService;

import javax.inject.Provider;

public final class RSAPinCodeEncoderRepository_Base_Factory implements Provider<RSAPinCodeEncoderRepository.Base> {
  /**
   * Provider fields are final and set once. Whether a provider returns a new or a shared object is
   * up to that provider, not this class.
   */
  private final Provider<RSAService> rsaServiceProvider;

  private final Provider<ReadPublicKeyService> readPublicKeyServiceProvider;

  private final Provider<XMLParserService> xmlParserServiceProvider;

  private final Provider<RSARepository> rsaRepositoryProvider;

  private final Provider<FormatterService> formatterServiceProvider;

  public RSAPinCodeEncoderRepository_Base_Factory(Provider<RSAService> rsaServiceProvider,
      Provider<ReadPublicKeyService> readPublicKeyServiceProvider,
      Provider<XMLParserService> xmlParserServiceProvider,
      Provider<RSARepository> rsaRepositoryProvider,
      Provider<FormatterService> formatterServiceProvider) {
    this.rsaServiceProvider = rsaServiceProvider;
    this.readPublicKeyServiceProvider = readPublicKeyServiceProvider;
    this.xmlParserServiceProvider = xmlParserServiceProvider;
    this.rsaRepositoryProvider = rsaRepositoryProvider;
    this.formatterServiceProvider = formatterServiceProvider;
  }

  public static RSAPinCodeEncoderRepository_Base_Factory create(Provider<RSAService> rsaServiceProvider,
      Provider<ReadPublicKeyService> readPublicKeyServiceProvider,
      Provider<XMLParserService> xmlParserServiceProvider,
      Provider<RSARepository> rsaRepositoryProvider,
      Provider<FormatterService> formatterServiceProvider) {
    return new RSAPinCodeEncoderRepository_Base_Factory(rsaServiceProvider, readPublicKeyServiceProvider, xmlParserServiceProvider, rsaRepositoryProvider, formatterServiceProvider);
  }

  @Override
  public RSAPinCodeEncoderRepository.Base get() {
    // Java evaluates arguments left to right, so the RSA service provider is asked first and the
    // formatter provider last. An exception from one provider stops the later ones from being
    // called. No result is cached, so every call builds a fresh Base.
    return newInstance(rsaServiceProvider.get(), readPublicKeyServiceProvider.get(), xmlParserServiceProvider.get(), rsaRepositoryProvider.get(), formatterServiceProvider.get());
  }

  public static RSAPinCodeEncoderRepository.Base newInstance(RSAService rsaService,
      ReadPublicKeyService readPublicKeyService, XMLParserService xmlParserService,
      RSARepository rsaRepository, FormatterService formatterService) {
    return new RSAPinCodeEncoderRepository.Base(rsaService, readPublicKeyService, xmlParserService, rsaRepository, formatterService);
  }
}
