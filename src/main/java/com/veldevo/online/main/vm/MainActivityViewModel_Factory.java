/*
 * Builds MainActivityViewModel instances from 28 injected providers, one per constructor argument.
 * The constructor, or create, only stores the providers, and nothing is fetched until get() runs.
 * get() asks every provider for a value, casts each to the type the view model expects and passes
 * them to newInstance in a fixed order. newInstance is the one place that calls the view model
 * constructor, so it can also be used with ready-made dependencies. Each get() call makes a new
 * view model; whether dependencies are shared between calls depends on how each provider is
 * scoped.
 */
package com.veldevo.online.main.vm;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.biometricRepository.BiometricsRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.deviceRepository.DeviceRepository;
import com.veldevo.online.core.fileloadRepository.FileLoadRepository;
import com.veldevo.online.core.localRepository.MutableLocalAppVersion;
import com.veldevo.online.core.localRepository.MutablePushTokenRepository;
import com.veldevo.online.core.localRepository.MutableSplashScreen;
import com.veldevo.online.core.localRepository.MutableUpdateTime;
import com.veldevo.online.core.localRepository.MutableUsingTouch;
import com.veldevo.online.core.localRepository.OpenAppCountRepository;
import com.veldevo.online.core.localRepository.ReadIsEditable;
import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core.localRepository.ReadMenu;
import com.veldevo.online.core.localRepository.SaveLocalData;
import com.veldevo.online.core.nativeRepository.NativeRepository;
import com.veldevo.online.core.tokenRepository.PinCodeRepository;
import com.veldevo.online.core.userRepository.AccountRepository;
import com.veldevo.online.core_ui.communication.BooleanCommunication;
import com.veldevo.online.core_ui.communication.InfoDialogCommunication;
import com.veldevo.online.core_ui.communication.IntCommunication;
import com.veldevo.online.main.api.MainActivitiyApi;
import com.veldevo.online.main.communication.DialogShakeCommunication;
import com.veldevo.online.main.communication.WindowsCommunication;
import com.veldevo.online.main.home.homeFragment.communication.CategoryCommunication;

import javax.inject.Provider;

/**
 * Implements raw javax.inject.Provider, so the fields carry no type parameter and types are
 * checked only by the casts in get(); a provider that yields the wrong kind of object fails there
 * with ClassCastException, not when the factory is built.
 */
public final class MainActivityViewModel_Factory implements Provider {
  /**
   * All provider fields are final and set once in the constructor, so the sources of dependencies
   * cannot change after the factory exists.
   */
  private final Provider nativeRepositoryProvider;

  /**
   * Cast to ReadLocalData in get(); like isEditableProvider, which yields ReadIsEditable, its
   * field name differs from the type it supplies.
   */
  private final Provider readLocalRepositoryProvider;

  private final Provider saveLocalDataProvider;

  private final Provider deviceRepositoryProvider;

  private final Provider mutableUpdateTimeProvider;

  private final Provider infoDialogCommunicationProvider;

  private final Provider biometricsRepositoryProvider;

  private final Provider mutableUsingTouchProvider;

  private final Provider manageResourceProvider;

  private final Provider pinCodeRepositoryProvider;

  private final Provider isEditableProvider;

  private final Provider mutablePushTokenRepositoryProvider;

  private final Provider mainActivitiyApiProvider;

  private final Provider windowsCommunicationProvider;

  /**
   * Supplies the IntCommunication that the view model receives as bottomNavigationSelectPosition.
   */
  private final Provider bottomNavigationSelectPositionProvider;

  private final Provider mutableSplashScreenProvider;

  private final Provider openAppCountRepositoryProvider;

  private final Provider mutableLocalAppVersionProvider;

  private final Provider fileLoadRepositoryProvider;

  /**
   * This and isShakePhoneProvider both yield BooleanCommunication, so the compiler cannot tell
   * them apart: swapping them in the constructor, in create or in get() would still compile and
   * send the upgrade flag and the shake flag to each other's parameter.
   */
  private final Provider upgradeStateProvider;

  private final Provider dialogShakeCommunicationProvider;

  private final Provider isShakePhoneProvider;

  private final Provider readMenuProvider;

  private final Provider categoryCommunicationProvider;

  private final Provider accountRepositoryProvider;

  private final Provider cloudRequestProvider;

  /**
   * Cast to FireBaseRepository in get() and passed on as the fireBaseAnalytics parameter.
   */
  private final Provider fireBaseAnalyticsServiceProvider;

  private final Provider dispatchersProvider;

