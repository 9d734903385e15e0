/*
 * Builds DepositCreditViewModel instances for the DI graph from seventeen providers supplied once
 * at construction. Each get() call resolves every provider in a fixed order, casts the results to
 * the view model's constructor types and hands them to the static newInstance, which only calls
 * the constructor. create is the static entry point that stores the providers, and newInstance
 * lets code that already holds the seventeen dependencies build the view model without any
 * providers.
 */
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

import javax.inject.Provider;

public final class DepositCreditViewModel_Factory implements Provider {
  /**
   * All fields are raw Provider, so the compiler cannot check what each one yields; a wrong
   * binding only surfaces as a ClassCastException when get() casts it.
   */
  private final Provider onlineCreditOnlineApiProvider;

  private final Provider settingsRepositoryProvider;

  private final Provider depositAndCreditCommunicationProvider;

  /**
   * Yields a StringCommunication, the same type as onlineCreditInfoCommunicationDialogProvider, so
   * the two are told apart only by their position in the constructor, create and newInstance
   * argument lists.
   */
  private final Provider stringCommunicationProvider;

  private final Provider statusJobCommunicationProvider;

  private final Provider booleanCommunicationProvider;

  private final Provider depositCreditServiceProvider;

  private final Provider jobCheckRepositoryProvider;

  private final Provider onlineCreditInfoCommunicationProvider;

  /**
   * Second StringCommunication source; it fills newInstance's onlineCreditInfoCommunicationDialog
   * parameter, the tenth argument.
   */
  private final Provider onlineCreditInfoCommunicationDialogProvider;

  /**
   * Cast to UpdateTokenBeforeGetHashCodeRepository in get() and passed on as the
   * smsHashCodeRepository argument.
   */
  private final Provider smsHashCodeRepositoryProvider;

  private final Provider saveLocalDataProvider;

  private final Provider readLocalDataProvider;

  private final Provider userRepositoryProvider;

  private final Provider handleCloudRequestProvider;

  private final Provider dataAnalyticsSystemRepositoryProvider;

  /**
   * Last argument everywhere; the Dispatchers it yields are passed through unchanged to the view
   * model.
   */
  private final Provider dispatchersProvider;

  /**
   * Takes all seventeen providers positionally; because every parameter has the same raw type,
   * swapping two arguments still compiles and silently wires the wrong dependency.
   */
  public DepositCreditViewModel_Factory(Provider onlineCreditOnlineApiProvider,
      Provider settingsRepositoryProvider,
      Provider depositAndCreditCommunicationProvider,
      Provider stringCommunicationProvider,
      Provider statusJobCommunicationProvider,
      Provider booleanCommunicationProvider,
      Provider depositCreditServiceProvider,
      Provider jobCheckRepositoryProvider,
      Provider onlineCreditInfoCommunicationProvider,
      Provider onlineCreditInfoCommunicationDialogProvider,
      Provider smsHashCodeRepositoryProvider,
      Provider saveLocalDataProvider,
      Provider readLocalDataProvider, Provider userRepositoryProvider,
      Provider handleCloudRequestProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider dispatchersProvider) {
    // Only assignments: no provider is invoked, so a binding that cannot be resolved is not
    // noticed until get().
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
    // Creates a new view model on every call and calls each provider's get() once, in constructor
    // order, so unscoped providers also yield fresh instances; nothing here caches the result. A
    // provider returning the wrong type fails at its cast, and one that throws stops the build
    // before the constructor runs.
    return newInstance((CreditOnlineApi) onlineCreditOnlineApiProvider.get(), (SettingsRepository) settingsRepositoryProvider.get(), (DepositAndCreditCommunication) depositAndCreditCommunicationProvider.get(), (StringCommunication) stringCommunicationProvider.get(), (StatusJobCommunication) statusJobCommunicationProvider.get(), (BooleanCommunication) booleanCommunicationProvider.get(), (DepositCreditService) depositCreditServiceProvider.get(), (JobCheckRepository) jobCheckRepositoryProvider.get(), (OnlineCreditInfoCommunication) onlineCreditInfoCommunicationProvider.get(), (StringCommunication) onlineCreditInfoCommunicationDialogProvider.get(), (UpdateTokenBeforeGetHashCodeRepository) smsHashCodeRepositoryProvider.get(), (SaveLocalData) saveLocalDataProvider.get(), (ReadLocalData) readLocalDataProvider.get(), (UserRepository) userRepositoryProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(), (Dispatchers) dispatchersProvider.get());
  }

  /**
   * Static factory with the same seventeen positional parameters as the constructor; it resolves
   * none of them, so no dependency is created until get().
   */
  public static DepositCreditViewModel_Factory create(
      Provider onlineCreditOnlineApiProvider,
      Provider settingsRepositoryProvider,
      Provider depositAndCreditCommunicationProvider,
      Provider stringCommunicationProvider,
      Provider statusJobCommunicationProvider,
      Provider booleanCommunicationProvider,
      Provider depositCreditServiceProvider,
      Provider jobCheckRepositoryProvider,
      Provider onlineCreditInfoCommunicationProvider,
      Provider onlineCreditInfoCommunicationDialogProvider,
      Provider smsHashCodeRepositoryProvider,
      Provider saveLocalDataProvider,
      Provider readLocalDataProvider, Provider userRepositoryProvider,
      Provider handleCloudRequestProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider dispatchersProvider) {
    return new DepositCreditViewModel_Factory(onlineCreditOnlineApiProvider, settingsRepositoryProvider, depositAndCreditCommunicationProvider, stringCommunicationProvider, statusJobCommunicationProvider, booleanCommunicationProvider, depositCreditServiceProvider, jobCheckRepositoryProvider, onlineCreditInfoCommunicationProvider, onlineCreditInfoCommunicationDialogProvider, smsHashCodeRepositoryProvider, saveLocalDataProvider, readLocalDataProvider, userRepositoryProvider, handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider);
  }

  /**
   * Typed counterpart of get(): it takes already-resolved dependencies in the same order, so here
   * the compiler does catch most swapped arguments.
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
    // The two StringCommunication arguments, fourth and tenth, are the only pair with the same
    // declared type, so exchanging them is the one swap the compiler cannot reject.
    return new DepositCreditViewModel(onlineCreditApi, settingsRepository, depositAndCreditCommunication, stringCommunication, statusJobCommunication, booleanCommunication, depositCreditService, jobCheckRepository, onlineCreditInfoCommunication, onlineCreditInfoCommunicationDialog, smsHashCodeRepository, saveLocalData, readLocalData, userRepository, handleCloudRequest, dataAnalyticsSystemRepository, dispatchers);
  }
}
