/*
 * Builds CreditViewModel instances from twelve dependency providers, covering saved state, the
 * credit API, resources, several communication channels, transactions, settings, navigation, cloud
 * error handling, analytics and dispatchers. An instance stores the providers and, on each get,
 * resolves all twelve and hands them to newInstance. That method is the single place where the
 * CreditViewModel constructor is called, so get and any direct caller build the model the same
 * way. The static create makes a new factory on every call. No provider is invoked before get, so
 * building the factory has no side effects on the dependencies.
 */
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

import javax.inject.Provider;

public final class CreditViewModel_Factory implements Provider {
  /**
   * Asked for a SavedStateHandle on every get, so each view model receives whatever handle the
   * provider returns at that moment rather than one held by the factory.
   */
  private final Provider savedStateHandleProvider;

  private final Provider creditOnlineApiProvider;

  /**
   * The field names follow the constructor parameter names, not the types. For example, this
   * provider yields a ManageResource.
   */
  private final Provider resManagerRepositoryProvider;

  private final Provider creditDataCommunicationProvider;

  /**
   * Yields a StringCommunication, cast in get and passed as the fifth constructor argument.
   */
  private final Provider toolbarTextCommunicationProvider;

  /**
   * Yields a BooleanCommunication, passed as the sixth argument, directly after the string
   * channel.
   */
  private final Provider clearAllFragmentStackAndExitProvider;

  private final Provider transactionApiProvider;

  private final Provider settingsRepositoryProvider;

  /**
   * The navigation channel is a dedicated OnlineCreditNavigationCommunication type, so get's cast
   * separates it from the generic String and Boolean channels.
   */
  private final Provider onlineCreditNavigationCommunicationProvider;

  private final Provider handleCloudRequestProvider;

  private final Provider dataAnalyticsSystemRepositoryProvider;

  private final Provider dispatchersProvider;

  /**
   * Every parameter is a raw Provider, so passing them in the wrong order compiles. The mistake
   * then shows up only in get, as a ClassCastException, or goes unnoticed if two providers happen
   * to yield the same type.
   */
  public CreditViewModel_Factory(Provider savedStateHandleProvider,
      Provider creditOnlineApiProvider,
      Provider resManagerRepositoryProvider,
      Provider creditDataCommunicationProvider,
      Provider toolbarTextCommunicationProvider,
      Provider clearAllFragmentStackAndExitProvider,
      Provider transactionApiProvider,
      Provider settingsRepositoryProvider,
      Provider onlineCreditNavigationCommunicationProvider,
      Provider handleCloudRequestProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider dispatchersProvider) {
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
    // Calls each of the twelve providers exactly once per view model, in parameter order from the
    // saved-state handle to the dispatchers. If any provider throws, no view model is built, and
    // the providers already called are not rolled back.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (CreditOnlineApi) creditOnlineApiProvider.get(), (ManageResource) resManagerRepositoryProvider.get(), (CreditDataCommunication) creditDataCommunicationProvider.get(), (StringCommunication) toolbarTextCommunicationProvider.get(), (BooleanCommunication) clearAllFragmentStackAndExitProvider.get(), (TransactionApi) transactionApiProvider.get(), (SettingsRepository) settingsRepositoryProvider.get(), (OnlineCreditNavigationCommunication) onlineCreditNavigationCommunicationProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(), (Dispatchers) dispatchersProvider.get());
  }

  /**
   * Takes the same twelve providers in the same order as the constructor and returns a fresh
   * factory each time, with no caching.
   */
  public static CreditViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider creditOnlineApiProvider,
      Provider resManagerRepositoryProvider,
      Provider creditDataCommunicationProvider,
      Provider toolbarTextCommunicationProvider,
      Provider clearAllFragmentStackAndExitProvider,
      Provider transactionApiProvider,
      Provider settingsRepositoryProvider,
      Provider onlineCreditNavigationCommunicationProvider,
      Provider handleCloudRequestProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider dispatchersProvider) {
    return new CreditViewModel_Factory(savedStateHandleProvider, creditOnlineApiProvider, resManagerRepositoryProvider, creditDataCommunicationProvider, toolbarTextCommunicationProvider, clearAllFragmentStackAndExitProvider, transactionApiProvider, settingsRepositoryProvider, onlineCreditNavigationCommunicationProvider, handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider);
  }

  /**
   * The parameter order here must match the CreditViewModel constructor exactly. Both get and
   * outside callers depend on it, so a change to the constructor signature has to be mirrored here
   * and in get.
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
