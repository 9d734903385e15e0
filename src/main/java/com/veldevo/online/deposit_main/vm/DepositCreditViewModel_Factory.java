package com.veldevo.online.deposit_main.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core.localRepository.SaveLocalData;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.core.tokenRepository.UpdateTokenBeforeGetHashCodeRepository;
import com.veldevo.online.core.userRepository.UserRepository;
import com.veldevo.online.core_ui.communication.BooleanCommunication;
import com.veldevo.online.core_ui.communication.StringCommunication;
import com.veldevo.online.credit.api.CreditOnlineApi;
import com.veldevo.online.deposit_main.api.DepositCreditService;
import com.veldevo.online.deposit_main.communication.DepositAndCreditCommunication;
import com.veldevo.online.deposit_main.communication.OnlineCreditInfoCommunication;
import com.veldevo.online.deposit_main.communication.StatusJobCommunication;
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository;

import f9.a_2;

/**
 * Builds DepositCreditViewModel from seventeen providers resolved only when get() is called.
 */
public final class DepositCreditViewModel_Factory implements a_2 {
  private final a_2 onlineCreditOnlineApiProvider;

  private final a_2 settingsRepositoryProvider;

  private final a_2 depositAndCreditCommunicationProvider;

  private final a_2 stringCommunicationProvider;

  private final a_2 statusJobCommunicationProvider;

  private final a_2 booleanCommunicationProvider;

  private final a_2 depositCreditServiceProvider;

  private final a_2 jobCheckRepositoryProvider;

  private final a_2 onlineCreditInfoCommunicationProvider;

  /**
   * Second StringCommunication provider; it is kept apart from stringCommunicationProvider so the
   * two parameters of the same type are not confused.
   */
  private final a_2 onlineCreditInfoCommunicationDialogProvider;

  /**
   * The field says smsHashCode, but the value is cast to UpdateTokenBeforeGetHashCodeRepository.
   */
  private final a_2 smsHashCodeRepositoryProvider;

  private final a_2 saveLocalDataProvider;

  private final a_2 readLocalDataProvider;

  private final a_2 userRepositoryProvider;

  private final a_2 handleCloudRequestProvider;

  private final a_2 dataAnalyticsSystemRepositoryProvider;

  private final a_2 dispatchersProvider;

