/*
 * Provider that assembles a CashbackViewModel from six dependencies: resource access, the paging
 * repository, a boolean communication channel, cloud request handling, analytics and dispatchers.
 * The constructor only stores the providers. get resolves them in the order of the ViewModel
 * constructor's parameters and passes them to newInstance. create is a static form of the
 * constructor. newInstance accepts ready-made instances and skips the providers.
 */
package com.veldevo.online.cashback.vm;

import com.veldevo.online.cashback.paging.CashbackPagingRepository;
import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core_ui.communication.BooleanCommunication;

import javax.inject.Provider;

public final class CashbackViewModel_Factory implements Provider<CashbackViewModel> {
  private final Provider<ManageResource> manageResourceProvider;

  /**
   * Typed as the interface, so the implementation that arrives depends on the binding;
   * CashBackBindModule declares a mapping from CashbackPagingRepository.Base to this type.
   */
  private final Provider<CashbackPagingRepository> cashbackRepositoryProvider;

  private final Provider<BooleanCommunication> cashbackResultFilterCommunicationProvider;

  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  /**
   * Keeping the providers unresolved defers creating every dependency until get is called.
   */
  public CashbackViewModel_Factory(Provider<ManageResource> manageResourceProvider,
      Provider<CashbackPagingRepository> cashbackRepositoryProvider,
      Provider<BooleanCommunication> cashbackResultFilterCommunicationProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.manageResourceProvider = manageResourceProvider;
    this.cashbackRepositoryProvider = cashbackRepositoryProvider;
    this.cashbackResultFilterCommunicationProvider = cashbackResultFilterCommunicationProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CashbackViewModel get() {
    // Every call resolves all six providers again and builds a new CashbackViewModel; nothing is
    // cached in this factory.
    return newInstance(manageResourceProvider.get(), cashbackRepositoryProvider.get(), cashbackResultFilterCommunicationProvider.get(), handleCloudRequestProvider.get(), dataAnalyticsSystemRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static CashbackViewModel_Factory create(
      Provider<ManageResource> manageResourceProvider,
      Provider<CashbackPagingRepository> cashbackRepositoryProvider,
      Provider<BooleanCommunication> cashbackResultFilterCommunicationProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new CashbackViewModel_Factory(manageResourceProvider, cashbackRepositoryProvider, cashbackResultFilterCommunicationProvider, handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider);
  }

  public static CashbackViewModel newInstance(ManageResource manageResource,
      CashbackPagingRepository cashbackRepository,
      BooleanCommunication cashbackResultFilterCommunication, HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers) {
    // No null checks are made here: provider results go to the constructor exactly as they were
    // received.
    return new CashbackViewModel(manageResource, cashbackRepository, cashbackResultFilterCommunication, handleCloudRequest, dataAnalyticsSystemRepository, dispatchers);
  }
}
