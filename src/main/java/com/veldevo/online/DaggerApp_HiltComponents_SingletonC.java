package com.veldevo.online;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Hilt component for App, written by /work/tools/di/gen_component.py from the checked-in
 * factories, members injectors, modules and entry points (no annotation processor runs).
 * Do not edit: re-run the script after build-excluded.txt changes.
 * Generated with build-excluded.txt (114 files excluded); App_HiltComponents in the build: the components extend its classes.
 *
 * Scopes (the original scope annotations were stripped; chosen per binding by this rule):
 *  DoubleCheck (one instance per app) for a binding that lives in SingletonC and whose key, any
 *  @Binds alias of it, or its implementation class
 *    - is a network client / OkHttp / Retrofit / Gson / converter factory / SSL pinner /
 *      authenticator / interceptor / NetworkRepository (name contains Client, OkHttp, Retrofit, Gson,
 *      ConverterFactory, Pinner, Authenticator, Interceptor, NetworkRepository),
 *    - is a Retrofit service provided by a module (module method returning *Api / *API / *Service),
 *    - is a Room database (name ends with DB or Database),
 *    - is local storage or a repository holding state (package *.localRepository / *.tokenRepository /
 *      *.cryptRepository, name Mutable* / Read* / Save* / *LocalData* / *Storage* / *Preferences*, or
 *      a *Repository* implementation with mutable fields),
 *    - is a *Communication* object (shared between a view model and its screens), except the generic
 *      value streams of core_ui.communication (String/Boolean/Int/... : one view model takes several)
 *      and any Communication type one constructor takes more than once,
 *    - is also defined as a Koin single (the same type is shared through Koin),
 *    - carries @Singleton in its module;
 *  unscoped (a new instance per request) otherwise; view models are never scoped.
 *
 * Bindings: constructor factories (X_Factory), module factories (Module_ProvideXFactory,
 * module instance created once here), one-argument abstract module methods (= @Binds,
 * the alias shares its implementation's provider), assisted factories (X_Factory_Impl),
 * view models (X_HiltModules keys -> X_Factory) and, where nothing is checked in, a
 * concrete class's only constructor or an interface's nested Base class.  A binding whose
 * provider class is not in the build, or that needs a binding that is missing, is left out
 * together with everything that depends on it (see the generator report).
 * Plain Context is the application context.
 */
@SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;


    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public dagger.hilt.android.components.ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private android.app.Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(android.app.Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, android.app.Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;

    private androidx.fragment.app.Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, androidx.fragment.app.Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;

    private android.view.View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder view(android.view.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public dagger.hilt.android.components.ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, android.view.View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;
    private final FragmentCImpl fragmentCImpl;

    private android.view.View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(android.view.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public dagger.hilt.android.components.ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, android.view.View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private androidx.lifecycle.SavedStateHandle savedStateHandle;
    private dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle savedStateHandle) {
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, androidx.lifecycle.SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private android.app.Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder service(android.app.Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public dagger.hilt.android.components.ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, android.app.Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class SingletonCImpl extends App_HiltComponents.SingletonC implements dagger.hilt.components.SingletonComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, com.veldevo.online.App_GeneratedInjector {

    private final SingletonCImpl singletonCImpl = this;

    private final ApplicationContextModule applicationContextModule;
    private final com.veldevo.online.modules.account_actions.card_actions.di.AccountActionModule accountActionModule = new com.veldevo.online.modules.account_actions.card_actions.di.AccountActionModule();
    private final com.veldevo.online.modules.account_actions.di.AccountActionModule accountActionModule2 = new com.veldevo.online.modules.account_actions.di.AccountActionModule();
    private final com.veldevo.online.modules.account_actions.accountDetailInformantion.di.AccountDetailInformationProvideModule accountDetailInformationProvideModule = new com.veldevo.online.modules.account_actions.accountDetailInformantion.di.AccountDetailInformationProvideModule();
    private final com.veldevo.online.modules.account_statement.di.AccountStatementModule accountStatementModule = new com.veldevo.online.modules.account_statement.di.AccountStatementModule();
    private final com.veldevo.online.di.hilt.AppModule appModule = new com.veldevo.online.di.hilt.AppModule();
    private final com.veldevo.online.common_api.di.AuthModule authModule = new com.veldevo.online.common_api.di.AuthModule();
    private final com.veldevo.online.autopayment.di.AutoPaymentModule autoPaymentModule = new com.veldevo.online.autopayment.di.AutoPaymentModule();
    private final com.veldevo.online.modules.card_and_account.di.CardAndAccountDi cardAndAccountDi = new com.veldevo.online.modules.card_and_account.di.CardAndAccountDi();
    private final com.veldevo.online.attach_card.di.CardAttachModule cardAttachModule = new com.veldevo.online.attach_card.di.CardAttachModule();
    private final com.veldevo.online.cashback.di.CashbackModule cashbackModule = new com.veldevo.online.cashback.di.CashbackModule();
    private final com.veldevo.online.core.di.CryptModule cryptModule = new com.veldevo.online.core.di.CryptModule();
    private final com.veldevo.online.core.di.db.DBModule dBModule = new com.veldevo.online.core.di.db.DBModule();
    private final com.veldevo.online.deposit_main.di.DepositCreditModule depositCreditModule = new com.veldevo.online.deposit_main.di.DepositCreditModule();
    private final com.veldevo.online.deposit_detail.di.DepositDetailModule depositDetailModule = new com.veldevo.online.deposit_detail.di.DepositDetailModule();
    private final com.veldevo.online.modules.events.di.EventsModule eventsModule = new com.veldevo.online.modules.events.di.EventsModule();
    private final com.veldevo.online.history.main.di.HistoryModule historyModule = new com.veldevo.online.history.main.di.HistoryModule();
    private final com.veldevo.online.main.home.card.HomeCardsModule homeCardsModule = new com.veldevo.online.main.home.card.HomeCardsModule();
    private final com.veldevo.online.di.JobCheckApiModule jobCheckApiModule = new com.veldevo.online.di.JobCheckApiModule();
    private final com.veldevo.online.di.hilt.JobCheckModule jobCheckModule = new com.veldevo.online.di.hilt.JobCheckModule();
    private final com.veldevo.online.modules.limit.di.LimitsDi limitsDi = new com.veldevo.online.modules.limit.di.LimitsDi();
    private final com.veldevo.online.core.di.LocalDataModule localDataModule = new com.veldevo.online.core.di.LocalDataModule();
    private final com.veldevo.online.main.di.MainActivityModule mainActivityModule = new com.veldevo.online.main.di.MainActivityModule();
    private final com.veldevo.online.di.Module module = new com.veldevo.online.di.Module();
    private final com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.di.Module module2 = new com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.di.Module();
    private final com.veldevo.online.core.di.network.NetworkModule networkModule = new com.veldevo.online.core.di.network.NetworkModule();
    private final com.veldevo.online.main.home.menu.often_used_services.di.OftenUsedServiceModule oftenUsedServiceModule = new com.veldevo.online.main.home.menu.often_used_services.di.OftenUsedServiceModule();
    private final com.veldevo.online.credit.di.OnlineCreditModule onlineCreditModule = new com.veldevo.online.credit.di.OnlineCreditModule();
    private final com.veldevo.online.modules.payment.di.PaymentModule paymentModule = new com.veldevo.online.modules.payment.di.PaymentModule();
    private final com.veldevo.online.main.home.banner.popup.di.PopupBannerModule popupBannerModule = new com.veldevo.online.main.home.banner.popup.di.PopupBannerModule();
    private final com.veldevo.online.main.home.banner.di.ProvideBannerModule provideBannerModule = new com.veldevo.online.main.home.banner.di.ProvideBannerModule();
    private final com.veldevo.online.core_ui.bottmSheetDialog.api.ProvideContactsApi provideContactsApi = new com.veldevo.online.core_ui.bottmSheetDialog.api.ProvideContactsApi();
    private final com.veldevo.online.main.home.cashback.di.ProvideHomeCashback provideHomeCashback = new com.veldevo.online.main.home.cashback.di.ProvideHomeCashback();
    private final com.veldevo.online.di.hilt.ProvideNavigationModule provideNavigationModule = new com.veldevo.online.di.hilt.ProvideNavigationModule();
    private final com.veldevo.online.deposit_detail.repayment_schedule.di.RepaymentScheduleModule repaymentScheduleModule = new com.veldevo.online.deposit_detail.repayment_schedule.di.RepaymentScheduleModule();
    private final com.veldevo.online.core.di.ResModule resModule = new com.veldevo.online.core.di.ResModule();
    private final com.veldevo.online.security.di.SecurityModule securityModule = new com.veldevo.online.security.di.SecurityModule();
    private final com.veldevo.online.modules.settings.di.SettingsDi settingsDi = new com.veldevo.online.modules.settings.di.SettingsDi();
    private final com.veldevo.online.main.settings.di.SettingsModule settingsModule = new com.veldevo.online.main.settings.di.SettingsModule();
    private final com.veldevo.online.template.di.TemplateModuleProvider templateModuleProvider = new com.veldevo.online.template.di.TemplateModuleProvider();
    private final com.veldevo.online.core.di.TokenModule tokenModule = new com.veldevo.online.core.di.TokenModule();
    private final com.veldevo.online.common_api.di.TransactionModule transactionModule = new com.veldevo.online.common_api.di.TransactionModule();
    private final com.veldevo.online.modules.transfers.di.TransferModule transferModule = new com.veldevo.online.modules.transfers.di.TransferModule();
    private final com.veldevo.online.modules.uppdate_window.di.UpdateAppModule updateAppModule = new com.veldevo.online.modules.uppdate_window.di.UpdateAppModule();

    private Provider<android.content.Context> contextProvider;
    private Provider<android.app.Application> applicationProvider;
    private Provider<com.veldevo.online.common.repository.SelectedLocaleRepository.Base> selectedLocaleRepositoryBaseProvider;
    private Provider<com.veldevo.online.common.repository.LocaleRepository.Base> localeRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService.Base> fireBaseCrashlyticsServiceBaseProvider;
    private Provider<com.veldevo.online.core.cryptRepository.FormatterService.Base> formatterServiceBaseProvider;
    private Provider<com.veldevo.online.core.cryptRepository.rsa.cipher.CipherService.Base> cipherServiceBaseProvider;
    private Provider<com.veldevo.online.core.parser.JsonParseRepository.Base> jsonParseRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.ReadLocalData> readLocalDataProvider;
    private Provider<com.veldevo.online.core.localRepository.SaveLocalData> saveLocalDataProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableDeviceUUID.SRDeviceUUID> mutableDeviceUUIDSRDeviceUUIDProvider;
    private Provider<com.veldevo.online.core.cryptRepository.CryptUUIDRepository> cryptUUIDRepositoryProvider;
    private Provider<com.veldevo.online.core.deviceRepository.DeviceMetrics> deviceMetricsProvider;
    private Provider<com.veldevo.online.core.deviceRepository.DeviceRepository> deviceRepositoryProvider;
    private Provider<com.veldevo.online.core.cryptRepository.CryptKeyValueRepository.Base> cryptKeyValueRepositoryBaseProvider;
    private Provider<android.content.SharedPreferences> sharedPreferencesProvider;
    private Provider<com.veldevo.online.core.localRepository.ReadEncryptedLocalData> readEncryptedLocalDataProvider;
    private Provider<com.veldevo.online.core.localRepository.SaveEncryptedLocalData> saveEncryptedLocalDataProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableRefreshToken.Base> mutableRefreshTokenBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.ReadRefreshToken> readRefreshTokenProvider;
    private Provider<com.veldevo.online.core.analytics.FirebaseSendEvents.Base> firebaseSendEventsBaseProvider;
    private Provider<com.veldevo.online.di.repository.ShareDataFromCore> shareDataFromCoreProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableUserData.Base> mutableUserDataBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableUserPhotoUrl.Base> mutableUserPhotoUrlBaseProvider;
    private Provider<com.veldevo.online.core.timeRepository.TimeRepository.Base> timeRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.userRepository.UserRepository.Base> userRepositoryBaseProvider;
    private Provider<com.veldevo.online.common.resource.ManageResource> manageResourceProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableAuthenticationMetaModel.Base> mutableAuthenticationMetaModelBaseProvider;
    private Provider<com.veldevo.online.core.menu.db.db.CategoriesDB> categoriesDBProvider;
    private Provider<com.veldevo.online.core.menu.db.dao.CategoriesMenuDao> categoriesMenuDaoProvider;
    private Provider<com.veldevo.online.core.menu.db.dao.InfoDao> infoDaoProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableImageUrl.Base> mutableImageUrlBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableSliding.Base> mutableSlidingBaseProvider;
    private Provider<com.veldevo.online.core.settingsRepository.SettingsRepository.Base> settingsRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableMenu.Base> mutableMenuBaseProvider;
    private Provider<com.veldevo.online.core.biometricRepository.CipherProvider.Base> cipherProviderBaseProvider;
    private Provider<com.veldevo.online.core.nativeRepository.NativeRepositoryImpl> nativeRepositoryImplProvider;
    private Provider<com.veldevo.online.core.cryptRepository.CryptographyManager.Base> cryptographyManagerBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableUsingTouch.Base> mutableUsingTouchBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutablePinCodeLength.Base> mutablePinCodeLengthBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.SavePinCodeLength> savePinCodeLengthProvider;
    private Provider<com.veldevo.online.core.tokenRepository.PinCodeRepository.Base> pinCodeRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.tokenRepository.AccessTokenTimeRepository.Base> accessTokenTimeRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.tokenRepository.TokenRepository.Base> tokenRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.CleanAllData.Base> cleanAllDataBaseProvider;
    private Provider<com.veldevo.online.core_ui.dialog.Toast.Base> toastBaseProvider;
    private Provider<com.veldevo.online.di.coreUlImpl.ActivityNavigationImpl> activityNavigationImplProvider;
    private Provider<com.veldevo.online.core.Dispatchers.Base> dispatchersBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableIsEditable.Base> mutableIsEditableBaseProvider;
    private Provider<com.veldevo.online.main.settings.navigation.SettingsNavigationFromKey.Base> settingsNavigationFromKeyBaseProvider;
    private Provider<com.veldevo.online.modules.main_service.navigation.MainServiceNavigation.Base> mainServiceNavigationBaseProvider;
    private Provider<com.veldevo.online.core_ui.navigation.NavigateFromURl.Base> navigateFromURlBaseProvider;
    private Provider<com.veldevo.online.core.network.SSL.SSLContextPinner> sSLSSLContextPinnerProvider;
    private Provider<com.veldevo.online.core.network.interceptors.NetworkInterceptorImpl> networkInterceptorImplProvider;
    private Provider<com.veldevo.online.core.cloudErrorHandlerRepository.ExceptionMapper> exceptionMapperProvider;
    private Provider<com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest.Base> handleCloudRequestBaseProvider;
    private Provider<com.veldevo.online.core.network.NetworkClientRepository> refreshAccessTokenOkhttpNetworkClientRepositoryProvider;
    private Provider<retrofit2.converter.gson.GsonConverterFactory> gsonConverterFactoryProvider;
    private Provider<com.veldevo.online.core.api.RefreshTokenApi> refreshTokenApiProvider;
    private Provider<com.veldevo.online.core.cryptRepository.SmsHashCodeRepository.Base> smsHashCodeRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.cryptRepository.CryptPinHashCode.Base> cryptPinHashCodeBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutablePushTokenRepository.Base> mutablePushTokenRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutablePublicKeyService.Base> mutablePublicKeyServiceBaseProvider;
    private Provider<com.veldevo.online.core.tokenRepository.RefreshAccessTokenRepository.Base> refreshAccessTokenRepositoryBaseProvider;
    private Provider<okhttp3.Authenticator> authenticatorProvider;
    private Provider<com.veldevo.online.core.network.NetworkClientRepository> otherInterceptorOkHttpClientNetworkClientRepositoryProvider;
    private Provider<com.veldevo.online.core.network.NetworkRepository.Base> networkRepositoryBaseProvider;
    private Provider<com.veldevo.online.common_api.auth.AuthApi> authApiProvider;
    private Provider<com.veldevo.online.core.CheckCodeRepository.Base> checkCodeRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.analytics.firebase.FireBaseAnalyticsService.Base> fireBaseAnalyticsServiceBaseProvider;
    private Provider<com.veldevo.online.core.analytics.firebase.FirebaseMessagingService.Base> firebaseMessagingServiceBaseProvider;
    private Provider<com.veldevo.online.core.firebase_config.FirebaseConfigService.Base> firebaseConfigServiceBaseProvider;
    private Provider<com.veldevo.online.core.analytics.firebase.FireBaseRepository.Base> fireBaseRepositoryBaseProvider;
    private Provider<com.veldevo.online.auth.authentication.vm.InnConfirmViewModel.Factory> innConfirmViewModelFactoryProvider;
    private Provider<com.veldevo.online.auth.authentication.vm.PhoneConfirmViewModel.Factory> phoneConfirmViewModelFactoryProvider;
    private Provider<com.veldevo.online.auth.authentication.repository.GreetingsRepository.Base> greetingsRepositoryBaseProvider;
    private Provider<com.veldevo.online.common.repository.SupportKeysRepository> supportKeysRepositoryProvider;
    private Provider<com.veldevo.online.common_api.auth.MainScreenSettings> mainScreenSettingsProvider;
    private Provider<com.veldevo.online.core.localRepository.MainScreenSettingsRepository.ReadMainScreenSettings.Base> mainScreenSettingsRepositoryReadMainScreenSettingsBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MainScreenSettingsRepository.WriteMainScreenSettings.Base> mainScreenSettingsRepositoryWriteMainScreenSettingsBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.ReadPinCodeLength> readPinCodeLengthProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableLocalAppVersion.Base> mutableLocalAppVersionBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableLocalMenuVersion.Base> mutableLocalMenuVersionBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableQr.Base> mutableQrBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.SaveRefreshToken> saveRefreshTokenProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableSplashScreen.Base> mutableSplashScreenBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.SaveSplashScreen> saveSplashScreenProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableSettings.Base> mutableSettingsBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableExternalQrCode.Base> mutableExternalQrCodeBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableSupportedQrCode.Base> mutableSupportedQrCodeBaseProvider;
    private Provider<com.veldevo.online.core.menu.CategoriesMetaRepository.Base> categoriesMetaRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.userRepository.ServiceBadgeRepository.Base> serviceBadgeRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.serviceRepository.ServiceRepository.Base> serviceRepositoryBaseProvider;
    private Provider<com.veldevo.online.auth.authentication.vm.PinAuthorizationViewModel.Factory> pinAuthorizationViewModelFactoryProvider;
    private Provider<com.veldevo.online.core.cryptRepository.rsa.RSAService.Base> rSAServiceBaseProvider;
    private Provider<com.veldevo.online.core.cryptRepository.rsa.RSARepository.Base> rSARepositoryBaseProvider;
    private Provider<com.veldevo.online.core.parser.XMLParserService.Base> xMLParserServiceBaseProvider;
    private Provider<com.veldevo.online.core.cryptRepository.rsa.RSAPinCodeEncoderRepository.Base> rSAPinCodeEncoderRepositoryBaseProvider;
    private Provider<com.veldevo.online.auth.authentication.vm.PinRegistrationViewModel.Factory> pinRegistrationViewModelFactoryProvider;
    private Provider<com.veldevo.online.auth.authentication.vm.RegNewPinAfterResetViewModel.Factory> regNewPinAfterResetViewModelFactoryProvider;
    private Provider<com.veldevo.online.auth.authentication.vm.ResetConfirmPinViewModel.Factory> resetConfirmPinViewModelFactoryProvider;
    private Provider<com.veldevo.online.core.imageLoadRepository.ImageLoader.Base> imageLoaderBaseProvider;
    private Provider<com.veldevo.online.autopayment.communication.CategoriesCommunication.Base> categoriesCommunicationBaseProvider;
    private Provider<com.veldevo.online.core_ui.communication.StringCommunication.Base> stringCommunicationBaseProvider;
    private Provider<com.veldevo.online.common_api.jobcheck.api.JobCheckApi> jobCheckApiProvider;
    private Provider<com.veldevo.online.jobcheck.jobcheck.JobCheckRepository.Base> jobCheckRepositoryBaseProvider;
    private Provider<com.veldevo.online.modules.account_actions.card_actions.api.AccountApi> accountApiProvider;
    private Provider<com.veldevo.online.modules.account_actions.card_actions.communication.AccountInfoCommunication> accountInfoCommunicationProvider;
    private Provider<com.veldevo.online.modules.account_actions.card_actions.communication.AccountsCommunication> accountsCommunicationProvider;
    private Provider<com.veldevo.online.modules.account_actions.card_actions.communication.JobSuccessCommunication> jobSuccessCommunicationProvider;
    private Provider<com.veldevo.online.modules.account_actions.card_actions.communication.MenuActionsCommunication> menuActionsCommunicationProvider;
    private Provider<com.veldevo.online.modules.account_actions.card_actions.communication.SendSmsCardCommunication> sendSmsCardCommunicationProvider;
    private Provider<com.veldevo.online.modules.account_actions.card_actions.vm.AccountActionsViewModel.Factory> accountActionsViewModelFactoryProvider;
    private Provider<com.veldevo.online.core.tokenRepository.UpdateTokenBeforeGetHashCodeRepository.Base> updateTokenBeforeGetHashCodeRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.main.card.MutableMainCard.Base> mutableMainCardBaseProvider;
    private Provider<com.veldevo.online.core.userRepository.AccountRepository.Base> accountRepositoryBaseProvider;
    private Provider<com.veldevo.online.core_ui.communication.BooleanCommunication.Base> booleanCommunicationBaseProvider;
    private Provider<com.veldevo.online.credit.api.CreditOnlineApi> creditOnlineApiProvider;
    private Provider<com.veldevo.online.modules.payment.api.PaymentServiceApi> paymentServiceApiProvider;
    private Provider<com.veldevo.online.modules.payment.vm.ConfirmTransactionViewModel.Factory> confirmTransactionViewModelFactoryProvider;
    private Provider<com.veldevo.online.attach_card.api.AttachCardService> attachCardServiceProvider;
    private Provider<com.veldevo.online.attach_card.communication.CardFromItemCommunication.Base> cardFromItemCommunicationBaseProvider;
    private Provider<com.veldevo.online.attach_card.communication.ConfirmAttachStatusCommunication.Base> confirmAttachStatusCommunicationBaseProvider;
    private Provider<com.veldevo.online.attach_card.communication.RetryMetaCommunication.Base> retryMetaCommunicationBaseProvider;
    private Provider<com.veldevo.online.autopayment.api.AutoPaymentApi> autoPaymentApiProvider;
    private Provider<com.veldevo.online.autopayment.communication.AutoPaymentDataCommunication> autoPaymentDataCommunicationProvider;
    private Provider<com.veldevo.online.autopayment.communication.CategoryCommunication.Base> categoryCommunicationBaseProvider;
    private Provider<com.veldevo.online.autopayment.communication.PaymentCommunication.Base> paymentCommunicationBaseProvider;
    private Provider<com.veldevo.online.cashback.services.CashbackService> cashbackServiceProvider;
    private Provider<com.veldevo.online.cashback.paging.CashbackPagingRepository.Base> cashbackPagingRepositoryBaseProvider;
    private Provider<com.veldevo.online.common_api.payment.TransactionApi> transactionApiProvider;
    private Provider<com.veldevo.online.core.biometricRepository.BiometricsRepository.Base> biometricsRepositoryBaseProvider;
    private Provider<com.veldevo.online.di.repository.CryptographyMigrationRepositoryImpl> cryptographyMigrationRepositoryImplProvider;
    private Provider<com.veldevo.online.core.cryptRepository.FirstTokenRepository.Base> firstTokenRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.fileloadRepository.FileLoadRepository.Base> fileLoadRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableAddButton.Base> mutableAddButtonBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableUpdateTime.Base> mutableUpdateTimeBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.OpenAppCountRepository.Base> openAppCountRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.ReadSplashScreen> readSplashScreenProvider;
    private Provider<com.veldevo.online.core.api.FileApi> fileApiProvider;
    private Provider<com.veldevo.online.core.localRepository.cloud.CloudFileRepository.Base> cloudFileRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.qrRepository.QrRepository.Base> qrRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.timeRepository.TimerRepository.Base> timerRepositoryBaseProvider;
    private Provider<com.veldevo.online.core_ui.bottmSheetDialog.api.ContactsApi> contactsApiProvider;
    private Provider<com.veldevo.online.core_ui.communication.InfoDialogCommunication.Base> infoDialogCommunicationBaseProvider;
    private Provider<com.veldevo.online.core_ui.communication.IntCommunication.Base> intCommunicationBaseProvider;
    private Provider<com.veldevo.online.core_ui.communication.UniversalBottomSheetModelCommunication.Base> universalBottomSheetModelCommunicationBaseProvider;
    private Provider<com.veldevo.online.credit.communication.CreditDataCommunication.Base> creditDataCommunicationBaseProvider;
    private Provider<com.veldevo.online.credit.communication.CreditTypesCommunication.Base> creditTypesCommunicationBaseProvider;
    private Provider<com.veldevo.online.credit.communication.OnlineCreditNavigationCommunication.Base> onlineCreditNavigationCommunicationBaseProvider;
    private Provider<com.veldevo.online.data.network.EWalletService> eWalletServiceProvider;
    private Provider<com.veldevo.online.deposit_detail.api.DepositDetailService> depositDetailServiceProvider;
    private Provider<com.veldevo.online.deposit_detail.communication.BottomSheetMenuCommunication.Base> bottomSheetMenuCommunicationBaseProvider;
    private Provider<com.veldevo.online.deposit_detail.communication.ClosedCreditCommunication.Base> closedCreditCommunicationBaseProvider;
    private Provider<com.veldevo.online.deposit_detail.communication.DepositCreditMenuCommunication.Base> depositCreditMenuCommunicationBaseProvider;
    private Provider<com.veldevo.online.deposit_detail.communication.RepayPartiallyCommunication.Base> repayPartiallyCommunicationBaseProvider;
    private Provider<com.veldevo.online.deposit_detail.pagination.CreditStatementRepository.Base> creditStatementRepositoryBaseProvider;
    private Provider<com.veldevo.online.deposit_detail.repayment_schedule.network.RepaymentScheduleApi> repaymentScheduleApiProvider;
    private Provider<com.veldevo.online.deposit_detail.repayment_schedule.paging.RepaymentSchedulePagingRepository> repaymentSchedulePagingRepositoryProvider;
    private Provider<com.veldevo.online.deposit_main.api.DepositCreditService> depositCreditServiceProvider;
    private Provider<com.veldevo.online.deposit_main.communication.DepositAndCreditCommunication.Base> depositAndCreditCommunicationBaseProvider;
    private Provider<com.veldevo.online.deposit_main.communication.DepositTypeCommunication.Base> depositTypeCommunicationBaseProvider;
    private Provider<com.veldevo.online.deposit_main.communication.OnlineCreditInfoCommunication.Base> onlineCreditInfoCommunicationBaseProvider;
    private Provider<com.veldevo.online.deposit_main.communication.StatusJobCommunication.Base> statusJobCommunicationBaseProvider;
    private Provider<com.veldevo.online.history.main.api.HistoryApi> historyApiProvider;
    private Provider<com.veldevo.online.history.main.communication.HistoryCustomDateFilterCommunication.Base> historyCustomDateFilterCommunicationBaseProvider;
    private Provider<com.veldevo.online.history.main.communication.HistoryFilterCommunication.Base> historyFilterCommunicationBaseProvider;
    private Provider<com.veldevo.online.history.main.pagination.HistoryRepositoryImpl> historyRepositoryImplProvider;
    private Provider<com.veldevo.online.internet.Service> serviceProvider;
    private Provider<com.veldevo.online.internet.pagination.FinancialAnalyticsPagingRepository.Base> financialAnalyticsPagingRepositoryBaseProvider;
    private Provider<com.veldevo.online.legacy.mvvm.module.utils.JobCheck.JobCheckRepository> jobCheckJobCheckRepositoryProvider;
    private Provider<com.veldevo.online.main.api.MainActivitiyApi> mainActivitiyApiProvider;
    private Provider<com.veldevo.online.main.communication.DialogShakeCommunication.Base> dialogShakeCommunicationBaseProvider;
    private Provider<com.veldevo.online.main.communication.WindowsCommunication> windowsCommunicationProvider;
    private Provider<com.veldevo.online.main.home.banner.api.BannerApi> bannerApiProvider;
    private Provider<com.veldevo.online.main.home.banner.popup.api.PopupBannerApi> popupBannerApiProvider;
    private Provider<com.veldevo.online.main.home.banner.popup.communication.ActionModelCommunication.Base> actionModelCommunicationBaseProvider;
    private Provider<com.veldevo.online.main.home.banner.popup.communication.PopupBannerDataCommunication.Base> popupBannerDataCommunicationBaseProvider;
    private Provider<com.veldevo.online.main.home.banner.popup.communication.ServiceCategoryCommunication.Base> serviceCategoryCommunicationBaseProvider;
    private Provider<com.veldevo.online.main.home.banner.popup.repository.BannerPopupRepository.Base> bannerPopupRepositoryBaseProvider;
    private Provider<com.veldevo.online.main.home.card.api.HomeCardsApi> homeCardsApiProvider;
    private Provider<com.veldevo.online.main.home.cashback.api.HomeCashBackApi> homeCashBackApiProvider;
    private Provider<com.veldevo.online.main.home.cashback.communication.HomeCashBackCommunication.Base> homeCashBackCommunicationBaseProvider;
    private Provider<com.veldevo.online.main.home.homeFragment.communication.BannerItemsCommunication.Base> bannerItemsCommunicationBaseProvider;
    private Provider<com.veldevo.online.main.home.homeFragment.communication.CategoryCommunication.Base> categoryCommunicationBaseProvider2;
    private Provider<com.veldevo.online.main.home.homeFragment.communication.HomeFragmentUiModelCommunication.Base> homeFragmentUiModelCommunicationBaseProvider;
    private Provider<com.veldevo.online.main.home.homeFragment.singletone.BannerRepository.Base> bannerRepositoryBaseProvider;
    private Provider<com.veldevo.online.main.home.menu.communication.OnlineCreditInfoCommunication.Base> onlineCreditInfoCommunicationBaseProvider2;
    private Provider<com.veldevo.online.main.home.menu.communication.ReIdentificationDataCommunication.Base> reIdentificationDataCommunicationBaseProvider;
    private Provider<com.veldevo.online.main.home.menu.communication.RemindersCommunication.Base> remindersCommunicationBaseProvider;
    private Provider<com.veldevo.online.main.home.menu.communication.RemindersDataCommunication.Base> remindersDataCommunicationBaseProvider;
    private Provider<com.veldevo.online.main.home.menu.communication.UserVisibleHintCommunication.Base> userVisibleHintCommunicationBaseProvider;
    private Provider<com.veldevo.online.main.home.menu.often_used_services.api.OftenUsedServicesApi> oftenUsedServicesApiProvider;
    private Provider<com.veldevo.online.main.home.menu.often_used_services.communication.OpenServiceCommunication.Base> openServiceCommunicationBaseProvider;
    private Provider<com.veldevo.online.main.home.menu.often_used_services.communication.ServicesCommunication.Base> servicesCommunicationBaseProvider;
    private Provider<com.veldevo.online.main.settings.api.SettingsApi> settingsApiProvider;
    private Provider<com.veldevo.online.modules.account_actions.accountDetailInformantion.api.AccountDetailInformationApi> accountDetailInformationApiProvider;
    private Provider<com.veldevo.online.modules.account_actions.accountDetailInformantion.communication.AccountDetailCVVCommunication.Base> accountDetailCVVCommunicationBaseProvider;
    private Provider<com.veldevo.online.modules.account_actions.accountDetailInformantion.communication.AccountDetailInfoCommunication.Base> accountDetailInfoCommunicationBaseProvider;
    private Provider<com.veldevo.online.modules.account_actions.accountDetailInformantion.repository.AccountDetailInformationRepository.Base> accountDetailInformationRepositoryBaseProvider;
    private Provider<com.veldevo.online.modules.account_actions.api.AccountActionApi> accountActionApiProvider;
    private Provider<com.veldevo.online.modules.account_actions.repository.MutableCardFlipped> mutableCardFlippedProvider;
    private Provider<com.veldevo.online.modules.account_statement.api.AccountStatementApi> accountStatementApiProvider;
    private Provider<com.veldevo.online.modules.account_statement.communication.BottomSheetModelCommunication.Base> bottomSheetModelCommunicationBaseProvider;
    private Provider<com.veldevo.online.modules.account_statement.communication.StatementCommunication.Base> statementCommunicationBaseProvider;
    private Provider<com.veldevo.online.modules.account_statement.paging_source.AccountStatementRepositoryImpl> accountStatementRepositoryImplProvider;
    private Provider<com.veldevo.online.modules.card_and_account.api.CardAndAccountService> cardAndAccountServiceProvider;
    private Provider<com.veldevo.online.modules.card_and_account.communication.DataCardAndAccountCommunication.Base> dataCardAndAccountCommunicationBaseProvider;
    private Provider<com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.api.ExchangeRatesCalculatorApi> exchangeRatesCalculatorApiProvider;
    private Provider<com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.repository.ExchangeRatesRepository> exchangeRatesRepositoryProvider;
    private Provider<com.veldevo.online.modules.events.api.EventsApi> eventsApiProvider;
    private Provider<com.veldevo.online.modules.events.communication.NotificationMetaCommunication> notificationMetaCommunicationProvider;
    private Provider<com.veldevo.online.modules.events.communication.NotificationsDataCommunication> notificationsDataCommunicationProvider;
    private Provider<com.veldevo.online.modules.events.pagination.NewsPagingRepository> newsPagingRepositoryProvider;
    private Provider<com.veldevo.online.modules.events.pagination.NotificationPagingRepository> notificationPagingRepositoryProvider;
    private Provider<com.veldevo.online.modules.limit.api.LimitsApi> limitsApiProvider;
    private Provider<com.veldevo.online.modules.limit.communication.LimitsCommunication.Base> limitsCommunicationBaseProvider;
    private Provider<com.veldevo.online.modules.settings.api.SettingsService> settingsServiceProvider;
    private Provider<com.veldevo.online.modules.settings.communication.SettingsNotificationCommunication.Base> settingsNotificationCommunicationBaseProvider;
    private Provider<com.veldevo.online.modules.transfers.api.TransfersApi> transfersApiProvider;
    private Provider<com.veldevo.online.modules.transfers.communication.DetailTransfersCommunication.Base> detailTransfersCommunicationBaseProvider;
    private Provider<com.veldevo.online.modules.transfers.communication.TransfersCommunication.Base> transfersCommunicationBaseProvider;
    private Provider<com.veldevo.online.modules.transfers.paging_source.TransfersRepositoryImpl> transfersRepositoryImplProvider;
    private Provider<com.veldevo.online.modules.uppdate_window.api.UpdateRecommendService> updateRecommendServiceProvider;
    private Provider<com.veldevo.online.modules.uppdate_window.communication.UpdateRecommendationCommunication> updateRecommendationCommunicationProvider;
    private Provider<com.veldevo.online.repository.DataMetaJoinerRepository> dataMetaJoinerRepositoryProvider;
    private Provider<com.veldevo.online.security.internet.SecurityApi> securityApiProvider;
    private Provider<com.veldevo.online.template.api.TemplateApi> templateApiProvider;
    private Provider<com.veldevo.online.template.repository.TemplateRepository.TemplateRepositoryImpl> templateRepositoryTemplateRepositoryImplProvider;
    private Provider<com.veldevo.online.ui_component.auth.utils.VibrateTickImpl> vibrateTickImplProvider;

    SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize();
      initialize2();
      initialize3();
    }

    private void initialize() {
      this.contextProvider = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
      this.applicationProvider = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.create(applicationContextModule);
      this.selectedLocaleRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.common.repository.SelectedLocaleRepository_Base_Factory.create(singletonCImpl.contextProvider));
      this.localeRepositoryBaseProvider = (Provider) com.veldevo.online.common.repository.LocaleRepository_Base_Factory.create((Provider) singletonCImpl.selectedLocaleRepositoryBaseProvider);
      this.fireBaseCrashlyticsServiceBaseProvider = (Provider) com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService_Base_Factory.create();
      this.formatterServiceBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.cryptRepository.FormatterService_Base_Factory.create((Provider) singletonCImpl.fireBaseCrashlyticsServiceBaseProvider));
      this.cipherServiceBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.cryptRepository.rsa.cipher.CipherService_Base_Factory.create((Provider) singletonCImpl.formatterServiceBaseProvider));
      this.jsonParseRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.parser.JsonParseRepository_Base_Factory.create((Provider) singletonCImpl.fireBaseCrashlyticsServiceBaseProvider));
      this.readLocalDataProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.LocalDataModule_ProvideReadLocalDataFactory.create(singletonCImpl.localDataModule, singletonCImpl.contextProvider, (Provider) singletonCImpl.jsonParseRepositoryBaseProvider));
      this.saveLocalDataProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.LocalDataModule_ProvideLocalDataFactory.create(singletonCImpl.localDataModule, singletonCImpl.contextProvider, (Provider) singletonCImpl.jsonParseRepositoryBaseProvider));
      this.mutableDeviceUUIDSRDeviceUUIDProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableDeviceUUID_SRDeviceUUID_Factory.create(singletonCImpl.saveLocalDataProvider, singletonCImpl.readLocalDataProvider));
      this.cryptUUIDRepositoryProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.CryptModule_ProvideCryptUUIDFactory.create(singletonCImpl.cryptModule, singletonCImpl.contextProvider, (Provider) singletonCImpl.mutableDeviceUUIDSRDeviceUUIDProvider));
      this.deviceMetricsProvider = (Provider) com.veldevo.online.core.di.CryptModule_BindDeviceMetricsFactory.create(singletonCImpl.cryptModule, singletonCImpl.contextProvider);
      this.deviceRepositoryProvider = (Provider) com.veldevo.online.core.di.CryptModule_ProvideDeviceRepositoryFactory.create(singletonCImpl.cryptModule, singletonCImpl.contextProvider, singletonCImpl.deviceMetricsProvider, singletonCImpl.cryptUUIDRepositoryProvider);
      this.cryptKeyValueRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.cryptRepository.CryptKeyValueRepository_Base_Factory.create(singletonCImpl.deviceRepositoryProvider, (Provider) singletonCImpl.formatterServiceBaseProvider, (Provider) singletonCImpl.cipherServiceBaseProvider));
      this.sharedPreferencesProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.LocalDataModule_ProvideEncryptedSharedPreferenceFactory.create(singletonCImpl.localDataModule, singletonCImpl.contextProvider, (Provider) singletonCImpl.cryptKeyValueRepositoryBaseProvider));
      this.readEncryptedLocalDataProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.LocalDataModule_ProvideReadEncryptedLocalDataFactory.create(singletonCImpl.localDataModule, singletonCImpl.sharedPreferencesProvider, (Provider) singletonCImpl.jsonParseRepositoryBaseProvider));
      this.saveEncryptedLocalDataProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.LocalDataModule_ProvideSaveEncryptedLocalDataFactory.create(singletonCImpl.localDataModule, singletonCImpl.sharedPreferencesProvider, (Provider) singletonCImpl.jsonParseRepositoryBaseProvider));
      this.mutableRefreshTokenBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableRefreshToken_Base_Factory.create(singletonCImpl.saveEncryptedLocalDataProvider, singletonCImpl.readEncryptedLocalDataProvider));
      this.readRefreshTokenProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.TokenModule_ProvideReadRefreshTokenFactory.create(singletonCImpl.tokenModule, (Provider) singletonCImpl.mutableRefreshTokenBaseProvider));
      this.firebaseSendEventsBaseProvider = (Provider) com.veldevo.online.core.analytics.FirebaseSendEvents_Base_Factory.create(singletonCImpl.contextProvider);
      this.shareDataFromCoreProvider = (Provider) com.veldevo.online.di.repository.ShareDataFromCore_Factory.create();
      this.mutableUserDataBaseProvider = DoubleCheck.provider((Provider) new Provider<com.veldevo.online.core.localRepository.MutableUserData.Base>() {
        @Override
        public com.veldevo.online.core.localRepository.MutableUserData.Base get() {
          return new com.veldevo.online.core.localRepository.MutableUserData.Base(singletonCImpl.saveEncryptedLocalDataProvider.get(), singletonCImpl.readEncryptedLocalDataProvider.get());
        }
      });  // no factory checked in: constructor com.veldevo.online.core.localRepository.MutableUserData.Base
      this.mutableUserPhotoUrlBaseProvider = DoubleCheck.provider((Provider) new Provider<com.veldevo.online.core.localRepository.MutableUserPhotoUrl.Base>() {
        @Override
        public com.veldevo.online.core.localRepository.MutableUserPhotoUrl.Base get() {
          return new com.veldevo.online.core.localRepository.MutableUserPhotoUrl.Base(singletonCImpl.saveEncryptedLocalDataProvider.get(), singletonCImpl.readEncryptedLocalDataProvider.get());
        }
      });  // no factory checked in: constructor com.veldevo.online.core.localRepository.MutableUserPhotoUrl.Base
      this.timeRepositoryBaseProvider = (Provider) com.veldevo.online.core.timeRepository.TimeRepository_Base_Factory.create();
      this.userRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.userRepository.UserRepository_Base_Factory.create(singletonCImpl.contextProvider, (Provider) singletonCImpl.mutableUserDataBaseProvider, (Provider) singletonCImpl.shareDataFromCoreProvider, (Provider) singletonCImpl.timeRepositoryBaseProvider, (Provider) singletonCImpl.mutableUserPhotoUrlBaseProvider));
      this.manageResourceProvider = (Provider) com.veldevo.online.core.di.ResModule_ProvideResourceManagerFactory.create(singletonCImpl.resModule, singletonCImpl.contextProvider, (Provider) singletonCImpl.selectedLocaleRepositoryBaseProvider);
      this.mutableAuthenticationMetaModelBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableAuthenticationMetaModel_Base_Factory.create());
      this.categoriesDBProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.db.DBModule_ProvideCategoriesDBFactory.create(singletonCImpl.dBModule, singletonCImpl.cryptUUIDRepositoryProvider, singletonCImpl.contextProvider));
      this.categoriesMenuDaoProvider = (Provider) com.veldevo.online.core.di.db.DBModule_ProvideCategoriesDaoFactory.create(singletonCImpl.dBModule, singletonCImpl.categoriesDBProvider);
      this.infoDaoProvider = (Provider) com.veldevo.online.core.di.db.DBModule_ProvideCategoriesInfoDaoFactory.create(singletonCImpl.dBModule, singletonCImpl.categoriesDBProvider);
      this.mutableImageUrlBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableImageUrl_Base_Factory.create(singletonCImpl.deviceMetricsProvider, singletonCImpl.saveEncryptedLocalDataProvider, singletonCImpl.readEncryptedLocalDataProvider));
      this.mutableSlidingBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableSliding_Base_Factory.create(singletonCImpl.saveLocalDataProvider, singletonCImpl.readLocalDataProvider));
      this.settingsRepositoryBaseProvider = (Provider) com.veldevo.online.core.settingsRepository.SettingsRepository_Base_Factory.create(singletonCImpl.deviceMetricsProvider, (Provider) singletonCImpl.mutableImageUrlBaseProvider, (Provider) singletonCImpl.mutableSlidingBaseProvider);
      this.mutableMenuBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableMenu_Base_Factory.create((Provider) singletonCImpl.settingsRepositoryBaseProvider, singletonCImpl.cryptUUIDRepositoryProvider, singletonCImpl.categoriesMenuDaoProvider, singletonCImpl.infoDaoProvider, singletonCImpl.contextProvider));
      this.cipherProviderBaseProvider = (Provider) com.veldevo.online.core.biometricRepository.CipherProvider_Base_Factory.create((Provider) singletonCImpl.fireBaseCrashlyticsServiceBaseProvider);
      this.nativeRepositoryImplProvider = (Provider) new Provider<com.veldevo.online.core.nativeRepository.NativeRepositoryImpl>() {
        @Override
        public com.veldevo.online.core.nativeRepository.NativeRepositoryImpl get() {
          return new com.veldevo.online.core.nativeRepository.NativeRepositoryImpl();
        }
      };  // no factory checked in: constructor com.veldevo.online.core.nativeRepository.NativeRepositoryImpl
      this.cryptographyManagerBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.cryptRepository.CryptographyManager_Base_Factory.create((Provider) singletonCImpl.nativeRepositoryImplProvider, (Provider) singletonCImpl.cipherProviderBaseProvider));
      this.mutableUsingTouchBaseProvider = DoubleCheck.provider((Provider) new Provider<com.veldevo.online.core.localRepository.MutableUsingTouch.Base>() {
        @Override
        public com.veldevo.online.core.localRepository.MutableUsingTouch.Base get() {
          return new com.veldevo.online.core.localRepository.MutableUsingTouch.Base(singletonCImpl.saveLocalDataProvider.get(), singletonCImpl.readLocalDataProvider.get());
        }
      });  // no factory checked in: constructor com.veldevo.online.core.localRepository.MutableUsingTouch.Base
      this.mutablePinCodeLengthBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutablePinCodeLength_Base_Factory.create(singletonCImpl.saveLocalDataProvider, singletonCImpl.readLocalDataProvider));
      this.savePinCodeLengthProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.CryptModule_ProvideSavePinLengthFactory.create(singletonCImpl.cryptModule, (Provider) singletonCImpl.mutablePinCodeLengthBaseProvider));
      this.pinCodeRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.tokenRepository.PinCodeRepository_Base_Factory.create(singletonCImpl.saveLocalDataProvider, singletonCImpl.readLocalDataProvider, (Provider) singletonCImpl.formatterServiceBaseProvider, (Provider) singletonCImpl.cryptographyManagerBaseProvider, (Provider) singletonCImpl.mutableUsingTouchBaseProvider, singletonCImpl.savePinCodeLengthProvider));
      this.accessTokenTimeRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.tokenRepository.AccessTokenTimeRepository_Base_Factory.create(singletonCImpl.readLocalDataProvider, singletonCImpl.saveLocalDataProvider));
      this.tokenRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.tokenRepository.TokenRepository_Base_Factory.create((Provider) singletonCImpl.shareDataFromCoreProvider, (Provider) singletonCImpl.accessTokenTimeRepositoryBaseProvider));
      this.cleanAllDataBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.CleanAllData_Base_Factory.create(singletonCImpl.readEncryptedLocalDataProvider, singletonCImpl.readLocalDataProvider, (Provider) singletonCImpl.tokenRepositoryBaseProvider, (Provider) singletonCImpl.userRepositoryBaseProvider, (Provider) singletonCImpl.mutableMenuBaseProvider, (Provider) singletonCImpl.pinCodeRepositoryBaseProvider, (Provider) singletonCImpl.mutableAuthenticationMetaModelBaseProvider));
      this.toastBaseProvider = (Provider) com.veldevo.online.core_ui.dialog.Toast_Base_Factory.create(singletonCImpl.contextProvider);
      this.activityNavigationImplProvider = (Provider) com.veldevo.online.di.coreUlImpl.ActivityNavigationImpl_Factory.create(singletonCImpl.contextProvider);
      this.dispatchersBaseProvider = (Provider) com.veldevo.online.core.Dispatchers_Base_Factory.create();
      this.mutableIsEditableBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableIsEditable_Base_Factory.create(singletonCImpl.readEncryptedLocalDataProvider, singletonCImpl.saveEncryptedLocalDataProvider));
      this.settingsNavigationFromKeyBaseProvider = (Provider) com.veldevo.online.main.settings.navigation.SettingsNavigationFromKey_Base_Factory.create((Provider) singletonCImpl.mutableIsEditableBaseProvider, (Provider) singletonCImpl.activityNavigationImplProvider, (Provider) singletonCImpl.dispatchersBaseProvider);
      this.mainServiceNavigationBaseProvider = (Provider) com.veldevo.online.modules.main_service.navigation.MainServiceNavigation_Base_Factory.create((Provider) singletonCImpl.activityNavigationImplProvider);
      this.navigateFromURlBaseProvider = (Provider) com.veldevo.online.core_ui.navigation.NavigateFromURl_Base_Factory.create(singletonCImpl.contextProvider, singletonCImpl.manageResourceProvider, (Provider) singletonCImpl.fireBaseCrashlyticsServiceBaseProvider, (Provider) singletonCImpl.toastBaseProvider);
      this.sSLSSLContextPinnerProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.network.NetworkModule_ProvidePinnerFactory.create(singletonCImpl.networkModule, singletonCImpl.contextProvider));
      this.networkInterceptorImplProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.network.interceptors.NetworkInterceptorImpl_Factory.create((Provider) singletonCImpl.jsonParseRepositoryBaseProvider));
      this.exceptionMapperProvider = (Provider) com.veldevo.online.core.di.network.NetworkModule_ProvideExceptionMapperFactory.create(singletonCImpl.networkModule);
      this.handleCloudRequestBaseProvider = (Provider) com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest_Base_Factory.create((Provider) singletonCImpl.fireBaseCrashlyticsServiceBaseProvider, singletonCImpl.exceptionMapperProvider);
      this.refreshAccessTokenOkhttpNetworkClientRepositoryProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.network.NetworkModule_ProvideRefreshAccessTokenClientReposityFactory.create(singletonCImpl.networkModule, singletonCImpl.contextProvider, singletonCImpl.sSLSSLContextPinnerProvider, (Provider) singletonCImpl.tokenRepositoryBaseProvider, (Provider) singletonCImpl.nativeRepositoryImplProvider, (Provider) singletonCImpl.jsonParseRepositoryBaseProvider, singletonCImpl.deviceRepositoryProvider, (Provider) singletonCImpl.selectedLocaleRepositoryBaseProvider));
      this.gsonConverterFactoryProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.network.NetworkModule_ProvideGsonFactoryFactory.create(singletonCImpl.networkModule));
      this.refreshTokenApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.TokenModule_ProvideRefreshApiFactory.create(singletonCImpl.tokenModule, (Provider) singletonCImpl.nativeRepositoryImplProvider, singletonCImpl.refreshAccessTokenOkhttpNetworkClientRepositoryProvider, singletonCImpl.gsonConverterFactoryProvider));
      this.smsHashCodeRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.cryptRepository.SmsHashCodeRepository_Base_Factory.create(singletonCImpl.deviceRepositoryProvider, (Provider) singletonCImpl.nativeRepositoryImplProvider, (Provider) singletonCImpl.formatterServiceBaseProvider, (Provider) singletonCImpl.tokenRepositoryBaseProvider));
      this.cryptPinHashCodeBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.cryptRepository.CryptPinHashCode_Base_Factory.create((Provider) singletonCImpl.formatterServiceBaseProvider, (Provider) singletonCImpl.smsHashCodeRepositoryBaseProvider));
      this.mutablePushTokenRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutablePushTokenRepository_Base_Factory.create(singletonCImpl.saveLocalDataProvider, singletonCImpl.readLocalDataProvider, (Provider) singletonCImpl.formatterServiceBaseProvider));
      this.mutablePublicKeyServiceBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutablePublicKeyService_Base_Factory.create());
      this.refreshAccessTokenRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.tokenRepository.RefreshAccessTokenRepository_Base_Factory.create((Provider) singletonCImpl.tokenRepositoryBaseProvider, (Provider) singletonCImpl.mutableRefreshTokenBaseProvider, singletonCImpl.refreshTokenApiProvider, singletonCImpl.deviceRepositoryProvider, (Provider) singletonCImpl.mutablePublicKeyServiceBaseProvider, (Provider) singletonCImpl.cryptPinHashCodeBaseProvider, (Provider) singletonCImpl.pinCodeRepositoryBaseProvider, (Provider) singletonCImpl.mutablePushTokenRepositoryBaseProvider));
      this.authenticatorProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.CryptModule_ProvideAuthenticatorFactory.create(singletonCImpl.cryptModule, (Provider) singletonCImpl.refreshAccessTokenRepositoryBaseProvider, (Provider) singletonCImpl.tokenRepositoryBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider));
      this.otherInterceptorOkHttpClientNetworkClientRepositoryProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.network.NetworkModule_ProvideNetworkClientRepositoryFactory.create(singletonCImpl.networkModule, singletonCImpl.contextProvider, (Provider) singletonCImpl.nativeRepositoryImplProvider, singletonCImpl.sSLSSLContextPinnerProvider, (Provider) singletonCImpl.networkInterceptorImplProvider, singletonCImpl.authenticatorProvider, (Provider) singletonCImpl.tokenRepositoryBaseProvider, (Provider) singletonCImpl.jsonParseRepositoryBaseProvider, singletonCImpl.deviceRepositoryProvider, (Provider) singletonCImpl.selectedLocaleRepositoryBaseProvider));
      this.networkRepositoryBaseProvider = DoubleCheck.provider((Provider) new Provider<com.veldevo.online.core.network.NetworkRepository.Base>() {
        @Override
        public com.veldevo.online.core.network.NetworkRepository.Base get() {
          return new com.veldevo.online.core.network.NetworkRepository.Base((com.veldevo.online.core.nativeRepository.NativeRepository) singletonCImpl.nativeRepositoryImplProvider.get(), (com.veldevo.online.core.network.NetworkClientRepository) singletonCImpl.otherInterceptorOkHttpClientNetworkClientRepositoryProvider.get(), singletonCImpl.gsonConverterFactoryProvider.get());
        }
      });  // no factory checked in: constructor com.veldevo.online.core.network.NetworkRepository.Base
      this.authApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.common_api.di.AuthModule_ProvideAuthApiFactory.create(singletonCImpl.authModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.checkCodeRepositoryBaseProvider = (Provider) com.veldevo.online.core.CheckCodeRepository_Base_Factory.create();
      this.fireBaseAnalyticsServiceBaseProvider = (Provider) com.veldevo.online.core.analytics.firebase.FireBaseAnalyticsService_Base_Factory.create(singletonCImpl.contextProvider);
      this.firebaseMessagingServiceBaseProvider = (Provider) com.veldevo.online.core.analytics.firebase.FirebaseMessagingService_Base_Factory.create((Provider) singletonCImpl.dispatchersBaseProvider);
      this.firebaseConfigServiceBaseProvider = (Provider) com.veldevo.online.core.firebase_config.FirebaseConfigService_Base_Factory.create(singletonCImpl.saveLocalDataProvider, singletonCImpl.readLocalDataProvider);
      this.fireBaseRepositoryBaseProvider = (Provider) com.veldevo.online.core.analytics.firebase.FireBaseRepository_Base_Factory.create((Provider) singletonCImpl.firebaseMessagingServiceBaseProvider, (Provider) singletonCImpl.fireBaseAnalyticsServiceBaseProvider, (Provider) singletonCImpl.fireBaseCrashlyticsServiceBaseProvider, (Provider) singletonCImpl.firebaseConfigServiceBaseProvider);
      this.innConfirmViewModelFactoryProvider = (Provider) com.veldevo.online.auth.authentication.vm.InnConfirmViewModel_Factory_Impl.create(com.veldevo.online.auth.authentication.vm.InnConfirmViewModel_Factory.create((Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.smsHashCodeRepositoryBaseProvider, singletonCImpl.authApiProvider, (Provider) singletonCImpl.tokenRepositoryBaseProvider, (Provider) singletonCImpl.checkCodeRepositoryBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider));
      this.phoneConfirmViewModelFactoryProvider = (Provider) com.veldevo.online.auth.authentication.vm.PhoneConfirmViewModel_Factory_Impl.create(com.veldevo.online.auth.authentication.vm.PhoneConfirmViewModel_Factory.create((Provider) singletonCImpl.fireBaseRepositoryBaseProvider, singletonCImpl.authApiProvider, (Provider) singletonCImpl.tokenRepositoryBaseProvider, (Provider) singletonCImpl.smsHashCodeRepositoryBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider));
      this.greetingsRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.auth.authentication.repository.GreetingsRepository_Base_Factory.create((Provider) singletonCImpl.timeRepositoryBaseProvider, singletonCImpl.manageResourceProvider, (Provider) singletonCImpl.userRepositoryBaseProvider));
      this.supportKeysRepositoryProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.settings.di.SettingsDi_ProvideSupportKeysRepositoryFactory.create(singletonCImpl.settingsDi));
      this.mainScreenSettingsProvider = (Provider) com.veldevo.online.common_api.di.AuthModule_ProvideMainScreenFactory.create(singletonCImpl.authModule, (Provider) singletonCImpl.networkRepositoryBaseProvider);
      this.mainScreenSettingsRepositoryReadMainScreenSettingsBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MainScreenSettingsRepository_ReadMainScreenSettings_Base_Factory.create(singletonCImpl.readLocalDataProvider));
      this.mainScreenSettingsRepositoryWriteMainScreenSettingsBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MainScreenSettingsRepository_WriteMainScreenSettings_Base_Factory.create(singletonCImpl.saveLocalDataProvider));
      this.readPinCodeLengthProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.CryptModule_ProvideReadPinLengthFactory.create(singletonCImpl.cryptModule, (Provider) singletonCImpl.mutablePinCodeLengthBaseProvider));
      this.mutableLocalAppVersionBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableLocalAppVersion_Base_Factory.create(singletonCImpl.saveLocalDataProvider, singletonCImpl.readLocalDataProvider));
    }

    private void initialize2() {
      this.mutableLocalMenuVersionBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableLocalMenuVersion_Base_Factory.create(singletonCImpl.readEncryptedLocalDataProvider, singletonCImpl.saveEncryptedLocalDataProvider));
      this.mutableQrBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableQr_Base_Factory.create(singletonCImpl.saveLocalDataProvider, singletonCImpl.readLocalDataProvider));
      this.saveRefreshTokenProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.TokenModule_ProvideSaveRefreshTokenFactory.create(singletonCImpl.tokenModule, (Provider) singletonCImpl.mutableRefreshTokenBaseProvider));
      this.mutableSplashScreenBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableSplashScreen_Base_Factory.create(singletonCImpl.saveLocalDataProvider, singletonCImpl.readLocalDataProvider));
      this.saveSplashScreenProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.CryptModule_ProvideSaveSplashScreenFactory.create(singletonCImpl.cryptModule, (Provider) singletonCImpl.mutableSplashScreenBaseProvider));
      this.mutableSettingsBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableSettings_Base_Factory.create(singletonCImpl.saveEncryptedLocalDataProvider, singletonCImpl.readEncryptedLocalDataProvider));
      this.mutableExternalQrCodeBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableExternalQrCode_Base_Factory.create(singletonCImpl.saveEncryptedLocalDataProvider, singletonCImpl.readEncryptedLocalDataProvider));
      this.mutableSupportedQrCodeBaseProvider = DoubleCheck.provider((Provider) new Provider<com.veldevo.online.core.localRepository.MutableSupportedQrCode.Base>() {
        @Override
        public com.veldevo.online.core.localRepository.MutableSupportedQrCode.Base get() {
          return new com.veldevo.online.core.localRepository.MutableSupportedQrCode.Base(singletonCImpl.saveLocalDataProvider.get(), singletonCImpl.readLocalDataProvider.get());
        }
      });  // no factory checked in: constructor com.veldevo.online.core.localRepository.MutableSupportedQrCode.Base
      this.categoriesMetaRepositoryBaseProvider = DoubleCheck.provider((Provider) new Provider<com.veldevo.online.core.menu.CategoriesMetaRepository.Base>() {
        @Override
        public com.veldevo.online.core.menu.CategoriesMetaRepository.Base get() {
          return new com.veldevo.online.core.menu.CategoriesMetaRepository.Base((com.veldevo.online.core.localRepository.SaveImageUrl) singletonCImpl.mutableImageUrlBaseProvider.get(), (com.veldevo.online.core.localRepository.MutableSettings) singletonCImpl.mutableSettingsBaseProvider.get(), (com.veldevo.online.core.localRepository.SaveSupportedQrCode) singletonCImpl.mutableSupportedQrCodeBaseProvider.get(), (com.veldevo.online.core.localRepository.SaveExternalQrCode) singletonCImpl.mutableExternalQrCodeBaseProvider.get());
        }
      });  // no factory checked in: constructor com.veldevo.online.core.menu.CategoriesMetaRepository.Base
      this.serviceBadgeRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.userRepository.ServiceBadgeRepository_Base_Factory.create());
      this.serviceRepositoryBaseProvider = (Provider) com.veldevo.online.core.serviceRepository.ServiceRepository_Base_Factory.create((Provider) singletonCImpl.mutableMenuBaseProvider, (Provider) singletonCImpl.mutableLocalMenuVersionBaseProvider, (Provider) singletonCImpl.mutableIsEditableBaseProvider, singletonCImpl.saveSplashScreenProvider, (Provider) singletonCImpl.categoriesMetaRepositoryBaseProvider, singletonCImpl.saveRefreshTokenProvider, (Provider) singletonCImpl.tokenRepositoryBaseProvider, (Provider) singletonCImpl.shareDataFromCoreProvider, (Provider) singletonCImpl.cryptPinHashCodeBaseProvider, (Provider) singletonCImpl.pinCodeRepositoryBaseProvider, (Provider) singletonCImpl.userRepositoryBaseProvider, (Provider) singletonCImpl.mutableLocalAppVersionBaseProvider, singletonCImpl.deviceRepositoryProvider, (Provider) singletonCImpl.mutableQrBaseProvider, singletonCImpl.saveLocalDataProvider, (Provider) singletonCImpl.serviceBadgeRepositoryBaseProvider, (Provider) singletonCImpl.mutableAuthenticationMetaModelBaseProvider);
      this.pinAuthorizationViewModelFactoryProvider = (Provider) com.veldevo.online.auth.authentication.vm.PinAuthorizationViewModel_Factory_Impl.create(com.veldevo.online.auth.authentication.vm.PinAuthorizationViewModel_Factory.create((Provider) singletonCImpl.fireBaseRepositoryBaseProvider, singletonCImpl.authApiProvider, (Provider) singletonCImpl.smsHashCodeRepositoryBaseProvider, (Provider) singletonCImpl.greetingsRepositoryBaseProvider, (Provider) singletonCImpl.tokenRepositoryBaseProvider, singletonCImpl.saveLocalDataProvider, singletonCImpl.mainScreenSettingsProvider, (Provider) singletonCImpl.mainScreenSettingsRepositoryWriteMainScreenSettingsBaseProvider, (Provider) singletonCImpl.mainScreenSettingsRepositoryReadMainScreenSettingsBaseProvider, singletonCImpl.supportKeysRepositoryProvider, singletonCImpl.manageResourceProvider, singletonCImpl.readPinCodeLengthProvider, (Provider) singletonCImpl.pinCodeRepositoryBaseProvider, (Provider) singletonCImpl.serviceRepositoryBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider));
      this.rSAServiceBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.cryptRepository.rsa.RSAService_Base_Factory.create((Provider) singletonCImpl.formatterServiceBaseProvider));
      this.rSARepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.cryptRepository.rsa.RSARepository_Base_Factory.create((Provider) singletonCImpl.formatterServiceBaseProvider, (Provider) singletonCImpl.cipherServiceBaseProvider, (Provider) singletonCImpl.rSAServiceBaseProvider));
      this.xMLParserServiceBaseProvider = (Provider) com.veldevo.online.core.parser.XMLParserService_Base_Factory.create();
      this.rSAPinCodeEncoderRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.cryptRepository.rsa.RSAPinCodeEncoderRepository_Base_Factory.create((Provider) singletonCImpl.rSAServiceBaseProvider, (Provider) singletonCImpl.mutablePublicKeyServiceBaseProvider, (Provider) singletonCImpl.xMLParserServiceBaseProvider, (Provider) singletonCImpl.rSARepositoryBaseProvider, (Provider) singletonCImpl.formatterServiceBaseProvider));
      this.pinRegistrationViewModelFactoryProvider = (Provider) com.veldevo.online.auth.authentication.vm.PinRegistrationViewModel_Factory_Impl.create(com.veldevo.online.auth.authentication.vm.PinRegistrationViewModel_Factory.create((Provider) singletonCImpl.tokenRepositoryBaseProvider, singletonCImpl.authApiProvider, (Provider) singletonCImpl.rSAPinCodeEncoderRepositoryBaseProvider, (Provider) singletonCImpl.settingsRepositoryBaseProvider, (Provider) singletonCImpl.pinCodeRepositoryBaseProvider, (Provider) singletonCImpl.serviceRepositoryBaseProvider, singletonCImpl.manageResourceProvider, singletonCImpl.readPinCodeLengthProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider));
      this.regNewPinAfterResetViewModelFactoryProvider = (Provider) com.veldevo.online.auth.authentication.vm.RegNewPinAfterResetViewModel_Factory_Impl.create(com.veldevo.online.auth.authentication.vm.RegNewPinAfterResetViewModel_Factory.create((Provider) singletonCImpl.tokenRepositoryBaseProvider, singletonCImpl.authApiProvider, (Provider) singletonCImpl.rSAPinCodeEncoderRepositoryBaseProvider, singletonCImpl.manageResourceProvider, singletonCImpl.readPinCodeLengthProvider, (Provider) singletonCImpl.pinCodeRepositoryBaseProvider, (Provider) singletonCImpl.serviceRepositoryBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider));
      this.resetConfirmPinViewModelFactoryProvider = (Provider) com.veldevo.online.auth.authentication.vm.ResetConfirmPinViewModel_Factory_Impl.create(com.veldevo.online.auth.authentication.vm.ResetConfirmPinViewModel_Factory.create(singletonCImpl.authApiProvider, (Provider) singletonCImpl.tokenRepositoryBaseProvider, (Provider) singletonCImpl.smsHashCodeRepositoryBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider));
      this.imageLoaderBaseProvider = (Provider) com.veldevo.online.core.imageLoadRepository.ImageLoader_Base_Factory.create();
      this.categoriesCommunicationBaseProvider = (Provider) com.veldevo.online.autopayment.communication.CategoriesCommunication_Base_Factory.create();
      this.stringCommunicationBaseProvider = (Provider) com.veldevo.online.core_ui.communication.StringCommunication_Base_Factory.create();
      this.jobCheckApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.di.JobCheckApiModule_ProvideJobCheckServiceFactory.create(singletonCImpl.jobCheckApiModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.jobCheckRepositoryBaseProvider = (Provider) com.veldevo.online.jobcheck.jobcheck.JobCheckRepository_Base_Factory.create((Provider) singletonCImpl.handleCloudRequestBaseProvider, singletonCImpl.jobCheckApiProvider, (Provider) singletonCImpl.jsonParseRepositoryBaseProvider);
      this.accountApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.account_actions.card_actions.di.AccountActionModule_ProvideAccountActionApiFactory.create(singletonCImpl.accountActionModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.accountInfoCommunicationProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.account_actions.card_actions.di.AccountActionModule_CardInfoCommunicationFactory.create(singletonCImpl.accountActionModule));
      this.accountsCommunicationProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.account_actions.card_actions.di.AccountActionModule_MenuCommunicationFactory.create(singletonCImpl.accountActionModule));
      this.jobSuccessCommunicationProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.account_actions.card_actions.di.AccountActionModule_ProvideCommunicationFactory.create(singletonCImpl.accountActionModule));
      this.menuActionsCommunicationProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.account_actions.card_actions.di.AccountActionModule_ProvideCommunicationMenuFactory.create(singletonCImpl.accountActionModule));
      this.sendSmsCardCommunicationProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.account_actions.card_actions.di.AccountActionModule_SendSmsCardCommunicationFactory.create(singletonCImpl.accountActionModule));
      this.accountActionsViewModelFactoryProvider = (Provider) com.veldevo.online.modules.account_actions.card_actions.vm.AccountActionsViewModel_Factory_Impl.create(com.veldevo.online.modules.account_actions.card_actions.vm.AccountActionsViewModel_Factory.create((Provider) singletonCImpl.mutableMenuBaseProvider, (Provider) singletonCImpl.categoriesCommunicationBaseProvider, (Provider) singletonCImpl.settingsRepositoryBaseProvider, singletonCImpl.menuActionsCommunicationProvider, singletonCImpl.accountInfoCommunicationProvider, singletonCImpl.sendSmsCardCommunicationProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, singletonCImpl.accountsCommunicationProvider, singletonCImpl.accountApiProvider, singletonCImpl.manageResourceProvider, singletonCImpl.jobSuccessCommunicationProvider, (Provider) singletonCImpl.jobCheckRepositoryBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider));
      this.updateTokenBeforeGetHashCodeRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.tokenRepository.UpdateTokenBeforeGetHashCodeRepository_Base_Factory.create((Provider) singletonCImpl.smsHashCodeRepositoryBaseProvider, (Provider) singletonCImpl.accessTokenTimeRepositoryBaseProvider, (Provider) singletonCImpl.refreshAccessTokenRepositoryBaseProvider));
      this.mutableMainCardBaseProvider = DoubleCheck.provider((Provider) new Provider<com.veldevo.online.core.main.card.MutableMainCard.Base>() {
        @Override
        public com.veldevo.online.core.main.card.MutableMainCard.Base get() {
          return new com.veldevo.online.core.main.card.MutableMainCard.Base();
        }
      });  // no factory checked in: constructor com.veldevo.online.core.main.card.MutableMainCard.Base
      this.accountRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.userRepository.AccountRepository_Base_Factory.create((Provider) singletonCImpl.shareDataFromCoreProvider, (Provider) singletonCImpl.settingsRepositoryBaseProvider, (Provider) singletonCImpl.mutableMainCardBaseProvider));
      this.booleanCommunicationBaseProvider = (Provider) com.veldevo.online.core_ui.communication.BooleanCommunication_Base_Factory.create();
      this.creditOnlineApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.credit.di.OnlineCreditModule_ProvideCreditOnlineFactory.create(singletonCImpl.onlineCreditModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.paymentServiceApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.payment.di.PaymentModule_ProvidePaymentConfirmApiFactory.create(singletonCImpl.paymentModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.confirmTransactionViewModelFactoryProvider = (Provider) com.veldevo.online.modules.payment.vm.ConfirmTransactionViewModel_Factory_Impl.create(com.veldevo.online.modules.payment.vm.ConfirmTransactionViewModel_Factory.create((Provider) singletonCImpl.booleanCommunicationBaseProvider, singletonCImpl.creditOnlineApiProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, singletonCImpl.paymentServiceApiProvider, (Provider) singletonCImpl.updateTokenBeforeGetHashCodeRepositoryBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider, (Provider) singletonCImpl.accountRepositoryBaseProvider, singletonCImpl.readLocalDataProvider, singletonCImpl.manageResourceProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider));
      this.attachCardServiceProvider = DoubleCheck.provider((Provider) com.veldevo.online.attach_card.di.CardAttachModule_ProvideAuthApiFactory.create(singletonCImpl.cardAttachModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.cardFromItemCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.attach_card.communication.CardFromItemCommunication_Base_Factory.create());
      this.confirmAttachStatusCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.attach_card.communication.ConfirmAttachStatusCommunication_Base_Factory.create());
      this.retryMetaCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.attach_card.communication.RetryMetaCommunication_Base_Factory.create());
      this.autoPaymentApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.autopayment.di.AutoPaymentModule_ProvideAutoPaymentApiFactory.create(singletonCImpl.autoPaymentModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.autoPaymentDataCommunicationProvider = DoubleCheck.provider((Provider) com.veldevo.online.autopayment.di.AutoPaymentModule_ProvideAutoPaymentDataCommunicationFactory.create(singletonCImpl.autoPaymentModule));
      this.categoryCommunicationBaseProvider = (Provider) com.veldevo.online.autopayment.communication.CategoryCommunication_Base_Factory.create();
      this.paymentCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.autopayment.communication.PaymentCommunication_Base_Factory.create());
      this.cashbackServiceProvider = DoubleCheck.provider((Provider) com.veldevo.online.cashback.di.CashbackModule_ProvideCashbackServiceFactory.create(singletonCImpl.cashbackModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.cashbackPagingRepositoryBaseProvider = (Provider) com.veldevo.online.cashback.paging.CashbackPagingRepository_Base_Factory.create(singletonCImpl.cashbackServiceProvider, singletonCImpl.deviceMetricsProvider);
      this.transactionApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.common_api.di.TransactionModule_ProvideTransactionApiFactory.create(singletonCImpl.transactionModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.biometricsRepositoryBaseProvider = (Provider) com.veldevo.online.core.biometricRepository.BiometricsRepository_Base_Factory.create(singletonCImpl.contextProvider, singletonCImpl.manageResourceProvider, (Provider) singletonCImpl.mutableUsingTouchBaseProvider, (Provider) singletonCImpl.pinCodeRepositoryBaseProvider, (Provider) singletonCImpl.cryptographyManagerBaseProvider);
      this.cryptographyMigrationRepositoryImplProvider = DoubleCheck.provider((Provider) com.veldevo.online.di.repository.CryptographyMigrationRepositoryImpl_Factory.create(singletonCImpl.contextProvider));
      this.firstTokenRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.cryptRepository.FirstTokenRepository_Base_Factory.create(singletonCImpl.deviceRepositoryProvider, (Provider) singletonCImpl.formatterServiceBaseProvider, (Provider) singletonCImpl.timeRepositoryBaseProvider, (Provider) singletonCImpl.nativeRepositoryImplProvider));
      this.fileLoadRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.fileloadRepository.FileLoadRepository_Base_Factory.create(singletonCImpl.contextProvider, singletonCImpl.deviceRepositoryProvider, singletonCImpl.saveLocalDataProvider, singletonCImpl.readLocalDataProvider));
      this.mutableAddButtonBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableAddButton_Base_Factory.create((Provider) singletonCImpl.shareDataFromCoreProvider));
      this.mutableUpdateTimeBaseProvider = DoubleCheck.provider((Provider) new Provider<com.veldevo.online.core.localRepository.MutableUpdateTime.Base>() {
        @Override
        public com.veldevo.online.core.localRepository.MutableUpdateTime.Base get() {
          return new com.veldevo.online.core.localRepository.MutableUpdateTime.Base(singletonCImpl.saveLocalDataProvider.get(), singletonCImpl.readLocalDataProvider.get());
        }
      });  // no factory checked in: constructor com.veldevo.online.core.localRepository.MutableUpdateTime.Base
      this.openAppCountRepositoryBaseProvider = DoubleCheck.provider((Provider) new Provider<com.veldevo.online.core.localRepository.OpenAppCountRepository.Base>() {
        @Override
        public com.veldevo.online.core.localRepository.OpenAppCountRepository.Base get() {
          return new com.veldevo.online.core.localRepository.OpenAppCountRepository.Base(singletonCImpl.saveLocalDataProvider.get(), singletonCImpl.readLocalDataProvider.get());
        }
      });  // no factory checked in: constructor com.veldevo.online.core.localRepository.OpenAppCountRepository.Base
      this.readSplashScreenProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.CryptModule_ProvideReadSplashScreenFactory.create(singletonCImpl.cryptModule, (Provider) singletonCImpl.mutableSplashScreenBaseProvider));
      this.fileApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.CryptModule_ProvideFileApiFactory.create(singletonCImpl.cryptModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.cloudFileRepositoryBaseProvider = DoubleCheck.provider((Provider) new Provider<com.veldevo.online.core.localRepository.cloud.CloudFileRepository.Base>() {
        @Override
        public com.veldevo.online.core.localRepository.cloud.CloudFileRepository.Base get() {
          return new com.veldevo.online.core.localRepository.cloud.CloudFileRepository.Base(singletonCImpl.fileApiProvider.get());
        }
      });  // no factory checked in: constructor com.veldevo.online.core.localRepository.cloud.CloudFileRepository.Base
      this.qrRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.qrRepository.QrRepository_Base_Factory.create(singletonCImpl.contextProvider, (Provider) singletonCImpl.mutableQrBaseProvider));
      this.timerRepositoryBaseProvider = (Provider) com.veldevo.online.core.timeRepository.TimerRepository_Base_Factory.create();
      this.contactsApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.core_ui.bottmSheetDialog.api.ProvideContactsApi_ProvideContactsApiFactory.create(singletonCImpl.provideContactsApi, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.infoDialogCommunicationBaseProvider = (Provider) com.veldevo.online.core_ui.communication.InfoDialogCommunication_Base_Factory.create();
      this.intCommunicationBaseProvider = (Provider) com.veldevo.online.core_ui.communication.IntCommunication_Base_Factory.create();
      this.universalBottomSheetModelCommunicationBaseProvider = (Provider) com.veldevo.online.core_ui.communication.UniversalBottomSheetModelCommunication_Base_Factory.create();
      this.creditDataCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.credit.communication.CreditDataCommunication_Base_Factory.create());
      this.creditTypesCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.credit.communication.CreditTypesCommunication_Base_Factory.create());
      this.onlineCreditNavigationCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.credit.communication.OnlineCreditNavigationCommunication_Base_Factory.create());
      this.eWalletServiceProvider = DoubleCheck.provider((Provider) com.veldevo.online.di.hilt.AppModule_ProvideEWalletServiceFactory.create(singletonCImpl.appModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.depositDetailServiceProvider = DoubleCheck.provider((Provider) com.veldevo.online.deposit_detail.di.DepositDetailModule_ProvideDepositDetailServicesFactory.create(singletonCImpl.depositDetailModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.bottomSheetMenuCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.deposit_detail.communication.BottomSheetMenuCommunication_Base_Factory.create());
      this.closedCreditCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.deposit_detail.communication.ClosedCreditCommunication_Base_Factory.create());
      this.depositCreditMenuCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.deposit_detail.communication.DepositCreditMenuCommunication_Base_Factory.create());
      this.repayPartiallyCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.deposit_detail.communication.RepayPartiallyCommunication_Base_Factory.create());
      this.creditStatementRepositoryBaseProvider = (Provider) com.veldevo.online.deposit_detail.pagination.CreditStatementRepository_Base_Factory.create(singletonCImpl.depositDetailServiceProvider, (Provider) singletonCImpl.settingsRepositoryBaseProvider);
      this.repaymentScheduleApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.deposit_detail.repayment_schedule.di.RepaymentScheduleModule_ProvideRepaymentScheduleApiFactory.create(singletonCImpl.repaymentScheduleModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.repaymentSchedulePagingRepositoryProvider = (Provider) com.veldevo.online.deposit_detail.repayment_schedule.di.RepaymentScheduleModule_ProvideRepaymentSchedulePagingRepositoryFactory.create(singletonCImpl.repaymentScheduleModule, singletonCImpl.repaymentScheduleApiProvider);
      this.depositCreditServiceProvider = DoubleCheck.provider((Provider) com.veldevo.online.deposit_main.di.DepositCreditModule_ProvideDepositServicesFactory.create(singletonCImpl.depositCreditModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.depositAndCreditCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.deposit_main.communication.DepositAndCreditCommunication_Base_Factory.create());
      this.depositTypeCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.deposit_main.communication.DepositTypeCommunication_Base_Factory.create());
    }

    private void initialize3() {
      this.onlineCreditInfoCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.deposit_main.communication.OnlineCreditInfoCommunication_Base_Factory.create());
      this.statusJobCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.deposit_main.communication.StatusJobCommunication_Base_Factory.create());
      this.historyApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.history.main.di.HistoryModule_ProvideHistoryApiFactory.create(singletonCImpl.historyModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.historyCustomDateFilterCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.history.main.communication.HistoryCustomDateFilterCommunication_Base_Factory.create());
      this.historyFilterCommunicationBaseProvider = (Provider) com.veldevo.online.history.main.communication.HistoryFilterCommunication_Base_Factory.create();
      this.historyRepositoryImplProvider = (Provider) com.veldevo.online.history.main.pagination.HistoryRepositoryImpl_Factory.create(singletonCImpl.historyApiProvider);
      this.serviceProvider = DoubleCheck.provider((Provider) com.veldevo.online.di.Module_ProvideFinancialAnalysisServiceFactory.create(singletonCImpl.module, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.financialAnalyticsPagingRepositoryBaseProvider = (Provider) com.veldevo.online.internet.pagination.FinancialAnalyticsPagingRepository_Base_Factory.create(singletonCImpl.serviceProvider);
      this.jobCheckJobCheckRepositoryProvider = DoubleCheck.provider((Provider) com.veldevo.online.di.hilt.JobCheckModule_ProvideJobCheckRepositoryFactory.create(singletonCImpl.jobCheckModule, singletonCImpl.contextProvider, singletonCImpl.eWalletServiceProvider));
      this.mainActivitiyApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.main.di.MainActivityModule_ProvideMainActivityApiFactory.create(singletonCImpl.mainActivityModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.dialogShakeCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.main.communication.DialogShakeCommunication_Base_Factory.create());
      this.windowsCommunicationProvider = DoubleCheck.provider((Provider) com.veldevo.online.main.di.MainActivityModule_ProvideWindowsCommunicationFactory.create(singletonCImpl.mainActivityModule));
      this.bannerApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.main.home.banner.di.ProvideBannerModule_ProvideBannerApiFactory.create(singletonCImpl.provideBannerModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.popupBannerApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.main.home.banner.popup.di.PopupBannerModule_ProvidePopupBannerApiFactory.create(singletonCImpl.popupBannerModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.actionModelCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.main.home.banner.popup.communication.ActionModelCommunication_Base_Factory.create());
      this.popupBannerDataCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.main.home.banner.popup.communication.PopupBannerDataCommunication_Base_Factory.create());
      this.serviceCategoryCommunicationBaseProvider = (Provider) com.veldevo.online.main.home.banner.popup.communication.ServiceCategoryCommunication_Base_Factory.create();
      this.bannerPopupRepositoryBaseProvider = (Provider) com.veldevo.online.main.home.banner.popup.repository.BannerPopupRepository_Base_Factory.create(singletonCImpl.saveLocalDataProvider, singletonCImpl.readLocalDataProvider);
      this.homeCardsApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.main.home.card.HomeCardsModule_ProvideHomeCardsApiFactory.create(singletonCImpl.homeCardsModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.homeCashBackApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.main.home.cashback.di.ProvideHomeCashback_ProvideHomeCashbackApiFactory.create(singletonCImpl.provideHomeCashback, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.homeCashBackCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.main.home.cashback.communication.HomeCashBackCommunication_Base_Factory.create());
      this.bannerItemsCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.main.home.homeFragment.communication.BannerItemsCommunication_Base_Factory.create());
      this.categoryCommunicationBaseProvider2 = DoubleCheck.provider((Provider) com.veldevo.online.main.home.homeFragment.communication.CategoryCommunication_Base_Factory.create());
      this.homeFragmentUiModelCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.main.home.homeFragment.communication.HomeFragmentUiModelCommunication_Base_Factory.create());
      this.bannerRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.main.home.homeFragment.singletone.BannerRepository_Base_Factory.create());
      this.onlineCreditInfoCommunicationBaseProvider2 = DoubleCheck.provider((Provider) com.veldevo.online.main.home.menu.communication.OnlineCreditInfoCommunication_Base_Factory.create());
      this.reIdentificationDataCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.main.home.menu.communication.ReIdentificationDataCommunication_Base_Factory.create());
      this.remindersCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.main.home.menu.communication.RemindersCommunication_Base_Factory.create());
      this.remindersDataCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.main.home.menu.communication.RemindersDataCommunication_Base_Factory.create());
      this.userVisibleHintCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.main.home.menu.communication.UserVisibleHintCommunication_Base_Factory.create());
      this.oftenUsedServicesApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.main.home.menu.often_used_services.di.OftenUsedServiceModule_ProvideAuthApiFactory.create(singletonCImpl.oftenUsedServiceModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.openServiceCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.main.home.menu.often_used_services.communication.OpenServiceCommunication_Base_Factory.create());
      this.servicesCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.main.home.menu.often_used_services.communication.ServicesCommunication_Base_Factory.create());
      this.settingsApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.main.settings.di.SettingsModule_ProvideSettingsApiFactory.create(singletonCImpl.settingsModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.accountDetailInformationApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.account_actions.accountDetailInformantion.di.AccountDetailInformationProvideModule_ProvideApiFactory.create(singletonCImpl.accountDetailInformationProvideModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.accountDetailCVVCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.account_actions.accountDetailInformantion.communication.AccountDetailCVVCommunication_Base_Factory.create());
      this.accountDetailInfoCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.account_actions.accountDetailInformantion.communication.AccountDetailInfoCommunication_Base_Factory.create());
      this.accountDetailInformationRepositoryBaseProvider = (Provider) com.veldevo.online.modules.account_actions.accountDetailInformantion.repository.AccountDetailInformationRepository_Base_Factory.create((Provider) singletonCImpl.formatterServiceBaseProvider, (Provider) singletonCImpl.rSAServiceBaseProvider, (Provider) singletonCImpl.jsonParseRepositoryBaseProvider, (Provider) singletonCImpl.rSARepositoryBaseProvider, (Provider) singletonCImpl.rSAPinCodeEncoderRepositoryBaseProvider);
      this.accountActionApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.account_actions.di.AccountActionModule_ProvideAccountActionApiFactory.create(singletonCImpl.accountActionModule2, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.mutableCardFlippedProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.account_actions.di.AccountActionModule_ProvideMutableCardFlippedFactory.create(singletonCImpl.accountActionModule2, singletonCImpl.saveLocalDataProvider, singletonCImpl.readLocalDataProvider));
      this.accountStatementApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.account_statement.di.AccountStatementModule_ProvideAuthApiFactory.create(singletonCImpl.accountStatementModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.bottomSheetModelCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.account_statement.communication.BottomSheetModelCommunication_Base_Factory.create());
      this.statementCommunicationBaseProvider = (Provider) com.veldevo.online.modules.account_statement.communication.StatementCommunication_Base_Factory.create();
      this.accountStatementRepositoryImplProvider = (Provider) com.veldevo.online.modules.account_statement.paging_source.AccountStatementRepositoryImpl_Factory.create(singletonCImpl.accountStatementApiProvider);
      this.cardAndAccountServiceProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.card_and_account.di.CardAndAccountDi_ProvideAuthApiFactory.create(singletonCImpl.cardAndAccountDi, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.dataCardAndAccountCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.card_and_account.communication.DataCardAndAccountCommunication_Base_Factory.create());
      this.exchangeRatesCalculatorApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.di.Module_ProvideExchangeRatesCalculatorApiFactory.create(singletonCImpl.module2, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.exchangeRatesRepositoryProvider = (Provider) com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.di.Module_ProvideExchangeRatesRepositoryFactory.create(singletonCImpl.module2, singletonCImpl.contextProvider);
      this.eventsApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.events.di.EventsModule_ProvideServiceFactory.create(singletonCImpl.eventsModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.notificationMetaCommunicationProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.events.di.EventsModule_ProvideNotificationMetaCommunicationFactory.create(singletonCImpl.eventsModule));
      this.notificationsDataCommunicationProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.events.di.EventsModule_ProvideEventsCommunicationFactory.create(singletonCImpl.eventsModule));
      this.newsPagingRepositoryProvider = (Provider) com.veldevo.online.modules.events.di.EventsModule_ProvideNewsPagingRepositoryFactory.create(singletonCImpl.eventsModule, singletonCImpl.eventsApiProvider, singletonCImpl.deviceMetricsProvider);
      this.notificationPagingRepositoryProvider = (Provider) com.veldevo.online.modules.events.di.EventsModule_ProvideNotificationRepositoryFactory.create(singletonCImpl.eventsModule, singletonCImpl.eventsApiProvider, singletonCImpl.deviceMetricsProvider);
      this.limitsApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.limit.di.LimitsDi_ProvideAuthApiFactory.create(singletonCImpl.limitsDi, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.limitsCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.limit.communication.LimitsCommunication_Base_Factory.create());
      this.settingsServiceProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.settings.di.SettingsDi_ProvideAuthApiFactory.create(singletonCImpl.settingsDi, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.settingsNotificationCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.settings.communication.SettingsNotificationCommunication_Base_Factory.create());
      this.transfersApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.transfers.di.TransferModule_ProvideAuthApiFactory.create(singletonCImpl.transferModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.detailTransfersCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.transfers.communication.DetailTransfersCommunication_Base_Factory.create());
      this.transfersCommunicationBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.transfers.communication.TransfersCommunication_Base_Factory.create());
      this.transfersRepositoryImplProvider = (Provider) com.veldevo.online.modules.transfers.paging_source.TransfersRepositoryImpl_Factory.create(singletonCImpl.transfersApiProvider);
      this.updateRecommendServiceProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.uppdate_window.di.UpdateAppModule_ProvideUpdateAppApiFactory.create(singletonCImpl.updateAppModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.updateRecommendationCommunicationProvider = DoubleCheck.provider((Provider) com.veldevo.online.modules.uppdate_window.di.UpdateAppModule_ProvideUpdateRecommendationCommunicationFactory.create(singletonCImpl.updateAppModule));
      this.dataMetaJoinerRepositoryProvider = (Provider) com.veldevo.online.di.Module_ProvideDataMetaJoinerRepositoryFactory.create(singletonCImpl.module, singletonCImpl.deviceRepositoryProvider);
      this.securityApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.security.di.SecurityModule_ProvideSecurityApiFactory.create(singletonCImpl.securityModule, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.templateApiProvider = DoubleCheck.provider((Provider) com.veldevo.online.template.di.TemplateModuleProvider_PovideTemplateApiFactory.create(singletonCImpl.templateModuleProvider, (Provider) singletonCImpl.networkRepositoryBaseProvider));
      this.templateRepositoryTemplateRepositoryImplProvider = (Provider) com.veldevo.online.template.repository.TemplateRepository_TemplateRepositoryImpl_Factory.create(singletonCImpl.templateApiProvider);
      this.vibrateTickImplProvider = (Provider) com.veldevo.online.ui_component.auth.utils.VibrateTickImpl_Factory.create(singletonCImpl.contextProvider);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void injectApp(com.veldevo.online.App app) {
      injectApp2(app);
    }

    private com.veldevo.online.App injectApp2(com.veldevo.online.App instance) {
      com.veldevo.online.App_MembersInjector.injectLocaleRepository(instance, (com.veldevo.online.common.repository.LocaleRepository) singletonCImpl.localeRepositoryBaseProvider.get());
      com.veldevo.online.App_MembersInjector.injectReadRefreshToken(instance, singletonCImpl.readRefreshTokenProvider.get());
      return instance;
    }

  }

  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<dagger.hilt.android.ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

  }

  private static final class ActivityCImpl extends App_HiltComponents.ActivityC implements dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity_GeneratedInjector, com.veldevo.online.auth.authentication.view.activity.HelloActivity_GeneratedInjector, com.veldevo.online.core.BaseActivity_GeneratedInjector, com.veldevo.online.core_ui.view.BaseActivity_GeneratedInjector, com.veldevo.online.credit.view.CreditOrderActivity_GeneratedInjector, com.veldevo.online.deposit_main.view.activity.CreditAndDepositActivity_GeneratedInjector, com.veldevo.online.legacy.mvvm.module.accounts.cards_and_accounts.view.CardAndAccountActivity_GeneratedInjector, com.veldevo.online.legacy.mvvm.module.accounts.selected_account.AccountActivity_GeneratedInjector, com.veldevo.online.legacy.mvvm.module.contribution.view.activity.DepositActivity_GeneratedInjector, com.veldevo.online.legacy.mvvm.module.credit.view.activity.CreditActivity_GeneratedInjector, com.veldevo.online.legacy.view.ui.activities.AccountDetailInformationActivity_GeneratedInjector, com.veldevo.online.legacy.view.ui.activities.ConfirmDepositActivity_GeneratedInjector, com.veldevo.online.legacy.view.ui.activities.ConfirmTransactionDataActivity_GeneratedInjector, com.veldevo.online.legacy.view.ui.activities.DeepLinkActivity_GeneratedInjector, com.veldevo.online.legacy.view.ui.activities.EmailActivity_GeneratedInjector, com.veldevo.online.legacy.view.ui.activities.MainActivity_GeneratedInjector, com.veldevo.online.legacy.view.ui.activities.MainServicesActivity_GeneratedInjector, com.veldevo.online.main.home.banner.popup.view.activity.PopupBannerActivity_GeneratedInjector, com.veldevo.online.main.home.menu.reidentification.view.ReIdentificationActivity_GeneratedInjector, com.veldevo.online.main.view.MainActivity_GeneratedInjector, com.veldevo.online.modules.account_actions.card_actions.view.activity.AccountActivity_GeneratedInjector, com.veldevo.online.modules.account_actions.change_pin_card.view.activity.ChangePinCardActivity_GeneratedInjector, com.veldevo.online.modules.autolink.view.NumberLinkActivity_GeneratedInjector, com.veldevo.online.modules.map.view.MapActivity_GeneratedInjector, com.veldevo.online.modules.more.help.view.HelpActivity_GeneratedInjector, com.veldevo.online.modules.more_coupons.view.activity.CouponsActivity_GeneratedInjector, com.veldevo.online.modules.multiple_qr_scanner.view.MultiQRScannerActivity_GeneratedInjector, com.veldevo.online.modules.others.payment.crop_image.view.EOCropImageActivityEOCropImageActivity_GeneratedInjector, com.veldevo.online.modules.payment.view.ConfirmActivity_GeneratedInjector, com.veldevo.online.modules.personalization.view.activity.PersonalizationActivity_GeneratedInjector, com.veldevo.online.modules.profile_phone_change.view.activity.ChangePhoneNumberActivity_GeneratedInjector, com.veldevo.online.modules.service.notification.view.PushActivity_GeneratedInjector, com.veldevo.online.modules.settings_change_pin.view.activity.ChangePinCodeActivity_GeneratedInjector, com.veldevo.online.pdf_reader.view.PDFReaderActivity_GeneratedInjector {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private final android.app.Activity activity;
    private Provider<android.app.Activity> activityProvider;
    private Provider<androidx.fragment.app.FragmentActivity> fragmentActivityProvider;
    private Provider<com.veldevo.online.core_ui.dialog.EWalletDialogs.Base> eWalletDialogsBaseProvider;
    private Provider<com.veldevo.online.core_ui.dialog.ErrorDialog.Base> errorDialogBaseProvider;
    private Provider<com.veldevo.online.main.home.banner.NavigationFromBanner.Base> navigationFromBannerBaseProvider;
    private Provider<com.veldevo.online.main.home.menu.navigation.HomeMenuNavigationFromKey.Base> homeMenuNavigationFromKeyBaseProvider;
    private Provider<com.veldevo.online.core_ui.navigation.CombineNavigationFromKey> combineNavigationFromKeyProvider;
    private Provider<com.veldevo.online.di.coreUlImpl.NavigateImpl> navigateImplProvider;

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, android.app.Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      initialize();
    }

    private void initialize() {
      this.activityProvider = InstanceFactory.create(activity);
      this.fragmentActivityProvider = dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory.create(activityProvider);
      this.eWalletDialogsBaseProvider = (Provider) com.veldevo.online.core_ui.dialog.EWalletDialogs_Base_Factory.create((Provider) activityCImpl.activityProvider);
      this.errorDialogBaseProvider = (Provider) com.veldevo.online.core_ui.dialog.ErrorDialog_Base_Factory.create((Provider) activityCImpl.activityProvider, (Provider) singletonCImpl.cleanAllDataBaseProvider, singletonCImpl.manageResourceProvider, (Provider) activityCImpl.eWalletDialogsBaseProvider);
      this.navigationFromBannerBaseProvider = (Provider) com.veldevo.online.main.home.banner.NavigationFromBanner_Base_Factory.create((Provider) singletonCImpl.activityNavigationImplProvider, (Provider) activityCImpl.eWalletDialogsBaseProvider, singletonCImpl.manageResourceProvider);
      this.homeMenuNavigationFromKeyBaseProvider = (Provider) com.veldevo.online.main.home.menu.navigation.HomeMenuNavigationFromKey_Base_Factory.create((Provider) singletonCImpl.activityNavigationImplProvider, singletonCImpl.manageResourceProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.userRepositoryBaseProvider, (Provider) activityCImpl.eWalletDialogsBaseProvider);
      this.combineNavigationFromKeyProvider = (Provider) com.veldevo.online.di.hilt.ProvideNavigationModule_ProvideCombineNavigationFactory.create(singletonCImpl.provideNavigationModule, (Provider) activityCImpl.homeMenuNavigationFromKeyBaseProvider, (Provider) singletonCImpl.mainServiceNavigationBaseProvider, (Provider) singletonCImpl.settingsNavigationFromKeyBaseProvider, (Provider) activityCImpl.navigationFromBannerBaseProvider);
      this.navigateImplProvider = (Provider) com.veldevo.online.di.coreUlImpl.NavigateImpl_Factory.create(singletonCImpl.contextProvider, (Provider) singletonCImpl.navigateFromURlBaseProvider, (Provider) singletonCImpl.activityNavigationImplProvider, activityCImpl.combineNavigationFromKeyProvider);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(91)
          .add(com.veldevo.online.attach_card.vm.CardAttachViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.auth.authentication.vm.AuthenticationActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.auth.authentication.vm.ConfirmViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.auth.authentication.vm.HelloActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.auth.authentication.vm.PhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.auth.authentication.vm.PinAuthorizationFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.auth.authentication.vm.PinLogInBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.auth.authentication.vm.PinLogInViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.auth.authentication.vm.SharedAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.auth.authentication.vm.StartFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.autopayment.vm.AutoPaymentFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.cashback.vm.CashbackDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.cashback.vm.CashbackViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.core_ui.bottmSheetDialog.vm.ContactBottomSheetBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.core_ui.dialog.confirm_sms_code.ConfirmSmsCodeDialogVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.core_ui.vm.SaveAndRestoreInstanceStateViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.core_ui.vm.TimerViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.credit.vm.CreditOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.credit.vm.CreditViewModel_HiltModules.KeyModule.provide())
          .add(com.veldevo.online.credit.vm.DeniedCreditActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.date_picker.refactor.vm.DatePickerSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.date_picker.vm.DatePickerActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.deposit_detail.repayment_schedule.vm.RepaymentScheduleHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.deposit_detail.repayment_schedule.vm.RepaymentScheduleViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.deposit_detail.vm.CreditBannerViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.deposit_detail.vm.CreditStatementViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.deposit_detail.vm.CreditsDepositsActionsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.deposit_main.vm.DepositCreditViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.deposit_main.vm.DepositPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.deposit_main.vm.DepositTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.history.detail.vm.DetailHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.history.main.vm.HistoryFilterFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.history.main.vm.HistoryViewModel_HiltModules.KeyModule.provide())
          .add(com.veldevo.online.legacy.mvvm.module.accounts.cards_and_accounts.vm.AccountsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.legacy.mvvm.module.accounts.selected_account.vm.AccountViewModel_HiltModules.KeyModule.provide())
          .add(com.veldevo.online.legacy.mvvm.module.contribution.vm.DepositCreateViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.legacy.mvvm.module.credit.viewmodel.CreditMapDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.legacy.mvvm.module.main.core.SharedViewModel_HiltModules.KeyModule.provide())
          .add(com.veldevo.online.legacy.mvvm.module.utils.JobCheck.vm.AccountJobCheckViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.legacy.mvvm.module.utils.JobCheck.vm.JobCheckViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.legacy.vm.SliderViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.main.home.banner.popup.vm.PopupBannerViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.main.home.banner.popup.vm.SinglePopupBannerViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.main.home.banner.vm.MainCardItemViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.main.home.banner.vm.MainCardViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.main.home.card.vm.AddButtonViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.main.home.card.vm.AddCardViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.main.home.card.vm.HomeCardFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.main.home.card.vm.HomeCardsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.main.home.card.vm.StockCardFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.main.home.cashback.vm.HomeCashBackFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.main.home.homeFragment.vm.HomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.main.home.main_screen_settings.vm.MainMenuSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.main.home.menu.often_used_services.vm.OftenUsedServicesViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.main.home.menu.reidentification.vm.ReIdentificationViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.main.home.menu.vm.HomeMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.main.settings.vm.InvoiceLinkViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.main.settings.vm.ProfileViewModel_HiltModules.KeyModule.provide())
          .add(com.veldevo.online.main.vm.MainActivityViewModel_HiltModules.KeyModule.provide())
          .add(com.veldevo.online.modules.account_actions.accountDetailInformantion.vm.AccountDetailInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.modules.account_actions.card_actions.vm.AccountViewModel_HiltModules.KeyModule.provide())
          .add(com.veldevo.online.modules.account_actions.vm.AccountActionsFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.modules.account_actions.vm.CardSwipeFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.modules.account_statement.vm.AccountStatementViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.modules.authentication.vm.HelloUserViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.modules.autolink.vm.NumberLinkViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.modules.card_and_account.vm.AccountsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.vm.ExchangeRateCalculatorViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.vm.ExchangeRatesPageViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.modules.events.vm.NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.modules.events.vm.NewsViewModel_HiltModules.KeyModule.provide())
          .add(com.veldevo.online.modules.events.vm.NotificationsViewModel_HiltModules.KeyModule.provide())
          .add(com.veldevo.online.modules.limit.vm.LimitViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.modules.main_service.vm.ServiceListActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.modules.main_service.vm.ServiceViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.modules.more_coupons.vm.SharedViewModel_HiltModules.KeyModule.provide())
          .add(com.veldevo.online.modules.multiple_qr_scanner.vm.MultipleQRViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.modules.new_service.vm.PaymentViewModel_HiltModules.KeyModule.provide())
          .add(com.veldevo.online.modules.personalization.vm.PersonalizationViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.modules.select_card.OrderSelectedCardDetailInformation.vm.OrderSelectedCardDetailInformationFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.modules.settings.vm.SettingsViewModel_HiltModules.KeyModule.provide())
          .add(com.veldevo.online.modules.settings_change_pin.vm.ChangeNewPinCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.modules.settings_change_pin.vm.ChangeOldPinCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.modules.transfers.vm.NewTransfersViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.modules.uppdate_window.vm.UpdateRecommendationViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.security.vm.AttachEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.security.vm.SecurityMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.template.vm.TemplatesFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.vm.FinancialAnalysisSubcategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.vm.FinancialAnalysisViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.vm.TemplateAndPaymentFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .build();
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectAuthenticationActivity(com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity authenticationActivity) {
      injectAuthenticationActivity2(authenticationActivity);
    }

    @Override
    public void injectHelloActivity(com.veldevo.online.auth.authentication.view.activity.HelloActivity helloActivity) {
      injectHelloActivity2(helloActivity);
    }

    @Override
    public void injectBaseActivity(com.veldevo.online.core.BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectBaseActivity(com.veldevo.online.core_ui.view.BaseActivity baseActivity) {
      injectBaseActivity2_2(baseActivity);
    }

    @Override
    public void injectCreditOrderActivity(com.veldevo.online.credit.view.CreditOrderActivity creditOrderActivity) {
      injectCreditOrderActivity2(creditOrderActivity);
    }

    @Override
    public void injectCreditAndDepositActivity(com.veldevo.online.deposit_main.view.activity.CreditAndDepositActivity creditAndDepositActivity) {
      injectCreditAndDepositActivity2(creditAndDepositActivity);
    }

    @Override
    public void injectCardAndAccountActivity(com.veldevo.online.legacy.mvvm.module.accounts.cards_and_accounts.view.CardAndAccountActivity cardAndAccountActivity) {
      injectCardAndAccountActivity2(cardAndAccountActivity);
    }

    @Override
    public void injectAccountActivity(com.veldevo.online.legacy.mvvm.module.accounts.selected_account.AccountActivity activity) {
      injectAccountActivity2(activity);
    }

    @Override
    public void injectDepositActivity(com.veldevo.online.legacy.mvvm.module.contribution.view.activity.DepositActivity activity) {
      injectDepositActivity2(activity);
    }

    @Override
    public void injectCreditActivity(com.veldevo.online.legacy.mvvm.module.credit.view.activity.CreditActivity creditActivity) {
      injectCreditActivity2(creditActivity);
    }

    @Override
    public void injectAccountDetailInformationActivity(com.veldevo.online.legacy.view.ui.activities.AccountDetailInformationActivity accountDetailInformationActivity) {
      injectAccountDetailInformationActivity2(accountDetailInformationActivity);
    }

    @Override
    public void injectConfirmDepositActivity(com.veldevo.online.legacy.view.ui.activities.ConfirmDepositActivity confirmDepositActivity) {
      injectConfirmDepositActivity2(confirmDepositActivity);
    }

    @Override
    public void injectConfirmTransactionDataActivity(com.veldevo.online.legacy.view.ui.activities.ConfirmTransactionDataActivity confirmTransactionDataActivity) {
      injectConfirmTransactionDataActivity2(confirmTransactionDataActivity);
    }

    @Override
    public void injectDeepLinkActivity(com.veldevo.online.legacy.view.ui.activities.DeepLinkActivity deepLinkActivity) {
      injectDeepLinkActivity2(deepLinkActivity);
    }

    @Override
    public void injectEmailActivity(com.veldevo.online.legacy.view.ui.activities.EmailActivity emailActivity) {
      injectEmailActivity2(emailActivity);
    }

    @Override
    public void injectSecurityActivity(com.veldevo.online.legacy.view.ui.activities.SecurityActivity securityActivity) {
      injectSecurityActivity2(securityActivity);
    }

    @Override
    public void injectMainActivity(com.veldevo.online.legacy.view.ui.activities.MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectMainServicesActivity(com.veldevo.online.legacy.view.ui.activities.MainServicesActivity mainServicesActivity) {
      injectMainServicesActivity2(mainServicesActivity);
    }

    @Override
    public void injectPopupBannerActivity(com.veldevo.online.main.home.banner.popup.view.activity.PopupBannerActivity popupBannerActivity) {
      injectPopupBannerActivity2(popupBannerActivity);
    }

    @Override
    public void injectReIdentificationActivity(com.veldevo.online.main.home.menu.reidentification.view.ReIdentificationActivity reIdentificationActivity) {
      injectReIdentificationActivity2(reIdentificationActivity);
    }

    @Override
    public void injectMainActivity(com.veldevo.online.main.view.MainActivity mainActivity) {
      injectMainActivity2_2(mainActivity);
    }

    @Override
    public void injectAccountActivity(com.veldevo.online.modules.account_actions.card_actions.view.activity.AccountActivity accountActivity) {
      injectAccountActivity2_2(accountActivity);
    }

    @Override
    public void injectChangePinCardActivity(com.veldevo.online.modules.account_actions.change_pin_card.view.activity.ChangePinCardActivity changePinCardActivity) {
      injectChangePinCardActivity2(changePinCardActivity);
    }

    @Override
    public void injectNumberLinkActivity(com.veldevo.online.modules.autolink.view.NumberLinkActivity numberLinkActivity) {
      injectNumberLinkActivity2(numberLinkActivity);
    }

    @Override
    public void injectMapActivity(com.veldevo.online.modules.map.view.MapActivity mapActivity) {
      injectMapActivity2(mapActivity);
    }

    @Override
    public void injectHelpActivity(com.veldevo.online.modules.more.help.view.HelpActivity helpActivity) {
      injectHelpActivity2(helpActivity);
    }

    @Override
    public void injectCouponsActivity(com.veldevo.online.modules.more_coupons.view.activity.CouponsActivity couponsActivity) {
      injectCouponsActivity2(couponsActivity);
    }

    @Override
    public void injectMultiQRScannerActivity(com.veldevo.online.modules.multiple_qr_scanner.view.MultiQRScannerActivity multiQRScannerActivity) {
      injectMultiQRScannerActivity2(multiQRScannerActivity);
    }

    @Override
    public void injectEOCropImageActivityEOCropImageActivity(com.veldevo.online.modules.others.payment.crop_image.view.EOCropImageActivityEOCropImageActivity EOCropImageActivity) {
      injectEOCropImageActivityEOCropImageActivity2(EOCropImageActivity);
    }

    @Override
    public void injectConfirmActivity(com.veldevo.online.modules.payment.view.ConfirmActivity confirmActivity) {
      injectConfirmActivity2(confirmActivity);
    }

    @Override
    public void injectPersonalizationActivity(com.veldevo.online.modules.personalization.view.activity.PersonalizationActivity personalizationActivity) {
      injectPersonalizationActivity2(personalizationActivity);
    }

    @Override
    public void injectChangePhoneNumberActivity(com.veldevo.online.modules.profile_phone_change.view.activity.ChangePhoneNumberActivity changePhoneNumberActivity) {
      injectChangePhoneNumberActivity2(changePhoneNumberActivity);
    }

    @Override
    public void injectPushActivity(com.veldevo.online.modules.service.notification.view.PushActivity pushActivity) {
      injectPushActivity2(pushActivity);
    }

    @Override
    public void injectChangePinCodeActivity(com.veldevo.online.modules.settings_change_pin.view.activity.ChangePinCodeActivity unsafeCastToChangePinCodeActivity) {
      injectChangePinCodeActivity2(unsafeCastToChangePinCodeActivity);
    }

    @Override
    public void injectPDFReaderActivity(com.veldevo.online.pdf_reader.view.PDFReaderActivity activity) {
      injectPDFReaderActivity2(activity);
    }

    private com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity injectAuthenticationActivity2(com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity instance) {
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.activity.HelloActivity injectHelloActivity2(com.veldevo.online.auth.authentication.view.activity.HelloActivity instance) {
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.core.BaseActivity injectBaseActivity2(com.veldevo.online.core.BaseActivity instance) {
      return instance;
    }

    private com.veldevo.online.core_ui.view.BaseActivity injectBaseActivity2_2(com.veldevo.online.core_ui.view.BaseActivity instance) {
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.credit.view.CreditOrderActivity injectCreditOrderActivity2(com.veldevo.online.credit.view.CreditOrderActivity instance) {
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.deposit_main.view.activity.CreditAndDepositActivity injectCreditAndDepositActivity2(com.veldevo.online.deposit_main.view.activity.CreditAndDepositActivity instance) {
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.legacy.mvvm.module.accounts.cards_and_accounts.view.CardAndAccountActivity injectCardAndAccountActivity2(com.veldevo.online.legacy.mvvm.module.accounts.cards_and_accounts.view.CardAndAccountActivity instance) {
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.legacy.mvvm.module.accounts.selected_account.AccountActivity injectAccountActivity2(com.veldevo.online.legacy.mvvm.module.accounts.selected_account.AccountActivity instance) {
      return instance;
    }

    private com.veldevo.online.legacy.mvvm.module.contribution.view.activity.DepositActivity injectDepositActivity2(com.veldevo.online.legacy.mvvm.module.contribution.view.activity.DepositActivity instance) {
      return instance;
    }

    private com.veldevo.online.legacy.mvvm.module.credit.view.activity.CreditActivity injectCreditActivity2(com.veldevo.online.legacy.mvvm.module.credit.view.activity.CreditActivity instance) {
      return instance;
    }

    private com.veldevo.online.legacy.view.ui.activities.AccountDetailInformationActivity injectAccountDetailInformationActivity2(com.veldevo.online.legacy.view.ui.activities.AccountDetailInformationActivity instance) {
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.legacy.view.ui.activities.ConfirmDepositActivity injectConfirmDepositActivity2(com.veldevo.online.legacy.view.ui.activities.ConfirmDepositActivity instance) {
      return instance;
    }

    private com.veldevo.online.legacy.view.ui.activities.ConfirmTransactionDataActivity injectConfirmTransactionDataActivity2(com.veldevo.online.legacy.view.ui.activities.ConfirmTransactionDataActivity instance) {
      return instance;
    }

    private com.veldevo.online.legacy.view.ui.activities.DeepLinkActivity injectDeepLinkActivity2(com.veldevo.online.legacy.view.ui.activities.DeepLinkActivity instance) {
      return instance;
    }

    private com.veldevo.online.legacy.view.ui.activities.EmailActivity injectEmailActivity2(com.veldevo.online.legacy.view.ui.activities.EmailActivity instance) {
      com.veldevo.online.legacy.view.ui.activities.EmailActivity_MembersInjector.injectUserRepository(instance, (com.veldevo.online.core.userRepository.UserRepository) singletonCImpl.userRepositoryBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.legacy.view.ui.activities.SecurityActivity injectSecurityActivity2(com.veldevo.online.legacy.view.ui.activities.SecurityActivity instance) {
      instance.userRepository = (com.veldevo.online.core.userRepository.UserRepository) singletonCImpl.userRepositoryBaseProvider.get();
      return instance;
    }

    private com.veldevo.online.legacy.view.ui.activities.MainActivity injectMainActivity2(com.veldevo.online.legacy.view.ui.activities.MainActivity instance) {
      return instance;
    }

    private com.veldevo.online.legacy.view.ui.activities.MainServicesActivity injectMainServicesActivity2(com.veldevo.online.legacy.view.ui.activities.MainServicesActivity instance) {
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.main.home.banner.popup.view.activity.PopupBannerActivity injectPopupBannerActivity2(com.veldevo.online.main.home.banner.popup.view.activity.PopupBannerActivity instance) {
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.main.home.menu.reidentification.view.ReIdentificationActivity injectReIdentificationActivity2(com.veldevo.online.main.home.menu.reidentification.view.ReIdentificationActivity instance) {
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.main.view.MainActivity injectMainActivity2_2(com.veldevo.online.main.view.MainActivity instance) {
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.account_actions.card_actions.view.activity.AccountActivity injectAccountActivity2_2(com.veldevo.online.modules.account_actions.card_actions.view.activity.AccountActivity instance) {
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.account_actions.change_pin_card.view.activity.ChangePinCardActivity injectChangePinCardActivity2(com.veldevo.online.modules.account_actions.change_pin_card.view.activity.ChangePinCardActivity instance) {
      return instance;
    }

    private com.veldevo.online.modules.autolink.view.NumberLinkActivity injectNumberLinkActivity2(com.veldevo.online.modules.autolink.view.NumberLinkActivity instance) {
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.map.view.MapActivity injectMapActivity2(com.veldevo.online.modules.map.view.MapActivity instance) {
      return instance;
    }

    private com.veldevo.online.modules.more.help.view.HelpActivity injectHelpActivity2(com.veldevo.online.modules.more.help.view.HelpActivity instance) {
      return instance;
    }

    private com.veldevo.online.modules.more_coupons.view.activity.CouponsActivity injectCouponsActivity2(com.veldevo.online.modules.more_coupons.view.activity.CouponsActivity instance) {
      com.veldevo.online.modules.more_coupons.view.activity.CouponsActivity_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.multiple_qr_scanner.view.MultiQRScannerActivity injectMultiQRScannerActivity2(com.veldevo.online.modules.multiple_qr_scanner.view.MultiQRScannerActivity instance) {
      com.veldevo.online.modules.multiple_qr_scanner.view.MultiQRScannerActivity_MembersInjector.injectFirebaseSendEvents(instance, (com.veldevo.online.core.analytics.FirebaseSendEvents) singletonCImpl.firebaseSendEventsBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.others.payment.crop_image.view.EOCropImageActivityEOCropImageActivity injectEOCropImageActivityEOCropImageActivity2(com.veldevo.online.modules.others.payment.crop_image.view.EOCropImageActivityEOCropImageActivity instance) {
      return instance;
    }

    private com.veldevo.online.modules.payment.view.ConfirmActivity injectConfirmActivity2(com.veldevo.online.modules.payment.view.ConfirmActivity instance) {
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.personalization.view.activity.PersonalizationActivity injectPersonalizationActivity2(com.veldevo.online.modules.personalization.view.activity.PersonalizationActivity instance) {
      return instance;
    }

    private com.veldevo.online.modules.profile_phone_change.view.activity.ChangePhoneNumberActivity injectChangePhoneNumberActivity2(com.veldevo.online.modules.profile_phone_change.view.activity.ChangePhoneNumberActivity instance) {
      return instance;
    }

    private com.veldevo.online.modules.service.notification.view.PushActivity injectPushActivity2(com.veldevo.online.modules.service.notification.view.PushActivity instance) {
      return instance;
    }

    private com.veldevo.online.modules.settings_change_pin.view.activity.ChangePinCodeActivity injectChangePinCodeActivity2(com.veldevo.online.modules.settings_change_pin.view.activity.ChangePinCodeActivity instance) {
      return instance;
    }

    private com.veldevo.online.pdf_reader.view.PDFReaderActivity injectPDFReaderActivity2(com.veldevo.online.pdf_reader.view.PDFReaderActivity instance) {
      return instance;
    }

  }

  private static final class FragmentCImpl extends App_HiltComponents.FragmentC implements dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, com.veldevo.online.attach_card.view.CardKortiMilliAttachFragment_GeneratedInjector, com.veldevo.online.auth.authentication.view.SelectCountryFragment_GeneratedInjector, com.veldevo.online.auth.authentication.view.bottomSheet.PinLoginBottomSheetFragment_GeneratedInjector, com.veldevo.online.auth.authentication.view.fragment.InnConfirmFragment_GeneratedInjector, com.veldevo.online.auth.authentication.view.fragment.OfferFragment_GeneratedInjector, com.veldevo.online.auth.authentication.view.fragment.PhoneConfirmFragmentFragment_GeneratedInjector, com.veldevo.online.auth.authentication.view.fragment.PhoneNumberFragment_GeneratedInjector, com.veldevo.online.auth.authentication.view.fragment.PinAuthorizationFragment_GeneratedInjector, com.veldevo.online.auth.authentication.view.fragment.PinLogInFragment_GeneratedInjector, com.veldevo.online.auth.authentication.view.fragment.PinRegistrationFragment_GeneratedInjector, com.veldevo.online.auth.authentication.view.fragment.PrivacyPolicyFragment_GeneratedInjector, com.veldevo.online.auth.authentication.view.fragment.RegNewPinAfterResetFragment_GeneratedInjector, com.veldevo.online.auth.authentication.view.fragment.ResetFragmentConfirmPinFragment_GeneratedInjector, com.veldevo.online.cashback.view.CashbackFragment_GeneratedInjector, com.veldevo.online.core.BaseFragmentWithoutVM_GeneratedInjector, com.veldevo.online.core_ui.bottmSheetDialog.view.BaseBottomSheetDialogFragment_GeneratedInjector, com.veldevo.online.core_ui.bottmSheetDialog.view.ContactBottomSheet_GeneratedInjector, com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog_GeneratedInjector, com.veldevo.online.core_ui.dialog.confirm_sms_code.ConfirmSmsCodeDialog_GeneratedInjector, com.veldevo.online.core_ui.view.BaseFragment_GeneratedInjector, com.veldevo.online.core_ui.view.BaseWebViewFragmentWithoutVM_GeneratedInjector, com.veldevo.online.credit.view.CreditOrderFragment_GeneratedInjector, com.veldevo.online.deposit_detail.repayment_schedule.view.RepaymentScheduleFragment_GeneratedInjector, com.veldevo.online.deposit_detail.view.fragment.CreditBannerFragment_GeneratedInjector, com.veldevo.online.deposit_detail.view.fragment.CreditStatementTypePaymentFragment_GeneratedInjector, com.veldevo.online.deposit_detail.view.fragment.DetailCreditFragment_GeneratedInjector, com.veldevo.online.deposit_main.view.fragment.BaseDepositCreditFragment_GeneratedInjector, com.veldevo.online.deposit_main.view.fragment.CreditFragment_GeneratedInjector, com.veldevo.online.deposit_main.view.fragment.DepositFragment_GeneratedInjector, com.veldevo.online.deposit_main.view.fragment.DepositTypeFragment_GeneratedInjector, com.veldevo.online.history.detail.view.DetailHistoryFragment_GeneratedInjector, com.veldevo.online.history.main.view.HistoryFilterFragment_GeneratedInjector, com.veldevo.online.history.main.view.HistoryFragment_GeneratedInjector, com.veldevo.online.legacy.mvvm.module.contribution.view.fragment.DepositCreateFragment_GeneratedInjector, com.veldevo.online.legacy.mvvm.module.contribution.view.fragment.DepositFragment_GeneratedInjector, com.veldevo.online.legacy.mvvm.module.credit.view.fragment.CreditStepsFragment_GeneratedInjector, com.veldevo.online.legacy.view.ui.fragments.HomeFragment_GeneratedInjector, com.veldevo.online.legacy.view.ui.fragments.ServiceGroupFragment_GeneratedInjector, com.veldevo.online.legacy.view.ui.fragments.cards.AccountActionsFragment_GeneratedInjector, com.veldevo.online.legacy.view.ui.fragments.cards.CardAttachmentFragment_GeneratedInjector, com.veldevo.online.legacy.view.ui.fragments.payment.OrderSelectedCardDetailInformationFragment_GeneratedInjector, com.veldevo.online.legacy.view.ui.fragments.payment.PaymentFragment_GeneratedInjector, com.veldevo.online.main.home.banner.popup.view.fragment.SinglePopupBannerFragment_GeneratedInjector, com.veldevo.online.main.home.banner.view.CardItemFragment_GeneratedInjector, com.veldevo.online.main.home.banner.view.MainCardFragment_GeneratedInjector, com.veldevo.online.main.home.banner.view.ShimmerCardItemFragment_GeneratedInjector, com.veldevo.online.main.home.card.view.AddCardFragment_GeneratedInjector, com.veldevo.online.main.home.card.view.HomeCardFragment_GeneratedInjector, com.veldevo.online.main.home.card.view.HomeCardsFragment_GeneratedInjector, com.veldevo.online.main.home.card.view.StockCardFragment_GeneratedInjector, com.veldevo.online.main.home.cashback.view.HomeCashBackFragment_GeneratedInjector, com.veldevo.online.main.home.menu.often_used_services.view.OftenUsedServicesFragment_GeneratedInjector, com.veldevo.online.main.home.menu.reidentification.view.ReIdentificationFragment_GeneratedInjector, com.veldevo.online.main.home.menu.view.HomeMenuFragment_GeneratedInjector, com.veldevo.online.main.settings.view.InvoiceLinkFragment_GeneratedInjector, com.veldevo.online.main.settings.view.ProfileFragment_GeneratedInjector, com.veldevo.online.modules.account_actions.card_actions.view.fragment.AccountActionsFragment_GeneratedInjector, com.veldevo.online.modules.account_actions.card_actions.view.fragment.AccountFragment_GeneratedInjector, com.veldevo.online.modules.account_actions.change_pin_card.view.fragment.ChangePinCardConfirmSmsFragment_GeneratedInjector, com.veldevo.online.modules.account_statement.view.AccountStatementFragment_GeneratedInjector, com.veldevo.online.modules.card_and_account.view.CardAndAccountFragment_GeneratedInjector, com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.view.ExchangeRatesCalculatorFragment_GeneratedInjector, com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.view.ExchangeRatesPageFragment_GeneratedInjector, com.veldevo.online.modules.events.view.NewsFragment_GeneratedInjector, com.veldevo.online.modules.events.view.NotificationsFragment_GeneratedInjector, com.veldevo.online.modules.limit.view.LimitFragment_GeneratedInjector, com.veldevo.online.modules.new_service.view.ServiceListFragment_GeneratedInjector, com.veldevo.online.modules.payment.view.ConfirmFragment_GeneratedInjector, com.veldevo.online.modules.personalization.view.fragment.PersonalizationFragment_GeneratedInjector, com.veldevo.online.modules.profile_phone_change.view.fragment.BaseCodeConfirmFragment_GeneratedInjector, com.veldevo.online.modules.settings.view.SettingsFragment_GeneratedInjector, com.veldevo.online.modules.settings_change_pin.view.fragment.ChangeNewPinCodeFragment_GeneratedInjector, com.veldevo.online.modules.settings_change_pin.view.fragment.ChangeOldPinCodeFragment_GeneratedInjector, com.veldevo.online.modules.transfers.view.NewTransfersFragment_GeneratedInjector, com.veldevo.online.security.view.AttachEmailFragment_GeneratedInjector, com.veldevo.online.security.view.SecuritySettingsMenuFragment_GeneratedInjector, com.veldevo.online.template.view.TemplatesFragment_GeneratedInjector {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private final androidx.fragment.app.Fragment fragment;
    private Provider<androidx.fragment.app.Fragment> fragmentProvider;

    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, androidx.fragment.app.Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;
      initialize();
    }

    private void initialize() {
      this.fragmentProvider = InstanceFactory.create(fragment);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectCardKortiMilliAttachFragment(com.veldevo.online.attach_card.view.CardKortiMilliAttachFragment cardKortiMilliAttachFragment) {
      injectCardKortiMilliAttachFragment2(cardKortiMilliAttachFragment);
    }

    @Override
    public void injectSelectCountryFragment(com.veldevo.online.auth.authentication.view.SelectCountryFragment selectCountryFragment) {
      injectSelectCountryFragment2(selectCountryFragment);
    }

    @Override
    public void injectPinLoginBottomSheetFragment(com.veldevo.online.auth.authentication.view.bottomSheet.PinLoginBottomSheetFragment pinLoginBottomSheetFragment) {
      injectPinLoginBottomSheetFragment2(pinLoginBottomSheetFragment);
    }

    @Override
    public void injectInnConfirmFragment(com.veldevo.online.auth.authentication.view.fragment.InnConfirmFragment innConfirmFragment) {
      injectInnConfirmFragment2(innConfirmFragment);
    }

    @Override
    public void injectOfferFragment(com.veldevo.online.auth.authentication.view.fragment.OfferFragment offerFragment) {
      injectOfferFragment2(offerFragment);
    }

    @Override
    public void injectPhoneConfirmFragmentFragment(com.veldevo.online.auth.authentication.view.fragment.PhoneConfirmFragmentFragment phoneConfirmFragmentFragment) {
      injectPhoneConfirmFragmentFragment2(phoneConfirmFragmentFragment);
    }

    @Override
    public void injectPhoneNumberFragment(com.veldevo.online.auth.authentication.view.fragment.PhoneNumberFragment phoneNumberFragment) {
      injectPhoneNumberFragment2(phoneNumberFragment);
    }

    @Override
    public void injectPinAuthorizationFragment(com.veldevo.online.auth.authentication.view.fragment.PinAuthorizationFragment pinAuthorizationFragment) {
      injectPinAuthorizationFragment2(pinAuthorizationFragment);
    }

    @Override
    public void injectPinLogInFragment(com.veldevo.online.auth.authentication.view.fragment.PinLogInFragment pinLogInFragment) {
      injectPinLogInFragment2(pinLogInFragment);
    }

    @Override
    public void injectPinRegistrationFragment(com.veldevo.online.auth.authentication.view.fragment.PinRegistrationFragment pinRegistrationFragment) {
      injectPinRegistrationFragment2(pinRegistrationFragment);
    }

    @Override
    public void injectPrivacyPolicyFragment(com.veldevo.online.auth.authentication.view.fragment.PrivacyPolicyFragment privacyPolicyFragment) {
      injectPrivacyPolicyFragment2(privacyPolicyFragment);
    }

    @Override
    public void injectRegNewPinAfterResetFragment(com.veldevo.online.auth.authentication.view.fragment.RegNewPinAfterResetFragment regNewPinAfterResetFragment) {
      injectRegNewPinAfterResetFragment2(regNewPinAfterResetFragment);
    }

    @Override
    public void injectResetFragmentConfirmPinFragment(com.veldevo.online.auth.authentication.view.fragment.ResetFragmentConfirmPinFragment resetFragmentConfirmPinFragment) {
      injectResetFragmentConfirmPinFragment2(resetFragmentConfirmPinFragment);
    }

    @Override
    public void injectCashbackFragment(com.veldevo.online.cashback.view.CashbackFragment cashbackFragment) {
      injectCashbackFragment2(cashbackFragment);
    }

    @Override
    public void injectBaseFragmentWithoutVM(com.veldevo.online.core.BaseFragmentWithoutVM baseFragmentWithoutVM) {
      if (baseFragmentWithoutVM instanceof com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.view.ExchangeRatesPageFragment) {
        injectExchangeRatesPageFragment2((com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.view.ExchangeRatesPageFragment) baseFragmentWithoutVM);
        return;
      }
      if (baseFragmentWithoutVM instanceof com.veldevo.online.modules.new_service.view.ServiceListFragment) {
        injectServiceListFragment2((com.veldevo.online.modules.new_service.view.ServiceListFragment) baseFragmentWithoutVM);
        return;
      }
      if (baseFragmentWithoutVM instanceof com.veldevo.online.modules.personalization.view.fragment.PersonalizationFragment) {
        injectPersonalizationFragment2((com.veldevo.online.modules.personalization.view.fragment.PersonalizationFragment) baseFragmentWithoutVM);
        return;
      }
      if (baseFragmentWithoutVM instanceof com.veldevo.online.legacy.mvvm.module.contribution.view.fragment.DepositCreateFragment) {
        injectDepositCreateFragment2((com.veldevo.online.legacy.mvvm.module.contribution.view.fragment.DepositCreateFragment) baseFragmentWithoutVM);
        return;
      }
      if (baseFragmentWithoutVM instanceof com.veldevo.online.modules.account_actions.change_pin_card.view.fragment.ChangePinCardConfirmSmsFragment) {
        injectChangePinCardConfirmSmsFragment2((com.veldevo.online.modules.account_actions.change_pin_card.view.fragment.ChangePinCardConfirmSmsFragment) baseFragmentWithoutVM);
        return;
      }
      injectBaseFragmentWithoutVM2(baseFragmentWithoutVM);
    }

    @Override
    public void injectBaseBottomSheetDialogFragment(com.veldevo.online.core_ui.bottmSheetDialog.view.BaseBottomSheetDialogFragment baseBottomSheetFragment) {
      if (baseBottomSheetFragment instanceof com.veldevo.online.auth.authentication.view.bottomSheet.PinLoginBottomSheetFragment) {
        injectPinLoginBottomSheetFragment2((com.veldevo.online.auth.authentication.view.bottomSheet.PinLoginBottomSheetFragment) baseBottomSheetFragment);
        return;
      }
      if (baseBottomSheetFragment instanceof com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog) {
        injectUniversalBottomSheetDialog2((com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog) baseBottomSheetFragment);
        return;
      }
      injectBaseBottomSheetDialogFragment2(baseBottomSheetFragment);
    }

    @Override
    public void injectContactBottomSheet(com.veldevo.online.core_ui.bottmSheetDialog.view.ContactBottomSheet contactBottomSheet) {
      injectContactBottomSheet2(contactBottomSheet);
    }

    @Override
    public void injectUniversalBottomSheetDialog(com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog universalBottomSheetDialog) {
      injectUniversalBottomSheetDialog2(universalBottomSheetDialog);
    }

    @Override
    public void injectConfirmSmsCodeDialog(com.veldevo.online.core_ui.dialog.confirm_sms_code.ConfirmSmsCodeDialog confirmSmsCodeDialog) {
      injectConfirmSmsCodeDialog2(confirmSmsCodeDialog);
    }

    @Override
    public void injectBaseFragment(com.veldevo.online.core_ui.view.BaseFragment baseFragment) {
      if (baseFragment instanceof com.veldevo.online.auth.authentication.view.fragment.PinLogInFragment) {
        injectPinLogInFragment2((com.veldevo.online.auth.authentication.view.fragment.PinLogInFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.auth.authentication.view.fragment.ResetFragmentConfirmPinFragment) {
        injectResetFragmentConfirmPinFragment2((com.veldevo.online.auth.authentication.view.fragment.ResetFragmentConfirmPinFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.deposit_detail.repayment_schedule.view.RepaymentScheduleFragment) {
        injectRepaymentScheduleFragment2((com.veldevo.online.deposit_detail.repayment_schedule.view.RepaymentScheduleFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.modules.settings.view.SettingsFragment) {
        injectSettingsFragment2((com.veldevo.online.modules.settings.view.SettingsFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.modules.settings_change_pin.view.fragment.ChangeNewPinCodeFragment) {
        injectChangeNewPinCodeFragment2((com.veldevo.online.modules.settings_change_pin.view.fragment.ChangeNewPinCodeFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.security.view.SecuritySettingsMenuFragment) {
        injectSecuritySettingsMenuFragment2((com.veldevo.online.security.view.SecuritySettingsMenuFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.auth.authentication.view.fragment.OfferFragment) {
        injectOfferFragment2((com.veldevo.online.auth.authentication.view.fragment.OfferFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.auth.authentication.view.fragment.PinAuthorizationFragment) {
        injectPinAuthorizationFragment2((com.veldevo.online.auth.authentication.view.fragment.PinAuthorizationFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.auth.authentication.view.fragment.PinRegistrationFragment) {
        injectPinRegistrationFragment2((com.veldevo.online.auth.authentication.view.fragment.PinRegistrationFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.auth.authentication.view.fragment.RegNewPinAfterResetFragment) {
        injectRegNewPinAfterResetFragment2((com.veldevo.online.auth.authentication.view.fragment.RegNewPinAfterResetFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.cashback.view.CashbackFragment) {
        injectCashbackFragment2((com.veldevo.online.cashback.view.CashbackFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.credit.view.CreditOrderFragment) {
        injectCreditOrderFragment2((com.veldevo.online.credit.view.CreditOrderFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.deposit_detail.view.fragment.CreditStatementTypePaymentFragment) {
        injectCreditStatementTypePaymentFragment2((com.veldevo.online.deposit_detail.view.fragment.CreditStatementTypePaymentFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.deposit_main.view.fragment.DepositTypeFragment) {
        injectDepositTypeFragment2((com.veldevo.online.deposit_main.view.fragment.DepositTypeFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.history.detail.view.DetailHistoryFragment) {
        injectDetailHistoryFragment2((com.veldevo.online.history.detail.view.DetailHistoryFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.main.home.banner.view.CardItemFragment) {
        injectCardItemFragment2((com.veldevo.online.main.home.banner.view.CardItemFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.main.home.card.view.AddCardFragment) {
        injectAddCardFragment2((com.veldevo.online.main.home.card.view.AddCardFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.main.home.card.view.HomeCardFragment) {
        injectHomeCardFragment2((com.veldevo.online.main.home.card.view.HomeCardFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.main.home.menu.often_used_services.view.OftenUsedServicesFragment) {
        injectOftenUsedServicesFragment2((com.veldevo.online.main.home.menu.often_used_services.view.OftenUsedServicesFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.main.home.menu.reidentification.view.ReIdentificationFragment) {
        injectReIdentificationFragment2((com.veldevo.online.main.home.menu.reidentification.view.ReIdentificationFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.modules.account_statement.view.AccountStatementFragment) {
        injectAccountStatementFragment2((com.veldevo.online.modules.account_statement.view.AccountStatementFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.modules.card_and_account.view.CardAndAccountFragment) {
        injectCardAndAccountFragment2((com.veldevo.online.modules.card_and_account.view.CardAndAccountFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.view.ExchangeRatesCalculatorFragment) {
        injectExchangeRatesCalculatorFragment2((com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.view.ExchangeRatesCalculatorFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.modules.events.view.NewsFragment) {
        injectNewsFragment2((com.veldevo.online.modules.events.view.NewsFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.modules.events.view.NotificationsFragment) {
        injectNotificationsFragment2((com.veldevo.online.modules.events.view.NotificationsFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.core_ui.view.BaseWebViewFragmentWithoutVM) {
        injectBaseWebViewFragmentWithoutVM2((com.veldevo.online.core_ui.view.BaseWebViewFragmentWithoutVM) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.main.settings.view.ProfileFragment) {
        injectProfileFragment2((com.veldevo.online.main.settings.view.ProfileFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.modules.account_actions.card_actions.view.fragment.AccountActionsFragment) {
        injectAccountActionsFragment2((com.veldevo.online.modules.account_actions.card_actions.view.fragment.AccountActionsFragment) baseFragment);
        return;
      }
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectBaseWebViewFragmentWithoutVM(com.veldevo.online.core_ui.view.BaseWebViewFragmentWithoutVM baseWebViewFragmentWithoutVM) {
      injectBaseWebViewFragmentWithoutVM2(baseWebViewFragmentWithoutVM);
    }

    @Override
    public void injectCreditOrderFragment(com.veldevo.online.credit.view.CreditOrderFragment creditOrderFragment) {
      injectCreditOrderFragment2(creditOrderFragment);
    }

    @Override
    public void injectRepaymentScheduleFragment(com.veldevo.online.deposit_detail.repayment_schedule.view.RepaymentScheduleFragment repaymentScheduleFragment) {
      injectRepaymentScheduleFragment2(repaymentScheduleFragment);
    }

    @Override
    public void injectCreditBannerFragment(com.veldevo.online.deposit_detail.view.fragment.CreditBannerFragment creditBannerFragment) {
      injectCreditBannerFragment2(creditBannerFragment);
    }

    @Override
    public void injectCreditStatementTypePaymentFragment(com.veldevo.online.deposit_detail.view.fragment.CreditStatementTypePaymentFragment creditStatementTypePaymentFragment) {
      injectCreditStatementTypePaymentFragment2(creditStatementTypePaymentFragment);
    }

    @Override
    public void injectDetailCreditFragment(com.veldevo.online.deposit_detail.view.fragment.DetailCreditFragment detailCreditFragment) {
      injectDetailCreditFragment2(detailCreditFragment);
    }

    @Override
    public void injectBaseDepositCreditFragment(com.veldevo.online.deposit_main.view.fragment.BaseDepositCreditFragment baseDepositCreditFragment) {
      if (baseDepositCreditFragment instanceof com.veldevo.online.deposit_main.view.fragment.CreditFragment) {
        injectCreditFragment2((com.veldevo.online.deposit_main.view.fragment.CreditFragment) baseDepositCreditFragment);
        return;
      }
      if (baseDepositCreditFragment instanceof com.veldevo.online.deposit_main.view.fragment.DepositFragment) {
        injectDepositFragment2((com.veldevo.online.deposit_main.view.fragment.DepositFragment) baseDepositCreditFragment);
        return;
      }
      injectBaseDepositCreditFragment2(baseDepositCreditFragment);
    }

    @Override
    public void injectCreditFragment(com.veldevo.online.deposit_main.view.fragment.CreditFragment creditFragment) {
      injectCreditFragment2(creditFragment);
    }

    @Override
    public void injectDepositFragment(com.veldevo.online.deposit_main.view.fragment.DepositFragment depositFragment) {
      injectDepositFragment2(depositFragment);
    }

    @Override
    public void injectDepositTypeFragment(com.veldevo.online.deposit_main.view.fragment.DepositTypeFragment depositTypeFragment) {
      injectDepositTypeFragment2(depositTypeFragment);
    }

    @Override
    public void injectDetailHistoryFragment(com.veldevo.online.history.detail.view.DetailHistoryFragment detailHistoryFragment) {
      injectDetailHistoryFragment2(detailHistoryFragment);
    }

    @Override
    public void injectHistoryFilterFragment(com.veldevo.online.history.main.view.HistoryFilterFragment historyFilterFragment) {
      injectHistoryFilterFragment2(historyFilterFragment);
    }

    @Override
    public void injectHistoryFragment(com.veldevo.online.history.main.view.HistoryFragment historyFragment) {
      injectHistoryFragment2(historyFragment);
    }

    @Override
    public void injectDepositCreateFragment(com.veldevo.online.legacy.mvvm.module.contribution.view.fragment.DepositCreateFragment depositCreateFragment) {
      injectDepositCreateFragment2(depositCreateFragment);
    }

    @Override
    public void injectDepositFragment(com.veldevo.online.legacy.mvvm.module.contribution.view.fragment.DepositFragment fragment) {
      injectDepositFragment2_2(fragment);
    }

    @Override
    public void injectCreditStepsFragment(com.veldevo.online.legacy.mvvm.module.credit.view.fragment.CreditStepsFragment creditStepsFragment) {
      injectCreditStepsFragment2(creditStepsFragment);
    }

    @Override
    public void injectHomeFragment(com.veldevo.online.legacy.view.ui.fragments.HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectServiceGroupFragment(com.veldevo.online.legacy.view.ui.fragments.ServiceGroupFragment serviceGroupFragment) {
      injectServiceGroupFragment2(serviceGroupFragment);
    }

    @Override
    public void injectAccountActionsFragment(com.veldevo.online.legacy.view.ui.fragments.cards.AccountActionsFragment accountActionsFragment) {
      injectAccountActionsFragment2_2(accountActionsFragment);
    }

    @Override
    public void injectCardAttachmentFragment(com.veldevo.online.legacy.view.ui.fragments.cards.CardAttachmentFragment cardAttachmentFragment) {
      injectCardAttachmentFragment2(cardAttachmentFragment);
    }

    @Override
    public void injectOrderSelectedCardDetailInformationFragment(com.veldevo.online.legacy.view.ui.fragments.payment.OrderSelectedCardDetailInformationFragment orderSelectedCardDetailInformationFragment) {
      injectOrderSelectedCardDetailInformationFragment2(orderSelectedCardDetailInformationFragment);
    }

    @Override
    public void injectPaymentFragment(com.veldevo.online.legacy.view.ui.fragments.payment.PaymentFragment paymentFragment) {
      injectPaymentFragment2(paymentFragment);
    }

    @Override
    public void injectSinglePopupBannerFragment(com.veldevo.online.main.home.banner.popup.view.fragment.SinglePopupBannerFragment singlePopupBannerFragment) {
      injectSinglePopupBannerFragment2(singlePopupBannerFragment);
    }

    @Override
    public void injectCardItemFragment(com.veldevo.online.main.home.banner.view.CardItemFragment cardItemFragment) {
      injectCardItemFragment2(cardItemFragment);
    }

    @Override
    public void injectMainCardFragment(com.veldevo.online.main.home.banner.view.MainCardFragment mainCardFragment) {
      injectMainCardFragment2(mainCardFragment);
    }

    @Override
    public void injectShimmerCardItemFragment(com.veldevo.online.main.home.banner.view.ShimmerCardItemFragment shimmerCardItemFragment) {
      injectShimmerCardItemFragment2(shimmerCardItemFragment);
    }

    @Override
    public void injectAddCardFragment(com.veldevo.online.main.home.card.view.AddCardFragment addCardFragment) {
      injectAddCardFragment2(addCardFragment);
    }

    @Override
    public void injectHomeCardFragment(com.veldevo.online.main.home.card.view.HomeCardFragment homeCardFragment) {
      injectHomeCardFragment2(homeCardFragment);
    }

    @Override
    public void injectHomeCardsFragment(com.veldevo.online.main.home.card.view.HomeCardsFragment homeCardsFragment) {
      injectHomeCardsFragment2(homeCardsFragment);
    }

    @Override
    public void injectStockCardFragment(com.veldevo.online.main.home.card.view.StockCardFragment stockCardFragment) {
      injectStockCardFragment2(stockCardFragment);
    }

    @Override
    public void injectHomeCashBackFragment(com.veldevo.online.main.home.cashback.view.HomeCashBackFragment homeCashBackFragment) {
      injectHomeCashBackFragment2(homeCashBackFragment);
    }

    @Override
    public void injectOftenUsedServicesFragment(com.veldevo.online.main.home.menu.often_used_services.view.OftenUsedServicesFragment oftenUsedServicesFragment) {
      injectOftenUsedServicesFragment2(oftenUsedServicesFragment);
    }

    @Override
    public void injectReIdentificationFragment(com.veldevo.online.main.home.menu.reidentification.view.ReIdentificationFragment reIdentificationFragment) {
      injectReIdentificationFragment2(reIdentificationFragment);
    }

    @Override
    public void injectHomeMenuFragment(com.veldevo.online.main.home.menu.view.HomeMenuFragment homeMenuFragment) {
      injectHomeMenuFragment2(homeMenuFragment);
    }

    @Override
    public void injectInvoiceLinkFragment(com.veldevo.online.main.settings.view.InvoiceLinkFragment invoiceLinkFragment) {
      injectInvoiceLinkFragment2(invoiceLinkFragment);
    }

    @Override
    public void injectProfileFragment(com.veldevo.online.main.settings.view.ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectAccountActionsFragment(com.veldevo.online.modules.account_actions.card_actions.view.fragment.AccountActionsFragment accountActionsFragment) {
      injectAccountActionsFragment2(accountActionsFragment);
    }

    @Override
    public void injectAccountFragment(com.veldevo.online.modules.account_actions.card_actions.view.fragment.AccountFragment accountFragment) {
      injectAccountFragment2(accountFragment);
    }

    @Override
    public void injectChangePinCardConfirmSmsFragment(com.veldevo.online.modules.account_actions.change_pin_card.view.fragment.ChangePinCardConfirmSmsFragment changePinCardConfirmSmsFragment) {
      injectChangePinCardConfirmSmsFragment2(changePinCardConfirmSmsFragment);
    }

    @Override
    public void injectAccountStatementFragment(com.veldevo.online.modules.account_statement.view.AccountStatementFragment accountStatementFragment) {
      injectAccountStatementFragment2(accountStatementFragment);
    }

    @Override
    public void injectCardAndAccountFragment(com.veldevo.online.modules.card_and_account.view.CardAndAccountFragment cardAndAccountFragment) {
      injectCardAndAccountFragment2(cardAndAccountFragment);
    }

    @Override
    public void injectExchangeRatesCalculatorFragment(com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.view.ExchangeRatesCalculatorFragment arg0) {
      injectExchangeRatesCalculatorFragment2(arg0);
    }

    @Override
    public void injectExchangeRatesPageFragment(com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.view.ExchangeRatesPageFragment arg0) {
      injectExchangeRatesPageFragment2(arg0);
    }

    @Override
    public void injectNewsFragment(com.veldevo.online.modules.events.view.NewsFragment newsFragment) {
      injectNewsFragment2(newsFragment);
    }

    @Override
    public void injectNotificationsFragment(com.veldevo.online.modules.events.view.NotificationsFragment notificationsFragment) {
      injectNotificationsFragment2(notificationsFragment);
    }

    @Override
    public void injectLimitFragment(com.veldevo.online.modules.limit.view.LimitFragment limitFragment) {
      injectLimitFragment2(limitFragment);
    }

    @Override
    public void injectServiceListFragment(com.veldevo.online.modules.new_service.view.ServiceListFragment serviceListFragment) {
      injectServiceListFragment2(serviceListFragment);
    }

    @Override
    public void injectConfirmFragment(com.veldevo.online.modules.payment.view.ConfirmFragment confirmFragment) {
      injectConfirmFragment2(confirmFragment);
    }

    @Override
    public void injectPersonalizationFragment(com.veldevo.online.modules.personalization.view.fragment.PersonalizationFragment personalizationFragment) {
      injectPersonalizationFragment2(personalizationFragment);
    }

    @Override
    public void injectBaseCodeConfirmFragment(com.veldevo.online.modules.profile_phone_change.view.fragment.BaseCodeConfirmFragment baseCodeConfirmFragment) {
      injectBaseCodeConfirmFragment2(baseCodeConfirmFragment);
    }

    @Override
    public void injectSettingsFragment(com.veldevo.online.modules.settings.view.SettingsFragment fragment) {
      injectSettingsFragment2(fragment);
    }

    @Override
    public void injectChangeNewPinCodeFragment(com.veldevo.online.modules.settings_change_pin.view.fragment.ChangeNewPinCodeFragment unsafeCastToChangeNewPinCodeFragment) {
      injectChangeNewPinCodeFragment2(unsafeCastToChangeNewPinCodeFragment);
    }

    @Override
    public void injectChangeOldPinCodeFragment(com.veldevo.online.modules.settings_change_pin.view.fragment.ChangeOldPinCodeFragment unsafeCastToChangeOldPinCodeFragment) {
      injectChangeOldPinCodeFragment2(unsafeCastToChangeOldPinCodeFragment);
    }

    @Override
    public void injectNewTransfersFragment(com.veldevo.online.modules.transfers.view.NewTransfersFragment newTransfersFragment) {
      injectNewTransfersFragment2(newTransfersFragment);
    }

    @Override
    public void injectAttachEmailFragment(com.veldevo.online.security.view.AttachEmailFragment attachEmailFragment) {
      injectAttachEmailFragment2(attachEmailFragment);
    }

    @Override
    public void injectSecuritySettingsMenuFragment(com.veldevo.online.security.view.SecuritySettingsMenuFragment securitySettingsMenuFragment) {
      injectSecuritySettingsMenuFragment2(securitySettingsMenuFragment);
    }

    @Override
    public void injectTemplatesFragment(com.veldevo.online.template.view.TemplatesFragment templatesFragment) {
      injectTemplatesFragment2(templatesFragment);
    }

    private com.veldevo.online.attach_card.view.CardKortiMilliAttachFragment injectCardKortiMilliAttachFragment2(com.veldevo.online.attach_card.view.CardKortiMilliAttachFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.SelectCountryFragment injectSelectCountryFragment2(com.veldevo.online.auth.authentication.view.SelectCountryFragment instance) {
      com.veldevo.online.auth.authentication.view.SelectCountryFragment_MembersInjector.injectImageLoader(instance, (com.veldevo.online.core.imageLoadRepository.ImageLoader) singletonCImpl.imageLoaderBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.bottomSheet.PinLoginBottomSheetFragment injectPinLoginBottomSheetFragment2(com.veldevo.online.auth.authentication.view.bottomSheet.PinLoginBottomSheetFragment instance) {
      com.veldevo.online.core_ui.bottmSheetDialog.view.BaseBottomSheetDialogFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.bottmSheetDialog.view.BaseBottomSheetDialogFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.auth.authentication.view.bottomSheet.PinLoginBottomSheetFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.fragment.InnConfirmFragment injectInnConfirmFragment2(com.veldevo.online.auth.authentication.view.fragment.InnConfirmFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      com.veldevo.online.auth.authentication.view.fragment.InnConfirmFragment_MembersInjector.injectFactory(instance, singletonCImpl.innConfirmViewModelFactoryProvider.get());
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.fragment.OfferFragment injectOfferFragment2(com.veldevo.online.auth.authentication.view.fragment.OfferFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      com.veldevo.online.auth.authentication.view.fragment.OfferFragment_MembersInjector.injectNativeRepository(instance, (com.veldevo.online.core.nativeRepository.NativeRepository) singletonCImpl.nativeRepositoryImplProvider.get());
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.fragment.PhoneConfirmFragmentFragment injectPhoneConfirmFragmentFragment2(com.veldevo.online.auth.authentication.view.fragment.PhoneConfirmFragmentFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      com.veldevo.online.auth.authentication.view.fragment.PhoneConfirmFragmentFragment_MembersInjector.injectMainViewModelFactory(instance, singletonCImpl.phoneConfirmViewModelFactoryProvider.get());
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.fragment.PhoneNumberFragment injectPhoneNumberFragment2(com.veldevo.online.auth.authentication.view.fragment.PhoneNumberFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.fragment.PinAuthorizationFragment injectPinAuthorizationFragment2(com.veldevo.online.auth.authentication.view.fragment.PinAuthorizationFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      com.veldevo.online.auth.authentication.view.fragment.PinAuthorizationFragment_MembersInjector.injectFactory(instance, singletonCImpl.pinAuthorizationViewModelFactoryProvider.get());
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.fragment.PinLogInFragment injectPinLogInFragment2(com.veldevo.online.auth.authentication.view.fragment.PinLogInFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.fragment.PinRegistrationFragment injectPinRegistrationFragment2(com.veldevo.online.auth.authentication.view.fragment.PinRegistrationFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      com.veldevo.online.auth.authentication.view.fragment.PinRegistrationFragment_MembersInjector.injectViewModelFactory(instance, singletonCImpl.pinRegistrationViewModelFactoryProvider.get());
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.fragment.PrivacyPolicyFragment injectPrivacyPolicyFragment2(com.veldevo.online.auth.authentication.view.fragment.PrivacyPolicyFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      com.veldevo.online.auth.authentication.view.fragment.PrivacyPolicyFragment_MembersInjector.injectNativeRepository(instance, (com.veldevo.online.core.nativeRepository.NativeRepository) singletonCImpl.nativeRepositoryImplProvider.get());
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.fragment.RegNewPinAfterResetFragment injectRegNewPinAfterResetFragment2(com.veldevo.online.auth.authentication.view.fragment.RegNewPinAfterResetFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      com.veldevo.online.auth.authentication.view.fragment.RegNewPinAfterResetFragment_MembersInjector.injectViewModelFactory(instance, singletonCImpl.regNewPinAfterResetViewModelFactoryProvider.get());
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.fragment.ResetFragmentConfirmPinFragment injectResetFragmentConfirmPinFragment2(com.veldevo.online.auth.authentication.view.fragment.ResetFragmentConfirmPinFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      com.veldevo.online.auth.authentication.view.fragment.ResetFragmentConfirmPinFragment_MembersInjector.injectMainViewModelFactory(instance, singletonCImpl.resetConfirmPinViewModelFactoryProvider.get());
      return instance;
    }

    private com.veldevo.online.cashback.view.CashbackFragment injectCashbackFragment2(com.veldevo.online.cashback.view.CashbackFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.core.BaseFragmentWithoutVM injectBaseFragmentWithoutVM2(com.veldevo.online.core.BaseFragmentWithoutVM instance) {
      com.veldevo.online.core.BaseFragmentWithoutVM_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.view.ExchangeRatesPageFragment injectExchangeRatesPageFragment2(com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.view.ExchangeRatesPageFragment instance) {
      com.veldevo.online.core.BaseFragmentWithoutVM_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.new_service.view.ServiceListFragment injectServiceListFragment2(com.veldevo.online.modules.new_service.view.ServiceListFragment instance) {
      com.veldevo.online.core.BaseFragmentWithoutVM_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.modules.new_service.view.ServiceListFragment_MembersInjector.injectFirebaseSendEvents(instance, (com.veldevo.online.core.analytics.FirebaseSendEvents) singletonCImpl.firebaseSendEventsBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.personalization.view.fragment.PersonalizationFragment injectPersonalizationFragment2(com.veldevo.online.modules.personalization.view.fragment.PersonalizationFragment instance) {
      com.veldevo.online.core.BaseFragmentWithoutVM_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      return instance;
    }

    private com.veldevo.online.legacy.mvvm.module.contribution.view.fragment.DepositCreateFragment injectDepositCreateFragment2(com.veldevo.online.legacy.mvvm.module.contribution.view.fragment.DepositCreateFragment instance) {
      com.veldevo.online.core.BaseFragmentWithoutVM_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.account_actions.change_pin_card.view.fragment.ChangePinCardConfirmSmsFragment injectChangePinCardConfirmSmsFragment2(com.veldevo.online.modules.account_actions.change_pin_card.view.fragment.ChangePinCardConfirmSmsFragment instance) {
      com.veldevo.online.core.BaseFragmentWithoutVM_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      return instance;
    }

    private com.veldevo.online.core_ui.bottmSheetDialog.view.BaseBottomSheetDialogFragment injectBaseBottomSheetDialogFragment2(com.veldevo.online.core_ui.bottmSheetDialog.view.BaseBottomSheetDialogFragment instance) {
      com.veldevo.online.core_ui.bottmSheetDialog.view.BaseBottomSheetDialogFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.bottmSheetDialog.view.BaseBottomSheetDialogFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      return instance;
    }

    private com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog injectUniversalBottomSheetDialog2(com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog instance) {
      com.veldevo.online.core_ui.bottmSheetDialog.view.BaseBottomSheetDialogFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.bottmSheetDialog.view.BaseBottomSheetDialogFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog_MembersInjector.injectDeviceMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog_MembersInjector.injectImageLoaderRepository(instance, (com.veldevo.online.core.imageLoadRepository.ImageLoader) singletonCImpl.imageLoaderBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.core_ui.bottmSheetDialog.view.ContactBottomSheet injectContactBottomSheet2(com.veldevo.online.core_ui.bottmSheetDialog.view.ContactBottomSheet instance) {
      com.veldevo.online.core_ui.bottmSheetDialog.view.ContactBottomSheet_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.bottmSheetDialog.view.ContactBottomSheet_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      return instance;
    }

    private com.veldevo.online.core_ui.dialog.confirm_sms_code.ConfirmSmsCodeDialog injectConfirmSmsCodeDialog2(com.veldevo.online.core_ui.dialog.confirm_sms_code.ConfirmSmsCodeDialog instance) {
      return instance;
    }

    private com.veldevo.online.core_ui.view.BaseFragment injectBaseFragment2(com.veldevo.online.core_ui.view.BaseFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.deposit_detail.repayment_schedule.view.RepaymentScheduleFragment injectRepaymentScheduleFragment2(com.veldevo.online.deposit_detail.repayment_schedule.view.RepaymentScheduleFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.settings.view.SettingsFragment injectSettingsFragment2(com.veldevo.online.modules.settings.view.SettingsFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.settings_change_pin.view.fragment.ChangeNewPinCodeFragment injectChangeNewPinCodeFragment2(com.veldevo.online.modules.settings_change_pin.view.fragment.ChangeNewPinCodeFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.security.view.SecuritySettingsMenuFragment injectSecuritySettingsMenuFragment2(com.veldevo.online.security.view.SecuritySettingsMenuFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.credit.view.CreditOrderFragment injectCreditOrderFragment2(com.veldevo.online.credit.view.CreditOrderFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.deposit_detail.view.fragment.CreditStatementTypePaymentFragment injectCreditStatementTypePaymentFragment2(com.veldevo.online.deposit_detail.view.fragment.CreditStatementTypePaymentFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.deposit_main.view.fragment.DepositTypeFragment injectDepositTypeFragment2(com.veldevo.online.deposit_main.view.fragment.DepositTypeFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.history.detail.view.DetailHistoryFragment injectDetailHistoryFragment2(com.veldevo.online.history.detail.view.DetailHistoryFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      com.veldevo.online.history.detail.view.DetailHistoryFragment_MembersInjector.injectFirebaseSendEvents(instance, (com.veldevo.online.core.analytics.FirebaseSendEvents) singletonCImpl.firebaseSendEventsBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.main.home.banner.view.CardItemFragment injectCardItemFragment2(com.veldevo.online.main.home.banner.view.CardItemFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.main.home.card.view.AddCardFragment injectAddCardFragment2(com.veldevo.online.main.home.card.view.AddCardFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.main.home.card.view.HomeCardFragment injectHomeCardFragment2(com.veldevo.online.main.home.card.view.HomeCardFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.main.home.menu.often_used_services.view.OftenUsedServicesFragment injectOftenUsedServicesFragment2(com.veldevo.online.main.home.menu.often_used_services.view.OftenUsedServicesFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.main.home.menu.reidentification.view.ReIdentificationFragment injectReIdentificationFragment2(com.veldevo.online.main.home.menu.reidentification.view.ReIdentificationFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.account_statement.view.AccountStatementFragment injectAccountStatementFragment2(com.veldevo.online.modules.account_statement.view.AccountStatementFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.card_and_account.view.CardAndAccountFragment injectCardAndAccountFragment2(com.veldevo.online.modules.card_and_account.view.CardAndAccountFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.view.ExchangeRatesCalculatorFragment injectExchangeRatesCalculatorFragment2(com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.view.ExchangeRatesCalculatorFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.events.view.NewsFragment injectNewsFragment2(com.veldevo.online.modules.events.view.NewsFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.events.view.NotificationsFragment injectNotificationsFragment2(com.veldevo.online.modules.events.view.NotificationsFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.core_ui.view.BaseWebViewFragmentWithoutVM injectBaseWebViewFragmentWithoutVM2(com.veldevo.online.core_ui.view.BaseWebViewFragmentWithoutVM instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.main.settings.view.ProfileFragment injectProfileFragment2(com.veldevo.online.main.settings.view.ProfileFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.account_actions.card_actions.view.fragment.AccountActionsFragment injectAccountActionsFragment2(com.veldevo.online.modules.account_actions.card_actions.view.fragment.AccountActionsFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      com.veldevo.online.modules.account_actions.card_actions.view.fragment.AccountActionsFragment_MembersInjector.injectFactory(instance, singletonCImpl.accountActionsViewModelFactoryProvider.get());
      return instance;
    }

    private com.veldevo.online.deposit_detail.view.fragment.CreditBannerFragment injectCreditBannerFragment2(com.veldevo.online.deposit_detail.view.fragment.CreditBannerFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.deposit_detail.view.fragment.DetailCreditFragment injectDetailCreditFragment2(com.veldevo.online.deposit_detail.view.fragment.DetailCreditFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      com.veldevo.online.deposit_detail.view.fragment.DetailCreditFragment_MembersInjector.injectSettingsRepository(instance, (com.veldevo.online.core.settingsRepository.SettingsRepository) singletonCImpl.settingsRepositoryBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.deposit_main.view.fragment.BaseDepositCreditFragment injectBaseDepositCreditFragment2(com.veldevo.online.deposit_main.view.fragment.BaseDepositCreditFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.deposit_main.view.fragment.CreditFragment injectCreditFragment2(com.veldevo.online.deposit_main.view.fragment.CreditFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      com.veldevo.online.deposit_main.view.fragment.CreditFragment_MembersInjector.injectUserRepository(instance, (com.veldevo.online.core.userRepository.UserRepository) singletonCImpl.userRepositoryBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.deposit_main.view.fragment.DepositFragment injectDepositFragment2(com.veldevo.online.deposit_main.view.fragment.DepositFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.history.main.view.HistoryFilterFragment injectHistoryFilterFragment2(com.veldevo.online.history.main.view.HistoryFilterFragment instance) {
      return instance;
    }

    private com.veldevo.online.history.main.view.HistoryFragment injectHistoryFragment2(com.veldevo.online.history.main.view.HistoryFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.legacy.mvvm.module.contribution.view.fragment.DepositFragment injectDepositFragment2_2(com.veldevo.online.legacy.mvvm.module.contribution.view.fragment.DepositFragment instance) {
      com.veldevo.online.legacy.mvvm.module.contribution.view.fragment.DepositFragment_MembersInjector.injectUserRepository(instance, (com.veldevo.online.core.userRepository.UserRepository) singletonCImpl.userRepositoryBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.legacy.mvvm.module.credit.view.fragment.CreditStepsFragment injectCreditStepsFragment2(com.veldevo.online.legacy.mvvm.module.credit.view.fragment.CreditStepsFragment instance) {
      com.veldevo.online.core.BaseFragmentWithoutVM_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      return instance;
    }

    private com.veldevo.online.legacy.view.ui.fragments.HomeFragment injectHomeFragment2(com.veldevo.online.legacy.view.ui.fragments.HomeFragment instance) {
      return instance;
    }

    private com.veldevo.online.legacy.view.ui.fragments.ServiceGroupFragment injectServiceGroupFragment2(com.veldevo.online.legacy.view.ui.fragments.ServiceGroupFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      com.veldevo.online.legacy.view.ui.fragments.ServiceGroupFragment_MembersInjector.injectFirebaseSendEvents(instance, (com.veldevo.online.core.analytics.FirebaseSendEvents) singletonCImpl.firebaseSendEventsBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.legacy.view.ui.fragments.cards.AccountActionsFragment injectAccountActionsFragment2_2(com.veldevo.online.legacy.view.ui.fragments.cards.AccountActionsFragment instance) {
      return instance;
    }

    private com.veldevo.online.legacy.view.ui.fragments.cards.CardAttachmentFragment injectCardAttachmentFragment2(com.veldevo.online.legacy.view.ui.fragments.cards.CardAttachmentFragment instance) {
      return instance;
    }

    private com.veldevo.online.legacy.view.ui.fragments.payment.OrderSelectedCardDetailInformationFragment injectOrderSelectedCardDetailInformationFragment2(com.veldevo.online.legacy.view.ui.fragments.payment.OrderSelectedCardDetailInformationFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.legacy.view.ui.fragments.payment.PaymentFragment injectPaymentFragment2(com.veldevo.online.legacy.view.ui.fragments.payment.PaymentFragment instance) {
      com.veldevo.online.legacy.view.ui.fragments.payment.PaymentFragment_MembersInjector.injectDataAnalyticsSystemRepository(instance, (com.veldevo.online.core.analytics.DataAnalyticsSystemRepository) singletonCImpl.fireBaseRepositoryBaseProvider.get());
      com.veldevo.online.legacy.view.ui.fragments.payment.PaymentFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      return instance;
    }

    private com.veldevo.online.main.home.banner.popup.view.fragment.SinglePopupBannerFragment injectSinglePopupBannerFragment2(com.veldevo.online.main.home.banner.popup.view.fragment.SinglePopupBannerFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.main.home.banner.view.MainCardFragment injectMainCardFragment2(com.veldevo.online.main.home.banner.view.MainCardFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.main.home.banner.view.ShimmerCardItemFragment injectShimmerCardItemFragment2(com.veldevo.online.main.home.banner.view.ShimmerCardItemFragment instance) {
      return instance;
    }

    private com.veldevo.online.main.home.card.view.HomeCardsFragment injectHomeCardsFragment2(com.veldevo.online.main.home.card.view.HomeCardsFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.main.home.card.view.StockCardFragment injectStockCardFragment2(com.veldevo.online.main.home.card.view.StockCardFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.main.home.cashback.view.HomeCashBackFragment injectHomeCashBackFragment2(com.veldevo.online.main.home.cashback.view.HomeCashBackFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      com.veldevo.online.main.home.cashback.view.HomeCashBackFragment_MembersInjector.injectImageLoader(instance, (com.veldevo.online.core.imageLoadRepository.ImageLoader) singletonCImpl.imageLoaderBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.main.home.menu.view.HomeMenuFragment injectHomeMenuFragment2(com.veldevo.online.main.home.menu.view.HomeMenuFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      com.veldevo.online.main.home.menu.view.HomeMenuFragment_MembersInjector.injectFirebaseSendEvents(instance, (com.veldevo.online.core.analytics.FirebaseSendEvents) singletonCImpl.firebaseSendEventsBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.main.settings.view.InvoiceLinkFragment injectInvoiceLinkFragment2(com.veldevo.online.main.settings.view.InvoiceLinkFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.account_actions.card_actions.view.fragment.AccountFragment injectAccountFragment2(com.veldevo.online.modules.account_actions.card_actions.view.fragment.AccountFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.limit.view.LimitFragment injectLimitFragment2(com.veldevo.online.modules.limit.view.LimitFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.payment.view.ConfirmFragment injectConfirmFragment2(com.veldevo.online.modules.payment.view.ConfirmFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      com.veldevo.online.modules.payment.view.ConfirmFragment_MembersInjector.injectFirebaseSendEvents(instance, (com.veldevo.online.core.analytics.FirebaseSendEvents) singletonCImpl.firebaseSendEventsBaseProvider.get());
      com.veldevo.online.modules.payment.view.ConfirmFragment_MembersInjector.injectNativeRepository(instance, (com.veldevo.online.core.nativeRepository.NativeRepository) singletonCImpl.nativeRepositoryImplProvider.get());
      com.veldevo.online.modules.payment.view.ConfirmFragment_MembersInjector.injectViewModelFactory(instance, singletonCImpl.confirmTransactionViewModelFactoryProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.profile_phone_change.view.fragment.BaseCodeConfirmFragment injectBaseCodeConfirmFragment2(com.veldevo.online.modules.profile_phone_change.view.fragment.BaseCodeConfirmFragment instance) {
      com.veldevo.online.core.BaseFragmentWithoutVM_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.settings_change_pin.view.fragment.ChangeOldPinCodeFragment injectChangeOldPinCodeFragment2(com.veldevo.online.modules.settings_change_pin.view.fragment.ChangeOldPinCodeFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.transfers.view.NewTransfersFragment injectNewTransfersFragment2(com.veldevo.online.modules.transfers.view.NewTransfersFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.security.view.AttachEmailFragment injectAttachEmailFragment2(com.veldevo.online.security.view.AttachEmailFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.template.view.TemplatesFragment injectTemplatesFragment2(com.veldevo.online.template.view.TemplatesFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) activityCImpl.eWalletDialogsBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectErrorDialog(instance, (com.veldevo.online.core_ui.dialog.ErrorDialog) activityCImpl.errorDialogBaseProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectNavigation(instance, (com.veldevo.online.core_ui.navigation.Navigation) activityCImpl.navigateImplProvider.get());
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      com.veldevo.online.template.view.TemplatesFragment_MembersInjector.injectFirebaseSendEvents(instance, (com.veldevo.online.core.analytics.FirebaseSendEvents) singletonCImpl.firebaseSendEventsBaseProvider.get());
      return instance;
    }

  }

  private static final class ViewCImpl extends App_HiltComponents.ViewC implements dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent, com.veldevo.online.ui_component.auth.customview.CardCustomViewGroup_GeneratedInjector, com.veldevo.online.ui_component.auth.customview.PinIndicatorView_GeneratedInjector, com.veldevo.online.ui_component.auth.customview.ReminderCustomView_GeneratedInjector, com.veldevo.online.ui_component.auth.customview.RemindersCustomView_GeneratedInjector, com.veldevo.online.ui_component.auth.customview.WidgetCustomView_GeneratedInjector {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private final android.view.View view;
    private Provider<android.view.View> viewProvider;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, android.view.View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.view = viewParam;
      initialize();
    }

    private void initialize() {
      this.viewProvider = InstanceFactory.create(view);
    }

    @Override
    public void injectCardCustomViewGroup(com.veldevo.online.ui_component.auth.customview.CardCustomViewGroup group) {
      injectCardCustomViewGroup2(group);
    }

    @Override
    public void injectPinIndicatorView(com.veldevo.online.ui_component.auth.customview.PinIndicatorView view) {
      injectPinIndicatorView2(view);
    }

    @Override
    public void injectReminderCustomView(com.veldevo.online.ui_component.auth.customview.ReminderCustomView view) {
      injectReminderCustomView2(view);
    }

    @Override
    public void injectRemindersCustomView(com.veldevo.online.ui_component.auth.customview.RemindersCustomView view) {
      injectRemindersCustomView2(view);
    }

    @Override
    public void injectWidgetCustomView(com.veldevo.online.ui_component.auth.customview.WidgetCustomView view) {
      injectWidgetCustomView2(view);
    }

    private com.veldevo.online.ui_component.auth.customview.CardCustomViewGroup injectCardCustomViewGroup2(com.veldevo.online.ui_component.auth.customview.CardCustomViewGroup instance) {
      com.veldevo.online.ui_component.auth.customview.CardCustomViewGroup_MembersInjector.injectDeviceMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      return instance;
    }

    private com.veldevo.online.ui_component.auth.customview.PinIndicatorView injectPinIndicatorView2(com.veldevo.online.ui_component.auth.customview.PinIndicatorView instance) {
      com.veldevo.online.ui_component.auth.customview.PinIndicatorView_MembersInjector.injectDeviceMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      return instance;
    }

    private com.veldevo.online.ui_component.auth.customview.ReminderCustomView injectReminderCustomView2(com.veldevo.online.ui_component.auth.customview.ReminderCustomView instance) {
      com.veldevo.online.ui_component.auth.customview.ReminderCustomView_MembersInjector.injectDeviceMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      return instance;
    }

    private com.veldevo.online.ui_component.auth.customview.RemindersCustomView injectRemindersCustomView2(com.veldevo.online.ui_component.auth.customview.RemindersCustomView instance) {
      com.veldevo.online.ui_component.auth.customview.RemindersCustomView_MembersInjector.injectDeviceMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      return instance;
    }

    private com.veldevo.online.ui_component.auth.customview.WidgetCustomView injectWidgetCustomView2(com.veldevo.online.ui_component.auth.customview.WidgetCustomView instance) {
      com.veldevo.online.ui_component.auth.customview.WidgetCustomView_MembersInjector.injectDeviceMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      return instance;
    }

  }

  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;
    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final android.view.View view;
    private Provider<android.view.View> viewProvider;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, android.view.View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
      this.view = viewParam;
      initialize();
    }

    private void initialize() {
      this.viewProvider = InstanceFactory.create(view);
    }

  }

  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private final androidx.lifecycle.SavedStateHandle savedStateHandle;
    private final dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;
    private Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider;
    private Provider<dagger.hilt.android.ViewModelLifecycle> viewModelLifecycleProvider;

    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, androidx.lifecycle.SavedStateHandle savedStateHandleParam, dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      this.viewModelLifecycle = viewModelLifecycleParam;
      initialize();
    }

    private void initialize() {
      this.savedStateHandleProvider = InstanceFactory.create(savedStateHandle);
      this.viewModelLifecycleProvider = InstanceFactory.create(viewModelLifecycle);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(91)
          .put("com.veldevo.online.attach_card.vm.CardAttachViewModel", (Provider) com.veldevo.online.attach_card.vm.CardAttachViewModel_Factory.create((Provider) singletonCImpl.jobCheckRepositoryBaseProvider, (Provider) singletonCImpl.smsHashCodeRepositoryBaseProvider, singletonCImpl.attachCardServiceProvider, singletonCImpl.manageResourceProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.cardFromItemCommunicationBaseProvider, (Provider) singletonCImpl.confirmAttachStatusCommunicationBaseProvider, (Provider) singletonCImpl.retryMetaCommunicationBaseProvider, (Provider) singletonCImpl.settingsRepositoryBaseProvider))
          .put("com.veldevo.online.auth.authentication.vm.AuthenticationActivityViewModel", (Provider) com.veldevo.online.auth.authentication.vm.AuthenticationActivityViewModel_Factory.create((Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.localeRepositoryBaseProvider, (Provider) singletonCImpl.selectedLocaleRepositoryBaseProvider, singletonCImpl.manageResourceProvider))
          .put("com.veldevo.online.auth.authentication.vm.ConfirmViewModel", (Provider) com.veldevo.online.auth.authentication.vm.ConfirmViewModel_Factory.create((Provider) singletonCImpl.fireBaseRepositoryBaseProvider, singletonCImpl.manageResourceProvider, (Provider) singletonCImpl.timerRepositoryBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.auth.authentication.vm.HelloActivityViewModel", (Provider) com.veldevo.online.auth.authentication.vm.HelloActivityViewModel_Factory.create(singletonCImpl.readSplashScreenProvider, singletonCImpl.deviceRepositoryProvider, singletonCImpl.readLocalDataProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.cryptographyMigrationRepositoryImplProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.auth.authentication.vm.PhoneNumberViewModel", (Provider) com.veldevo.online.auth.authentication.vm.PhoneNumberViewModel_Factory.create((Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.tokenRepositoryBaseProvider, singletonCImpl.authApiProvider, singletonCImpl.deviceRepositoryProvider, (Provider) singletonCImpl.imageLoaderBaseProvider, (Provider) singletonCImpl.firstTokenRepositoryBaseProvider, (Provider) singletonCImpl.mutablePublicKeyServiceBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.auth.authentication.vm.PinAuthorizationFragmentViewModel", (Provider) com.veldevo.online.auth.authentication.vm.PinAuthorizationFragmentViewModel_Factory.create((Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.auth.authentication.vm.PinLogInBottomSheetViewModel", (Provider) com.veldevo.online.auth.authentication.vm.PinLogInBottomSheetViewModel_Factory.create((Provider) singletonCImpl.biometricsRepositoryBaseProvider, singletonCImpl.manageResourceProvider, singletonCImpl.readPinCodeLengthProvider, (Provider) singletonCImpl.pinCodeRepositoryBaseProvider, (Provider) singletonCImpl.serviceRepositoryBaseProvider, singletonCImpl.authApiProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider))
          .put("com.veldevo.online.auth.authentication.vm.PinLogInViewModel", (Provider) com.veldevo.online.auth.authentication.vm.PinLogInViewModel_Factory.create((Provider) singletonCImpl.greetingsRepositoryBaseProvider, (Provider) singletonCImpl.tokenRepositoryBaseProvider, (Provider) singletonCImpl.biometricsRepositoryBaseProvider, (Provider) singletonCImpl.cryptPinHashCodeBaseProvider, singletonCImpl.authApiProvider, (Provider) singletonCImpl.mutableSplashScreenBaseProvider, (Provider) singletonCImpl.fireBaseCrashlyticsServiceBaseProvider, (Provider) singletonCImpl.mutableUserPhotoUrlBaseProvider, (Provider) singletonCImpl.accountRepositoryBaseProvider, singletonCImpl.readLocalDataProvider, singletonCImpl.readSplashScreenProvider, singletonCImpl.readPinCodeLengthProvider, singletonCImpl.manageResourceProvider, (Provider) singletonCImpl.pinCodeRepositoryBaseProvider, (Provider) singletonCImpl.serviceRepositoryBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider))
          .put("com.veldevo.online.auth.authentication.vm.SharedAuthenticationViewModel", (Provider) com.veldevo.online.auth.authentication.vm.SharedAuthenticationViewModel_Factory.create((Provider) singletonCImpl.cleanAllDataBaseProvider, singletonCImpl.authApiProvider, (Provider) singletonCImpl.tokenRepositoryBaseProvider, (Provider) singletonCImpl.refreshAccessTokenRepositoryBaseProvider, (Provider) singletonCImpl.mutableRefreshTokenBaseProvider, singletonCImpl.manageResourceProvider, (Provider) singletonCImpl.settingsRepositoryBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider))
          .put("com.veldevo.online.auth.authentication.vm.StartFragmentViewModel", (Provider) com.veldevo.online.auth.authentication.vm.StartFragmentViewModel_Factory.create((Provider) singletonCImpl.fireBaseCrashlyticsServiceBaseProvider, singletonCImpl.readSplashScreenProvider, (Provider) singletonCImpl.mutableSplashScreenBaseProvider, (Provider) singletonCImpl.mutableRefreshTokenBaseProvider, (Provider) singletonCImpl.fileLoadRepositoryBaseProvider, singletonCImpl.deviceRepositoryProvider, (Provider) singletonCImpl.greetingsRepositoryBaseProvider, (Provider) singletonCImpl.timeRepositoryBaseProvider, singletonCImpl.readLocalDataProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.autopayment.vm.AutoPaymentFragmentViewModel", (Provider) com.veldevo.online.autopayment.vm.AutoPaymentFragmentViewModel_Factory.create((Provider) singletonCImpl.settingsRepositoryBaseProvider, (Provider) singletonCImpl.mutableMenuBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.categoryCommunicationBaseProvider, (Provider) singletonCImpl.paymentCommunicationBaseProvider, (Provider) singletonCImpl.universalBottomSheetModelCommunicationBaseProvider, singletonCImpl.manageResourceProvider, singletonCImpl.autoPaymentApiProvider, singletonCImpl.autoPaymentDataCommunicationProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider))
          .put("com.veldevo.online.cashback.vm.CashbackDetailViewModel", (Provider) com.veldevo.online.cashback.vm.CashbackDetailViewModel_Factory.create((Provider) singletonCImpl.settingsRepositoryBaseProvider, singletonCImpl.cashbackServiceProvider, singletonCImpl.deviceMetricsProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.cashback.vm.CashbackViewModel", (Provider) com.veldevo.online.cashback.vm.CashbackViewModel_Factory.create(singletonCImpl.manageResourceProvider, (Provider) singletonCImpl.cashbackPagingRepositoryBaseProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.core_ui.bottmSheetDialog.vm.ContactBottomSheetBottomSheetViewModel", (Provider) com.veldevo.online.core_ui.bottmSheetDialog.vm.ContactBottomSheetBottomSheetViewModel_Factory.create((Provider) singletonCImpl.universalBottomSheetModelCommunicationBaseProvider, (Provider) singletonCImpl.universalBottomSheetModelCommunicationBaseProvider, (Provider) singletonCImpl.settingsRepositoryBaseProvider, singletonCImpl.contactsApiProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.core_ui.dialog.confirm_sms_code.ConfirmSmsCodeDialogVM", (Provider) com.veldevo.online.core_ui.dialog.confirm_sms_code.ConfirmSmsCodeDialogVM_Factory.create((Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.timerRepositoryBaseProvider))
          .put("com.veldevo.online.core_ui.vm.SaveAndRestoreInstanceStateViewModel", (Provider) com.veldevo.online.core_ui.vm.SaveAndRestoreInstanceStateViewModel_Factory.create((Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.tokenRepositoryBaseProvider, (Provider) singletonCImpl.pinCodeRepositoryBaseProvider, (Provider) singletonCImpl.userRepositoryBaseProvider, (Provider) singletonCImpl.mutableAuthenticationMetaModelBaseProvider, (Provider) singletonCImpl.serviceRepositoryBaseProvider, (Provider) singletonCImpl.mutablePublicKeyServiceBaseProvider, (Provider) singletonCImpl.accountRepositoryBaseProvider))
          .put("com.veldevo.online.core_ui.vm.TimerViewModel", (Provider) com.veldevo.online.core_ui.vm.TimerViewModel_Factory.create((Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, singletonCImpl.manageResourceProvider))
          .put("com.veldevo.online.credit.vm.CreditOrderViewModel", (Provider) com.veldevo.online.credit.vm.CreditOrderViewModel_Factory.create((Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, singletonCImpl.creditOnlineApiProvider, (Provider) singletonCImpl.creditTypesCommunicationBaseProvider, (Provider) singletonCImpl.settingsRepositoryBaseProvider))
          .put("com.veldevo.online.credit.vm.CreditViewModel", (Provider) com.veldevo.online.credit.vm.CreditViewModel_Factory.create(viewModelCImpl.savedStateHandleProvider, singletonCImpl.creditOnlineApiProvider, singletonCImpl.manageResourceProvider, (Provider) singletonCImpl.creditDataCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider, singletonCImpl.transactionApiProvider, (Provider) singletonCImpl.settingsRepositoryBaseProvider, (Provider) singletonCImpl.onlineCreditNavigationCommunicationBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.credit.vm.DeniedCreditActivityViewModel", (Provider) com.veldevo.online.credit.vm.DeniedCreditActivityViewModel_Factory.create(singletonCImpl.creditOnlineApiProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider))
          .put("com.veldevo.online.date_picker.refactor.vm.DatePickerSharedViewModel", (Provider) com.veldevo.online.date_picker.refactor.vm.DatePickerSharedViewModel_Factory.create((Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, singletonCImpl.manageResourceProvider))
          .put("com.veldevo.online.date_picker.vm.DatePickerActivityViewModel", (Provider) com.veldevo.online.date_picker.vm.DatePickerActivityViewModel_Factory.create((Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.deposit_detail.repayment_schedule.vm.RepaymentScheduleHistoryViewModel", (Provider) com.veldevo.online.deposit_detail.repayment_schedule.vm.RepaymentScheduleHistoryViewModel_Factory.create((Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, singletonCImpl.repaymentSchedulePagingRepositoryProvider))
          .put("com.veldevo.online.deposit_detail.repayment_schedule.vm.RepaymentScheduleViewModel", (Provider) com.veldevo.online.deposit_detail.repayment_schedule.vm.RepaymentScheduleViewModel_Factory.create((Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, singletonCImpl.repaymentScheduleApiProvider, (Provider) singletonCImpl.jobCheckRepositoryBaseProvider, singletonCImpl.repaymentSchedulePagingRepositoryProvider, singletonCImpl.manageResourceProvider))
          .put("com.veldevo.online.deposit_detail.vm.CreditBannerViewModel", (Provider) com.veldevo.online.deposit_detail.vm.CreditBannerViewModel_Factory.create((Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, singletonCImpl.saveLocalDataProvider))
          .put("com.veldevo.online.deposit_detail.vm.CreditStatementViewModel", (Provider) com.veldevo.online.deposit_detail.vm.CreditStatementViewModel_Factory.create((Provider) singletonCImpl.creditStatementRepositoryBaseProvider, singletonCImpl.depositDetailServiceProvider, (Provider) singletonCImpl.jobCheckRepositoryBaseProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.deposit_detail.vm.CreditsDepositsActionsViewModel", (Provider) com.veldevo.online.deposit_detail.vm.CreditsDepositsActionsViewModel_Factory.create((Provider) singletonCImpl.settingsRepositoryBaseProvider, singletonCImpl.depositDetailServiceProvider, (Provider) singletonCImpl.depositCreditMenuCommunicationBaseProvider, (Provider) singletonCImpl.bottomSheetMenuCommunicationBaseProvider, (Provider) singletonCImpl.repayPartiallyCommunicationBaseProvider, (Provider) singletonCImpl.closedCreditCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, singletonCImpl.manageResourceProvider, (Provider) singletonCImpl.jobCheckRepositoryBaseProvider, singletonCImpl.readLocalDataProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.deposit_main.vm.DepositCreditViewModel", (Provider) com.veldevo.online.deposit_main.vm.DepositCreditViewModel_Factory.create(singletonCImpl.creditOnlineApiProvider, (Provider) singletonCImpl.settingsRepositoryBaseProvider, (Provider) singletonCImpl.depositAndCreditCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.statusJobCommunicationBaseProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider, singletonCImpl.depositCreditServiceProvider, (Provider) singletonCImpl.jobCheckRepositoryBaseProvider, (Provider) singletonCImpl.onlineCreditInfoCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.updateTokenBeforeGetHashCodeRepositoryBaseProvider, singletonCImpl.saveLocalDataProvider, singletonCImpl.readLocalDataProvider, (Provider) singletonCImpl.userRepositoryBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.deposit_main.vm.DepositPreviewViewModel", (Provider) com.veldevo.online.deposit_main.vm.DepositPreviewViewModel_Factory.create(singletonCImpl.depositCreditServiceProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.deposit_main.vm.DepositTypeViewModel", (Provider) com.veldevo.online.deposit_main.vm.DepositTypeViewModel_Factory.create(singletonCImpl.deviceMetricsProvider, singletonCImpl.depositCreditServiceProvider, (Provider) singletonCImpl.depositTypeCommunicationBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.history.detail.vm.DetailHistoryViewModel", (Provider) com.veldevo.online.history.detail.vm.DetailHistoryViewModel_Factory.create(singletonCImpl.manageResourceProvider, singletonCImpl.historyApiProvider, (Provider) singletonCImpl.settingsRepositoryBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.history.main.vm.HistoryFilterFragmentViewModel", (Provider) com.veldevo.online.history.main.vm.HistoryFilterFragmentViewModel_Factory.create((Provider) singletonCImpl.universalBottomSheetModelCommunicationBaseProvider, (Provider) singletonCImpl.historyCustomDateFilterCommunicationBaseProvider, (Provider) singletonCImpl.historyFilterCommunicationBaseProvider, singletonCImpl.manageResourceProvider, (Provider) singletonCImpl.historyFilterCommunicationBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.history.main.vm.HistoryViewModel", (Provider) com.veldevo.online.history.main.vm.HistoryViewModel_Factory.create((Provider) singletonCImpl.historyRepositoryImplProvider, (Provider) singletonCImpl.settingsRepositoryBaseProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, singletonCImpl.readLocalDataProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider))
          .put("com.veldevo.online.legacy.mvvm.module.accounts.cards_and_accounts.vm.AccountsViewModel", (Provider) com.veldevo.online.legacy.mvvm.module.accounts.cards_and_accounts.vm.AccountsViewModel_Factory.create((Provider) singletonCImpl.accountRepositoryBaseProvider, (Provider) singletonCImpl.mutableAddButtonBaseProvider, singletonCImpl.applicationProvider))
          .put("com.veldevo.online.legacy.mvvm.module.accounts.selected_account.vm.AccountViewModel", (Provider) com.veldevo.online.legacy.mvvm.module.accounts.selected_account.vm.AccountViewModel_Factory.create((Provider) singletonCImpl.accountRepositoryBaseProvider, singletonCImpl.applicationProvider, viewModelCImpl.savedStateHandleProvider))
          .put("com.veldevo.online.legacy.mvvm.module.contribution.vm.DepositCreateViewModel", (Provider) com.veldevo.online.legacy.mvvm.module.contribution.vm.DepositCreateViewModel_Factory.create(singletonCImpl.readLocalDataProvider, singletonCImpl.applicationProvider))
          .put("com.veldevo.online.legacy.mvvm.module.credit.viewmodel.CreditMapDetailsViewModel", (Provider) com.veldevo.online.legacy.mvvm.module.credit.viewmodel.CreditMapDetailsViewModel_Factory.create(singletonCImpl.eWalletServiceProvider, singletonCImpl.deviceRepositoryProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider))
          .put("com.veldevo.online.legacy.mvvm.module.main.core.SharedViewModel", (Provider) com.veldevo.online.legacy.mvvm.module.main.core.SharedViewModel_Factory.create((Provider) singletonCImpl.mutableUserPhotoUrlBaseProvider, (Provider) singletonCImpl.userRepositoryBaseProvider, (Provider) singletonCImpl.accountRepositoryBaseProvider, singletonCImpl.eWalletServiceProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.mutablePushTokenRepositoryBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.mutableUpdateTimeBaseProvider, singletonCImpl.deviceRepositoryProvider, singletonCImpl.readLocalDataProvider, singletonCImpl.applicationProvider))
          .put("com.veldevo.online.legacy.mvvm.module.utils.JobCheck.vm.AccountJobCheckViewModel", (Provider) com.veldevo.online.legacy.mvvm.module.utils.JobCheck.vm.AccountJobCheckViewModel_Factory.create((Provider) singletonCImpl.mutableMainCardBaseProvider, (Provider) singletonCImpl.userRepositoryBaseProvider, (Provider) singletonCImpl.fileLoadRepositoryBaseProvider, (Provider) singletonCImpl.mutableSplashScreenBaseProvider, (Provider) singletonCImpl.settingsRepositoryBaseProvider, singletonCImpl.jobCheckJobCheckRepositoryProvider, singletonCImpl.applicationProvider))
          .put("com.veldevo.online.legacy.mvvm.module.utils.JobCheck.vm.JobCheckViewModel", (Provider) com.veldevo.online.legacy.mvvm.module.utils.JobCheck.vm.JobCheckViewModel_Factory.create(singletonCImpl.jobCheckJobCheckRepositoryProvider))
          .put("com.veldevo.online.legacy.vm.SliderViewModel", (Provider) com.veldevo.online.legacy.vm.SliderViewModel_Factory.create((Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.main.home.banner.popup.vm.PopupBannerViewModel", (Provider) com.veldevo.online.main.home.banner.popup.vm.PopupBannerViewModel_Factory.create((Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, singletonCImpl.popupBannerApiProvider, (Provider) singletonCImpl.popupBannerDataCommunicationBaseProvider))
          .put("com.veldevo.online.main.home.banner.popup.vm.SinglePopupBannerViewModel", (Provider) com.veldevo.online.main.home.banner.popup.vm.SinglePopupBannerViewModel_Factory.create((Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.serviceCategoryCommunicationBaseProvider, (Provider) singletonCImpl.serviceCategoryCommunicationBaseProvider, (Provider) singletonCImpl.actionModelCommunicationBaseProvider, (Provider) singletonCImpl.mutableMenuBaseProvider, (Provider) singletonCImpl.jsonParseRepositoryBaseProvider))
          .put("com.veldevo.online.main.home.banner.vm.MainCardItemViewModel", (Provider) com.veldevo.online.main.home.banner.vm.MainCardItemViewModel_Factory.create((Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, singletonCImpl.manageResourceProvider, (Provider) singletonCImpl.categoryCommunicationBaseProvider, (Provider) singletonCImpl.categoryCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.mutableMenuBaseProvider))
          .put("com.veldevo.online.main.home.banner.vm.MainCardViewModel", (Provider) com.veldevo.online.main.home.banner.vm.MainCardViewModel_Factory.create((Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, singletonCImpl.deviceRepositoryProvider, singletonCImpl.bannerApiProvider, (Provider) singletonCImpl.nativeRepositoryImplProvider, (Provider) singletonCImpl.settingsRepositoryBaseProvider))
          .put("com.veldevo.online.main.home.card.vm.AddButtonViewModel", (Provider) com.veldevo.online.main.home.card.vm.AddButtonViewModel_Factory.create(singletonCImpl.homeCardsApiProvider, (Provider) singletonCImpl.mutableAddButtonBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.main.home.card.vm.AddCardViewModel", (Provider) com.veldevo.online.main.home.card.vm.AddCardViewModel_Factory.create((Provider) singletonCImpl.fireBaseRepositoryBaseProvider, singletonCImpl.manageResourceProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.main.home.card.vm.HomeCardFragmentViewModel", (Provider) com.veldevo.online.main.home.card.vm.HomeCardFragmentViewModel_Factory.create((Provider) singletonCImpl.mutableMainCardBaseProvider, viewModelCImpl.savedStateHandleProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider))
          .put("com.veldevo.online.main.home.card.vm.HomeCardsViewModel", (Provider) com.veldevo.online.main.home.card.vm.HomeCardsViewModel_Factory.create((Provider) singletonCImpl.jobCheckRepositoryBaseProvider, (Provider) singletonCImpl.mutableMainCardBaseProvider, (Provider) singletonCImpl.fireBaseCrashlyticsServiceBaseProvider, (Provider) singletonCImpl.mutableAddButtonBaseProvider, (Provider) singletonCImpl.accountRepositoryBaseProvider, singletonCImpl.homeCardsApiProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.settingsRepositoryBaseProvider, (Provider) singletonCImpl.mutableMainCardBaseProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider))
          .put("com.veldevo.online.main.home.card.vm.StockCardFragmentViewModel", (Provider) com.veldevo.online.main.home.card.vm.StockCardFragmentViewModel_Factory.create((Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider))
          .put("com.veldevo.online.main.home.cashback.vm.HomeCashBackFragmentViewModel", (Provider) com.veldevo.online.main.home.cashback.vm.HomeCashBackFragmentViewModel_Factory.create(singletonCImpl.homeCashBackApiProvider, (Provider) singletonCImpl.homeCashBackCommunicationBaseProvider, (Provider) singletonCImpl.settingsRepositoryBaseProvider, singletonCImpl.deviceMetricsProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.main.home.homeFragment.vm.HomeFragmentViewModel", (Provider) com.veldevo.online.main.home.homeFragment.vm.HomeFragmentViewModel_Factory.create((Provider) singletonCImpl.bannerPopupRepositoryBaseProvider, (Provider) singletonCImpl.pinCodeRepositoryBaseProvider, (Provider) singletonCImpl.serviceRepositoryBaseProvider, (Provider) singletonCImpl.bannerRepositoryBaseProvider, singletonCImpl.authApiProvider, singletonCImpl.popupBannerApiProvider, (Provider) singletonCImpl.userRepositoryBaseProvider, (Provider) singletonCImpl.mutableUserPhotoUrlBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.bannerItemsCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.homeFragmentUiModelCommunicationBaseProvider, singletonCImpl.manageResourceProvider, (Provider) singletonCImpl.greetingsRepositoryBaseProvider, (Provider) singletonCImpl.mutableIsEditableBaseProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider, singletonCImpl.supportKeysRepositoryProvider, (Provider) singletonCImpl.mainScreenSettingsRepositoryReadMainScreenSettingsBaseProvider, singletonCImpl.readLocalDataProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.main.home.main_screen_settings.vm.MainMenuSettingsViewModel", (Provider) com.veldevo.online.main.home.main_screen_settings.vm.MainMenuSettingsViewModel_Factory.create((Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.mainScreenSettingsRepositoryReadMainScreenSettingsBaseProvider, (Provider) singletonCImpl.mainScreenSettingsRepositoryWriteMainScreenSettingsBaseProvider, singletonCImpl.supportKeysRepositoryProvider, (Provider) singletonCImpl.networkRepositoryBaseProvider))
          .put("com.veldevo.online.main.home.menu.often_used_services.vm.OftenUsedServicesViewModel", (Provider) com.veldevo.online.main.home.menu.often_used_services.vm.OftenUsedServicesViewModel_Factory.create((Provider) singletonCImpl.servicesCommunicationBaseProvider, (Provider) singletonCImpl.openServiceCommunicationBaseProvider, singletonCImpl.oftenUsedServicesApiProvider, (Provider) singletonCImpl.settingsRepositoryBaseProvider, (Provider) singletonCImpl.mutableMenuBaseProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.main.home.menu.reidentification.vm.ReIdentificationViewModel", (Provider) com.veldevo.online.main.home.menu.reidentification.vm.ReIdentificationViewModel_Factory.create((Provider) singletonCImpl.reIdentificationDataCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, singletonCImpl.mainActivitiyApiProvider))
          .put("com.veldevo.online.main.home.menu.vm.HomeMenuFragmentViewModel", (Provider) com.veldevo.online.main.home.menu.vm.HomeMenuFragmentViewModel_Factory.create(singletonCImpl.mainActivitiyApiProvider, (Provider) singletonCImpl.mutableMenuBaseProvider, singletonCImpl.creditOnlineApiProvider, (Provider) singletonCImpl.mutableAuthenticationMetaModelBaseProvider, (Provider) singletonCImpl.categoriesCommunicationBaseProvider, (Provider) singletonCImpl.remindersCommunicationBaseProvider, (Provider) singletonCImpl.remindersDataCommunicationBaseProvider, (Provider) singletonCImpl.onlineCreditInfoCommunicationBaseProvider2, (Provider) singletonCImpl.infoDialogCommunicationBaseProvider, (Provider) singletonCImpl.cloudFileRepositoryBaseProvider, (Provider) singletonCImpl.userVisibleHintCommunicationBaseProvider, (Provider) singletonCImpl.serviceBadgeRepositoryBaseProvider, singletonCImpl.authApiProvider, (Provider) singletonCImpl.serviceCategoryCommunicationBaseProvider, (Provider) singletonCImpl.serviceCategoryCommunicationBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.main.settings.vm.InvoiceLinkViewModel", (Provider) com.veldevo.online.main.settings.vm.InvoiceLinkViewModel_Factory.create(singletonCImpl.settingsApiProvider, (Provider) singletonCImpl.userRepositoryBaseProvider, singletonCImpl.manageResourceProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.main.settings.vm.ProfileViewModel", (Provider) com.veldevo.online.main.settings.vm.ProfileViewModel_Factory.create((Provider) singletonCImpl.mutableAuthenticationMetaModelBaseProvider, (Provider) singletonCImpl.mutableIsEditableBaseProvider, (Provider) singletonCImpl.settingsRepositoryBaseProvider, singletonCImpl.settingsApiProvider, singletonCImpl.manageResourceProvider, (Provider) singletonCImpl.cleanAllDataBaseProvider, (Provider) singletonCImpl.qrRepositoryBaseProvider, singletonCImpl.deviceRepositoryProvider, singletonCImpl.supportKeysRepositoryProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.main.vm.MainActivityViewModel", (Provider) com.veldevo.online.main.vm.MainActivityViewModel_Factory.create((Provider) singletonCImpl.nativeRepositoryImplProvider, singletonCImpl.readLocalDataProvider, singletonCImpl.saveLocalDataProvider, singletonCImpl.deviceRepositoryProvider, (Provider) singletonCImpl.mutableUpdateTimeBaseProvider, (Provider) singletonCImpl.infoDialogCommunicationBaseProvider, (Provider) singletonCImpl.biometricsRepositoryBaseProvider, (Provider) singletonCImpl.mutableUsingTouchBaseProvider, singletonCImpl.manageResourceProvider, (Provider) singletonCImpl.pinCodeRepositoryBaseProvider, (Provider) singletonCImpl.mutableIsEditableBaseProvider, (Provider) singletonCImpl.mutablePushTokenRepositoryBaseProvider, singletonCImpl.mainActivitiyApiProvider, singletonCImpl.windowsCommunicationProvider, (Provider) singletonCImpl.intCommunicationBaseProvider, (Provider) singletonCImpl.mutableSplashScreenBaseProvider, (Provider) singletonCImpl.openAppCountRepositoryBaseProvider, (Provider) singletonCImpl.mutableLocalAppVersionBaseProvider, (Provider) singletonCImpl.fileLoadRepositoryBaseProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider, (Provider) singletonCImpl.dialogShakeCommunicationBaseProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider, (Provider) singletonCImpl.mutableMenuBaseProvider, (Provider) singletonCImpl.categoryCommunicationBaseProvider2, (Provider) singletonCImpl.accountRepositoryBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.modules.account_actions.accountDetailInformantion.vm.AccountDetailInformationViewModel", (Provider) com.veldevo.online.modules.account_actions.accountDetailInformantion.vm.AccountDetailInformationViewModel_Factory.create((Provider) singletonCImpl.accountDetailInfoCommunicationBaseProvider, (Provider) singletonCImpl.accountDetailCVVCommunicationBaseProvider, viewModelCImpl.savedStateHandleProvider, (Provider) singletonCImpl.accountDetailInformationRepositoryBaseProvider, singletonCImpl.accountDetailInformationApiProvider, (Provider) singletonCImpl.jobCheckRepositoryBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, singletonCImpl.readLocalDataProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.modules.account_actions.card_actions.vm.AccountViewModel", (Provider) com.veldevo.online.modules.account_actions.card_actions.vm.AccountViewModel_Factory.create((Provider) singletonCImpl.accountRepositoryBaseProvider, viewModelCImpl.savedStateHandleProvider, (Provider) singletonCImpl.intCommunicationBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.modules.account_actions.vm.AccountActionsFragmentViewModel", (Provider) com.veldevo.online.modules.account_actions.vm.AccountActionsFragmentViewModel_Factory.create((Provider) singletonCImpl.jobCheckRepositoryBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.settingsRepositoryBaseProvider))
          .put("com.veldevo.online.modules.account_actions.vm.CardSwipeFragmentViewModel", (Provider) com.veldevo.online.modules.account_actions.vm.CardSwipeFragmentViewModel_Factory.create((Provider) singletonCImpl.mutableMainCardBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, singletonCImpl.accountActionApiProvider, (Provider) singletonCImpl.accountDetailInformationRepositoryBaseProvider, singletonCImpl.mutableCardFlippedProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider))
          .put("com.veldevo.online.modules.account_statement.vm.AccountStatementViewModel", (Provider) com.veldevo.online.modules.account_statement.vm.AccountStatementViewModel_Factory.create((Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.jobCheckRepositoryBaseProvider, (Provider) singletonCImpl.statementCommunicationBaseProvider, (Provider) singletonCImpl.accountStatementRepositoryImplProvider, singletonCImpl.accountStatementApiProvider, (Provider) singletonCImpl.settingsRepositoryBaseProvider, (Provider) singletonCImpl.bottomSheetModelCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider))
          .put("com.veldevo.online.modules.authentication.vm.HelloUserViewModel", (Provider) com.veldevo.online.modules.authentication.vm.HelloUserViewModel_Factory.create((Provider) singletonCImpl.mutableUserPhotoUrlBaseProvider))
          .put("com.veldevo.online.modules.autolink.vm.NumberLinkViewModel", (Provider) com.veldevo.online.modules.autolink.vm.NumberLinkViewModel_Factory.create((Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.modules.card_and_account.vm.AccountsViewModel", (Provider) com.veldevo.online.modules.card_and_account.vm.AccountsViewModel_Factory.create((Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.mutableAddButtonBaseProvider, singletonCImpl.cardAndAccountServiceProvider, (Provider) singletonCImpl.dataCardAndAccountCommunicationBaseProvider, (Provider) singletonCImpl.accountRepositoryBaseProvider))
          .put("com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.vm.ExchangeRateCalculatorViewModel", (Provider) com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.vm.ExchangeRateCalculatorViewModel_Factory.create((Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, singletonCImpl.exchangeRatesCalculatorApiProvider, singletonCImpl.exchangeRatesRepositoryProvider, (Provider) singletonCImpl.mutableMenuBaseProvider))
          .put("com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.vm.ExchangeRatesPageViewModel", (Provider) com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.vm.ExchangeRatesPageViewModel_Factory.create((Provider) singletonCImpl.categoryCommunicationBaseProvider, (Provider) singletonCImpl.categoryCommunicationBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.mutableMenuBaseProvider))
          .put("com.veldevo.online.modules.events.vm.NewsDetailViewModel", (Provider) com.veldevo.online.modules.events.vm.NewsDetailViewModel_Factory.create((Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, singletonCImpl.eventsApiProvider, singletonCImpl.deviceMetricsProvider))
          .put("com.veldevo.online.modules.events.vm.NewsViewModel", (Provider) com.veldevo.online.modules.events.vm.NewsViewModel_Factory.create((Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, singletonCImpl.newsPagingRepositoryProvider))
          .put("com.veldevo.online.modules.events.vm.NotificationsViewModel", (Provider) com.veldevo.online.modules.events.vm.NotificationsViewModel_Factory.create((Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, singletonCImpl.notificationPagingRepositoryProvider, singletonCImpl.notificationsDataCommunicationProvider, singletonCImpl.notificationMetaCommunicationProvider, (Provider) singletonCImpl.mutableMenuBaseProvider, (Provider) singletonCImpl.categoryCommunicationBaseProvider))
          .put("com.veldevo.online.modules.limit.vm.LimitViewModel", (Provider) com.veldevo.online.modules.limit.vm.LimitViewModel_Factory.create((Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, singletonCImpl.limitsApiProvider, (Provider) singletonCImpl.limitsCommunicationBaseProvider))
          .put("com.veldevo.online.modules.main_service.vm.ServiceListActivityViewModel", (Provider) com.veldevo.online.modules.main_service.vm.ServiceListActivityViewModel_Factory.create((Provider) singletonCImpl.categoryCommunicationBaseProvider, (Provider) singletonCImpl.mutableMenuBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.modules.main_service.vm.ServiceViewModel", (Provider) com.veldevo.online.modules.main_service.vm.ServiceViewModel_Factory.create((Provider) singletonCImpl.categoryCommunicationBaseProvider, (Provider) singletonCImpl.categoriesCommunicationBaseProvider, (Provider) singletonCImpl.mutableMenuBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.modules.more_coupons.vm.SharedViewModel", (Provider) com.veldevo.online.modules.more_coupons.vm.SharedViewModel_Factory.create((Provider) singletonCImpl.jobCheckRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.modules.multiple_qr_scanner.vm.MultipleQRViewModel", (Provider) com.veldevo.online.modules.multiple_qr_scanner.vm.MultipleQRViewModel_Factory.create((Provider) singletonCImpl.fireBaseAnalyticsServiceBaseProvider))
          .put("com.veldevo.online.modules.new_service.vm.PaymentViewModel", (Provider) com.veldevo.online.modules.new_service.vm.PaymentViewModel_Factory.create(singletonCImpl.readLocalDataProvider, singletonCImpl.authApiProvider, (Provider) singletonCImpl.serviceRepositoryBaseProvider))
          .put("com.veldevo.online.modules.personalization.vm.PersonalizationViewModel", (Provider) com.veldevo.online.modules.personalization.vm.PersonalizationViewModel_Factory.create((Provider) singletonCImpl.mutableUserPhotoUrlBaseProvider, (Provider) singletonCImpl.userRepositoryBaseProvider))
          .put("com.veldevo.online.modules.select_card.OrderSelectedCardDetailInformation.vm.OrderSelectedCardDetailInformationFragmentViewModel", (Provider) com.veldevo.online.modules.select_card.OrderSelectedCardDetailInformation.vm.OrderSelectedCardDetailInformationFragmentViewModel_Factory.create((Provider) singletonCImpl.mutableAddButtonBaseProvider, (Provider) singletonCImpl.stringCommunicationBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.modules.settings.vm.SettingsViewModel", (Provider) com.veldevo.online.modules.settings.vm.SettingsViewModel_Factory.create((Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.userRepositoryBaseProvider, singletonCImpl.settingsServiceProvider, (Provider) singletonCImpl.settingsNotificationCommunicationBaseProvider, (Provider) singletonCImpl.booleanCommunicationBaseProvider, singletonCImpl.saveSplashScreenProvider, singletonCImpl.saveLocalDataProvider, (Provider) singletonCImpl.localeRepositoryBaseProvider))
          .put("com.veldevo.online.modules.settings_change_pin.vm.ChangeNewPinCodeViewModel", (Provider) com.veldevo.online.modules.settings_change_pin.vm.ChangeNewPinCodeViewModel_Factory.create(singletonCImpl.eWalletServiceProvider, (Provider) singletonCImpl.updateTokenBeforeGetHashCodeRepositoryBaseProvider, (Provider) singletonCImpl.cryptPinHashCodeBaseProvider, (Provider) singletonCImpl.tokenRepositoryBaseProvider, (Provider) singletonCImpl.biometricsRepositoryBaseProvider, (Provider) singletonCImpl.rSAPinCodeEncoderRepositoryBaseProvider, singletonCImpl.authApiProvider, singletonCImpl.manageResourceProvider, singletonCImpl.readPinCodeLengthProvider, (Provider) singletonCImpl.pinCodeRepositoryBaseProvider, (Provider) singletonCImpl.serviceRepositoryBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider))
          .put("com.veldevo.online.modules.settings_change_pin.vm.ChangeOldPinCodeViewModel", (Provider) com.veldevo.online.modules.settings_change_pin.vm.ChangeOldPinCodeViewModel_Factory.create((Provider) singletonCImpl.vibrateTickImplProvider, singletonCImpl.authApiProvider, singletonCImpl.manageResourceProvider, singletonCImpl.readPinCodeLengthProvider, (Provider) singletonCImpl.pinCodeRepositoryBaseProvider, (Provider) singletonCImpl.serviceRepositoryBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider))
          .put("com.veldevo.online.modules.transfers.vm.NewTransfersViewModel", (Provider) com.veldevo.online.modules.transfers.vm.NewTransfersViewModel_Factory.create((Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.transfersRepositoryImplProvider, (Provider) singletonCImpl.transfersCommunicationBaseProvider, singletonCImpl.transfersApiProvider, (Provider) singletonCImpl.settingsRepositoryBaseProvider, (Provider) singletonCImpl.detailTransfersCommunicationBaseProvider))
          .put("com.veldevo.online.modules.uppdate_window.vm.UpdateRecommendationViewModel", (Provider) com.veldevo.online.modules.uppdate_window.vm.UpdateRecommendationViewModel_Factory.create((Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, singletonCImpl.updateRecommendServiceProvider, singletonCImpl.updateRecommendationCommunicationProvider))
          .put("com.veldevo.online.security.vm.AttachEmailViewModel", (Provider) com.veldevo.online.security.vm.AttachEmailViewModel_Factory.create((Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, singletonCImpl.securityApiProvider, (Provider) singletonCImpl.smsHashCodeRepositoryBaseProvider, (Provider) singletonCImpl.userRepositoryBaseProvider))
          .put("com.veldevo.online.security.vm.SecurityMenuViewModel", (Provider) com.veldevo.online.security.vm.SecurityMenuViewModel_Factory.create(singletonCImpl.securityApiProvider, (Provider) singletonCImpl.biometricsRepositoryBaseProvider, (Provider) singletonCImpl.pinCodeRepositoryBaseProvider, (Provider) singletonCImpl.smsHashCodeRepositoryBaseProvider, (Provider) singletonCImpl.mutableUsingTouchBaseProvider, (Provider) singletonCImpl.accountRepositoryBaseProvider, singletonCImpl.saveLocalDataProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider))
          .put("com.veldevo.online.template.vm.TemplatesFragmentViewModel", (Provider) com.veldevo.online.template.vm.TemplatesFragmentViewModel_Factory.create(singletonCImpl.templateApiProvider, singletonCImpl.manageResourceProvider, (Provider) singletonCImpl.settingsRepositoryBaseProvider, (Provider) singletonCImpl.templateRepositoryTemplateRepositoryImplProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.vm.FinancialAnalysisSubcategoriesViewModel", (Provider) com.veldevo.online.vm.FinancialAnalysisSubcategoriesViewModel_Factory.create((Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.financialAnalyticsPagingRepositoryBaseProvider, singletonCImpl.exceptionMapperProvider))
          .put("com.veldevo.online.vm.FinancialAnalysisViewModel", (Provider) com.veldevo.online.vm.FinancialAnalysisViewModel_Factory.create((Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, singletonCImpl.serviceProvider, singletonCImpl.dataMetaJoinerRepositoryProvider))
          .put("com.veldevo.online.vm.TemplateAndPaymentFragmentViewModel", (Provider) com.veldevo.online.vm.TemplateAndPaymentFragmentViewModel_Factory.create((Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider))
          .build();
    }

  }

  private static final class ServiceCImpl extends App_HiltComponents.ServiceC implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private final android.app.Service service;
    private Provider<android.app.Service> serviceProvider;

    ServiceCImpl(SingletonCImpl singletonCImpl, android.app.Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
      this.service = serviceParam;
      initialize();
    }

    private void initialize() {
      this.serviceProvider = InstanceFactory.create(service);
    }

  }
}
