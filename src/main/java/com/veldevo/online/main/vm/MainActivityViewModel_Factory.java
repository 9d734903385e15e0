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

import f9.a_2;

/**
 * Builds MainActivityViewModel from 28 providers, resolving each dependency anew on every get
 * call.
 */
public final class MainActivityViewModel_Factory implements a_2 {
  /**
   * Every field holds a provider rather than an instance, so each dependency is created or looked
   * up only when get runs.
   */
  private final a_2 nativeRepositoryProvider;

  private final a_2 readLocalRepositoryProvider;

  private final a_2 saveLocalDataProvider;

  private final a_2 deviceRepositoryProvider;

  private final a_2 mutableUpdateTimeProvider;

  private final a_2 infoDialogCommunicationProvider;

  private final a_2 biometricsRepositoryProvider;

  private final a_2 mutableUsingTouchProvider;

  private final a_2 manageResourceProvider;

  private final a_2 pinCodeRepositoryProvider;

  private final a_2 isEditableProvider;

  private final a_2 mutablePushTokenRepositoryProvider;

  private final a_2 mainActivitiyApiProvider;

  private final a_2 windowsCommunicationProvider;

  private final a_2 bottomNavigationSelectPositionProvider;

  private final a_2 mutableSplashScreenProvider;

  private final a_2 openAppCountRepositoryProvider;

  private final a_2 mutableLocalAppVersionProvider;

  private final a_2 fileLoadRepositoryProvider;

  /**
   * upgradeState and isShakePhone share the BooleanCommunication type, so only their position in
   * the argument list tells them apart.
   */
  private final a_2 upgradeStateProvider;

  private final a_2 dialogShakeCommunicationProvider;

  private final a_2 isShakePhoneProvider;

  private final a_2 readMenuProvider;

  private final a_2 categoryCommunicationProvider;

  private final a_2 accountRepositoryProvider;

  private final a_2 cloudRequestProvider;

  private final a_2 fireBaseAnalyticsServiceProvider;

  private final a_2 dispatchersProvider;

