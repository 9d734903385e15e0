package com.veldevo.online.core.cryptRepository.rsa;

import com.veldevo.online.core.cryptRepository.FormatterService;
import com.veldevo.online.core.localRepository.ReadPublicKeyService;
import com.veldevo.online.core.parser.XMLParserService;

import f9.a_2;

/**
 * Builds RSAPinCodeEncoderRepository.Base from five providers. Each get() asks every provider
 * again, so this factory never caches and never shares an instance by itself.
 */
public final class RSAPinCodeEncoderRepository_Base_Factory implements a_2<RSAPinCodeEncoderRepository.Base> {
  private final a_2<RSAService> rsaServiceProvider;

  private final a_2<ReadPublicKeyService> readPublicKeyServiceProvider;

  private final a_2<XMLParserService> xmlParserServiceProvider;

  private final a_2<RSARepository> rsaRepositoryProvider;

  private final a_2<FormatterService> formatterServiceProvider;

  /**
   * Keeps the providers without calling them, so none of the dependencies is created until get()
   * runs.
   */
  public RSAPinCodeEncoderRepository_Base_Factory(a_2<RSAService> rsaServiceProvider,
      a_2<ReadPublicKeyService> readPublicKeyServiceProvider,
      a_2<XMLParserService> xmlParserServiceProvider,
      a_2<RSARepository> rsaRepositoryProvider,
      a_2<FormatterService> formatterServiceProvider) {
    this.rsaServiceProvider = rsaServiceProvider;
    this.readPublicKeyServiceProvider = readPublicKeyServiceProvider;
    this.xmlParserServiceProvider = xmlParserServiceProvider;
    this.rsaRepositoryProvider = rsaRepositoryProvider;
    this.formatterServiceProvider = formatterServiceProvider;
  }

  /**
   * Static entry point that only wraps the five providers. The argument order must match the
   * constructor, because two providers of different types cannot be swapped by position without a
   * type error.
   */
  public static RSAPinCodeEncoderRepository_Base_Factory create(a_2<RSAService> rsaServiceProvider,
      a_2<ReadPublicKeyService> readPublicKeyServiceProvider,
      a_2<XMLParserService> xmlParserServiceProvider,
      a_2<RSARepository> rsaRepositoryProvider,
      a_2<FormatterService> formatterServiceProvider) {
    return new RSAPinCodeEncoderRepository_Base_Factory(rsaServiceProvider, readPublicKeyServiceProvider, xmlParserServiceProvider, rsaRepositoryProvider, formatterServiceProvider);
  }

  @Override
  public RSAPinCodeEncoderRepository.Base get() {
    // Resolves all five dependencies on every call, in declaration order, and returns a fresh Base
    // each time.
    return newInstance(rsaServiceProvider.get(), readPublicKeyServiceProvider.get(), xmlParserServiceProvider.get(), rsaRepositoryProvider.get(), formatterServiceProvider.get());
  }

  /**
   * Builds the Base directly from instances that are already resolved, skipping the providers.
   */
  public static RSAPinCodeEncoderRepository.Base newInstance(RSAService rsaService,
      ReadPublicKeyService readPublicKeyService, XMLParserService xmlParserService,
      RSARepository rsaRepository, FormatterService formatterService) {
    return new RSAPinCodeEncoderRepository.Base(rsaService, readPublicKeyService, xmlParserService, rsaRepository, formatterService);
  }
}
