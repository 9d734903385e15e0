package com.veldevo.online.core.serviceRepository;

import com.veldevo.online.core.bridgeWithMain.ShareDataToMain;
import com.veldevo.online.core.cryptRepository.CryptPinHashCode;
import com.veldevo.online.core.deviceRepository.DeviceRepository;
import com.veldevo.online.core.localRepository.MutableAuthenticationMetaModel;
import com.veldevo.online.core.localRepository.MutableIsEditable;
import com.veldevo.online.core.localRepository.MutableLocalAppVersion;
import com.veldevo.online.core.localRepository.MutableLocalMenuVersion;
import com.veldevo.online.core.localRepository.MutableMenu;
import com.veldevo.online.core.localRepository.SaveLocalData;
import com.veldevo.online.core.localRepository.SaveQr;
import com.veldevo.online.core.localRepository.SaveRefreshToken;
import com.veldevo.online.core.localRepository.SaveSplashScreen;
import com.veldevo.online.core.menu.CategoriesMetaRepository;
import com.veldevo.online.core.tokenRepository.PinCodeRepository;
import com.veldevo.online.core.tokenRepository.TokenRepository;
import com.veldevo.online.core.userRepository.ServiceBadgeRepository;
import com.veldevo.online.core.userRepository.UserRepository;

import javax.inject.Provider;

/**
 * Provider that wires the seventeen collaborators of ServiceRepository.Base: local menu and
 * version state, the editable flag, the splash screen, category metadata, token and PIN handling,
 * the user, device, QR and badge repositories, local data saving, and the authentication metadata.
 * Each get call asks every provider for a value and builds a new Base from them, so the Base's
 * lifetime and any sharing of collaborators are decided by the providers handed in. A static
 * create method and a constructor take the providers; newInstance takes resolved objects.
 */
public final class ServiceRepository_Base_Factory implements Provider {
  /**
   * Every field is a raw Provider, so the type it must supply is fixed only by the cast in get,
   * not by the compiler.
   */
  private final Provider mutableMenuProvider;

  private final Provider mutableLocalMenuVersionProvider;

  private final Provider mutableIsEditableProvider;

  private final Provider saveSplashScreenProvider;

  private final Provider categoriesMetaRepositoryProvider;

  private final Provider saveRefreshTokenProvider;

  private final Provider tokenRepositoryProvider;

  private final Provider shareDataToMainProvider;

  private final Provider cryptPinHashCodeProvider;

  private final Provider pinCodeRepositoryProvider;

  private final Provider userRepositoryProvider;

  private final Provider mutableLocalAppVersionProvider;

  private final Provider deviceRepositoryProvider;

  private final Provider saveQrProvider;

  private final Provider saveLocalDataProvider;

  /**
   * Despite its name, this provider must supply the ServiceBadgeRepository that newInstance takes
   * as serviceBadgeRepository.
   */
  private final Provider newServiceBadgeProvider;

  private final Provider mutableAuthenticationMetaModelProvider;

  /**
   * The providers are stored in the order given, with no null checks, so a null provider fails
   * only later, when get is called.
   */
  public ServiceRepository_Base_Factory(Provider mutableMenuProvider,
      Provider mutableLocalMenuVersionProvider, Provider mutableIsEditableProvider,
      Provider saveSplashScreenProvider, Provider categoriesMetaRepositoryProvider,
      Provider saveRefreshTokenProvider, Provider tokenRepositoryProvider,
      Provider shareDataToMainProvider, Provider cryptPinHashCodeProvider,
      Provider pinCodeRepositoryProvider, Provider userRepositoryProvider,
      Provider mutableLocalAppVersionProvider, Provider deviceRepositoryProvider,
      Provider saveQrProvider, Provider saveLocalDataProvider, Provider newServiceBadgeProvider,
      Provider mutableAuthenticationMetaModelProvider) {
    this.mutableMenuProvider = mutableMenuProvider;
    this.mutableLocalMenuVersionProvider = mutableLocalMenuVersionProvider;
    this.mutableIsEditableProvider = mutableIsEditableProvider;
    this.saveSplashScreenProvider = saveSplashScreenProvider;
    this.categoriesMetaRepositoryProvider = categoriesMetaRepositoryProvider;
    this.saveRefreshTokenProvider = saveRefreshTokenProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.shareDataToMainProvider = shareDataToMainProvider;
    this.cryptPinHashCodeProvider = cryptPinHashCodeProvider;
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mutableLocalAppVersionProvider = mutableLocalAppVersionProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.saveQrProvider = saveQrProvider;
    this.saveLocalDataProvider = saveLocalDataProvider;
    this.newServiceBadgeProvider = newServiceBadgeProvider;
    this.mutableAuthenticationMetaModelProvider = mutableAuthenticationMetaModelProvider;
  }

