/*
 * Provider that assembles a HomeFragmentViewModel from twenty-three dependency providers. The
 * constructor and create only store those providers, and nothing is resolved until get runs. get
 * calls every provider once, in declaration order, and passes the results to newInstance.
 * newInstance is the only place that calls the view model constructor, so the injected path and
 * direct callers build it the same way. Each get builds a new view model, while whether its
 * dependencies are shared depends on how each provider scopes them.
 */
package com.veldevo.online.main.home.homeFragment.vm;

import com.veldevo.online.auth.authentication.repository.GreetingsRepository;
import com.veldevo.online.common.repository.SupportKeysRepository;
import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.common_api.auth.AuthApi;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.localRepository.MainScreenSettingsRepository;
import com.veldevo.online.core.localRepository.ReadIsEditable;
import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core.localRepository.ReadUserPhotoUrl;
import com.veldevo.online.core.serviceRepository.ServiceRepository;
import com.veldevo.online.core.tokenRepository.PinCodeRepository;
import com.veldevo.online.core.userRepository.UserRepository;
import com.veldevo.online.core_ui.communication.BooleanCommunication;
import com.veldevo.online.core_ui.communication.StringCommunication;
import com.veldevo.online.main.home.banner.popup.api.PopupBannerApi;
import com.veldevo.online.main.home.banner.popup.repository.BannerPopupRepository;
import com.veldevo.online.main.home.homeFragment.communication.BannerItemsCommunication;
import com.veldevo.online.main.home.homeFragment.communication.HomeFragmentUiModelCommunication;
import com.veldevo.online.main.home.homeFragment.singletone.BannerRepository;

import javax.inject.Provider;

public final class HomeFragmentViewModel_Factory implements Provider<HomeFragmentViewModel> {
  /**
   * Every field holds an unresolved provider, so a dependency is fetched only when get runs, not
   * when the factory is built.
   */
  private final Provider<BannerPopupRepository> bannerPopupRepositoryProvider;

  private final Provider<PinCodeRepository> pinCodeRepositoryProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<BannerRepository> bannerRepositoryProvider;

  private final Provider<AuthApi> authApiProvider;

  /**
   * This supplies a PopupBannerApi, and it is passed as the api argument. It is separate from
   * authApiProvider just above, and the two differ only by type.
   */
  private final Provider<PopupBannerApi> apiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ReadUserPhotoUrl> readUserPhotoUrlProvider;

  /**
   * Both this field and welcomeTextProvider have the type StringCommunication. The compiler cannot
   * catch the two being swapped, so their positions in the constructor, create, get and
   * newInstance must stay aligned.
   */
  private final Provider<StringCommunication> userPhotoCommunicationProvider;

  private final Provider<BannerItemsCommunication> bannerItemsCommunicationProvider;

  private final Provider<StringCommunication> welcomeTextProvider;

  private final Provider<HomeFragmentUiModelCommunication> homeFragmentUiModelCommunicationProvider;

  private final Provider<ManageResource> manageResourceProvider;

  private final Provider<GreetingsRepository> greetingsRepositoryProvider;

  private final Provider<ReadIsEditable> readIsEditableProvider;

  /**
   * This field and statusPersonalConfirmCommunicationProvider are both BooleanCommunication, so
   * only their argument position tells them apart when the view model is built.
   */
  private final Provider<BooleanCommunication> openIdentificationConfirmCommunicationProvider;

  private final Provider<BooleanCommunication> statusPersonalConfirmCommunicationProvider;

  private final Provider<SupportKeysRepository> supportKeysRepositoryProvider;

  /**
   * The type is the nested ReadMainScreenSettings interface, not MainScreenSettingsRepository
   * itself, so a binding for the outer type would not satisfy it.
   */
  private final Provider<MainScreenSettingsRepository.ReadMainScreenSettings> readMainScreenSettingsProvider;

  private final Provider<ReadLocalData> readLocalDataProvider;

  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  /**
   * The field is typed FireBaseRepository and reaches newInstance as the fireBaseAnalyticsService
   * argument.
   */
  private final Provider<FireBaseRepository> fireBaseAnalyticsServiceProvider;

