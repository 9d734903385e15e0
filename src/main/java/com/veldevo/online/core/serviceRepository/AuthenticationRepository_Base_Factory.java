package com.veldevo.online.core.serviceRepository;

import com.veldevo.online.core.localRepository.SaveImageUrl;
import com.veldevo.online.core.localRepository.SaveRefreshToken;

import javax.inject.Provider;

/**
 * Provider that builds an AuthenticationRepository.Base from a SaveRefreshToken and a
 * SaveImageUrl, resolving both from their providers again on each get call.
 * ServiceRepository_Base_Factory also takes a SaveRefreshToken provider, so whether the two
 * repositories share one instance depends on the providers passed in.
 */
public final class AuthenticationRepository_Base_Factory implements Provider {
  private final Provider saveRefreshTokenProvider;

  private final Provider saveImageUrlProvider;

  public AuthenticationRepository_Base_Factory(Provider saveRefreshTokenProvider,
      Provider saveImageUrlProvider) {
    this.saveRefreshTokenProvider = saveRefreshTokenProvider;
    this.saveImageUrlProvider = saveImageUrlProvider;
  }

  public static AuthenticationRepository_Base_Factory create(Provider saveRefreshTokenProvider,
      Provider saveImageUrlProvider) {
    return new AuthenticationRepository_Base_Factory(saveRefreshTokenProvider, saveImageUrlProvider);
  }

  public static AuthenticationRepository.Base newInstance(
      SaveRefreshToken saveRefreshToken, SaveImageUrl saveImageUrl) {
    return new AuthenticationRepository.Base(saveRefreshToken, saveImageUrl);
  }

  @Override
  public AuthenticationRepository.Base get() {
    // The arguments are positional: the token saver comes first and the image URL saver second,
    // matching the Base constructor. A raw provider of the wrong type fails only here, at the
    // cast.
    return newInstance(
        (SaveRefreshToken) saveRefreshTokenProvider.get(),
        (SaveImageUrl) saveImageUrlProvider.get());
  }
}