  /**
   * Takes the same seventeen providers in the same order as the constructor. Since all are raw
   * Provider, two swapped arguments still compile and fail only at a cast in get.
   */
  public static ServiceRepository_Base_Factory create(Provider mutableMenuProvider,
      Provider mutableLocalMenuVersionProvider, Provider mutableIsEditableProvider,
      Provider saveSplashScreenProvider, Provider categoriesMetaRepositoryProvider,
      Provider saveRefreshTokenProvider, Provider tokenRepositoryProvider,
      Provider shareDataToMainProvider, Provider cryptPinHashCodeProvider,
      Provider pinCodeRepositoryProvider, Provider userRepositoryProvider,
      Provider mutableLocalAppVersionProvider, Provider deviceRepositoryProvider,
      Provider saveQrProvider, Provider saveLocalDataProvider, Provider newServiceBadgeProvider,
      Provider mutableAuthenticationMetaModelProvider) {
    // Each call returns a new factory, and nothing is cached between calls.
    return new ServiceRepository_Base_Factory(mutableMenuProvider, mutableLocalMenuVersionProvider, mutableIsEditableProvider, saveSplashScreenProvider, categoriesMetaRepositoryProvider, saveRefreshTokenProvider, tokenRepositoryProvider, shareDataToMainProvider, cryptPinHashCodeProvider, pinCodeRepositoryProvider, userRepositoryProvider, mutableLocalAppVersionProvider, deviceRepositoryProvider, saveQrProvider, saveLocalDataProvider, newServiceBadgeProvider, mutableAuthenticationMetaModelProvider);
  }

  /**
   * Unlike the constructor, every parameter here has its own type, so a misordered argument in a
   * direct call is a compile error rather than a runtime failure.
   */
  public static ServiceRepository.Base newInstance(MutableMenu mutableMenu,
      MutableLocalMenuVersion mutableLocalMenuVersion, MutableIsEditable mutableIsEditable,
      SaveSplashScreen saveSplashScreen, CategoriesMetaRepository categoriesMetaRepository,
      SaveRefreshToken saveRefreshToken, TokenRepository tokenRepository,
      ShareDataToMain shareDataToMain, CryptPinHashCode cryptPinHashCode,
      PinCodeRepository pinCodeRepository, UserRepository userRepository,
      MutableLocalAppVersion mutableLocalAppVersion, DeviceRepository deviceRepository,
      SaveQr saveQr, SaveLocalData saveLocalData, ServiceBadgeRepository serviceBadgeRepository,
      MutableAuthenticationMetaModel mutableAuthenticationMetaModel) {
    // Passes the seventeen collaborators straight through in the order of the Base constructor.
    return new ServiceRepository.Base(mutableMenu, mutableLocalMenuVersion, mutableIsEditable, saveSplashScreen, categoriesMetaRepository, saveRefreshToken, tokenRepository, shareDataToMain, cryptPinHashCode, pinCodeRepository, userRepository, mutableLocalAppVersion, deviceRepository, saveQr, saveLocalData, serviceBadgeRepository, mutableAuthenticationMetaModel);
  }

  @Override
  public ServiceRepository.Base get() {
    // The providers are queried top to bottom in field order, so any side effects of one get call,
    // such as building a dependency, happen in that order. If one throws, the providers after it
    // are never queried and no Base is built.
    return newInstance(
        (MutableMenu) mutableMenuProvider.get(),
        (MutableLocalMenuVersion) mutableLocalMenuVersionProvider.get(),
        (MutableIsEditable) mutableIsEditableProvider.get(),
        (SaveSplashScreen) saveSplashScreenProvider.get(),
        (CategoriesMetaRepository) categoriesMetaRepositoryProvider.get(),
        (SaveRefreshToken) saveRefreshTokenProvider.get(),
        (TokenRepository) tokenRepositoryProvider.get(),
        (ShareDataToMain) shareDataToMainProvider.get(),
        (CryptPinHashCode) cryptPinHashCodeProvider.get(),
        (PinCodeRepository) pinCodeRepositoryProvider.get(),
        (UserRepository) userRepositoryProvider.get(),
        (MutableLocalAppVersion) mutableLocalAppVersionProvider.get(),
        (DeviceRepository) deviceRepositoryProvider.get(),
        (SaveQr) saveQrProvider.get(),
        (SaveLocalData) saveLocalDataProvider.get(),
        (ServiceBadgeRepository) newServiceBadgeProvider.get(),
        (MutableAuthenticationMetaModel) mutableAuthenticationMetaModelProvider.get());
  }
}
