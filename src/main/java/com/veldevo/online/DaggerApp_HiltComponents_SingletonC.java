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
 * Generated with build-excluded.txt (1167 files excluded); App_HiltComponents not in the build: the components implement the Hilt interfaces directly.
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
 *    - is a *Communication* object (shared between a view model and its screens),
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

    public dagger.hilt.components.SingletonComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;


    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public dagger.hilt.android.components.ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  private static final class ActivityCBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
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

  private static final class FragmentCBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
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

  private static final class ViewCBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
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

  private static final class ViewWithFragmentCBuilder implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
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

  private static final class ViewModelCBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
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

  private static final class ServiceCBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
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

  private static final class SingletonCImpl implements dagger.hilt.components.SingletonComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {

    private final SingletonCImpl singletonCImpl = this;

    private final ApplicationContextModule applicationContextModule;
    private final com.veldevo.online.core.di.CryptModule cryptModule = new com.veldevo.online.core.di.CryptModule();
    private final com.veldevo.online.core.di.db.DBModule dBModule = new com.veldevo.online.core.di.db.DBModule();
    private final com.veldevo.online.core.di.LocalDataModule localDataModule = new com.veldevo.online.core.di.LocalDataModule();
    private final com.veldevo.online.core.di.network.NetworkModule networkModule = new com.veldevo.online.core.di.network.NetworkModule();
    private final com.veldevo.online.core.di.TokenModule tokenModule = new com.veldevo.online.core.di.TokenModule();

    private Provider<android.content.Context> contextProvider;
    private Provider<android.app.Application> applicationProvider;
    private Provider<com.veldevo.online.core.deviceRepository.DeviceMetrics> deviceMetricsProvider;
    private Provider<com.veldevo.online.core_ui.dialog.EWalletDialogs.Base> eWalletDialogsBaseProvider;
    private Provider<com.veldevo.online.core_ui.dialog.Toast.Base> toastBaseProvider;
    private Provider<com.veldevo.online.core.analytics.FirebaseSendEvents.Base> firebaseSendEventsBaseProvider;
    private Provider<com.veldevo.online.core.imageLoadRepository.ImageLoader.Base> imageLoaderBaseProvider;
    private Provider<com.veldevo.online.core.nativeRepository.NativeRepositoryImpl> nativeRepositoryImplProvider;
    private Provider<com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService.Base> fireBaseCrashlyticsServiceBaseProvider;
    private Provider<com.veldevo.online.core.cryptRepository.FormatterService.Base> formatterServiceBaseProvider;
    private Provider<com.veldevo.online.core.cryptRepository.rsa.cipher.CipherService.Base> cipherServiceBaseProvider;
    private Provider<com.veldevo.online.core.parser.JsonParseRepository.Base> jsonParseRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.ReadLocalData> readLocalDataProvider;
    private Provider<com.veldevo.online.core.localRepository.SaveLocalData> saveLocalDataProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableDeviceUUID.SRDeviceUUID> mutableDeviceUUIDSRDeviceUUIDProvider;
    private Provider<com.veldevo.online.core.cryptRepository.CryptUUIDRepository> cryptUUIDRepositoryProvider;
    private Provider<com.veldevo.online.core.deviceRepository.DeviceRepository> deviceRepositoryProvider;
    private Provider<com.veldevo.online.core.cryptRepository.CryptKeyValueRepository.Base> cryptKeyValueRepositoryBaseProvider;
    private Provider<android.content.SharedPreferences> sharedPreferencesProvider;
    private Provider<com.veldevo.online.core.localRepository.ReadEncryptedLocalData> readEncryptedLocalDataProvider;
    private Provider<com.veldevo.online.core.localRepository.SaveEncryptedLocalData> saveEncryptedLocalDataProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableImageUrl.Base> mutableImageUrlBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableSliding.Base> mutableSlidingBaseProvider;
    private Provider<com.veldevo.online.core.settingsRepository.SettingsRepository.Base> settingsRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.Dispatchers.Base> dispatchersBaseProvider;
    private Provider<com.veldevo.online.core.analytics.firebase.FireBaseAnalyticsService.Base> fireBaseAnalyticsServiceBaseProvider;
    private Provider<com.veldevo.online.core.analytics.firebase.FirebaseMessagingService.Base> firebaseMessagingServiceBaseProvider;
    private Provider<com.veldevo.online.core.firebase_config.FirebaseConfigService.Base> firebaseConfigServiceBaseProvider;
    private Provider<com.veldevo.online.core.analytics.firebase.FireBaseRepository.Base> fireBaseRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.cloudErrorHandlerRepository.ExceptionMapper> exceptionMapperProvider;
    private Provider<com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest.Base> handleCloudRequestBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableAuthenticationMetaModel.Base> mutableAuthenticationMetaModelBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutablePublicKeyService.Base> mutablePublicKeyServiceBaseProvider;
    private Provider<com.veldevo.online.core.main.card.MutableMainCard.Base> mutableMainCardBaseProvider;
    private Provider<com.veldevo.online.di.repository.ShareDataFromCore> shareDataFromCoreProvider;
    private Provider<com.veldevo.online.core.tokenRepository.AccessTokenTimeRepository.Base> accessTokenTimeRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.tokenRepository.TokenRepository.Base> tokenRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.cryptRepository.SmsHashCodeRepository.Base> smsHashCodeRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.cryptRepository.CryptPinHashCode.Base> cryptPinHashCodeBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableIsEditable.Base> mutableIsEditableBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableLocalAppVersion.Base> mutableLocalAppVersionBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableLocalMenuVersion.Base> mutableLocalMenuVersionBaseProvider;
    private Provider<com.veldevo.online.core.menu.db.db.CategoriesDB> categoriesDBProvider;
    private Provider<com.veldevo.online.core.menu.db.dao.CategoriesMenuDao> categoriesMenuDaoProvider;
    private Provider<com.veldevo.online.core.menu.db.dao.InfoDao> infoDaoProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableMenu.Base> mutableMenuBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableQr.Base> mutableQrBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableRefreshToken.Base> mutableRefreshTokenBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.SaveRefreshToken> saveRefreshTokenProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableSplashScreen.Base> mutableSplashScreenBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.SaveSplashScreen> saveSplashScreenProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableSettings.Base> mutableSettingsBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableExternalQrCode.Base> mutableExternalQrCodeBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableSupportedQrCode.Base> mutableSupportedQrCodeBaseProvider;
    private Provider<com.veldevo.online.core.menu.CategoriesMetaRepository.Base> categoriesMetaRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.biometricRepository.CipherProvider.Base> cipherProviderBaseProvider;
    private Provider<com.veldevo.online.core.cryptRepository.CryptographyManager.Base> cryptographyManagerBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableUsingTouch.Base> mutableUsingTouchBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutablePinCodeLength.Base> mutablePinCodeLengthBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.SavePinCodeLength> savePinCodeLengthProvider;
    private Provider<com.veldevo.online.core.tokenRepository.PinCodeRepository.Base> pinCodeRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.userRepository.ServiceBadgeRepository.Base> serviceBadgeRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableUserData.Base> mutableUserDataBaseProvider;
    private Provider<com.veldevo.online.core.localRepository.MutableUserPhotoUrl.Base> mutableUserPhotoUrlBaseProvider;
    private Provider<com.veldevo.online.core.timeRepository.TimeRepository.Base> timeRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.userRepository.UserRepository.Base> userRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.serviceRepository.ServiceRepository.Base> serviceRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.timeRepository.TimerRepository.Base> timerRepositoryBaseProvider;
    private Provider<com.veldevo.online.core.userRepository.AccountRepository.Base> accountRepositoryBaseProvider;

    SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize();
    }

    private void initialize() {
      this.contextProvider = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
      this.applicationProvider = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.create(applicationContextModule);
      this.deviceMetricsProvider = (Provider) com.veldevo.online.core.di.CryptModule_BindDeviceMetricsFactory.create(singletonCImpl.cryptModule, singletonCImpl.contextProvider);
      this.eWalletDialogsBaseProvider = (Provider) com.veldevo.online.core_ui.dialog.EWalletDialogs_Base_Factory.create(singletonCImpl.contextProvider);
      this.toastBaseProvider = (Provider) com.veldevo.online.core_ui.dialog.Toast_Base_Factory.create(singletonCImpl.contextProvider);
      this.firebaseSendEventsBaseProvider = (Provider) com.veldevo.online.core.analytics.FirebaseSendEvents_Base_Factory.create(singletonCImpl.contextProvider);
      this.imageLoaderBaseProvider = (Provider) com.veldevo.online.core.imageLoadRepository.ImageLoader_Base_Factory.create();
      this.nativeRepositoryImplProvider = (Provider) new Provider<com.veldevo.online.core.nativeRepository.NativeRepositoryImpl>() {
        @Override
        public com.veldevo.online.core.nativeRepository.NativeRepositoryImpl get() {
          return new com.veldevo.online.core.nativeRepository.NativeRepositoryImpl();
        }
      };  // no factory checked in: constructor com.veldevo.online.core.nativeRepository.NativeRepositoryImpl
      this.fireBaseCrashlyticsServiceBaseProvider = (Provider) com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService_Base_Factory.create();
      this.formatterServiceBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.cryptRepository.FormatterService_Base_Factory.create((Provider) singletonCImpl.fireBaseCrashlyticsServiceBaseProvider));
      this.cipherServiceBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.cryptRepository.rsa.cipher.CipherService_Base_Factory.create((Provider) singletonCImpl.formatterServiceBaseProvider));
      this.jsonParseRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.parser.JsonParseRepository_Base_Factory.create((Provider) singletonCImpl.fireBaseCrashlyticsServiceBaseProvider));
      this.readLocalDataProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.LocalDataModule_ProvideReadLocalDataFactory.create(singletonCImpl.localDataModule, singletonCImpl.contextProvider, (Provider) singletonCImpl.jsonParseRepositoryBaseProvider));
      this.saveLocalDataProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.LocalDataModule_ProvideLocalDataFactory.create(singletonCImpl.localDataModule, singletonCImpl.contextProvider, (Provider) singletonCImpl.jsonParseRepositoryBaseProvider));
      this.mutableDeviceUUIDSRDeviceUUIDProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableDeviceUUID_SRDeviceUUID_Factory.create(singletonCImpl.saveLocalDataProvider, singletonCImpl.readLocalDataProvider));
      this.cryptUUIDRepositoryProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.CryptModule_ProvideCryptUUIDFactory.create(singletonCImpl.cryptModule, singletonCImpl.contextProvider, (Provider) singletonCImpl.mutableDeviceUUIDSRDeviceUUIDProvider));
      this.deviceRepositoryProvider = (Provider) com.veldevo.online.core.di.CryptModule_ProvideDeviceRepositoryFactory.create(singletonCImpl.cryptModule, singletonCImpl.contextProvider, singletonCImpl.deviceMetricsProvider, singletonCImpl.cryptUUIDRepositoryProvider);
      this.cryptKeyValueRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.cryptRepository.CryptKeyValueRepository_Base_Factory.create(singletonCImpl.deviceRepositoryProvider, (Provider) singletonCImpl.formatterServiceBaseProvider, (Provider) singletonCImpl.cipherServiceBaseProvider));
      this.sharedPreferencesProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.LocalDataModule_ProvideEncryptedSharedPreferenceFactory.create(singletonCImpl.localDataModule, singletonCImpl.contextProvider, (Provider) singletonCImpl.cryptKeyValueRepositoryBaseProvider));
      this.readEncryptedLocalDataProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.LocalDataModule_ProvideReadEncryptedLocalDataFactory.create(singletonCImpl.localDataModule, singletonCImpl.sharedPreferencesProvider, (Provider) singletonCImpl.jsonParseRepositoryBaseProvider));
      this.saveEncryptedLocalDataProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.LocalDataModule_ProvideSaveEncryptedLocalDataFactory.create(singletonCImpl.localDataModule, singletonCImpl.sharedPreferencesProvider, (Provider) singletonCImpl.jsonParseRepositoryBaseProvider));
      this.mutableImageUrlBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableImageUrl_Base_Factory.create(singletonCImpl.deviceMetricsProvider, singletonCImpl.saveEncryptedLocalDataProvider, singletonCImpl.readEncryptedLocalDataProvider));
      this.mutableSlidingBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableSliding_Base_Factory.create(singletonCImpl.saveLocalDataProvider, singletonCImpl.readLocalDataProvider));
      this.settingsRepositoryBaseProvider = (Provider) com.veldevo.online.core.settingsRepository.SettingsRepository_Base_Factory.create(singletonCImpl.deviceMetricsProvider, (Provider) singletonCImpl.mutableImageUrlBaseProvider, (Provider) singletonCImpl.mutableSlidingBaseProvider);
      this.dispatchersBaseProvider = (Provider) com.veldevo.online.core.Dispatchers_Base_Factory.create();
      this.fireBaseAnalyticsServiceBaseProvider = (Provider) com.veldevo.online.core.analytics.firebase.FireBaseAnalyticsService_Base_Factory.create(singletonCImpl.contextProvider);
      this.firebaseMessagingServiceBaseProvider = (Provider) com.veldevo.online.core.analytics.firebase.FirebaseMessagingService_Base_Factory.create((Provider) singletonCImpl.dispatchersBaseProvider);
      this.firebaseConfigServiceBaseProvider = (Provider) com.veldevo.online.core.firebase_config.FirebaseConfigService_Base_Factory.create(singletonCImpl.saveLocalDataProvider, singletonCImpl.readLocalDataProvider);
      this.fireBaseRepositoryBaseProvider = (Provider) com.veldevo.online.core.analytics.firebase.FireBaseRepository_Base_Factory.create((Provider) singletonCImpl.firebaseMessagingServiceBaseProvider, (Provider) singletonCImpl.fireBaseAnalyticsServiceBaseProvider, (Provider) singletonCImpl.fireBaseCrashlyticsServiceBaseProvider, (Provider) singletonCImpl.firebaseConfigServiceBaseProvider);
      this.exceptionMapperProvider = (Provider) com.veldevo.online.core.di.network.NetworkModule_ProvideExceptionMapperFactory.create(singletonCImpl.networkModule);
      this.handleCloudRequestBaseProvider = (Provider) com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest_Base_Factory.create((Provider) singletonCImpl.fireBaseCrashlyticsServiceBaseProvider, singletonCImpl.exceptionMapperProvider);
      this.mutableAuthenticationMetaModelBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableAuthenticationMetaModel_Base_Factory.create());
      this.mutablePublicKeyServiceBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutablePublicKeyService_Base_Factory.create());
      this.mutableMainCardBaseProvider = DoubleCheck.provider((Provider) new Provider<com.veldevo.online.core.main.card.MutableMainCard.Base>() {
        @Override
        public com.veldevo.online.core.main.card.MutableMainCard.Base get() {
          return new com.veldevo.online.core.main.card.MutableMainCard.Base();
        }
      });  // no factory checked in: constructor com.veldevo.online.core.main.card.MutableMainCard.Base
      this.shareDataFromCoreProvider = (Provider) com.veldevo.online.di.repository.ShareDataFromCore_Factory.create();
      this.accessTokenTimeRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.tokenRepository.AccessTokenTimeRepository_Base_Factory.create(singletonCImpl.readLocalDataProvider, singletonCImpl.saveLocalDataProvider));
      this.tokenRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.tokenRepository.TokenRepository_Base_Factory.create((Provider) singletonCImpl.shareDataFromCoreProvider, (Provider) singletonCImpl.accessTokenTimeRepositoryBaseProvider));
      this.smsHashCodeRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.cryptRepository.SmsHashCodeRepository_Base_Factory.create(singletonCImpl.deviceRepositoryProvider, (Provider) singletonCImpl.nativeRepositoryImplProvider, (Provider) singletonCImpl.formatterServiceBaseProvider, (Provider) singletonCImpl.tokenRepositoryBaseProvider));
      this.cryptPinHashCodeBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.cryptRepository.CryptPinHashCode_Base_Factory.create((Provider) singletonCImpl.formatterServiceBaseProvider, (Provider) singletonCImpl.smsHashCodeRepositoryBaseProvider));
      this.mutableIsEditableBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableIsEditable_Base_Factory.create(singletonCImpl.readEncryptedLocalDataProvider, singletonCImpl.saveEncryptedLocalDataProvider));
      this.mutableLocalAppVersionBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableLocalAppVersion_Base_Factory.create(singletonCImpl.saveLocalDataProvider, singletonCImpl.readLocalDataProvider));
      this.mutableLocalMenuVersionBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableLocalMenuVersion_Base_Factory.create(singletonCImpl.readEncryptedLocalDataProvider, singletonCImpl.saveEncryptedLocalDataProvider));
      this.categoriesDBProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.di.db.DBModule_ProvideCategoriesDBFactory.create(singletonCImpl.dBModule, singletonCImpl.cryptUUIDRepositoryProvider, singletonCImpl.contextProvider));
      this.categoriesMenuDaoProvider = (Provider) com.veldevo.online.core.di.db.DBModule_ProvideCategoriesDaoFactory.create(singletonCImpl.dBModule, singletonCImpl.categoriesDBProvider);
      this.infoDaoProvider = (Provider) com.veldevo.online.core.di.db.DBModule_ProvideCategoriesInfoDaoFactory.create(singletonCImpl.dBModule, singletonCImpl.categoriesDBProvider);
      this.mutableMenuBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableMenu_Base_Factory.create((Provider) singletonCImpl.settingsRepositoryBaseProvider, singletonCImpl.cryptUUIDRepositoryProvider, singletonCImpl.categoriesMenuDaoProvider, singletonCImpl.infoDaoProvider, singletonCImpl.contextProvider));
      this.mutableQrBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableQr_Base_Factory.create(singletonCImpl.saveLocalDataProvider, singletonCImpl.readLocalDataProvider));
      this.mutableRefreshTokenBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.localRepository.MutableRefreshToken_Base_Factory.create(singletonCImpl.saveEncryptedLocalDataProvider, singletonCImpl.readEncryptedLocalDataProvider));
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
      this.cipherProviderBaseProvider = (Provider) com.veldevo.online.core.biometricRepository.CipherProvider_Base_Factory.create((Provider) singletonCImpl.fireBaseCrashlyticsServiceBaseProvider);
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
      this.serviceBadgeRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.userRepository.ServiceBadgeRepository_Base_Factory.create());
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
      this.serviceRepositoryBaseProvider = (Provider) com.veldevo.online.core.serviceRepository.ServiceRepository_Base_Factory.create((Provider) singletonCImpl.mutableMenuBaseProvider, (Provider) singletonCImpl.mutableLocalMenuVersionBaseProvider, (Provider) singletonCImpl.mutableIsEditableBaseProvider, singletonCImpl.saveSplashScreenProvider, (Provider) singletonCImpl.categoriesMetaRepositoryBaseProvider, singletonCImpl.saveRefreshTokenProvider, (Provider) singletonCImpl.tokenRepositoryBaseProvider, (Provider) singletonCImpl.shareDataFromCoreProvider, (Provider) singletonCImpl.cryptPinHashCodeBaseProvider, (Provider) singletonCImpl.pinCodeRepositoryBaseProvider, (Provider) singletonCImpl.userRepositoryBaseProvider, (Provider) singletonCImpl.mutableLocalAppVersionBaseProvider, singletonCImpl.deviceRepositoryProvider, (Provider) singletonCImpl.mutableQrBaseProvider, singletonCImpl.saveLocalDataProvider, (Provider) singletonCImpl.serviceBadgeRepositoryBaseProvider, (Provider) singletonCImpl.mutableAuthenticationMetaModelBaseProvider);
      this.timerRepositoryBaseProvider = (Provider) com.veldevo.online.core.timeRepository.TimerRepository_Base_Factory.create();
      this.accountRepositoryBaseProvider = DoubleCheck.provider((Provider) com.veldevo.online.core.userRepository.AccountRepository_Base_Factory.create((Provider) singletonCImpl.shareDataFromCoreProvider, (Provider) singletonCImpl.settingsRepositoryBaseProvider, (Provider) singletonCImpl.mutableMainCardBaseProvider));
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

  }

  private static final class ActivityRetainedCImpl implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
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

  private static final class ActivityCImpl implements dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity_GeneratedInjector, com.veldevo.online.auth.authentication.view.activity.HelloActivity_GeneratedInjector, com.veldevo.online.core.BaseActivity_GeneratedInjector, com.veldevo.online.core_ui.view.BaseActivity_GeneratedInjector, com.veldevo.online.legacy.view.ui.activities.DeepLinkActivity_GeneratedInjector, com.veldevo.online.modules.autolink.view.NumberLinkActivity_GeneratedInjector {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private final android.app.Activity activity;
    private Provider<android.app.Activity> activityProvider;
    private Provider<androidx.fragment.app.FragmentActivity> fragmentActivityProvider;

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, android.app.Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      initialize();
    }

    private void initialize() {
      this.activityProvider = InstanceFactory.create(activity);
      this.fragmentActivityProvider = dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory.create(activityProvider);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(10)
          .add(com.veldevo.online.auth.authentication.vm.PinAuthorizationFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.core_ui.dialog.confirm_sms_code.ConfirmSmsCodeDialogVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.core_ui.vm.SaveAndRestoreInstanceStateViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.date_picker.vm.DatePickerActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.deposit_detail.vm.CreditBannerViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.legacy.vm.SliderViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.main.home.card.vm.HomeCardFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.main.home.card.vm.StockCardFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.veldevo.online.modules.autolink.vm.NumberLinkViewModel_HiltModules_KeyModule_ProvideFactory.provide())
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
    public void injectDeepLinkActivity(com.veldevo.online.legacy.view.ui.activities.DeepLinkActivity deepLinkActivity) {
      injectDeepLinkActivity2(deepLinkActivity);
    }

    @Override
    public void injectNumberLinkActivity(com.veldevo.online.modules.autolink.view.NumberLinkActivity numberLinkActivity) {
      injectNumberLinkActivity2(numberLinkActivity);
    }

    private com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity injectAuthenticationActivity2(com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity instance) {
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseActivity_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseActivity_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.activity.HelloActivity injectHelloActivity2(com.veldevo.online.auth.authentication.view.activity.HelloActivity instance) {
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseActivity_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseActivity_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.core.BaseActivity injectBaseActivity2(com.veldevo.online.core.BaseActivity instance) {
      return instance;
    }

    private com.veldevo.online.core_ui.view.BaseActivity injectBaseActivity2_2(com.veldevo.online.core_ui.view.BaseActivity instance) {
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseActivity_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseActivity_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.legacy.view.ui.activities.DeepLinkActivity injectDeepLinkActivity2(com.veldevo.online.legacy.view.ui.activities.DeepLinkActivity instance) {
      return instance;
    }

    private com.veldevo.online.modules.autolink.view.NumberLinkActivity injectNumberLinkActivity2(com.veldevo.online.modules.autolink.view.NumberLinkActivity instance) {
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseActivity_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseActivity_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseActivity_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

  }

  private static final class FragmentCImpl implements dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, com.veldevo.online.auth.authentication.view.SelectCountryFragment_GeneratedInjector, com.veldevo.online.auth.authentication.view.bottomSheet.PinLoginBottomSheetFragment_GeneratedInjector, com.veldevo.online.auth.authentication.view.fragment.InnConfirmFragment_GeneratedInjector, com.veldevo.online.auth.authentication.view.fragment.OfferFragment_GeneratedInjector, com.veldevo.online.auth.authentication.view.fragment.PhoneConfirmFragmentFragment_GeneratedInjector, com.veldevo.online.auth.authentication.view.fragment.PhoneNumberFragment_GeneratedInjector, com.veldevo.online.auth.authentication.view.fragment.PinAuthorizationFragment_GeneratedInjector, com.veldevo.online.auth.authentication.view.fragment.PinLogInFragment_GeneratedInjector, com.veldevo.online.auth.authentication.view.fragment.PinRegistrationFragment_GeneratedInjector, com.veldevo.online.auth.authentication.view.fragment.PrivacyPolicyFragment_GeneratedInjector, com.veldevo.online.auth.authentication.view.fragment.RegNewPinAfterResetFragment_GeneratedInjector, com.veldevo.online.auth.authentication.view.fragment.ResetFragmentConfirmPinFragment_GeneratedInjector, com.veldevo.online.core.BaseFragmentWithoutVM_GeneratedInjector, com.veldevo.online.core_ui.bottmSheetDialog.view.BaseBottomSheetDialogFragment_GeneratedInjector, com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog_GeneratedInjector, com.veldevo.online.core_ui.dialog.confirm_sms_code.ConfirmSmsCodeDialog_GeneratedInjector, com.veldevo.online.core_ui.view.BaseFragment_GeneratedInjector, com.veldevo.online.core_ui.view.BaseWebViewFragmentWithoutVM_GeneratedInjector, com.veldevo.online.deposit_detail.repayment_schedule.view.RepaymentScheduleFragment_GeneratedInjector, com.veldevo.online.deposit_detail.view.fragment.CreditBannerFragment_GeneratedInjector, com.veldevo.online.deposit_detail.view.fragment.DetailCreditFragment_GeneratedInjector, com.veldevo.online.main.home.banner.view.ShimmerCardItemFragment_GeneratedInjector, com.veldevo.online.main.home.card.view.HomeCardFragment_GeneratedInjector, com.veldevo.online.main.home.card.view.StockCardFragment_GeneratedInjector, com.veldevo.online.main.settings.view.InvoiceLinkFragment_GeneratedInjector, com.veldevo.online.main.settings.view.ProfileFragment_GeneratedInjector, com.veldevo.online.modules.events.view.NewsFragment_GeneratedInjector, com.veldevo.online.security.view.AttachEmailFragment_GeneratedInjector, com.veldevo.online.security.view.SecuritySettingsMenuFragment_GeneratedInjector, com.veldevo.online.template.view.TemplatesFragment_GeneratedInjector {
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
    public void injectBaseFragmentWithoutVM(com.veldevo.online.core.BaseFragmentWithoutVM baseFragmentWithoutVM) {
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
      if (baseFragment instanceof com.veldevo.online.main.home.card.view.HomeCardFragment) {
        injectHomeCardFragment2((com.veldevo.online.main.home.card.view.HomeCardFragment) baseFragment);
        return;
      }
      if (baseFragment instanceof com.veldevo.online.modules.events.view.NewsFragment) {
        injectNewsFragment2((com.veldevo.online.modules.events.view.NewsFragment) baseFragment);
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
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectBaseWebViewFragmentWithoutVM(com.veldevo.online.core_ui.view.BaseWebViewFragmentWithoutVM baseWebViewFragmentWithoutVM) {
      injectBaseWebViewFragmentWithoutVM2(baseWebViewFragmentWithoutVM);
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
    public void injectDetailCreditFragment(com.veldevo.online.deposit_detail.view.fragment.DetailCreditFragment detailCreditFragment) {
      injectDetailCreditFragment2(detailCreditFragment);
    }

    @Override
    public void injectShimmerCardItemFragment(com.veldevo.online.main.home.banner.view.ShimmerCardItemFragment shimmerCardItemFragment) {
      injectShimmerCardItemFragment2(shimmerCardItemFragment);
    }

    @Override
    public void injectHomeCardFragment(com.veldevo.online.main.home.card.view.HomeCardFragment homeCardFragment) {
      injectHomeCardFragment2(homeCardFragment);
    }

    @Override
    public void injectStockCardFragment(com.veldevo.online.main.home.card.view.StockCardFragment stockCardFragment) {
      injectStockCardFragment2(stockCardFragment);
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
    public void injectNewsFragment(com.veldevo.online.modules.events.view.NewsFragment newsFragment) {
      injectNewsFragment2(newsFragment);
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

    private com.veldevo.online.auth.authentication.view.SelectCountryFragment injectSelectCountryFragment2(com.veldevo.online.auth.authentication.view.SelectCountryFragment instance) {
      com.veldevo.online.auth.authentication.view.SelectCountryFragment_MembersInjector.injectImageLoader(instance, (com.veldevo.online.core.imageLoadRepository.ImageLoader) singletonCImpl.imageLoaderBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.bottomSheet.PinLoginBottomSheetFragment injectPinLoginBottomSheetFragment2(com.veldevo.online.auth.authentication.view.bottomSheet.PinLoginBottomSheetFragment instance) {
      // not injected: BaseBottomSheetDialogFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      // not injected: BaseBottomSheetDialogFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.auth.authentication.view.bottomSheet.PinLoginBottomSheetFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.fragment.InnConfirmFragment injectInnConfirmFragment2(com.veldevo.online.auth.authentication.view.fragment.InnConfirmFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      // not injected: InnConfirmFragment_MembersInjector.injectFactory(com.veldevo.online.auth.authentication.vm.InnConfirmViewModel.Factory) - left out: needs com.veldevo.online.common_api.auth.AuthApi (left out)
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.fragment.OfferFragment injectOfferFragment2(com.veldevo.online.auth.authentication.view.fragment.OfferFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      com.veldevo.online.auth.authentication.view.fragment.OfferFragment_MembersInjector.injectNativeRepository(instance, (com.veldevo.online.core.nativeRepository.NativeRepository) singletonCImpl.nativeRepositoryImplProvider.get());
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.fragment.PhoneConfirmFragmentFragment injectPhoneConfirmFragmentFragment2(com.veldevo.online.auth.authentication.view.fragment.PhoneConfirmFragmentFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      // not injected: PhoneConfirmFragmentFragment_MembersInjector.injectMainViewModelFactory(com.veldevo.online.auth.authentication.vm.PhoneConfirmViewModel.Factory) - left out: needs com.veldevo.online.common_api.auth.AuthApi (left out)
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.fragment.PhoneNumberFragment injectPhoneNumberFragment2(com.veldevo.online.auth.authentication.view.fragment.PhoneNumberFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.fragment.PinAuthorizationFragment injectPinAuthorizationFragment2(com.veldevo.online.auth.authentication.view.fragment.PinAuthorizationFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      // not injected: PinAuthorizationFragment_MembersInjector.injectFactory(com.veldevo.online.auth.authentication.vm.PinAuthorizationViewModel.Factory) - left out: needs com.veldevo.online.common_api.auth.AuthApi (left out)
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.fragment.PinLogInFragment injectPinLogInFragment2(com.veldevo.online.auth.authentication.view.fragment.PinLogInFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.fragment.PinRegistrationFragment injectPinRegistrationFragment2(com.veldevo.online.auth.authentication.view.fragment.PinRegistrationFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      // not injected: PinRegistrationFragment_MembersInjector.injectViewModelFactory(com.veldevo.online.auth.authentication.vm.PinRegistrationViewModel.Factory) - left out: needs com.veldevo.online.common_api.auth.AuthApi (left out)
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.fragment.PrivacyPolicyFragment injectPrivacyPolicyFragment2(com.veldevo.online.auth.authentication.view.fragment.PrivacyPolicyFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      com.veldevo.online.auth.authentication.view.fragment.PrivacyPolicyFragment_MembersInjector.injectNativeRepository(instance, (com.veldevo.online.core.nativeRepository.NativeRepository) singletonCImpl.nativeRepositoryImplProvider.get());
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.fragment.RegNewPinAfterResetFragment injectRegNewPinAfterResetFragment2(com.veldevo.online.auth.authentication.view.fragment.RegNewPinAfterResetFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      // not injected: RegNewPinAfterResetFragment_MembersInjector.injectViewModelFactory(com.veldevo.online.auth.authentication.vm.RegNewPinAfterResetViewModel.Factory) - left out: needs com.veldevo.online.common_api.auth.AuthApi (left out)
      return instance;
    }

    private com.veldevo.online.auth.authentication.view.fragment.ResetFragmentConfirmPinFragment injectResetFragmentConfirmPinFragment2(com.veldevo.online.auth.authentication.view.fragment.ResetFragmentConfirmPinFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      // not injected: ResetFragmentConfirmPinFragment_MembersInjector.injectMainViewModelFactory(com.veldevo.online.auth.authentication.vm.ResetConfirmPinViewModel.Factory) - left out: needs com.veldevo.online.common_api.auth.AuthApi (left out)
      return instance;
    }

    private com.veldevo.online.core.BaseFragmentWithoutVM injectBaseFragmentWithoutVM2(com.veldevo.online.core.BaseFragmentWithoutVM instance) {
      // not injected: BaseFragmentWithoutVM_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      return instance;
    }

    private com.veldevo.online.core_ui.bottmSheetDialog.view.BaseBottomSheetDialogFragment injectBaseBottomSheetDialogFragment2(com.veldevo.online.core_ui.bottmSheetDialog.view.BaseBottomSheetDialogFragment instance) {
      // not injected: BaseBottomSheetDialogFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      // not injected: BaseBottomSheetDialogFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      return instance;
    }

    private com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog injectUniversalBottomSheetDialog2(com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog instance) {
      // not injected: BaseBottomSheetDialogFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      // not injected: BaseBottomSheetDialogFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog_MembersInjector.injectDeviceMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog_MembersInjector.injectImageLoaderRepository(instance, (com.veldevo.online.core.imageLoadRepository.ImageLoader) singletonCImpl.imageLoaderBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.core_ui.dialog.confirm_sms_code.ConfirmSmsCodeDialog injectConfirmSmsCodeDialog2(com.veldevo.online.core_ui.dialog.confirm_sms_code.ConfirmSmsCodeDialog instance) {
      return instance;
    }

    private com.veldevo.online.core_ui.view.BaseFragment injectBaseFragment2(com.veldevo.online.core_ui.view.BaseFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.deposit_detail.repayment_schedule.view.RepaymentScheduleFragment injectRepaymentScheduleFragment2(com.veldevo.online.deposit_detail.repayment_schedule.view.RepaymentScheduleFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.security.view.SecuritySettingsMenuFragment injectSecuritySettingsMenuFragment2(com.veldevo.online.security.view.SecuritySettingsMenuFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.main.home.card.view.HomeCardFragment injectHomeCardFragment2(com.veldevo.online.main.home.card.view.HomeCardFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.modules.events.view.NewsFragment injectNewsFragment2(com.veldevo.online.modules.events.view.NewsFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.core_ui.view.BaseWebViewFragmentWithoutVM injectBaseWebViewFragmentWithoutVM2(com.veldevo.online.core_ui.view.BaseWebViewFragmentWithoutVM instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.main.settings.view.ProfileFragment injectProfileFragment2(com.veldevo.online.main.settings.view.ProfileFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.deposit_detail.view.fragment.CreditBannerFragment injectCreditBannerFragment2(com.veldevo.online.deposit_detail.view.fragment.CreditBannerFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.deposit_detail.view.fragment.DetailCreditFragment injectDetailCreditFragment2(com.veldevo.online.deposit_detail.view.fragment.DetailCreditFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      com.veldevo.online.deposit_detail.view.fragment.DetailCreditFragment_MembersInjector.injectSettingsRepository(instance, (com.veldevo.online.core.settingsRepository.SettingsRepository) singletonCImpl.settingsRepositoryBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.main.home.banner.view.ShimmerCardItemFragment injectShimmerCardItemFragment2(com.veldevo.online.main.home.banner.view.ShimmerCardItemFragment instance) {
      return instance;
    }

    private com.veldevo.online.main.home.card.view.StockCardFragment injectStockCardFragment2(com.veldevo.online.main.home.card.view.StockCardFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.main.settings.view.InvoiceLinkFragment injectInvoiceLinkFragment2(com.veldevo.online.main.settings.view.InvoiceLinkFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.security.view.AttachEmailFragment injectAttachEmailFragment2(com.veldevo.online.security.view.AttachEmailFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      return instance;
    }

    private com.veldevo.online.template.view.TemplatesFragment injectTemplatesFragment2(com.veldevo.online.template.view.TemplatesFragment instance) {
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectDialogs(instance, (com.veldevo.online.core_ui.dialog.EWalletDialogs) singletonCImpl.eWalletDialogsBaseProvider.get());
      // not injected: BaseFragment_MembersInjector.injectErrorDialog(com.veldevo.online.core_ui.dialog.ErrorDialog) - left out: needs com.veldevo.online.core_ui.dialog.ErrorDialog.Base (left out)
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectMetrics(instance, singletonCImpl.deviceMetricsProvider.get());
      // not injected: BaseFragment_MembersInjector.injectNavigation(com.veldevo.online.core_ui.navigation.Navigation) - provider not in build: com.veldevo.online.di.hilt.BindNavigationModule
      com.veldevo.online.core_ui.view.BaseFragment_MembersInjector.injectToast(instance, (com.veldevo.online.core_ui.dialog.Toast) singletonCImpl.toastBaseProvider.get());
      com.veldevo.online.template.view.TemplatesFragment_MembersInjector.injectFirebaseSendEvents(instance, (com.veldevo.online.core.analytics.FirebaseSendEvents) singletonCImpl.firebaseSendEventsBaseProvider.get());
      return instance;
    }

  }

  private static final class ViewCImpl implements dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent, com.veldevo.online.ui_component.auth.customview.CardCustomViewGroup_GeneratedInjector, com.veldevo.online.ui_component.auth.customview.PinIndicatorView_GeneratedInjector, com.veldevo.online.ui_component.auth.customview.ReminderCustomView_GeneratedInjector, com.veldevo.online.ui_component.auth.customview.RemindersCustomView_GeneratedInjector, com.veldevo.online.ui_component.auth.customview.WidgetCustomView_GeneratedInjector {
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

  private static final class ViewWithFragmentCImpl implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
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

  private static final class ViewModelCImpl implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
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
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(10)
          .put("com.veldevo.online.auth.authentication.vm.PinAuthorizationFragmentViewModel", (Provider) com.veldevo.online.auth.authentication.vm.PinAuthorizationFragmentViewModel_Factory.create((Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.core_ui.dialog.confirm_sms_code.ConfirmSmsCodeDialogVM", (Provider) com.veldevo.online.core_ui.dialog.confirm_sms_code.ConfirmSmsCodeDialogVM_Factory.create((Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.timerRepositoryBaseProvider))
          .put("com.veldevo.online.core_ui.vm.SaveAndRestoreInstanceStateViewModel", (Provider) com.veldevo.online.core_ui.vm.SaveAndRestoreInstanceStateViewModel_Factory.create((Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.tokenRepositoryBaseProvider, (Provider) singletonCImpl.pinCodeRepositoryBaseProvider, (Provider) singletonCImpl.userRepositoryBaseProvider, (Provider) singletonCImpl.mutableAuthenticationMetaModelBaseProvider, (Provider) singletonCImpl.serviceRepositoryBaseProvider, (Provider) singletonCImpl.mutablePublicKeyServiceBaseProvider, (Provider) singletonCImpl.accountRepositoryBaseProvider))
          .put("com.veldevo.online.date_picker.vm.DatePickerActivityViewModel", (Provider) com.veldevo.online.date_picker.vm.DatePickerActivityViewModel_Factory.create((Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.deposit_detail.vm.CreditBannerViewModel", (Provider) com.veldevo.online.deposit_detail.vm.CreditBannerViewModel_Factory.create((Provider) singletonCImpl.handleCloudRequestBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider, singletonCImpl.saveLocalDataProvider))
          .put("com.veldevo.online.legacy.vm.SliderViewModel", (Provider) com.veldevo.online.legacy.vm.SliderViewModel_Factory.create((Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.main.home.card.vm.HomeCardFragmentViewModel", (Provider) com.veldevo.online.main.home.card.vm.HomeCardFragmentViewModel_Factory.create((Provider) singletonCImpl.mutableMainCardBaseProvider, viewModelCImpl.savedStateHandleProvider, (Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider))
          .put("com.veldevo.online.main.home.card.vm.StockCardFragmentViewModel", (Provider) com.veldevo.online.main.home.card.vm.StockCardFragmentViewModel_Factory.create((Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider))
          .put("com.veldevo.online.modules.autolink.vm.NumberLinkViewModel", (Provider) com.veldevo.online.modules.autolink.vm.NumberLinkViewModel_Factory.create((Provider) singletonCImpl.fireBaseRepositoryBaseProvider, (Provider) singletonCImpl.dispatchersBaseProvider))
          .put("com.veldevo.online.vm.TemplateAndPaymentFragmentViewModel", (Provider) com.veldevo.online.vm.TemplateAndPaymentFragmentViewModel_Factory.create((Provider) singletonCImpl.dispatchersBaseProvider, (Provider) singletonCImpl.fireBaseRepositoryBaseProvider))
          .build();
    }

  }

  private static final class ServiceCImpl implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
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
