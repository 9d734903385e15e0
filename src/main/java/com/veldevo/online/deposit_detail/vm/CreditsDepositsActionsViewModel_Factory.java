/*
 * Builds CreditsDepositsActionsViewModel objects from sixteen stored providers. Each get call
 * draws one value from every provider and passes them in constructor order to newInstance. create
 * only wraps the providers, and newInstance takes ready values directly. The seventh, eighth and
 * tenth arguments are all StringCommunication, so only their position keeps them apart.
 */
package com.veldevo.online.deposit_detail.vm;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.core_ui.communication.BooleanCommunication;
import com.veldevo.online.core_ui.communication.StringCommunication;
import com.veldevo.online.deposit_detail.api.DepositDetailService;
import com.veldevo.online.deposit_detail.communication.BottomSheetMenuCommunication;
import com.veldevo.online.deposit_detail.communication.ClosedCreditCommunication;
import com.veldevo.online.deposit_detail.communication.DepositCreditMenuCommunication;
import com.veldevo.online.deposit_detail.communication.RepayPartiallyCommunication;
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditsDepositsActionsViewModel_Factory implements Provider<CreditsDepositsActionsViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<DepositDetailService> detailServiceProvider;

  private final Provider<DepositCreditMenuCommunication> depositCreditMenuCommunicationProvider;

  private final Provider<BottomSheetMenuCommunication> bottomSheetMenuCommunicationProvider;

  private final Provider<RepayPartiallyCommunication> repayPartiallyCommunicationProvider;

  private final Provider<ClosedCreditCommunication> closedCreditCommunicationProvider;

  // First of three StringCommunication providers, along with messageErrorCommunicationProvider and
  // urlCommunicationProvider. Any two of them can be swapped in the constructor, create, get or
  // newInstance without a compile error.
  private final Provider<StringCommunication> messageCommunicationProvider;

  private final Provider<StringCommunication> messageErrorCommunicationProvider;

  // The only BooleanCommunication here, so unlike the three string providers it cannot be mixed up
  // with another argument without a type error.
  private final Provider<BooleanCommunication> updateAccountsProvider;

  // Sits tenth in constructor order, after updateAccountsProvider, so one position separates it
  // from the other two StringCommunication providers.
  private final Provider<StringCommunication> urlCommunicationProvider;

  private final Provider<ManageResource> manageResourceProvider;

  private final Provider<JobCheckRepository> jobCheckRepositoryProvider;

  private final Provider<ReadLocalData> readLocalDataProvider;

  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  // Stores the sixteen providers without calling any, so no dependency is resolved until get runs.
  // Nothing here checks them for null.
  public CreditsDepositsActionsViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DepositDetailService> detailServiceProvider,
      Provider<DepositCreditMenuCommunication> depositCreditMenuCommunicationProvider,
      Provider<BottomSheetMenuCommunication> bottomSheetMenuCommunicationProvider,
      Provider<RepayPartiallyCommunication> repayPartiallyCommunicationProvider,
      Provider<ClosedCreditCommunication> closedCreditCommunicationProvider,
      Provider<StringCommunication> messageCommunicationProvider,
      Provider<StringCommunication> messageErrorCommunicationProvider,
      Provider<BooleanCommunication> updateAccountsProvider,
      Provider<StringCommunication> urlCommunicationProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<JobCheckRepository> jobCheckRepositoryProvider,
      Provider<ReadLocalData> readLocalDataProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.detailServiceProvider = detailServiceProvider;
    this.depositCreditMenuCommunicationProvider = depositCreditMenuCommunicationProvider;
    this.bottomSheetMenuCommunicationProvider = bottomSheetMenuCommunicationProvider;
    this.repayPartiallyCommunicationProvider = repayPartiallyCommunicationProvider;
    this.closedCreditCommunicationProvider = closedCreditCommunicationProvider;
    this.messageCommunicationProvider = messageCommunicationProvider;
    this.messageErrorCommunicationProvider = messageErrorCommunicationProvider;
    this.updateAccountsProvider = updateAccountsProvider;
    this.urlCommunicationProvider = urlCommunicationProvider;
    this.manageResourceProvider = manageResourceProvider;
    this.jobCheckRepositoryProvider = jobCheckRepositoryProvider;
    this.readLocalDataProvider = readLocalDataProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Each call queries all sixteen providers again and constructs a new view model, so whether two
  // view models share a dependency depends solely on what that provider returns.
  @Override
  public CreditsDepositsActionsViewModel get() {
    // Java evaluates these get calls left to right, so settingsRepositoryProvider is queried first
    // and dispatchersProvider last. If, say, the eleventh (manageResourceProvider) throws, the
    // first ten values are already fetched, the last five are never requested, and no view model
    // is built.
    return newInstance(settingsRepositoryProvider.get(), detailServiceProvider.get(), depositCreditMenuCommunicationProvider.get(), bottomSheetMenuCommunicationProvider.get(), repayPartiallyCommunicationProvider.get(), closedCreditCommunicationProvider.get(), messageCommunicationProvider.get(), messageErrorCommunicationProvider.get(), updateAccountsProvider.get(), urlCommunicationProvider.get(), manageResourceProvider.get(), jobCheckRepositoryProvider.get(), readLocalDataProvider.get(), handleCloudRequestProvider.get(), dataAnalyticsSystemRepositoryProvider.get(), dispatchersProvider.get());
  }

  // Static equivalent of the constructor that caches nothing. Each call returns a new factory over
  // the given providers, with the same parameter order as the constructor.
  public static CreditsDepositsActionsViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DepositDetailService> detailServiceProvider,
      Provider<DepositCreditMenuCommunication> depositCreditMenuCommunicationProvider,
      Provider<BottomSheetMenuCommunication> bottomSheetMenuCommunicationProvider,
      Provider<RepayPartiallyCommunication> repayPartiallyCommunicationProvider,
      Provider<ClosedCreditCommunication> closedCreditCommunicationProvider,
      Provider<StringCommunication> messageCommunicationProvider,
      Provider<StringCommunication> messageErrorCommunicationProvider,
      Provider<BooleanCommunication> updateAccountsProvider,
      Provider<StringCommunication> urlCommunicationProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<JobCheckRepository> jobCheckRepositoryProvider,
      Provider<ReadLocalData> readLocalDataProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new CreditsDepositsActionsViewModel_Factory(settingsRepositoryProvider, detailServiceProvider, depositCreditMenuCommunicationProvider, bottomSheetMenuCommunicationProvider, repayPartiallyCommunicationProvider, closedCreditCommunicationProvider, messageCommunicationProvider, messageErrorCommunicationProvider, updateAccountsProvider, urlCommunicationProvider, manageResourceProvider, jobCheckRepositoryProvider, readLocalDataProvider, handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider);
  }

  // Forwards all sixteen arguments unchanged to the constructor. Passing urlCommunication in the
  // seventh slot and messageCommunication in the tenth would still compile, yet the view model
  // would store each under the other's parameter, so the argument order here must stay aligned
  // with the constructor.
  public static CreditsDepositsActionsViewModel newInstance(
      SettingsRepository settingsRepository, DepositDetailService detailService,
      DepositCreditMenuCommunication depositCreditMenuCommunication,
      BottomSheetMenuCommunication bottomSheetMenuCommunication,
      RepayPartiallyCommunication repayPartiallyCommunication,
      ClosedCreditCommunication closedCreditCommunication,
      StringCommunication messageCommunication, StringCommunication messageErrorCommunication,
      BooleanCommunication updateAccounts, StringCommunication urlCommunication,
      ManageResource manageResource, JobCheckRepository jobCheckRepository,
      ReadLocalData readLocalData, HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers) {
    return new CreditsDepositsActionsViewModel(settingsRepository, detailService, depositCreditMenuCommunication, bottomSheetMenuCommunication, repayPartiallyCommunication, closedCreditCommunication, messageCommunication, messageErrorCommunication, updateAccounts, urlCommunication, manageResource, jobCheckRepository, readLocalData, handleCloudRequest, dataAnalyticsSystemRepository, dispatchers);
  }
}
