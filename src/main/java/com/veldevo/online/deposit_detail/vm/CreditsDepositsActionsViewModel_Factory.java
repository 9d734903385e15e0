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

import f9.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditsDepositsActionsViewModel_Factory implements a_2<CreditsDepositsActionsViewModel> {
  private final a_2<SettingsRepository> settingsRepositoryProvider;

  private final a_2<DepositDetailService> detailServiceProvider;

  private final a_2<DepositCreditMenuCommunication> depositCreditMenuCommunicationProvider;

  private final a_2<BottomSheetMenuCommunication> bottomSheetMenuCommunicationProvider;

  private final a_2<RepayPartiallyCommunication> repayPartiallyCommunicationProvider;

  private final a_2<ClosedCreditCommunication> closedCreditCommunicationProvider;

  // Three StringCommunication providers follow (message, messageError, url), and the three can be
  // told apart only by position.
  private final a_2<StringCommunication> messageCommunicationProvider;

  private final a_2<StringCommunication> messageErrorCommunicationProvider;

  // Provider of the boolean channel that is passed to the view model as updateAccounts.
  private final a_2<BooleanCommunication> updateAccountsProvider;

  private final a_2<StringCommunication> urlCommunicationProvider;

  private final a_2<ManageResource> manageResourceProvider;

  private final a_2<JobCheckRepository> jobCheckRepositoryProvider;

  private final a_2<ReadLocalData> readLocalDataProvider;

  private final a_2<HandleCloudRequest> handleCloudRequestProvider;

  private final a_2<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider;

  private final a_2<Dispatchers> dispatchersProvider;

  // The order of the parameters must match create, newInstance and the view model constructor.
  // Arguments of the same type, such as the three StringCommunication ones, can be swapped without
  // any compiler error.
  public CreditsDepositsActionsViewModel_Factory(
      a_2<SettingsRepository> settingsRepositoryProvider,
      a_2<DepositDetailService> detailServiceProvider,
      a_2<DepositCreditMenuCommunication> depositCreditMenuCommunicationProvider,
      a_2<BottomSheetMenuCommunication> bottomSheetMenuCommunicationProvider,
      a_2<RepayPartiallyCommunication> repayPartiallyCommunicationProvider,
      a_2<ClosedCreditCommunication> closedCreditCommunicationProvider,
      a_2<StringCommunication> messageCommunicationProvider,
      a_2<StringCommunication> messageErrorCommunicationProvider,
      a_2<BooleanCommunication> updateAccountsProvider,
      a_2<StringCommunication> urlCommunicationProvider,
      a_2<ManageResource> manageResourceProvider,
      a_2<JobCheckRepository> jobCheckRepositoryProvider,
      a_2<ReadLocalData> readLocalDataProvider,
      a_2<HandleCloudRequest> handleCloudRequestProvider,
      a_2<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      a_2<Dispatchers> dispatchersProvider) {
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

  @Override
  public CreditsDepositsActionsViewModel get() {
    // The order of the arguments follows the constructor: messageCommunication is 7th,
    // messageErrorCommunication 8th, updateAccounts 9th and urlCommunication 10th.
    return newInstance(settingsRepositoryProvider.get(), detailServiceProvider.get(), depositCreditMenuCommunicationProvider.get(), bottomSheetMenuCommunicationProvider.get(), repayPartiallyCommunicationProvider.get(), closedCreditCommunicationProvider.get(), messageCommunicationProvider.get(), messageErrorCommunicationProvider.get(), updateAccountsProvider.get(), urlCommunicationProvider.get(), manageResourceProvider.get(), jobCheckRepositoryProvider.get(), readLocalDataProvider.get(), handleCloudRequestProvider.get(), dataAnalyticsSystemRepositoryProvider.get(), dispatchersProvider.get());
  }

  // Static factory that forwards its arguments to the constructor unchanged and in the same order.
  public static CreditsDepositsActionsViewModel_Factory create(
      a_2<SettingsRepository> settingsRepositoryProvider,
      a_2<DepositDetailService> detailServiceProvider,
      a_2<DepositCreditMenuCommunication> depositCreditMenuCommunicationProvider,
      a_2<BottomSheetMenuCommunication> bottomSheetMenuCommunicationProvider,
      a_2<RepayPartiallyCommunication> repayPartiallyCommunicationProvider,
      a_2<ClosedCreditCommunication> closedCreditCommunicationProvider,
      a_2<StringCommunication> messageCommunicationProvider,
      a_2<StringCommunication> messageErrorCommunicationProvider,
      a_2<BooleanCommunication> updateAccountsProvider,
      a_2<StringCommunication> urlCommunicationProvider,
      a_2<ManageResource> manageResourceProvider,
      a_2<JobCheckRepository> jobCheckRepositoryProvider,
      a_2<ReadLocalData> readLocalDataProvider,
      a_2<HandleCloudRequest> handleCloudRequestProvider,
      a_2<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      a_2<Dispatchers> dispatchersProvider) {
    return new CreditsDepositsActionsViewModel_Factory(settingsRepositoryProvider, detailServiceProvider, depositCreditMenuCommunicationProvider, bottomSheetMenuCommunicationProvider, repayPartiallyCommunicationProvider, closedCreditCommunicationProvider, messageCommunicationProvider, messageErrorCommunicationProvider, updateAccountsProvider, urlCommunicationProvider, manageResourceProvider, jobCheckRepositoryProvider, readLocalDataProvider, handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider);
  }

  // Direct construction from resolved dependencies; the three StringCommunication arguments are
  // taken by position alone.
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
