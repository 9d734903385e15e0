/*
 * Builds CreditStatementViewModel objects from nine stored providers. Each get call draws one
 * value from every provider and passes them in constructor order to newInstance. create only wraps
 * the providers, and newInstance takes ready values directly. Two of the nine arguments share the
 * BooleanCommunication type, so for those two only their position tells them apart.
 */
package com.veldevo.online.deposit_detail.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core_ui.communication.BooleanCommunication;
import com.veldevo.online.core_ui.communication.StringCommunication;
import com.veldevo.online.deposit_detail.api.DepositDetailService;
import com.veldevo.online.deposit_detail.pagination.CreditStatementRepository;
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditStatementViewModel_Factory implements Provider<CreditStatementViewModel> {
  private final Provider<CreditStatementRepository> creditStatementRepositoryProvider;

  private final Provider<DepositDetailService> depositDetailServiceProvider;

  private final Provider<JobCheckRepository> jobCheckRepositoryProvider;

  private final Provider<BooleanCommunication> booleanCommunicationProvider;

  // Has the same type as booleanCommunicationProvider, so swapping the two in the constructor,
  // create, get or newInstance still compiles while handing each value to the other constructor
  // slot.
  private final Provider<BooleanCommunication> showInfoCommunicationProvider;

  private final Provider<StringCommunication> stringCommunicationProvider;

  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  // Keeps the providers without calling them; nothing is resolved until get runs.
  public CreditStatementViewModel_Factory(
      Provider<CreditStatementRepository> creditStatementRepositoryProvider,
      Provider<DepositDetailService> depositDetailServiceProvider,
      Provider<JobCheckRepository> jobCheckRepositoryProvider,
      Provider<BooleanCommunication> booleanCommunicationProvider,
      Provider<BooleanCommunication> showInfoCommunicationProvider,
      Provider<StringCommunication> stringCommunicationProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.creditStatementRepositoryProvider = creditStatementRepositoryProvider;
    this.depositDetailServiceProvider = depositDetailServiceProvider;
    this.jobCheckRepositoryProvider = jobCheckRepositoryProvider;
    this.booleanCommunicationProvider = booleanCommunicationProvider;
    this.showInfoCommunicationProvider = showInfoCommunicationProvider;
    this.stringCommunicationProvider = stringCommunicationProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Every call queries all nine providers again and constructs a new view model, so instance
  // sharing depends only on what each provider returns.
  @Override
  public CreditStatementViewModel get() {
    // Arguments are evaluated left to right in newInstance's order: the fourth comes from
    // booleanCommunicationProvider and the fifth from showInfoCommunicationProvider. If any
    // provider throws, later ones are not queried and nothing is built.
    return newInstance(creditStatementRepositoryProvider.get(), depositDetailServiceProvider.get(), jobCheckRepositoryProvider.get(), booleanCommunicationProvider.get(), showInfoCommunicationProvider.get(), stringCommunicationProvider.get(), handleCloudRequestProvider.get(), dataAnalyticsSystemRepositoryProvider.get(), dispatchersProvider.get());
  }

  // Static equivalent of the constructor; it caches nothing, so every call returns a new factory
  // over the given providers.
  public static CreditStatementViewModel_Factory create(
      Provider<CreditStatementRepository> creditStatementRepositoryProvider,
      Provider<DepositDetailService> depositDetailServiceProvider,
      Provider<JobCheckRepository> jobCheckRepositoryProvider,
      Provider<BooleanCommunication> booleanCommunicationProvider,
      Provider<BooleanCommunication> showInfoCommunicationProvider,
      Provider<StringCommunication> stringCommunicationProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new CreditStatementViewModel_Factory(creditStatementRepositoryProvider, depositDetailServiceProvider, jobCheckRepositoryProvider, booleanCommunicationProvider, showInfoCommunicationProvider, stringCommunicationProvider, handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider);
  }

  // Forwards its nine arguments unchanged and unchecked to the constructor. The two
  // BooleanCommunication parameters must keep this order, since the compiler cannot catch them
  // being swapped.
  public static CreditStatementViewModel newInstance(
      CreditStatementRepository creditStatementRepository,
      DepositDetailService depositDetailService, JobCheckRepository jobCheckRepository,
      BooleanCommunication booleanCommunication, BooleanCommunication showInfoCommunication,
      StringCommunication stringCommunication, HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers) {
    return new CreditStatementViewModel(creditStatementRepository, depositDetailService, jobCheckRepository, booleanCommunication, showInfoCommunication, stringCommunication, handleCloudRequest, dataAnalyticsSystemRepository, dispatchers);
  }
}
