/*
 * Supplies an OkHttp Authenticator on demand by delegating to CryptModule.provideAuthenticator.
 * The constructor and create() only store the module and four providers, so nothing is resolved
 * until get() runs. get() then asks each provider for its value in the order refresh-token
 * repository, token repository, cloud request handler, dispatchers, and passes them with the
 * module to the static provideAuthenticator. That static method calls the module and rejects a
 * null result, and it can also be called directly by code that already holds the four objects.
 */
package com.veldevo.online.core.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.tokenRepository.RefreshAccessTokenRepository;
import com.veldevo.online.core.tokenRepository.TokenRepository;

import javax.inject.Provider;

import okhttp3.Authenticator;

public final class CryptModule_ProvideAuthenticatorFactory implements Provider<Authenticator> {
  /**
   * Module whose provideAuthenticator method builds the result; it is fixed at construction and
   * shared by every call to get().
   */
  private final CryptModule module;

  private final Provider<RefreshAccessTokenRepository> refreshAccessTokenRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  public CryptModule_ProvideAuthenticatorFactory(CryptModule module,
      Provider<RefreshAccessTokenRepository> refreshAccessTokenRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.module = module;
    this.refreshAccessTokenRepositoryProvider = refreshAccessTokenRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public Authenticator get() {
    // Each call resolves all four dependencies again and calls the module again, because this
    // class keeps no Authenticator of its own. Any reuse of instances comes from the providers or
    // the module it was given.
    return provideAuthenticator(module, refreshAccessTokenRepositoryProvider.get(), tokenRepositoryProvider.get(), handleCloudRequestProvider.get(), dispatchersProvider.get());
  }

  public static CryptModule_ProvideAuthenticatorFactory create(CryptModule module,
      Provider<RefreshAccessTokenRepository> refreshAccessTokenRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new CryptModule_ProvideAuthenticatorFactory(module, refreshAccessTokenRepositoryProvider, tokenRepositoryProvider, handleCloudRequestProvider, dispatchersProvider);
  }

  public static Authenticator provideAuthenticator(CryptModule instance,
      RefreshAccessTokenRepository refreshAccessTokenRepository, TokenRepository tokenRepository,
      HandleCloudRequest handleCloudRequest, Dispatchers dispatchers) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands out a null Authenticator.
    Authenticator authenticator = Preconditions.checkNotNullFromProvides(instance.provideAuthenticator(refreshAccessTokenRepository, tokenRepository, handleCloudRequest, dispatchers));
    return authenticator;
  }
}
