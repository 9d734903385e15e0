/*
 * Builds HomeCardsViewModel instances for dependency injection from thirteen javax.inject
 * providers, one per constructor argument. The static create method and the public constructor
 * both only store the providers, so nothing is resolved until get is called. Each get asks every
 * provider for a value and hands the thirteen values, in constructor order, to newInstance, which
 * calls the HomeCardsViewModel constructor directly. Code that already holds the dependencies can
 * call newInstance on its own and skip the providers.
 */
package com.veldevo.online.main.home.card.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.localRepository.MutableAddButton;
import com.veldevo.online.core.main.card.MutableMainCard;
import com.veldevo.online.core.main.card.ReadMainCard;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.core.userRepository.AccountRepository;
import com.veldevo.online.core_ui.communication.BooleanCommunication;
import com.veldevo.online.core_ui.communication.StringCommunication;
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository;
import com.veldevo.online.main.home.card.api.HomeCardsApi;

import javax.inject.Provider;

public final class HomeCardsViewModel_Factory implements Provider<HomeCardsViewModel> {
  /**
   * Each of the thirteen provider fields is final and set once in the constructor; it is stored,
   * not called, so the dependency it yields is resolved only when get runs.
   */
  private final Provider<JobCheckRepository> jobCheckRepositoryProvider;

  private final Provider<ReadMainCard> readMainCardProvider;

  private final Provider<FireBaseCrashlyticsService> fireBaseCrashlyticsServiceProvider;

  private final Provider<MutableAddButton> mutableAddButtonProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<HomeCardsApi> homeCardsApiProvider;

  private final Provider<StringCommunication> toastCommunicationProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<MutableMainCard> mutableMainCardProvider;

  /**
   * The two communication providers carry different types, StringCommunication and
   * BooleanCommunication, so swapping their positions in newInstance would not compile.
   */
  private final Provider<BooleanCommunication> hasNotificationCommunicationProvider;

  private final Provider<HandleCloudRequest> cloudRequestProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<FireBaseRepository> analyticsRepositoryProvider;

  public HomeCardsViewModel_Factory(Provider<JobCheckRepository> jobCheckRepositoryProvider,
      Provider<ReadMainCard> readMainCardProvider,
      Provider<FireBaseCrashlyticsService> fireBaseCrashlyticsServiceProvider,
      Provider<MutableAddButton> mutableAddButtonProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<HomeCardsApi> homeCardsApiProvider,
      Provider<StringCommunication> toastCommunicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MutableMainCard> mutableMainCardProvider,
      Provider<BooleanCommunication> hasNotificationCommunicationProvider,
      Provider<HandleCloudRequest> cloudRequestProvider, Provider<Dispatchers> dispatchersProvider,
      Provider<FireBaseRepository> analyticsRepositoryProvider) {
    // The constructor does no null checks, so a null provider is only noticed when get calls it.
    this.jobCheckRepositoryProvider = jobCheckRepositoryProvider;
    this.readMainCardProvider = readMainCardProvider;
    this.fireBaseCrashlyticsServiceProvider = fireBaseCrashlyticsServiceProvider;
    this.mutableAddButtonProvider = mutableAddButtonProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.homeCardsApiProvider = homeCardsApiProvider;
    this.toastCommunicationProvider = toastCommunicationProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.mutableMainCardProvider = mutableMainCardProvider;
    this.hasNotificationCommunicationProvider = hasNotificationCommunicationProvider;
    this.cloudRequestProvider = cloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public HomeCardsViewModel get() {
    // Calls the providers in argument order, jobCheckRepositoryProvider first and
    // analyticsRepositoryProvider last, so a failure from any provider stops the build before the
    // view model exists. Whether a call returns a fresh or a shared object depends on the provider
    // passed in, not on this class.
    return newInstance(jobCheckRepositoryProvider.get(), readMainCardProvider.get(), fireBaseCrashlyticsServiceProvider.get(), mutableAddButtonProvider.get(), accountRepositoryProvider.get(), homeCardsApiProvider.get(), toastCommunicationProvider.get(), settingsRepositoryProvider.get(), mutableMainCardProvider.get(), hasNotificationCommunicationProvider.get(), cloudRequestProvider.get(), dispatchersProvider.get(), analyticsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor: it takes the same thirteen providers in the same order
   * and returns a new factory on every call, with no caching.
   */
  public static HomeCardsViewModel_Factory create(
      Provider<JobCheckRepository> jobCheckRepositoryProvider,
      Provider<ReadMainCard> readMainCardProvider,
      Provider<FireBaseCrashlyticsService> fireBaseCrashlyticsServiceProvider,
      Provider<MutableAddButton> mutableAddButtonProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<HomeCardsApi> homeCardsApiProvider,
      Provider<StringCommunication> toastCommunicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MutableMainCard> mutableMainCardProvider,
      Provider<BooleanCommunication> hasNotificationCommunicationProvider,
      Provider<HandleCloudRequest> cloudRequestProvider, Provider<Dispatchers> dispatchersProvider,
      Provider<FireBaseRepository> analyticsRepositoryProvider) {
    return new HomeCardsViewModel_Factory(jobCheckRepositoryProvider, readMainCardProvider, fireBaseCrashlyticsServiceProvider, mutableAddButtonProvider, accountRepositoryProvider, homeCardsApiProvider, toastCommunicationProvider, settingsRepositoryProvider, mutableMainCardProvider, hasNotificationCommunicationProvider, cloudRequestProvider, dispatchersProvider, analyticsRepositoryProvider);
  }

  /**
   * Maps the thirteen dependencies by position onto the HomeCardsViewModel constructor. The
   * parameter order here must match that constructor, because get relies on it.
   */
  public static HomeCardsViewModel newInstance(JobCheckRepository jobCheckRepository,
      ReadMainCard readMainCard, FireBaseCrashlyticsService fireBaseCrashlyticsService,
      MutableAddButton mutableAddButton, AccountRepository accountRepository,
      HomeCardsApi homeCardsApi, StringCommunication toastCommunication,
      SettingsRepository settingsRepository, MutableMainCard mutableMainCard,
      BooleanCommunication hasNotificationCommunication, HandleCloudRequest cloudRequest,
      Dispatchers dispatchers, FireBaseRepository analyticsRepository) {
    return new HomeCardsViewModel(jobCheckRepository, readMainCard, fireBaseCrashlyticsService, mutableAddButton, accountRepository, homeCardsApi, toastCommunication, settingsRepository, mutableMainCard, hasNotificationCommunication, cloudRequest, dispatchers, analyticsRepository);
  }
}
