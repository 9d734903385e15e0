/*
 * Assembles AccountStatementViewModel from fourteen providers. The constructor and create() only
 * store them, and get() resolves every provider once per call, in parameter order, and hands the
 * results to newInstance, which calls the view model constructor with the same arguments in the
 * same order. Nothing is cached, so each get() yields a new view model built from whatever each
 * provider returns at that moment. The parameter order must stay aligned across the constructor,
 * create, get and newInstance.
 */
package com.veldevo.online.modules.account_statement.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.core_ui.communication.BooleanCommunication;
import com.veldevo.online.core_ui.communication.StringCommunication;
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository;
import com.veldevo.online.modules.account_statement.api.AccountStatementApi;
import com.veldevo.online.modules.account_statement.communication.BottomSheetModelCommunication;
import com.veldevo.online.modules.account_statement.communication.StatementCommunication;
import com.veldevo.online.modules.account_statement.paging_source.AccountStatementRepository;

import javax.inject.Provider;

public final class AccountStatementViewModel_Factory implements Provider {
  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<JobCheckRepository> jobCheckRepositoryProvider;

  /**
   * Carries the paged statement items. The field name differs from its StatementCommunication
   * type, so match by type when reordering.
   */
  private final Provider<StatementCommunication> accountStatementProvider;

  private final Provider<AccountStatementRepository> accountStatementRepositoryProvider;

  /**
   * The view model receives the API directly as well as the repository.
   */
  private final Provider<AccountStatementApi> accountStatementApiProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<BottomSheetModelCommunication> bottomSheetModelProvider;

  /**
   * Two providers share StringCommunication and three share BooleanCommunication, so they are told
   * apart only by position. Swapping two of them still compiles but wires the wrong channel into
   * the view model.
   */
  private final Provider<StringCommunication> successJobCheckProvider;

  private final Provider<BooleanCommunication> visibleIconPDFProvider;

  private final Provider<BooleanCommunication> customBottomShitProvider;

  private final Provider<BooleanCommunication> emptyListDataProvider;

  private final Provider<StringCommunication> errorMessageProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public AccountStatementViewModel_Factory(
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<JobCheckRepository> jobCheckRepositoryProvider,
      Provider<StatementCommunication> accountStatementProvider,
      Provider<AccountStatementRepository> accountStatementRepositoryProvider,
      Provider<AccountStatementApi> accountStatementApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BottomSheetModelCommunication> bottomSheetModelProvider,
      Provider<StringCommunication> successJobCheckProvider,
      Provider<BooleanCommunication> visibleIconPDFProvider,
      Provider<BooleanCommunication> customBottomShitProvider,
      Provider<BooleanCommunication> emptyListDataProvider,
      Provider<StringCommunication> errorMessageProvider) {
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.jobCheckRepositoryProvider = jobCheckRepositoryProvider;
    this.accountStatementProvider = accountStatementProvider;
    this.accountStatementRepositoryProvider = accountStatementRepositoryProvider;
    this.accountStatementApiProvider = accountStatementApiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.bottomSheetModelProvider = bottomSheetModelProvider;
    this.successJobCheckProvider = successJobCheckProvider;
    this.visibleIconPDFProvider = visibleIconPDFProvider;
    this.customBottomShitProvider = customBottomShitProvider;
    this.emptyListDataProvider = emptyListDataProvider;
    this.errorMessageProvider = errorMessageProvider;
  }

  @Override
  public AccountStatementViewModel get() {
    // Each provider's get() runs here on every request, left to right. A provider that throws
    // stops construction, and no view model is returned.
    return newInstance(handleCloudRequestProvider.get(), dataAnalyticsSystemRepositoryProvider.get(), dispatchersProvider.get(), jobCheckRepositoryProvider.get(), accountStatementProvider.get(), accountStatementRepositoryProvider.get(), accountStatementApiProvider.get(), settingsRepositoryProvider.get(), bottomSheetModelProvider.get(), successJobCheckProvider.get(), visibleIconPDFProvider.get(), customBottomShitProvider.get(), emptyListDataProvider.get(), errorMessageProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory on each call rather than a
   * shared one.
   */
  public static AccountStatementViewModel_Factory create(
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<JobCheckRepository> jobCheckRepositoryProvider,
      Provider<StatementCommunication> accountStatementProvider,
      Provider<AccountStatementRepository> accountStatementRepositoryProvider,
      Provider<AccountStatementApi> accountStatementApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BottomSheetModelCommunication> bottomSheetModelProvider,
      Provider<StringCommunication> successJobCheckProvider,
      Provider<BooleanCommunication> visibleIconPDFProvider,
      Provider<BooleanCommunication> customBottomShitProvider,
      Provider<BooleanCommunication> emptyListDataProvider,
      Provider<StringCommunication> errorMessageProvider) {
    return new AccountStatementViewModel_Factory(handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider, jobCheckRepositoryProvider, accountStatementProvider, accountStatementRepositoryProvider, accountStatementApiProvider, settingsRepositoryProvider, bottomSheetModelProvider, successJobCheckProvider, visibleIconPDFProvider, customBottomShitProvider, emptyListDataProvider, errorMessageProvider);
  }

  /**
   * Builds the view model directly from already resolved values without touching any provider;
   * get() ends here too.
   */
  public static AccountStatementViewModel newInstance(HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers,
      JobCheckRepository jobCheckRepository, StatementCommunication accountStatement,
      AccountStatementRepository accountStatementRepository, AccountStatementApi accountStatementApi,
      SettingsRepository settingsRepository, BottomSheetModelCommunication bottomSheetModel,
      StringCommunication successJobCheck, BooleanCommunication visibleIconPDF,
      BooleanCommunication customBottomShit, BooleanCommunication emptyListData,
      StringCommunication errorMessage) {
    return new AccountStatementViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers, jobCheckRepository, accountStatement, accountStatementRepository, accountStatementApi, settingsRepository, bottomSheetModel, successJobCheck, visibleIconPDF, customBottomShit, emptyListData, errorMessage);
  }
}
