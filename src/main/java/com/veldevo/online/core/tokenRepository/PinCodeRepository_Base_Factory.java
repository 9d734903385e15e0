/*
 * Builds PinCodeRepository.Base objects from six providers: local data writing and reading, a
 * FormatterService, a CryptographyManager, a MutableUsingTouch and a SavePinCodeLength. The
 * providers are kept as given, resolved in that order on every get(), cast to their expected types
 * and passed to newInstance, which forwards them unchanged to the Base constructor.
 */
package com.veldevo.online.core.tokenRepository;

import com.veldevo.online.core.cryptRepository.CryptographyManager;
import com.veldevo.online.core.cryptRepository.FormatterService;
import com.veldevo.online.core.localRepository.MutableUsingTouch;
import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core.localRepository.SaveLocalData;
import com.veldevo.online.core.localRepository.SavePinCodeLength;

import javax.inject.Provider;

public final class PinCodeRepository_Base_Factory implements Provider {
  private final Provider saveEncryptedLocalDataProvider;

  private final Provider readEncryptedLocalDataProvider;

  private final Provider formatterServiceProvider;

  private final Provider cryptographyManagerProvider;

  private final Provider mutableUsingTouchProvider;

  /**
   * Its value is used as a SavePinCodeLength, not as a reader.
   */
  private final Provider pinCodeLengthProvider;

  /**
   * Argument order must match the order in which get() casts the providers; since every parameter
   * is a raw Provider, swapping two of them compiles and fails only when get() runs.
   */
  public PinCodeRepository_Base_Factory(Provider saveEncryptedLocalDataProvider,
      Provider readEncryptedLocalDataProvider, Provider formatterServiceProvider,
      Provider cryptographyManagerProvider, Provider mutableUsingTouchProvider,
      Provider pinCodeLengthProvider) {
    this.saveEncryptedLocalDataProvider = saveEncryptedLocalDataProvider;
    this.readEncryptedLocalDataProvider = readEncryptedLocalDataProvider;
    this.formatterServiceProvider = formatterServiceProvider;
    this.cryptographyManagerProvider = cryptographyManagerProvider;
    this.mutableUsingTouchProvider = mutableUsingTouchProvider;
    this.pinCodeLengthProvider = pinCodeLengthProvider;
  }

  public static PinCodeRepository_Base_Factory create(Provider saveEncryptedLocalDataProvider,
      Provider readEncryptedLocalDataProvider, Provider formatterServiceProvider,
      Provider cryptographyManagerProvider, Provider mutableUsingTouchProvider,
      Provider pinCodeLengthProvider) {
    return new PinCodeRepository_Base_Factory(saveEncryptedLocalDataProvider, readEncryptedLocalDataProvider, formatterServiceProvider, cryptographyManagerProvider, mutableUsingTouchProvider, pinCodeLengthProvider);
  }

  @Override
  public PinCodeRepository.Base get() {
    // A ClassCastException here means a provider was wired in the wrong position; no result is
    // cached, so each call yields a separate Base.
    return newInstance((SaveLocalData) saveEncryptedLocalDataProvider.get(), (ReadLocalData) readEncryptedLocalDataProvider.get(), (FormatterService) formatterServiceProvider.get(), (CryptographyManager) cryptographyManagerProvider.get(), (MutableUsingTouch) mutableUsingTouchProvider.get(), (SavePinCodeLength) pinCodeLengthProvider.get());
  }

  /**
   * Static entry for callers that already hold the six dependencies and want to skip provider
   * lookup.
   */
  public static PinCodeRepository.Base newInstance(SaveLocalData saveEncryptedLocalData,
      ReadLocalData readEncryptedLocalData, FormatterService formatterService,
      CryptographyManager cryptographyManager, MutableUsingTouch mutableUsingTouch,
      SavePinCodeLength savePinCodeLength) {
    return new PinCodeRepository.Base(saveEncryptedLocalData,readEncryptedLocalData,formatterService,cryptographyManager,mutableUsingTouch,savePinCodeLength);
  }
}