  /**
   * Argument order here must match create and get; swapping two providers of the same type
   * compiles but wires the wrong dependency.
   */
  public MainActivityViewModel_Factory(a_2 nativeRepositoryProvider,
      a_2 readLocalRepositoryProvider,
      a_2 saveLocalDataProvider,
      a_2 deviceRepositoryProvider,
      a_2 mutableUpdateTimeProvider,
      a_2 infoDialogCommunicationProvider,
      a_2 biometricsRepositoryProvider,
      a_2 mutableUsingTouchProvider,
      a_2 manageResourceProvider,
      a_2 pinCodeRepositoryProvider,
      a_2 isEditableProvider,
      a_2 mutablePushTokenRepositoryProvider,
      a_2 mainActivitiyApiProvider,
      a_2 windowsCommunicationProvider,
      a_2 bottomNavigationSelectPositionProvider,
      a_2 mutableSplashScreenProvider,
      a_2 openAppCountRepositoryProvider,
      a_2 mutableLocalAppVersionProvider,
      a_2 fileLoadRepositoryProvider,
      a_2 upgradeStateProvider,
      a_2 dialogShakeCommunicationProvider,
      a_2 isShakePhoneProvider, a_2 readMenuProvider,
      a_2 categoryCommunicationProvider,
      a_2 accountRepositoryProvider,
      a_2 cloudRequestProvider,
      a_2 fireBaseAnalyticsServiceProvider,
      a_2 dispatchersProvider) {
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
    // The IntCommunication for the bottom navigation position is passed in as a plain provider,
    // with nothing tying it to its name except this slot.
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

  @Override
  public MainActivityViewModel get() {
    // Each provider value is cast to the parameter type expected by newInstance; a provider
    // yielding another type fails here with ClassCastException. The two BooleanCommunication casts
    // follow the same slot order as the constructor: upgradeState in the twentieth position,
    // isShakePhone in the twenty-second.
    return newInstance((NativeRepository) nativeRepositoryProvider.get(), (ReadLocalData) readLocalRepositoryProvider.get(), (SaveLocalData) saveLocalDataProvider.get(), (DeviceRepository) deviceRepositoryProvider.get(), (MutableUpdateTime) mutableUpdateTimeProvider.get(), (InfoDialogCommunication) infoDialogCommunicationProvider.get(), (BiometricsRepository) biometricsRepositoryProvider.get(), (MutableUsingTouch) mutableUsingTouchProvider.get(), (ManageResource) manageResourceProvider.get(), (PinCodeRepository) pinCodeRepositoryProvider.get(), (ReadIsEditable) isEditableProvider.get(), (MutablePushTokenRepository) mutablePushTokenRepositoryProvider.get(), (MainActivitiyApi) mainActivitiyApiProvider.get(), (WindowsCommunication) windowsCommunicationProvider.get(), (IntCommunication) bottomNavigationSelectPositionProvider.get(), (MutableSplashScreen) mutableSplashScreenProvider.get(), (OpenAppCountRepository) openAppCountRepositoryProvider.get(), (MutableLocalAppVersion) mutableLocalAppVersionProvider.get(), (FileLoadRepository) fileLoadRepositoryProvider.get(), (BooleanCommunication) upgradeStateProvider.get(), (DialogShakeCommunication) dialogShakeCommunicationProvider.get(), (BooleanCommunication) isShakePhoneProvider.get(), (ReadMenu) readMenuProvider.get(), (CategoryCommunication) categoryCommunicationProvider.get(), (AccountRepository) accountRepositoryProvider.get(), (HandleCloudRequest) cloudRequestProvider.get(), (FireBaseRepository) fireBaseAnalyticsServiceProvider.get(), (Dispatchers) dispatchersProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; no dependency is resolved until get is
   * called.
   */
  public static MainActivityViewModel_Factory create(
      a_2 nativeRepositoryProvider,
      a_2 readLocalRepositoryProvider,
      a_2 saveLocalDataProvider,
      a_2 deviceRepositoryProvider,
      a_2 mutableUpdateTimeProvider,
      a_2 infoDialogCommunicationProvider,
      a_2 biometricsRepositoryProvider,
      a_2 mutableUsingTouchProvider,
      a_2 manageResourceProvider,
      a_2 pinCodeRepositoryProvider,
      a_2 isEditableProvider,
      a_2 mutablePushTokenRepositoryProvider,
      a_2 mainActivitiyApiProvider,
      a_2 windowsCommunicationProvider,
      a_2 bottomNavigationSelectPositionProvider,
      a_2 mutableSplashScreenProvider,
      a_2 openAppCountRepositoryProvider,
      a_2 mutableLocalAppVersionProvider,
      a_2 fileLoadRepositoryProvider,
      a_2 upgradeStateProvider,
      a_2 dialogShakeCommunicationProvider,
      a_2 isShakePhoneProvider, a_2 readMenuProvider,
      a_2 categoryCommunicationProvider,
      a_2 accountRepositoryProvider,
      a_2 cloudRequestProvider,
      a_2 fireBaseAnalyticsServiceProvider,
      a_2 dispatchersProvider) {
    // Passes the providers through in constructor order unchanged, so a reorder in one signature
    // must be mirrored in the other.
    return new MainActivityViewModel_Factory(nativeRepositoryProvider, readLocalRepositoryProvider, saveLocalDataProvider, deviceRepositoryProvider, mutableUpdateTimeProvider, infoDialogCommunicationProvider, biometricsRepositoryProvider, mutableUsingTouchProvider, manageResourceProvider, pinCodeRepositoryProvider, isEditableProvider, mutablePushTokenRepositoryProvider, mainActivitiyApiProvider, windowsCommunicationProvider, bottomNavigationSelectPositionProvider, mutableSplashScreenProvider, openAppCountRepositoryProvider, mutableLocalAppVersionProvider, fileLoadRepositoryProvider, upgradeStateProvider, dialogShakeCommunicationProvider, isShakePhoneProvider, readMenuProvider, categoryCommunicationProvider, accountRepositoryProvider, cloudRequestProvider, fireBaseAnalyticsServiceProvider, dispatchersProvider);
  }

  /**
   * Builds the view model directly from ready instances, letting callers bypass the providers, for
   * example with test doubles.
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
    // The constructor call keeps the same 28-argument order as the parameters above; both
    // BooleanCommunication arguments and every repository land in that fixed slot.
    return new MainActivityViewModel(nativeRepository, readLocalRepository, saveLocalData, deviceRepository, mutableUpdateTime, infoDialogCommunication, biometricsRepository, mutableUsingTouch, manageResource, pinCodeRepository, isEditable, mutablePushTokenRepository, mainActivitiyApi, windowsCommunication, bottomNavigationSelectPosition, mutableSplashScreen, openAppCountRepository, mutableLocalAppVersion, fileLoadRepository, upgradeState, dialogShakeCommunication, isShakePhone, readMenu, categoryCommunication, accountRepository, cloudRequest, fireBaseAnalytics, dispatchers);
  }
}
