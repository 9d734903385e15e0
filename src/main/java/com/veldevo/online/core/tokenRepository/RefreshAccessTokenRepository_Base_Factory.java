/*
 * Builds RefreshAccessTokenRepository.Base objects from a TokenRepository, a MutableRefreshToken,
 * a RefreshTokenApi, a DeviceRepository, a SavePublicKey, a CryptPinHashCode, a PinCodeRepository
 * and a MutablePushTokenRepository. Eight raw providers are stored at construction; each get()
 * resolves all of them in that order, casts them to those types and passes them through
 * newInstance to the Base constructor.
 */
package com.veldevo.online.core.tokenRepository;

import com.veldevo.online.core.api.RefreshTokenApi;
import com.veldevo.online.core.cryptRepository.CryptPinHashCode;
import com.veldevo.online.core.deviceRepository.DeviceRepository;
import com.veldevo.online.core.localRepository.MutablePushTokenRepository;
import com.veldevo.online.core.localRepository.MutableRefreshToken;
import com.veldevo.online.core.localRepository.SavePublicKey;

import javax.inject.Provider;

public final class RefreshAccessTokenRepository_Base_Factory implements Provider {
  /**
   * Its value is cast to the TokenRepository interface, not a concrete Base, so any implementation
   * the provider returns is accepted.
   */
  private final Provider tokenRepositoryProvider;

  private final Provider mutableRefreshTokenProvider;

  private final Provider refreshTokenApiProvider;

  private final Provider deviceRepositoryProvider;

  private final Provider savePublicKeyProvider;

  private final Provider cryptPinHashCodeProvider;

  /**
   * Likewise cast to the PinCodeRepository interface, so the object supplied here need not be a
   * PinCodeRepository.Base.
   */
  private final Provider pinCodeRepositoryProvider;

  private final Provider mutablePushTokenRepositoryProvider;

  /**
   * Parameter position is the only thing tying each provider to its field; all are raw Provider,
   * so a swap compiles and shows up only as a ClassCastException in get().
   */
  public RefreshAccessTokenRepository_Base_Factory(Provider tokenRepositoryProvider,
      Provider mutableRefreshTokenProvider, Provider refreshTokenApiProvider,
      Provider deviceRepositoryProvider, Provider savePublicKeyProvider,
      Provider cryptPinHashCodeProvider, Provider pinCodeRepositoryProvider,
      Provider mutablePushTokenRepositoryProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.mutableRefreshTokenProvider = mutableRefreshTokenProvider;
    this.refreshTokenApiProvider = refreshTokenApiProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.savePublicKeyProvider = savePublicKeyProvider;
    this.cryptPinHashCodeProvider = cryptPinHashCodeProvider;
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
    this.mutablePushTokenRepositoryProvider = mutablePushTokenRepositoryProvider;
  }

  public static RefreshAccessTokenRepository_Base_Factory create(Provider tokenRepositoryProvider,
      Provider mutableRefreshTokenProvider, Provider refreshTokenApiProvider,
      Provider deviceRepositoryProvider, Provider savePublicKeyProvider,
      Provider cryptPinHashCodeProvider, Provider pinCodeRepositoryProvider,
      Provider mutablePushTokenRepositoryProvider) {
    return new RefreshAccessTokenRepository_Base_Factory(tokenRepositoryProvider, mutableRefreshTokenProvider, refreshTokenApiProvider, deviceRepositoryProvider, savePublicKeyProvider, cryptPinHashCodeProvider, pinCodeRepositoryProvider, mutablePushTokenRepositoryProvider);
  }

  @Override
  public RefreshAccessTokenRepository.Base get() {
    // All eight providers are queried on every call and nothing is cached here, so whether the
    // dependencies are shared or fresh is decided by the providers themselves.
    return newInstance((TokenRepository) tokenRepositoryProvider.get(), (MutableRefreshToken) mutableRefreshTokenProvider.get(), (RefreshTokenApi) refreshTokenApiProvider.get(), (DeviceRepository) deviceRepositoryProvider.get(), (SavePublicKey) savePublicKeyProvider.get(), (CryptPinHashCode) cryptPinHashCodeProvider.get(), (PinCodeRepository) pinCodeRepositoryProvider.get(), (MutablePushTokenRepository) mutablePushTokenRepositoryProvider.get());
  }

  /**
   * Static route for callers holding the eight dependencies directly, bypassing the providers and
   * their casts.
   */
  public static RefreshAccessTokenRepository.Base newInstance(TokenRepository tokenRepository,
                                 MutableRefreshToken mutableRefreshToken,
                                 RefreshTokenApi refreshTokenApi,
                                 DeviceRepository deviceRepository,
                                 SavePublicKey savePublicKey,
                                 CryptPinHashCode cryptPinHashCode,
                                 PinCodeRepository pinCodeRepository,
                                 MutablePushTokenRepository mutablePushTokenRepository) {
    return new RefreshAccessTokenRepository.Base(tokenRepository, mutableRefreshToken,
            refreshTokenApi,deviceRepository,
            savePublicKey,cryptPinHashCode,pinCodeRepository,
            mutablePushTokenRepository);
  }
}
