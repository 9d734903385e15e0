/*
 * Builds UpdateTokenBeforeGetHashCodeRepository.Base objects from an SmsHashCodeRepository, an
 * AccessTokenTimeRepository and a RefreshAccessTokenRepository. The three providers are fixed at
 * construction and resolved in that order on every get(); newInstance then hands the cast results
 * to the Base constructor, so each call returns a new Base.
 */
package com.veldevo.online.core.tokenRepository;

import com.veldevo.online.core.cryptRepository.SmsHashCodeRepository;

import javax.inject.Provider;

public final class UpdateTokenBeforeGetHashCodeRepository_Base_Factory implements Provider {
  /**
   * Its value is cast to SmsHashCodeRepository in get().
   */
  private final Provider hashCodeRepositoryProvider;

  private final Provider accessTokenTimeRepositoryProvider;

  private final Provider refreshAccessTokenRepositoryProvider;

  public UpdateTokenBeforeGetHashCodeRepository_Base_Factory(Provider hashCodeRepositoryProvider,
      Provider accessTokenTimeRepositoryProvider,
      Provider refreshAccessTokenRepositoryProvider) {
    this.hashCodeRepositoryProvider = hashCodeRepositoryProvider;
    this.accessTokenTimeRepositoryProvider = accessTokenTimeRepositoryProvider;
    this.refreshAccessTokenRepositoryProvider = refreshAccessTokenRepositoryProvider;
  }

  public static UpdateTokenBeforeGetHashCodeRepository_Base_Factory create(
      Provider hashCodeRepositoryProvider, Provider accessTokenTimeRepositoryProvider,
      Provider refreshAccessTokenRepositoryProvider) {
    return new UpdateTokenBeforeGetHashCodeRepository_Base_Factory(hashCodeRepositoryProvider, accessTokenTimeRepositoryProvider, refreshAccessTokenRepositoryProvider);
  }

  @Override
  public UpdateTokenBeforeGetHashCodeRepository.Base get() {
    // Every dependency is cast to an interface type, so any implementation the providers return is
    // accepted; a provider of an unrelated type fails here at run time.
    return newInstance((SmsHashCodeRepository) hashCodeRepositoryProvider.get(), (AccessTokenTimeRepository) accessTokenTimeRepositoryProvider.get(), (RefreshAccessTokenRepository) refreshAccessTokenRepositoryProvider.get());
  }

  public static UpdateTokenBeforeGetHashCodeRepository.Base newInstance(SmsHashCodeRepository hashCodeRepository,
                                 AccessTokenTimeRepository accessTokenTimeRepository,
                                 RefreshAccessTokenRepository refreshAccessTokenRepository) {
    return new UpdateTokenBeforeGetHashCodeRepository.Base(hashCodeRepository,accessTokenTimeRepository,refreshAccessTokenRepository);
  }
}
