/*
 * Builds AutoPaymentFragmentViewModel instances from twelve dependency providers. The constructor
 * and create only store the providers. Nothing is resolved until get, which calls each provider
 * once, in parameter order, and passes the results to newInstance. Because every get resolves all
 * twelve again, the factory does not decide whether a dependency is shared with other objects; the
 * binding behind each provider does.
 */
package com.veldevo.online.autopayment.vm;

import com.veldevo.online.autopayment.api.AutoPaymentApi;
import com.veldevo.online.autopayment.communication.AutoPaymentDataCommunication;
import com.veldevo.online.autopayment.communication.CategoryCommunication;
import com.veldevo.online.autopayment.communication.PaymentCommunication;
import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.localRepository.MutableMenu;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.core_ui.communication.StringCommunication;
import com.veldevo.online.core_ui.communication.UniversalBottomSheetModelCommunication;

import javax.inject.Provider;

public final class AutoPaymentFragmentViewModel_Factory implements Provider<AutoPaymentFragmentViewModel> {
  /**
   * Each field holds a provider, not a value, so the same factory can build several view models
   * with freshly resolved dependencies.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<MutableMenu> mutableMenuProvider;

  private final Provider<StringCommunication> toastCommunicationProvider;

  /**
   * This provider is for the single-entry CategoryCommunication; this factory never asks for the
   * ArrayList-based CategoriesCommunication.
   */
  private final Provider<CategoryCommunication> categoryCommunicationProvider;

  /**
   * Supplies the channel whose values are Android Intent objects.
   */
  private final Provider<PaymentCommunication> paymentCommunicationProvider;

  private final Provider<UniversalBottomSheetModelCommunication> universalBottomSheetModelCommunicationProvider;

  private final Provider<ManageResource> resManagerRepositoryProvider;

  /**
   * AutoPaymentModule can build an AutoPaymentApi through NetworkRepository.createService. This
   * field only holds a provider for that type.
   */
  private final Provider<AutoPaymentApi> apiProvider;

  /**
   * AutoPaymentModule creates a new Base each time it is asked, so if this provider is bound to
   * that module, each view model gets its own data channel.
   */
  private final Provider<AutoPaymentDataCommunication> autoPaymentDataCommunicationProvider;

  private final Provider<HandleCloudRequest> cloudRequestProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<FireBaseRepository> fireBaseRepositoryProvider;

  /**
   * Only assigns the fields and calls no provider, so building the factory resolves no dependency
   * and has no side effects.
   */
  public AutoPaymentFragmentViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MutableMenu> mutableMenuProvider,
      Provider<StringCommunication> toastCommunicationProvider,
      Provider<CategoryCommunication> categoryCommunicationProvider,
      Provider<PaymentCommunication> paymentCommunicationProvider,
      Provider<UniversalBottomSheetModelCommunication> universalBottomSheetModelCommunicationProvider,
      Provider<ManageResource> resManagerRepositoryProvider,
      Provider<AutoPaymentApi> apiProvider,
      Provider<AutoPaymentDataCommunication> autoPaymentDataCommunicationProvider,
      Provider<HandleCloudRequest> cloudRequestProvider, Provider<Dispatchers> dispatchersProvider,
      Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.mutableMenuProvider = mutableMenuProvider;
    this.toastCommunicationProvider = toastCommunicationProvider;
    this.categoryCommunicationProvider = categoryCommunicationProvider;
    this.paymentCommunicationProvider = paymentCommunicationProvider;
    this.universalBottomSheetModelCommunicationProvider = universalBottomSheetModelCommunicationProvider;
    this.resManagerRepositoryProvider = resManagerRepositoryProvider;
    this.apiProvider = apiProvider;
    this.autoPaymentDataCommunicationProvider = autoPaymentDataCommunicationProvider;
    this.cloudRequestProvider = cloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
  }

  @Override
  public AutoPaymentFragmentViewModel get() {
    // If any provider throws, the providers after it are not called and no view model is created.
    return newInstance(settingsRepositoryProvider.get(), mutableMenuProvider.get(), toastCommunicationProvider.get(), categoryCommunicationProvider.get(), paymentCommunicationProvider.get(), universalBottomSheetModelCommunicationProvider.get(), resManagerRepositoryProvider.get(), apiProvider.get(), autoPaymentDataCommunicationProvider.get(), cloudRequestProvider.get(), dispatchersProvider.get(), fireBaseRepositoryProvider.get());
  }

  /**
   * Unlike the no-argument factories that return one shared instance from InstanceHolder, this
   * returns a new factory on every call.
   */
  public static AutoPaymentFragmentViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MutableMenu> mutableMenuProvider,
      Provider<StringCommunication> toastCommunicationProvider,
      Provider<CategoryCommunication> categoryCommunicationProvider,
      Provider<PaymentCommunication> paymentCommunicationProvider,
      Provider<UniversalBottomSheetModelCommunication> universalBottomSheetModelCommunicationProvider,
      Provider<ManageResource> resManagerRepositoryProvider,
      Provider<AutoPaymentApi> apiProvider,
      Provider<AutoPaymentDataCommunication> autoPaymentDataCommunicationProvider,
      Provider<HandleCloudRequest> cloudRequestProvider, Provider<Dispatchers> dispatchersProvider,
      Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    return new AutoPaymentFragmentViewModel_Factory(settingsRepositoryProvider, mutableMenuProvider, toastCommunicationProvider, categoryCommunicationProvider, paymentCommunicationProvider, universalBottomSheetModelCommunicationProvider, resManagerRepositoryProvider, apiProvider, autoPaymentDataCommunicationProvider, cloudRequestProvider, dispatchersProvider, fireBaseRepositoryProvider);
  }

  /**
   * Static, so code that already holds resolved dependencies can build the view model without
   * providers. It does no null checks and passes each argument straight to the constructor.
   */
  public static AutoPaymentFragmentViewModel newInstance(SettingsRepository settingsRepository,
      MutableMenu mutableMenu, StringCommunication toastCommunication,
      CategoryCommunication categoryCommunication, PaymentCommunication paymentCommunication,
      UniversalBottomSheetModelCommunication universalBottomSheetModelCommunication,
      ManageResource resManagerRepository, AutoPaymentApi api,
      AutoPaymentDataCommunication autoPaymentDataCommunication, HandleCloudRequest cloudRequest,
      Dispatchers dispatchers, FireBaseRepository fireBaseRepository) {
    return new AutoPaymentFragmentViewModel(settingsRepository, mutableMenu, toastCommunication, categoryCommunication, paymentCommunication, universalBottomSheetModelCommunication, resManagerRepository, api, autoPaymentDataCommunication, cloudRequest, dispatchers, fireBaseRepository);
  }
}