  /**
   * Stores each provider as given without checks; a null provider is only noticed when get()
   * dereferences it, so the NullPointerException surfaces at view model creation rather than here.
   */
  public MainActivityViewModel_Factory(Provider nativeRepositoryProvider,
      Provider readLocalRepositoryProvider,
      Provider saveLocalDataProvider,
      Provider deviceRepositoryProvider,
      Provider mutableUpdateTimeProvider,
      Provider infoDialogCommunicationProvider,
      Provider biometricsRepositoryProvider,
      Provider mutableUsingTouchProvider,
      Provider manageResourceProvider,
      Provider pinCodeRepositoryProvider,
      Provider isEditableProvider,
      Provider mutablePushTokenRepositoryProvider,
      Provider mainActivitiyApiProvider,
      Provider windowsCommunicationProvider,
      Provider bottomNavigationSelectPositionProvider,
      Provider mutableSplashScreenProvider,
      Provider openAppCountRepositoryProvider,
      Provider mutableLocalAppVersionProvider,
      Provider fileLoadRepositoryProvider,
      Provider upgradeStateProvider,
      Provider dialogShakeCommunicationProvider,
      Provider isShakePhoneProvider, Provider readMenuProvider,
      Provider categoryCommunicationProvider,
      Provider accountRepositoryProvider,
      Provider cloudRequestProvider,
      Provider fireBaseAnalyticsServiceProvider,
      Provider dispatchersProvider) {
    this.nativeRepositoryProvider = nativeRepositoryProvider;
    this.readLocalRepositoryProvider = readLocalRepositoryProvider;
    this.saveLocalDataProvider = saveLocalDataProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.mutableUpdateTimeProvider = mutableUpdateTimeProvider;
    this.infoDialogCommunicationProvider = infoDialogCommunicationProvider;
    this.biometricsRepositoryProvider = biometricsRepositoryProvider;
    this.mutableUsingTouchProvider = mutableUsingTouchProvider;
    this.manageResourceProvider = manageResourceProvider;
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
    this.isEditableProvider = isEditableProvider;
    this.mutablePushTokenRepositoryProvider = mutablePushTokenRepositoryProvider;
    this.mainActivitiyApiProvider = mainActivitiyApiProvider;
    this.windowsCommunicationProvider = windowsCommunicationProvider;
    this.bottomNavigationSelectPositionProvider = bottomNavigationSelectPositionProvider;
    this.mutableSplashScreenProvider = mutableSplashScreenProvider;
    this.openAppCountRepositoryProvider = openAppCountRepositoryProvider;
    this.mutableLocalAppVersionProvider = mutableLocalAppVersionProvider;
    this.fileLoadRepositoryProvider = fileLoadRepositoryProvider;
    this.upgradeStateProvider = upgradeStateProvider;
    this.dialogShakeCommunicationProvider = dialogShakeCommunicationProvider;
    this.isShakePhoneProvider = isShakePhoneProvider;
    this.readMenuProvider = readMenuProvider;
    this.categoryCommunicationProvider = categoryCommunicationProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.cloudRequestProvider = cloudRequestProvider;
    this.fireBaseAnalyticsServiceProvider = fireBaseAnalyticsServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Calls get() on all 28 providers every time, in argument order because Java evaluates arguments
   * left to right, so a provider with side effects or a costly build runs once per view model
   * created. If any provider throws, no view model is built and the exception propagates to the
   * caller.
   */
  @Override
  public MainActivityViewModel get() {
    // The argument order here must match newInstance's parameter list position by position; for
    // example the 20th value, from upgradeStateProvider, lands in upgradeState, and the 22nd, from
    // isShakePhoneProvider, lands in isShakePhone.
    return newInstance((NativeRepository) nativeRepositoryProvider.get(), (ReadLocalData) readLocalRepositoryProvider.get(), (SaveLocalData) saveLocalDataProvider.get(), (DeviceRepository) deviceRepositoryProvider.get(), (MutableUpdateTime) mutableUpdateTimeProvider.get(), (InfoDialogCommunication) infoDialogCommunicationProvider.get(), (BiometricsRepository) biometricsRepositoryProvider.get(), (MutableUsingTouch) mutableUsingTouchProvider.get(), (ManageResource) manageResourceProvider.get(), (PinCodeRepository) pinCodeRepositoryProvider.get(), (ReadIsEditable) isEditableProvider.get(), (MutablePushTokenRepository) mutablePushTokenRepositoryProvider.get(), (MainActivitiyApi) mainActivitiyApiProvider.get(), (WindowsCommunication) windowsCommunicationProvider.get(), (IntCommunication) bottomNavigationSelectPositionProvider.get(), (MutableSplashScreen) mutableSplashScreenProvider.get(), (OpenAppCountRepository) openAppCountRepositoryProvider.get(), (MutableLocalAppVersion) mutableLocalAppVersionProvider.get(), (FileLoadRepository) fileLoadRepositoryProvider.get(), (BooleanCommunication) upgradeStateProvider.get(), (DialogShakeCommunication) dialogShakeCommunicationProvider.get(), (BooleanCommunication) isShakePhoneProvider.get(), (ReadMenu) readMenuProvider.get(), (CategoryCommunication) categoryCommunicationProvider.get(), (AccountRepository) accountRepositoryProvider.get(), (HandleCloudRequest) cloudRequestProvider.get(), (FireBaseRepository) fireBaseAnalyticsServiceProvider.get(), (Dispatchers) dispatchersProvider.get());
  }

  /**
   * Static shortcut that passes its 28 arguments unchanged and in the same order to the
   * constructor; it keeps no cache, so two calls give two independent factories over the same
   * providers.
   */
  public static MainActivityViewModel_Factory create(
      Provider nativeRepositoryProvider,
      Provider readLocalRepositoryProvider,
      Provider saveLocalDataProvider,
      Provider deviceRepositoryProvider,
      Provider mutableUpdateTimeProvider,
      Provider infoDialogCommunicationProvider,
      Provider biometricsRepositoryProvider,
      Provider mutableUsingTouchProvider,
      Provider manageResourceProvider,
      Provider pinCodeRepositoryProvider,
      Provider isEditableProvider,
      Provider mutablePushTokenRepositoryProvider,
      Provider mainActivitiyApiProvider,
      Provider windowsCommunicationProvider,
      Provider bottomNavigationSelectPositionProvider,
      Provider mutableSplashScreenProvider,
      Provider openAppCountRepositoryProvider,
      Provider mutableLocalAppVersionProvider,
      Provider fileLoadRepositoryProvider,
      Provider upgradeStateProvider,
      Provider dialogShakeCommunicationProvider,
      Provider isShakePhoneProvider, Provider readMenuProvider,
      Provider categoryCommunicationProvider,
      Provider accountRepositoryProvider,
      Provider cloudRequestProvider,
      Provider fireBaseAnalyticsServiceProvider,
      Provider dispatchersProvider) {
    // Builds the factory itself, not a view model, so no provider is queried here.
    return new MainActivityViewModel_Factory(nativeRepositoryProvider, readLocalRepositoryProvider, saveLocalDataProvider, deviceRepositoryProvider, mutableUpdateTimeProvider, infoDialogCommunicationProvider, biometricsRepositoryProvider, mutableUsingTouchProvider, manageResourceProvider, pinCodeRepositoryProvider, isEditableProvider, mutablePushTokenRepositoryProvider, mainActivitiyApiProvider, windowsCommunicationProvider, bottomNavigationSelectPositionProvider, mutableSplashScreenProvider, openAppCountRepositoryProvider, mutableLocalAppVersionProvider, fileLoadRepositoryProvider, upgradeStateProvider, dialogShakeCommunicationProvider, isShakePhoneProvider, readMenuProvider, categoryCommunicationProvider, accountRepositoryProvider, cloudRequestProvider, fireBaseAnalyticsServiceProvider, dispatchersProvider);
  }

  /**
   * Builds the view model from already resolved dependencies, bypassing the providers; get()
   * relies on it, so a change to the MainActivityViewModel constructor means updating this
   * signature, the casts in get() and the stored providers together.
   */
  public static MainActivityViewModel newInstance(NativeRepository nativeRepository,
      ReadLocalData readLocalRepository, SaveLocalData saveLocalData,
      DeviceRepository deviceRepository, MutableUpdateTime mutableUpdateTime,
      InfoDialogCommunication infoDialogCommunication, BiometricsRepository biometricsRepository,
      MutableUsingTouch mutableUsingTouch, ManageResource manageResource,
      PinCodeRepository pinCodeRepository, ReadIsEditable isEditable,
      MutablePushTokenRepository mutablePushTokenRepository, MainActivitiyApi mainActivitiyApi,
      WindowsCommunication windowsCommunication,
      IntCommunication bottomNavigationSelectPosition, MutableSplashScreen mutableSplashScreen,
      OpenAppCountRepository openAppCountRepository,
      MutableLocalAppVersion mutableLocalAppVersion, FileLoadRepository fileLoadRepository,
      BooleanCommunication upgradeState, DialogShakeCommunication dialogShakeCommunication,
      BooleanCommunication isShakePhone, ReadMenu readMenu,
      CategoryCommunication categoryCommunication, AccountRepository accountRepository,
      HandleCloudRequest cloudRequest, FireBaseRepository fireBaseAnalytics,
      Dispatchers dispatchers) {
    // Passes every parameter straight through with no null check, so the view model receives
    // exactly the objects given.
    return new MainActivityViewModel(nativeRepository, readLocalRepository, saveLocalData, deviceRepository, mutableUpdateTime, infoDialogCommunication, biometricsRepository, mutableUsingTouch, manageResource, pinCodeRepository, isEditable, mutablePushTokenRepository, mainActivitiyApi, windowsCommunication, bottomNavigationSelectPosition, mutableSplashScreen, openAppCountRepository, mutableLocalAppVersion, fileLoadRepository, upgradeState, dialogShakeCommunication, isShakePhone, readMenu, categoryCommunication, accountRepository, cloudRequest, fireBaseAnalytics, dispatchers);
  }
}
