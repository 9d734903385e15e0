/*
 * Builds HomeMenuFragmentViewModel instances for Dagger from eighteen providers. The constructor,
 * or create, only stores the providers. Each get call resolves all of them in a fixed order and
 * passes the values to newInstance, which calls the view model's constructor. newInstance can also
 * be called on its own with ready values, skipping the providers.
 */
package com.veldevo.online.main.home.menu.vm;

import com.veldevo.online.autopayment.communication.CategoriesCommunication;
import com.veldevo.online.common_api.auth.AuthApi;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.localRepository.MutableAuthenticationMetaModel;
import com.veldevo.online.core.localRepository.ReadMenu;
import com.veldevo.online.core.localRepository.cloud.CloudFileRepository;
import com.veldevo.online.core.userRepository.ServiceBadgeRepository;
import com.veldevo.online.core_ui.communication.InfoDialogCommunication;
import com.veldevo.online.credit.api.CreditOnlineApi;
import com.veldevo.online.main.api.MainActivitiyApi;
import com.veldevo.online.main.home.banner.popup.communication.ServiceCategoryCommunication;
import com.veldevo.online.main.home.menu.communication.OnlineCreditInfoCommunication;
import com.veldevo.online.main.home.menu.communication.RemindersCommunication;
import com.veldevo.online.main.home.menu.communication.RemindersDataCommunication;
import com.veldevo.online.main.home.menu.communication.UserVisibleHintCommunication;

import javax.inject.Provider;

/**
 * Implements Provider so it can stand wherever a HomeMenuFragmentViewModel provider is expected.
 * Each get call yields a new view model, because nothing is cached here.
 */
public final class HomeMenuFragmentViewModel_Factory implements Provider<HomeMenuFragmentViewModel> {
  /**
   * The fields are declared in the same order as the view model constructor's parameters, and get,
   * create and newInstance all pass them in that order.
   */
  private final Provider<MainActivitiyApi> apiProvider;

  private final Provider<ReadMenu> readMenuProvider;

  private final Provider<CreditOnlineApi> onlineCreditOnlineApiProvider;

  private final Provider<MutableAuthenticationMetaModel> mutableAuthenticationMetaModelProvider;

  private final Provider<CategoriesCommunication> categoryCommunicationProvider;

  private final Provider<RemindersCommunication> remindersCommunicationProvider;

  private final Provider<RemindersDataCommunication> remindersDataCommunicationProvider;

  private final Provider<OnlineCreditInfoCommunication> onlineCreditInfoCommunicationProvider;

  private final Provider<InfoDialogCommunication> infoDialogCommunicationProvider;

  private final Provider<CloudFileRepository> cloudFileRepositoryProvider;

  private final Provider<UserVisibleHintCommunication> userVisibleHintCommunicationProvider;

  /**
   * Sits between userVisibleHintCommunicationProvider and authApiProvider in every argument list.
   * Because neighbouring types differ, a misplaced argument here fails to compile, unlike the two
   * ServiceCategoryCommunication providers below.
   */
  private final Provider<ServiceBadgeRepository> newServiceBadgeRepositoryProvider;

  private final Provider<AuthApi> authApiProvider;

  /**
   * This field and serviceDataCommunicationProvider share the type ServiceCategoryCommunication,
   * so the compiler cannot catch them being swapped. In every method here the category provider
   * comes first and the service provider second.
   */
  private final Provider<ServiceCategoryCommunication> categoryDataCommunicationProvider;

  /**
   * Resolved separately from categoryDataCommunicationProvider, so the two values are distinct
   * objects only if their bindings make them so.
   */
  private final Provider<ServiceCategoryCommunication> serviceDataCommunicationProvider;

  private final Provider<FireBaseRepository> fireBaseRepositoryProvider;

  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  /**
   * Resolved last in get, after every other dependency.
   */
  private final Provider<Dispatchers> dispatchersProvider;