  /**
   * Dispatchers is the last argument everywhere. Adding a dependency means extending the field
   * list, both parameter lists and both argument lists in the same position.
   */
  private final Provider<Dispatchers> dispatchersProvider;

  /**
   * Only stores references, calling no provider and checking none for null. A null provider would
   * therefore surface as a NullPointerException later, when get dereferences it.
   */
  public HomeFragmentViewModel_Factory(Provider<BannerPopupRepository> bannerPopupRepositoryProvider,
      Provider<PinCodeRepository> pinCodeRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BannerRepository> bannerRepositoryProvider, Provider<AuthApi> authApiProvider,
      Provider<PopupBannerApi> apiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ReadUserPhotoUrl> readUserPhotoUrlProvider,
      Provider<StringCommunication> userPhotoCommunicationProvider,
      Provider<BannerItemsCommunication> bannerItemsCommunicationProvider,
      Provider<StringCommunication> welcomeTextProvider,
      Provider<HomeFragmentUiModelCommunication> homeFragmentUiModelCommunicationProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<GreetingsRepository> greetingsRepositoryProvider,
      Provider<ReadIsEditable> readIsEditableProvider,
      Provider<BooleanCommunication> openIdentificationConfirmCommunicationProvider,
      Provider<BooleanCommunication> statusPersonalConfirmCommunicationProvider,
      Provider<SupportKeysRepository> supportKeysRepositoryProvider,
      Provider<MainScreenSettingsRepository.ReadMainScreenSettings> readMainScreenSettingsProvider,
      Provider<ReadLocalData> readLocalDataProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<FireBaseRepository> fireBaseAnalyticsServiceProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.bannerPopupRepositoryProvider = bannerPopupRepositoryProvider;
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.bannerRepositoryProvider = bannerRepositoryProvider;
    this.authApiProvider = authApiProvider;
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.readUserPhotoUrlProvider = readUserPhotoUrlProvider;
    this.userPhotoCommunicationProvider = userPhotoCommunicationProvider;
    this.bannerItemsCommunicationProvider = bannerItemsCommunicationProvider;
    this.welcomeTextProvider = welcomeTextProvider;
    this.homeFragmentUiModelCommunicationProvider = homeFragmentUiModelCommunicationProvider;
    this.manageResourceProvider = manageResourceProvider;
    this.greetingsRepositoryProvider = greetingsRepositoryProvider;
    this.readIsEditableProvider = readIsEditableProvider;
    this.openIdentificationConfirmCommunicationProvider = openIdentificationConfirmCommunicationProvider;
    this.statusPersonalConfirmCommunicationProvider = statusPersonalConfirmCommunicationProvider;
    this.supportKeysRepositoryProvider = supportKeysRepositoryProvider;
    this.readMainScreenSettingsProvider = readMainScreenSettingsProvider;
    this.readLocalDataProvider = readLocalDataProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.fireBaseAnalyticsServiceProvider = fireBaseAnalyticsServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public HomeFragmentViewModel get() {
    // Java evaluates the arguments left to right, so the providers are resolved from
    // bannerPopupRepositoryProvider through dispatchersProvider. If one throws, the later
    // providers are not called and no view model is created.
    return newInstance(bannerPopupRepositoryProvider.get(), pinCodeRepositoryProvider.get(), serviceRepositoryProvider.get(), bannerRepositoryProvider.get(), authApiProvider.get(), apiProvider.get(), userRepositoryProvider.get(), readUserPhotoUrlProvider.get(), userPhotoCommunicationProvider.get(), bannerItemsCommunicationProvider.get(), welcomeTextProvider.get(), homeFragmentUiModelCommunicationProvider.get(), manageResourceProvider.get(), greetingsRepositoryProvider.get(), readIsEditableProvider.get(), openIdentificationConfirmCommunicationProvider.get(), statusPersonalConfirmCommunicationProvider.get(), supportKeysRepositoryProvider.get(), readMainScreenSettingsProvider.get(), readLocalDataProvider.get(), handleCloudRequestProvider.get(), fireBaseAnalyticsServiceProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor. Unlike the key and repository factories,
   * it returns a new factory on each call, because every instance carries its own set of
   * providers.
   */
  public static HomeFragmentViewModel_Factory create(
      Provider<BannerPopupRepository> bannerPopupRepositoryProvider,
      Provider<PinCodeRepository> pinCodeRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BannerRepository> bannerRepositoryProvider, Provider<AuthApi> authApiProvider,
      Provider<PopupBannerApi> apiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ReadUserPhotoUrl> readUserPhotoUrlProvider,
      Provider<StringCommunication> userPhotoCommunicationProvider,
      Provider<BannerItemsCommunication> bannerItemsCommunicationProvider,
      Provider<StringCommunication> welcomeTextProvider,
      Provider<HomeFragmentUiModelCommunication> homeFragmentUiModelCommunicationProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<GreetingsRepository> greetingsRepositoryProvider,
      Provider<ReadIsEditable> readIsEditableProvider,
      Provider<BooleanCommunication> openIdentificationConfirmCommunicationProvider,
      Provider<BooleanCommunication> statusPersonalConfirmCommunicationProvider,
      Provider<SupportKeysRepository> supportKeysRepositoryProvider,
      Provider<MainScreenSettingsRepository.ReadMainScreenSettings> readMainScreenSettingsProvider,
      Provider<ReadLocalData> readLocalDataProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<FireBaseRepository> fireBaseAnalyticsServiceProvider,
      Provider<Dispatchers> dispatchersProvider) {
    // The arguments are passed in the same order as the parameters. Reordering any pair of
    // same-typed providers here would compile but would wire the wrong dependency into the view
    // model.
    return new HomeFragmentViewModel_Factory(bannerPopupRepositoryProvider, pinCodeRepositoryProvider, serviceRepositoryProvider, bannerRepositoryProvider, authApiProvider, apiProvider, userRepositoryProvider, readUserPhotoUrlProvider, userPhotoCommunicationProvider, bannerItemsCommunicationProvider, welcomeTextProvider, homeFragmentUiModelCommunicationProvider, manageResourceProvider, greetingsRepositoryProvider, readIsEditableProvider, openIdentificationConfirmCommunicationProvider, statusPersonalConfirmCommunicationProvider, supportKeysRepositoryProvider, readMainScreenSettingsProvider, readLocalDataProvider, handleCloudRequestProvider, fireBaseAnalyticsServiceProvider, dispatchersProvider);
  }

  /**
   * Builds the view model from values that are already resolved, so a caller holding concrete
   * dependencies can skip providers. The parameter order mirrors the HomeFragmentViewModel
   * constructor one to one.
   */
  public static HomeFragmentViewModel newInstance(BannerPopupRepository bannerPopupRepository,
      PinCodeRepository pinCodeRepository, ServiceRepository serviceRepository,
      BannerRepository bannerRepository, AuthApi authApi, PopupBannerApi api,
      UserRepository userRepository, ReadUserPhotoUrl readUserPhotoUrl,
      StringCommunication userPhotoCommunication,
      BannerItemsCommunication bannerItemsCommunication, StringCommunication welcomeTextCommunication,
      HomeFragmentUiModelCommunication homeFragmentUiModelCommunication,
      ManageResource manageResource, GreetingsRepository greetingsRepository,
      ReadIsEditable readIsEditable, BooleanCommunication openIdentificationConfirmCommunication,
      BooleanCommunication statusPersonalConfirmCommunication,
      SupportKeysRepository supportKeysRepository, MainScreenSettingsRepository.ReadMainScreenSettings readMainScreenSettings,
      ReadLocalData readLocalData, HandleCloudRequest handleCloudRequest,
      FireBaseRepository fireBaseAnalyticsService, Dispatchers dispatchers) {
    // welcomeTextCommunication here is the value that the field and create call
    // welcomeTextProvider. Positions, not names, link these lists, so every rename must keep them
    // aligned.
    return new HomeFragmentViewModel(bannerPopupRepository, pinCodeRepository, serviceRepository, bannerRepository, authApi, api, userRepository, readUserPhotoUrl, userPhotoCommunication, bannerItemsCommunication, welcomeTextCommunication, homeFragmentUiModelCommunication, manageResource, greetingsRepository, readIsEditable, openIdentificationConfirmCommunication, statusPersonalConfirmCommunication, supportKeysRepository, readMainScreenSettings, readLocalData, handleCloudRequest, fireBaseAnalyticsService, dispatchers);
  }
}
