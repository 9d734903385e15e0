/*
 * Builds ChangeOldPinCodeViewModel instances from nine dependency Providers. The constructor or
 * create() stores them. Each get() asks every provider for a value, casts it to the matching
 * newInstance parameter type, and passes the nine values in a fixed order to the view model
 * constructor. newInstance can be called directly with resolved objects instead. A provider of the
 * wrong type surfaces only as a ClassCastException in get().
 */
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

import javax.inject.Provider;

public final class ChangeOldPinCodeViewModel_Factory implements Provider {
  /**
   * Supplies the VibrateTick, the one dependency here that ChangeNewPinCodeViewModel_Factory does
   * not take.
   */
  private final Provider vibrateTickProvider;

  private final Provider authApiProvider;

  private final Provider manageResourceProvider;

  /**
   * Supplies a ReadPinCodeLength object, cast in get(), not a numeric length.
   */
  private final Provider pinCodeLengthProvider;

  private final Provider pinCodeRepositoryProvider;

  private final Provider serviceRepositoryProvider;

  private final Provider handleCloudRequestProvider;

  private final Provider dispatchersProvider;

  private final Provider analyticsRepositoryProvider;

  /**
   * Parameter order must match newInstance and the view model constructor; all providers share
   * type Provider, so a swap still compiles and fails only at cast time in get().
   */
  public ChangeOldPinCodeViewModel_Factory(Provider vibrateTickProvider,
      Provider authApiProvider, Provider manageResourceProvider,
      Provider pinCodeLengthProvider,
      Provider pinCodeRepositoryProvider,
      Provider serviceRepositoryProvider,
      Provider handleCloudRequestProvider,
      Provider dispatchersProvider,
      Provider analyticsRepositoryProvider) {
    // Providers are only stored here; nothing is resolved until get() runs.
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
   * Every call invokes all nine providers in argument order and constructs a new view model; this
   * factory caches no instance.
   */
  @Override
  public ChangeOldPinCodeViewModel get() {
    // Example: if vibrateTickProvider returned an AuthApi, the first cast would throw
    // ClassCastException before the other eight providers were called.
    return newInstance((VibrateTick) vibrateTickProvider.get(), (AuthApi) authApiProvider.get(), (ManageResource) manageResourceProvider.get(), (ReadPinCodeLength) pinCodeLengthProvider.get(), (PinCodeRepository) pinCodeRepositoryProvider.get(), (ServiceRepository) serviceRepositoryProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (Dispatchers) dispatchersProvider.get(), (FireBaseRepository) analyticsRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor, with the same parameter order and no null checks on the
   * providers.
   */
  public static ChangeOldPinCodeViewModel_Factory create(
      Provider vibrateTickProvider, Provider authApiProvider,
      Provider manageResourceProvider,
      Provider pinCodeLengthProvider,
      Provider pinCodeRepositoryProvider,
      Provider serviceRepositoryProvider,
      Provider handleCloudRequestProvider,
      Provider dispatchersProvider,
      Provider analyticsRepositoryProvider) {
    return new ChangeOldPinCodeViewModel_Factory(vibrateTickProvider, authApiProvider, manageResourceProvider, pinCodeLengthProvider, pinCodeRepositoryProvider, serviceRepositoryProvider, handleCloudRequestProvider, dispatchersProvider, analyticsRepositoryProvider);
  }

  /**
   * Direct path with resolved dependencies, skipping providers and casts; get() ends here too.
   */
  public static ChangeOldPinCodeViewModel newInstance(VibrateTick vibrateTick, AuthApi authApi,
      ManageResource manageResource, ReadPinCodeLength pinCodeLength,
      PinCodeRepository pinCodeRepository, ServiceRepository serviceRepository,
      HandleCloudRequest handleCloudRequest, Dispatchers dispatchers,
      FireBaseRepository analyticsRepository) {
    return new ChangeOldPinCodeViewModel(vibrateTick, authApi, manageResource, pinCodeLength, pinCodeRepository, serviceRepository, handleCloudRequest, dispatchers, analyticsRepository);
  }
}
