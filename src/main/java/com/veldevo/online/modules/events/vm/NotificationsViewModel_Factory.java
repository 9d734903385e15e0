/*
 * Builds NotificationsViewModel instances for dependency injection from eight stored providers.
 * get() reads each provider once per call and casts the raw results to the cloud request handler,
 * analytics repository, dispatchers, NotificationPagingRepository, NotificationsDataCommunication,
 * NotificationMetaCommunication, ReadMenu and CategoryCommunication. It passes them to
 * newInstance, which calls the view model constructor in exactly that order. create is a static
 * twin of the public constructor. Because the providers are untyped, a wrong binding throws
 * ClassCastException only when get() runs, not when the factory is built.
 */
package com.veldevo.online.modules.events.vm;

import com.veldevo.online.autopayment.communication.CategoryCommunication;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.localRepository.ReadMenu;
import com.veldevo.online.modules.events.communication.NotificationMetaCommunication;
import com.veldevo.online.modules.events.communication.NotificationsDataCommunication;
import com.veldevo.online.modules.events.pagination.NotificationPagingRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsViewModel_Factory implements Provider {
  // The providers are kept unresolved, so nothing is fetched until get() is called. The field
  // order mirrors the constructor's parameter order.
  private final Provider handleCloudRequestProvider;

  private final Provider dataAnalyticsSystemRepositoryProvider;

  private final Provider dispatchersProvider;

  private final Provider notificationPagingRepositoryProvider;

  // This provider feeds the NotificationsDataCommunication argument, and the next one feeds
  // NotificationMetaCommunication.
  private final Provider communicationProvider;

  private final Provider metaCommunicationProvider;

  private final Provider readMenuProvider;

  private final Provider categoryCommunicationProvider;

  public NotificationsViewModel_Factory(Provider handleCloudRequestProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider dispatchersProvider,
      Provider notificationPagingRepositoryProvider,
      Provider communicationProvider,
      Provider metaCommunicationProvider,
      Provider readMenuProvider,
      Provider categoryCommunicationProvider) {
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.notificationPagingRepositoryProvider = notificationPagingRepositoryProvider;
    this.communicationProvider = communicationProvider;
    this.metaCommunicationProvider = metaCommunicationProvider;
    this.readMenuProvider = readMenuProvider;
    this.categoryCommunicationProvider = categoryCommunicationProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Each cast must stay aligned with its provider's position. Swapping two providers of
    // different types throws ClassCastException, and the two communication providers must not be
    // swapped either.
    return newInstance((HandleCloudRequest) handleCloudRequestProvider.get(), (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(), (Dispatchers) dispatchersProvider.get(), (NotificationPagingRepository) notificationPagingRepositoryProvider.get(), (NotificationsDataCommunication) communicationProvider.get(), (NotificationMetaCommunication) metaCommunicationProvider.get(), (ReadMenu) readMenuProvider.get(), (CategoryCommunication) categoryCommunicationProvider.get());
  }

  // Takes the same eight providers in the same order as the constructor.
  public static NotificationsViewModel_Factory create(
      Provider handleCloudRequestProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider dispatchersProvider,
      Provider notificationPagingRepositoryProvider,
      Provider communicationProvider,
      Provider metaCommunicationProvider,
      Provider readMenuProvider,
      Provider categoryCommunicationProvider) {
    return new NotificationsViewModel_Factory(handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider, notificationPagingRepositoryProvider, communicationProvider, metaCommunicationProvider, readMenuProvider, categoryCommunicationProvider);
  }

  // Lets callers build the view model from concrete dependencies without providers. Parameter
  // order is the same as the factory constructor's.
  public static NotificationsViewModel newInstance(HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers,
      NotificationPagingRepository notificationPagingRepository,
      NotificationsDataCommunication communication,
      NotificationMetaCommunication metaCommunication, ReadMenu readMenu,
      CategoryCommunication categoryCommunication) {
    // Each call creates a separate view model. Any state shared through the communication objects
    // depends on what their providers return.
    return new NotificationsViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers, notificationPagingRepository, communication, metaCommunication, readMenu, categoryCommunication);
  }
}
