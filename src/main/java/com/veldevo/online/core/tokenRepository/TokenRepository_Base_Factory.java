/*
 * Builds TokenRepository.Base objects from a ShareDataToMain and an AccessTokenTimeRepository; the
 * two providers are stored in final fields and resolved on each get(), then newInstance passes the
 * results to the Base constructor.
 */
package com.veldevo.online.core.tokenRepository;

import com.veldevo.online.core.bridgeWithMain.ShareDataToMain;

import javax.inject.Provider;

public final class TokenRepository_Base_Factory implements Provider {
  private final Provider shareDataToMainProvider;

  private final Provider accessTokenTimeRepositoryProvider;

  public TokenRepository_Base_Factory(Provider shareDataToMainProvider,
      Provider accessTokenTimeRepositoryProvider) {
    this.shareDataToMainProvider = shareDataToMainProvider;
    this.accessTokenTimeRepositoryProvider = accessTokenTimeRepositoryProvider;
  }

  public static TokenRepository_Base_Factory create(Provider shareDataToMainProvider,
      Provider accessTokenTimeRepositoryProvider) {
    return new TokenRepository_Base_Factory(shareDataToMainProvider, accessTokenTimeRepositoryProvider);
  }

  @Override
  public TokenRepository.Base get() {
    // The second value is cast to the AccessTokenTimeRepository interface rather than its Base
    // class, so any returned implementation fits; raw providers mean a mismatch surfaces here as
    // ClassCastException.
    return newInstance((ShareDataToMain)shareDataToMainProvider.get(), (AccessTokenTimeRepository)accessTokenTimeRepositoryProvider.get());
  }

  public static TokenRepository.Base newInstance(ShareDataToMain shareDataToMain,
                                 AccessTokenTimeRepository accessTokenTimeRepository) {
    return new TokenRepository.Base(shareDataToMain,accessTokenTimeRepository);
  }
}