  public DepositCreditViewModel_Factory(a_2 onlineCreditOnlineApiProvider,
      a_2 settingsRepositoryProvider,
      a_2 depositAndCreditCommunicationProvider,
      a_2 stringCommunicationProvider,
      a_2 statusJobCommunicationProvider,
      a_2 booleanCommunicationProvider,
      a_2 depositCreditServiceProvider,
      a_2 jobCheckRepositoryProvider,
      a_2 onlineCreditInfoCommunicationProvider,
      a_2 onlineCreditInfoCommunicationDialogProvider,
      a_2 smsHashCodeRepositoryProvider,
      a_2 saveLocalDataProvider,
      a_2 readLocalDataProvider, a_2 userRepositoryProvider,
      a_2 handleCloudRequestProvider,
      a_2 dataAnalyticsSystemRepositoryProvider,
      a_2 dispatchersProvider) {
    this.onlineCreditOnlineApiProvider = onlineCreditOnlineApiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.depositAndCreditCommunicationProvider = depositAndCreditCommunicationProvider;
    this.stringCommunicationProvider = stringCommunicationProvider;
    this.statusJobCommunicationProvider = statusJobCommunicationProvider;
    this.booleanCommunicationProvider = booleanCommunicationProvider;
    this.depositCreditServiceProvider = depositCreditServiceProvider;
    this.jobCheckRepositoryProvider = jobCheckRepositoryProvider;
    this.onlineCreditInfoCommunicationProvider = onlineCreditInfoCommunicationProvider;
    this.onlineCreditInfoCommunicationDialogProvider = onlineCreditInfoCommunicationDialogProvider;
    this.smsHashCodeRepositoryProvider = smsHashCodeRepositoryProvider;
    this.saveLocalDataProvider = saveLocalDataProvider;
    this.readLocalDataProvider = readLocalDataProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DepositCreditViewModel get() {
    // Argument order must match newInstance exactly; the two StringCommunication arguments are the
    // same type, so swapping them still compiles and goes unnoticed.
    return newInstance((CreditOnlineApi) onlineCreditOnlineApiProvider.get(), (SettingsRepository) settingsRepositoryProvider.get(), (DepositAndCreditCommunication) depositAndCreditCommunicationProvider.get(), (StringCommunication) stringCommunicationProvider.get(), (StatusJobCommunication) statusJobCommunicationProvider.get(), (BooleanCommunication) booleanCommunicationProvider.get(), (DepositCreditService) depositCreditServiceProvider.get(), (JobCheckRepository) jobCheckRepositoryProvider.get(), (OnlineCreditInfoCommunication) onlineCreditInfoCommunicationProvider.get(), (StringCommunication) onlineCreditInfoCommunicationDialogProvider.get(), (UpdateTokenBeforeGetHashCodeRepository) smsHashCodeRepositoryProvider.get(), (SaveLocalData) saveLocalDataProvider.get(), (ReadLocalData) readLocalDataProvider.get(), (UserRepository) userRepositoryProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(), (Dispatchers) dispatchersProvider.get());
  }

  /**
   * Returns a new factory each call; no provider is resolved here.
   */
  public static DepositCreditViewModel_Factory create(
      a_2 onlineCreditOnlineApiProvider,
      a_2 settingsRepositoryProvider,
      a_2 depositAndCreditCommunicationProvider,
      a_2 stringCommunicationProvider,
      a_2 statusJobCommunicationProvider,
      a_2 booleanCommunicationProvider,
      a_2 depositCreditServiceProvider,
      a_2 jobCheckRepositoryProvider,
      a_2 onlineCreditInfoCommunicationProvider,
      a_2 onlineCreditInfoCommunicationDialogProvider,
      a_2 smsHashCodeRepositoryProvider,
      a_2 saveLocalDataProvider,
      a_2 readLocalDataProvider, a_2 userRepositoryProvider,
      a_2 handleCloudRequestProvider,
      a_2 dataAnalyticsSystemRepositoryProvider,
      a_2 dispatchersProvider) {
    return new DepositCreditViewModel_Factory(onlineCreditOnlineApiProvider, settingsRepositoryProvider, depositAndCreditCommunicationProvider, stringCommunicationProvider, statusJobCommunicationProvider, booleanCommunicationProvider, depositCreditServiceProvider, jobCheckRepositoryProvider, onlineCreditInfoCommunicationProvider, onlineCreditInfoCommunicationDialogProvider, smsHashCodeRepositoryProvider, saveLocalDataProvider, readLocalDataProvider, userRepositoryProvider, handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider);
  }

  /**
   * Direct construction without providers, usable where the dependencies are already in hand.
   */
  public static DepositCreditViewModel newInstance(CreditOnlineApi onlineCreditApi,
      SettingsRepository settingsRepository,
      DepositAndCreditCommunication depositAndCreditCommunication,
      StringCommunication stringCommunication, StatusJobCommunication statusJobCommunication,
      BooleanCommunication booleanCommunication, DepositCreditService depositCreditService,
      JobCheckRepository jobCheckRepository,
      OnlineCreditInfoCommunication onlineCreditInfoCommunication,
      StringCommunication onlineCreditInfoCommunicationDialog,
      UpdateTokenBeforeGetHashCodeRepository smsHashCodeRepository, SaveLocalData saveLocalData,
      ReadLocalData readLocalData, UserRepository userRepository,
      HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers) {
    return new DepositCreditViewModel(onlineCreditApi, settingsRepository, depositAndCreditCommunication, stringCommunication, statusJobCommunication, booleanCommunication, depositCreditService, jobCheckRepository, onlineCreditInfoCommunication, onlineCreditInfoCommunicationDialog, smsHashCodeRepository, saveLocalData, readLocalData, userRepository, handleCloudRequest, dataAnalyticsSystemRepository, dispatchers);
  }
}
