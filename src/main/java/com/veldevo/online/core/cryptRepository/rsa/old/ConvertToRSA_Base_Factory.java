/*
 * Builds ConvertToRSA.Base from a public-key reader, an RSACrypt and a PublicKeyGenerator, each
 * obtained from its own Provider on every get(). RSACrypt.Base and PublicKeyGenerator.Base have
 * factories of their own in this package, which take a FormatterService and, for the generator, an
 * XMLParserService as well.
 */
package com.veldevo.online.core.cryptRepository.rsa.old;

import com.veldevo.online.core.localRepository.ReadPublicKeyService;

import javax.inject.Provider;

public final class ConvertToRSA_Base_Factory implements Provider<ConvertToRSA.Base> {
  private final Provider<ReadPublicKeyService> readPublicKeyServiceProvider;

  private final Provider<RSACrypt> rsaCryptProvider;

  private final Provider<PublicKeyGenerator> publicKeyGeneratorProvider;

  public ConvertToRSA_Base_Factory(Provider<ReadPublicKeyService> readPublicKeyServiceProvider,
      Provider<RSACrypt> rsaCryptProvider,
      Provider<PublicKeyGenerator> publicKeyGeneratorProvider) {
    this.readPublicKeyServiceProvider = readPublicKeyServiceProvider;
    this.rsaCryptProvider = rsaCryptProvider;
    this.publicKeyGeneratorProvider = publicKeyGeneratorProvider;
  }

  public static ConvertToRSA_Base_Factory create(
      Provider<ReadPublicKeyService> readPublicKeyServiceProvider,
      Provider<RSACrypt> rsaCryptProvider,
      Provider<PublicKeyGenerator> publicKeyGeneratorProvider) {
    return new ConvertToRSA_Base_Factory(readPublicKeyServiceProvider, rsaCryptProvider, publicKeyGeneratorProvider);
  }

  @Override
  public ConvertToRSA.Base get() {
    // Providers are called left to right, starting with the reader. Each call returns a new Base
    // and keeps no reference to it.
    return newInstance(readPublicKeyServiceProvider.get(), rsaCryptProvider.get(), publicKeyGeneratorProvider.get());
  }

  /**
   * This is the static route used by get(); its argument order matches the Base constructor.
   */
  public static ConvertToRSA.Base newInstance(ReadPublicKeyService readPublicKeyService,
      RSACrypt rsaCrypt, PublicKeyGenerator publicKeyGenerator) {
    return new ConvertToRSA.Base(readPublicKeyService, rsaCrypt, publicKeyGenerator);
  }
}