  /**
   * Stores the providers without calling get on any of them, so building the factory creates no
   * dependencies.
   */
  public HomeMenuFragmentViewModel_Factory(Provider<MainActivitiyApi> apiProvider,
      Provider<ReadMenu> readMenuProvider, Provider<CreditOnlineApi> onlineCreditOnlineApiProvider,
      Provider<MutableAuthenticationMetaModel> mutableAuthenticationMetaModelProvider,
      Provider<CategoriesCommunication> categoryCommunicationProvider,
      Provider<RemindersCommunication> remindersCommunicationProvider,
      Provider<RemindersDataCommunication> remindersDataCommunicationProvider,
      Provider<OnlineCreditInfoCommunication> onlineCreditInfoCommunicationProvider,
      Provider<InfoDialogCommunication> infoDialogCommunicationProvider,
      Provider<CloudFileRepository> cloudFileRepositoryProvider,
      Provider<UserVisibleHintCommunication> userVisibleHintCommunicationProvider,
      Provider<ServiceBadgeRepository> newServiceBadgeRepositoryProvider,
      Provider<AuthApi> authApiProvider,
      Provider<ServiceCategoryCommunication> categoryDataCommunicationProvider,
      Provider<ServiceCategoryCommunication> serviceDataCommunicationProvider,
      Provider<FireBaseRepository> fireBaseRepositoryProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.apiProvider = apiProvider;
    this.readMenuProvider = readMenuProvider;
    this.onlineCreditOnlineApiProvider = onlineCreditOnlineApiProvider;
    this.mutableAuthenticationMetaModelProvider = mutableAuthenticationMetaModelProvider;
    this.categoryCommunicationProvider = categoryCommunicationProvider;
    this.remindersCommunicationProvider = remindersCommunicationProvider;
    this.remindersDataCommunicationProvider = remindersDataCommunicationProvider;
    this.onlineCreditInfoCommunicationProvider = onlineCreditInfoCommunicationProvider;
    this.infoDialogCommunicationProvider = infoDialogCommunicationProvider;
    this.cloudFileRepositoryProvider = cloudFileRepositoryProvider;
    this.userVisibleHintCommunicationProvider = userVisibleHintCommunicationProvider;
    this.newServiceBadgeRepositoryProvider = newServiceBadgeRepositoryProvider;
    this.authApiProvider = authApiProvider;
    this.categoryDataCommunicationProvider = categoryDataCommunicationProvider;
    this.serviceDataCommunicationProvider = serviceDataCommunicationProvider;
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Callers may invoke this any number of times, and each call repeats the full resolution of all
   * eighteen dependencies.
   */
  @Override
  public HomeMenuFragmentViewModel get() {
    // Calls get on each provider from left to right in constructor order. If any provider throws,
    // the exception propagates, no view model is built, and the values resolved before it are
    // discarded.
    return newInstance(apiProvider.get(), readMenuProvider.get(), onlineCreditOnlineApiProvider.get(), mutableAuthenticationMetaModelProvider.get(), categoryCommunicationProvider.get(), remindersCommunicationProvider.get(), remindersDataCommunicationProvider.get(), onlineCreditInfoCommunicationProvider.get(), infoDialogCommunicationProvider.get(), cloudFileRepositoryProvider.get(), userVisibleHintCommunicationProvider.get(), newServiceBadgeRepositoryProvider.get(), authApiProvider.get(), categoryDataCommunicationProvider.get(), serviceDataCommunicationProvider.get(), fireBaseRepositoryProvider.get(), handleCloudRequestProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It passes the same arguments in the same
   * order and adds no checks.
   */
  public static HomeMenuFragmentViewModel_Factory create(Provider<MainActivitiyApi> apiProvider,
      Provider<ReadMenu> readMenuProvider, Provider<CreditOnlineApi> onlineCreditOnlineApiProvider,
      Provider<MutableAuthenticationMetaModel> mutableAuthenticationMetaModelProvider,
      Provider<CategoriesCommunication> categoryCommunicationProvider,
      Provider<RemindersCommunication> remindersCommunicationProvider,
      Provider<RemindersDataCommunication> remindersDataCommunicationProvider,
      Provider<OnlineCreditInfoCommunication> onlineCreditInfoCommunicationProvider,
      Provider<InfoDialogCommunication> infoDialogCommunicationProvider,
      Provider<CloudFileRepository> cloudFileRepositoryProvider,
      Provider<UserVisibleHintCommunication> userVisibleHintCommunicationProvider,
      Provider<ServiceBadgeRepository> newServiceBadgeRepositoryProvider,
      Provider<AuthApi> authApiProvider,
      Provider<ServiceCategoryCommunication> categoryDataCommunicationProvider,
      Provider<ServiceCategoryCommunication> serviceDataCommunicationProvider,
      Provider<FireBaseRepository> fireBaseRepositoryProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new HomeMenuFragmentViewModel_Factory(apiProvider, readMenuProvider, onlineCreditOnlineApiProvider, mutableAuthenticationMetaModelProvider, categoryCommunicationProvider, remindersCommunicationProvider, remindersDataCommunicationProvider, onlineCreditInfoCommunicationProvider, infoDialogCommunicationProvider, cloudFileRepositoryProvider, userVisibleHintCommunicationProvider, newServiceBadgeRepositoryProvider, authApiProvider, categoryDataCommunicationProvider, serviceDataCommunicationProvider, fireBaseRepositoryProvider, handleCloudRequestProvider, dispatchersProvider);
  }

  /**
   * Takes dependencies that are already resolved and hands them unchanged to the view model's
   * constructor, so the view model can be built without any providers.
   */
  public static HomeMenuFragmentViewModel newInstance(MainActivitiyApi api, ReadMenu readMenu,
      CreditOnlineApi onlineCreditOnlineApi,
      MutableAuthenticationMetaModel mutableAuthenticationMetaModel,
      CategoriesCommunication categoryCommunication,
      RemindersCommunication remindersCommunication,
      RemindersDataCommunication remindersDataCommunication,
      OnlineCreditInfoCommunication onlineCreditInfoCommunication,
      InfoDialogCommunication infoDialogCommunication, CloudFileRepository cloudFileRepository,
      UserVisibleHintCommunication userVisibleHintCommunication,
      ServiceBadgeRepository newServiceBadgeRepository, AuthApi authApi,
      ServiceCategoryCommunication categoryDataCommunication,
      ServiceCategoryCommunication serviceDataCommunication, FireBaseRepository fireBaseRepository,
      HandleCloudRequest handleCloudRequest, Dispatchers dispatchers) {
    // Arguments pass through in parameter order, and the two ServiceCategoryCommunication values
    // keep the category-then-service order used above.
    return new HomeMenuFragmentViewModel(api, readMenu, onlineCreditOnlineApi, mutableAuthenticationMetaModel, categoryCommunication, remindersCommunication, remindersDataCommunication, onlineCreditInfoCommunication, infoDialogCommunication, cloudFileRepository, userVisibleHintCommunication, newServiceBadgeRepository, authApi, categoryDataCommunication, serviceDataCommunication, fireBaseRepository, handleCloudRequest, dispatchers);
  }
}
