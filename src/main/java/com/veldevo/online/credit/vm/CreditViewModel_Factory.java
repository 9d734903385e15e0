package com.veldevo.online.credit.vm;

import androidx.lifecycle.SavedStateHandle;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.common_api.payment.TransactionApi;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.core_ui.communication.BooleanCommunication;
import com.veldevo.online.core_ui.communication.StringCommunication;
import com.veldevo.online.credit.api.CreditOnlineApi;
import com.veldevo.online.credit.communication.CreditDataCommunication;
import com.veldevo.online.credit.communication.OnlineCreditNavigationCommunication;

import f9.a_2;

/**
 * Builds CreditViewModel from twelve providers whose order must match the constructor parameters.
 */
public final class CreditViewModel_Factory implements a_2 {
  private final a_2 savedStateHandleProvider;

  private final a_2 creditOnlineApiProvider;

  private final a_2 resManagerRepositoryProvider;

  private final a_2 creditDataCommunicationProvider;

  private final a_2 toolbarTextCommunicationProvider;

  private final a_2 clearAllFragmentStackAndExitProvider;

  private final a_2 transactionApiProvider;

  private final a_2 settingsRepositoryProvider;

  private final a_2 onlineCreditNavigationCommunicationProvider;

  private final a_2 handleCloudRequestProvider;

  private final a_2 dataAnalyticsSystemRepositoryProvider;

  private final a_2 dispatchersProvider;

  public CreditViewModel_Factory(a_2 savedStateHandleProvider,
      a_2 creditOnlineApiProvider,
      a_2 resManagerRepositoryProvider,
      a_2 creditDataCommunicationProvider,
      a_2 toolbarTextCommunicationProvider,
      a_2 clearAllFragmentStackAndExitProvider,
      a_2 transactionApiProvider,
      a_2 settingsRepositoryProvider,
      a_2 onlineCreditNavigationCommunicationProvider,
      a_2 handleCloudRequestProvider,
      a_2 dataAnalyticsSystemRepositoryProvider,
      a_2 dispatchersProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.creditOnlineApiProvider = creditOnlineApiProvider;
    this.resManagerRepositoryProvider = resManagerRepositoryProvider;
    this.creditDataCommunicationProvider = creditDataCommunicationProvider;
    this.toolbarTextCommunicationProvider = toolbarTextCommunicationProvider;
    this.clearAllFragmentStackAndExitProvider = clearAllFragmentStackAndExitProvider;
    this.transactionApiProvider = transactionApiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.onlineCreditNavigationCommunicationProvider = onlineCreditNavigationCommunicationProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CreditViewModel get() {
    // Each call asks all twelve providers again and builds a new view model. toolbarText is cast
    // to StringCommunication and clearAllFragmentStackAndExit to BooleanCommunication. If the
    // wrong binding is supplied for either, the failure shows only at runtime.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (CreditOnlineApi) creditOnlineApiProvider.get(), (ManageResource) resManagerRepositoryProvider.get(), (CreditDataCommunication) creditDataCommunicationProvider.get(), (StringCommunication) toolbarTextCommunicationProvider.get(), (BooleanCommunication) clearAllFragmentStackAndExitProvider.get(), (TransactionApi) transactionApiProvider.get(), (SettingsRepository) settingsRepositoryProvider.get(), (OnlineCreditNavigationCommunication) onlineCreditNavigationCommunicationProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(), (Dispatchers) dispatchersProvider.get());
  }

  /**
   * Creates a new factory on every call, and no provider is resolved until get.
   */
  public static CreditViewModel_Factory create(
      a_2 savedStateHandleProvider,
      a_2 creditOnlineApiProvider,
      a_2 resManagerRepositoryProvider,
      a_2 creditDataCommunicationProvider,
      a_2 toolbarTextCommunicationProvider,
      a_2 clearAllFragmentStackAndExitProvider,
      a_2 transactionApiProvider,
      a_2 settingsRepositoryProvider,
      a_2 onlineCreditNavigationCommunicationProvider,
      a_2 handleCloudRequestProvider,
      a_2 dataAnalyticsSystemRepositoryProvider,
      a_2 dispatchersProvider) {
    return new CreditViewModel_Factory(savedStateHandleProvider, creditOnlineApiProvider, resManagerRepositoryProvider, creditDataCommunicationProvider, toolbarTextCommunicationProvider, clearAllFragmentStackAndExitProvider, transactionApiProvider, settingsRepositoryProvider, onlineCreditNavigationCommunicationProvider, handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider);
  }

  /**
   * Parameter order mirrors the CreditViewModel constructor, so both must change together. The two
   * communication parameters have different types, so swapping them would fail at compile time.
   */
  public static CreditViewModel newInstance(SavedStateHandle savedStateHandle,
      CreditOnlineApi creditOnlineApi, ManageResource resManagerRepository,
      CreditDataCommunication creditDataCommunication,
      StringCommunication toolbarTextCommunication,
      BooleanCommunication clearAllFragmentStackAndExit, TransactionApi transactionApi,
      SettingsRepository settingsRepository,
      OnlineCreditNavigationCommunication onlineCreditNavigationCommunication,
      HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers) {
    return new CreditViewModel(savedStateHandle, creditOnlineApi, resManagerRepository, creditDataCommunication, toolbarTextCommunication, clearAllFragmentStackAndExit, transactionApi, settingsRepository, onlineCreditNavigationCommunication, handleCloudRequest, dataAnalyticsSystemRepository, dispatchers);
  }
}
