/*
 * Creates AccountViewModel instances from six injected dependencies, including the
 * SavedStateHandle the view model receives. get() pulls one value from each provider and passes
 * them to newInstance, which calls the constructor, and create is the static wiring entry point.
 * Unlike the AccountActionsViewModel factory, this one takes no caller-supplied argument, so it
 * can serve as a plain Provider<AccountViewModel>.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm;

import androidx.lifecycle.SavedStateHandle;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.userRepository.AccountRepository;
import com.veldevo.online.core_ui.communication.IntCommunication;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Provider<AccountViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The detach position travels as an IntCommunication, a different type from the
   * StringCommunication channels used by AccountActionsViewModel.
   */
  private final Provider<IntCommunication> detachPositionCommunicationProvider;

  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  /**
   * The constructor only stores the providers, and none of them is queried until get runs.
   */
  public AccountViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IntCommunication> detachPositionCommunicationProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.detachPositionCommunicationProvider = detachPositionCommunicationProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Queries all six providers once per call, in declaration order, so each returned view model
   * gets whatever SavedStateHandle and other values the providers supply at that moment.
   */
  @Override
  public AccountViewModel get() {
    return newInstance(accountRepositoryProvider.get(), savedStateHandleProvider.get(), detachPositionCommunicationProvider.get(), handleCloudRequestProvider.get(), dataAnalyticsSystemRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IntCommunication> detachPositionCommunicationProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new AccountViewModel_Factory(accountRepositoryProvider, savedStateHandleProvider, detachPositionCommunicationProvider, handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider);
  }

  /**
   * Static and independent of the providers, so a view model can be built directly from ready-made
   * dependencies. Argument order must match the AccountViewModel constructor.
   */
  public static AccountViewModel newInstance(AccountRepository accountRepository,
      SavedStateHandle savedStateHandle, IntCommunication detachPositionCommunication,
      HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers) {
    return new AccountViewModel(accountRepository, savedStateHandle, detachPositionCommunication, handleCloudRequest, dataAnalyticsSystemRepository, dispatchers);
  }
}
