package com.veldevo.online.modules.settings_change_pin.vm;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.common_api.auth.AuthApi;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.localRepository.ReadPinCodeLength;
import com.veldevo.online.core.serviceRepository.ServiceRepository;
import com.veldevo.online.core.tokenRepository.PinCodeRepository;
import com.veldevo.online.ui_component.auth.callback.VibrateTick;

import f9.a_2;

/**
 * Builds ChangeOldPinCodeViewModel from nine providers, resolving each dependency afresh on every
 * get() call.
 */
public final class ChangeOldPinCodeViewModel_Factory implements a_2 {
  private final a_2 vibrateTickProvider;

  private final a_2 authApiProvider;

  private final a_2 manageResourceProvider;

  private final a_2 pinCodeLengthProvider;

  private final a_2 pinCodeRepositoryProvider;

  private final a_2 serviceRepositoryProvider;

  private final a_2 handleCloudRequestProvider;

  private final a_2 dispatchersProvider;

  private final a_2 analyticsRepositoryProvider;

  /**
   * Parameter order must match newInstance and the view model constructor; all providers share
   * type a_2, so a swap still compiles and fails only at cast time in get().
   */
  public ChangeOldPinCodeViewModel_Factory(a_2 vibrateTickProvider,
      a_2 authApiProvider, a_2 manageResourceProvider,
      a_2 pinCodeLengthProvider,
      a_2 pinCodeRepositoryProvider,
      a_2 serviceRepositoryProvider,
      a_2 handleCloudRequestProvider,
      a_2 dispatchersProvider,
      a_2 analyticsRepositoryProvider) {
    this.vibrateTickProvider = vibrateTickProvider;
    this.authApiProvider = authApiProvider;
    this.manageResourceProvider = manageResourceProvider;
    this.pinCodeLengthProvider = pinCodeLengthProvider;
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  /**
   * A provider bound to the wrong type fails here with ClassCastException.
   */
  @Override
  public ChangeOldPinCodeViewModel get() {
    return newInstance((VibrateTick) vibrateTickProvider.get(), (AuthApi) authApiProvider.get(), (ManageResource) manageResourceProvider.get(), (ReadPinCodeLength) pinCodeLengthProvider.get(), (PinCodeRepository) pinCodeRepositoryProvider.get(), (ServiceRepository) serviceRepositoryProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (Dispatchers) dispatchersProvider.get(), (FireBaseRepository) analyticsRepositoryProvider.get());
  }

  public static ChangeOldPinCodeViewModel_Factory create(
      a_2 vibrateTickProvider, a_2 authApiProvider,
      a_2 manageResourceProvider,
      a_2 pinCodeLengthProvider,
      a_2 pinCodeRepositoryProvider,
      a_2 serviceRepositoryProvider,
      a_2 handleCloudRequestProvider,
      a_2 dispatchersProvider,
      a_2 analyticsRepositoryProvider) {
    return new ChangeOldPinCodeViewModel_Factory(vibrateTickProvider, authApiProvider, manageResourceProvider, pinCodeLengthProvider, pinCodeRepositoryProvider, serviceRepositoryProvider, handleCloudRequestProvider, dispatchersProvider, analyticsRepositoryProvider);
  }

  /**
   * Builds the view model from already resolved dependencies without the providers.
   */
  public static ChangeOldPinCodeViewModel newInstance(VibrateTick vibrateTick, AuthApi authApi,
      ManageResource manageResource, ReadPinCodeLength pinCodeLength,
      PinCodeRepository pinCodeRepository, ServiceRepository serviceRepository,
      HandleCloudRequest handleCloudRequest, Dispatchers dispatchers,
      FireBaseRepository analyticsRepository) {
    return new ChangeOldPinCodeViewModel(vibrateTick, authApi, manageResource, pinCodeLength, pinCodeRepository, serviceRepository, handleCloudRequest, dispatchers, analyticsRepository);
  }
}
