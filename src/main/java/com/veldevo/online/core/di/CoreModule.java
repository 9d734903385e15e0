/*
 * Declares which class answers each core interface. Each method takes the implementation as its
 * parameter and returns the interface it stands for, with no body, so the mapping lives entirely
 * in the signatures. Most methods map an interface to its nested Base, and a few map to a
 * separately named class. Some map Read or Save interfaces onto a Mutable type declared here, so
 * those views resolve through that Mutable binding. Types bound here such as NetworkRepository,
 * FormatterService, MutableDeviceUUID and MutableImageUrl are inputs to CryptModule methods or to
 * the RSA factories.
 */
package com.veldevo.online.core.di;

import com.veldevo.online.core.CheckCodeRepository;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.biometricRepository.BiometricsRepository;
import com.veldevo.online.core.cryptRepository.CryptPinHashCode;
import com.veldevo.online.core.cryptRepository.FirstTokenRepository;
import com.veldevo.online.core.cryptRepository.FormatterService;
import com.veldevo.online.core.cryptRepository.SmsHashCodeRepository;
import com.veldevo.online.core.imageLoadRepository.ImageLoader;
import com.veldevo.online.core.localRepository.CleanAllData;
import com.veldevo.online.core.localRepository.FileRepository;
import com.veldevo.online.core.localRepository.MutableAuthenticationMetaModel;
import com.veldevo.online.core.localRepository.MutableDeviceUUID;
import com.veldevo.online.core.localRepository.MutableImageUrl;
import com.veldevo.online.core.localRepository.MutableLocalAppVersion;
import com.veldevo.online.core.localRepository.MutablePushTokenRepository;
import com.veldevo.online.core.localRepository.MutableQr;
import com.veldevo.online.core.localRepository.MutableRefreshToken;
import com.veldevo.online.core.localRepository.MutableSettings;
import com.veldevo.online.core.localRepository.MutableSplashScreen;
import com.veldevo.online.core.localRepository.MutableUserData;
import com.veldevo.online.core.localRepository.OpenAppCountRepository;
import com.veldevo.online.core.localRepository.ReadQr;
import com.veldevo.online.core.localRepository.SaveImageUrl;
import com.veldevo.online.core.localRepository.SaveQr;
import com.veldevo.online.core.localRepository.cloud.CloudFileRepository;
import com.veldevo.online.core.logRepository.LogRepository;
import com.veldevo.online.core.logRepository.LogRepositoryImpl;
import com.veldevo.online.core.nativeRepository.NativeRepository;
import com.veldevo.online.core.nativeRepository.NativeRepositoryImpl;
import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.core.network.interceptors.NetworkInterceptor;
import com.veldevo.online.core.network.interceptors.NetworkInterceptorImpl;
import com.veldevo.online.core.parser.JsonParseRepository;
import com.veldevo.online.core.qrRepository.QrRepository;
import com.veldevo.online.core.serviceRepository.AuthenticationRepository;
import com.veldevo.online.core.serviceRepository.ServiceRepository;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.core.timeRepository.TimeRepository;
import com.veldevo.online.core.timeRepository.TimerRepository;
import com.veldevo.online.core.tokenRepository.PinCodeRepository;
import com.veldevo.online.core.tokenRepository.TokenRepository;
import com.veldevo.online.core.userRepository.AccountRepository;
import com.veldevo.online.core.userRepository.ServiceBadgeRepository;
import com.veldevo.online.core.userRepository.UserRepository;

public interface CoreModule {

    AccountRepository binAccountRepository(AccountRepository.Base base);

    UserRepository binUserRepository(UserRepository.Base base);

    /**
     * Dispatchers.Base answers requests for Dispatchers, which CryptModule.provideAuthenticator
     * passes on to AuthenticatorImpl.
     */
    Dispatchers bindDispatchers(Dispatchers.Base base);

    /**
     * Requests for FormatterService, which the RSA, cipher and key factories all take, are
     * answered with FormatterService.Base.
     */
    FormatterService bindCryptRepository(FormatterService.Base base);

    JsonParseRepository bindJsonParser(JsonParseRepository.Base base);

    AuthenticationRepository bindAuthenticationRepository(AuthenticationRepository.Base base);

    SmsHashCodeRepository bindSmsHashCode(SmsHashCodeRepository.Base base);

    CryptPinHashCode bindCryptPinHashCode(CryptPinHashCode.Base base);

    MutableRefreshToken bindMutableRefreshToken(MutableRefreshToken.Base base);

    MutablePushTokenRepository bindMutablePushTokenRepository(MutablePushTokenRepository.Base base);

    CheckCodeRepository bindCheckCodeRepository(CheckCodeRepository.Base base);

    MutableAuthenticationMetaModel bindAuthentification(MutableAuthenticationMetaModel.Base base);

    /**
     * The MutableUserData resolved here is what CryptModule returns for both ReadUserData and
     * SaveUserData.
     */
    MutableUserData bindMutableUserData(MutableUserData.Base base);

    ServiceBadgeRepository bindNewServiceBadgeRepository(ServiceBadgeRepository.Base base);

    CloudFileRepository bindCloudFileRepository(CloudFileRepository.Base base);

    FileRepository bindFileRepository(FileRepository.Base base);

    ServiceRepository bindServiceRepository(ServiceRepository.Base base);

    ImageLoader bindImageLoader(ImageLoader.Base base);

    MutableImageUrl bindMutableImageUrl(MutableImageUrl.Base base);

    /**
     * SaveImageUrl has no class of its own; it resolves to whatever MutableImageUrl resolves to,
     * which is MutableImageUrl.Base. CryptModule.provideReadImageUrl hands out the same
     * MutableImageUrl type as ReadImageUrl.
     */
    SaveImageUrl bindSaveImageUrl(MutableImageUrl mutableImageUrl);

    QrRepository bindQrRepository(QrRepository.Base base);

    /**
     * MutableDeviceUUID is bound to the nested SRDeviceUUID type rather than a Base.
     * CryptModule.provideCryptUUID takes this binding as its readEncryptedLocalData argument.
     */
    MutableDeviceUUID bindReadDeviceUUID(MutableDeviceUUID.SRDeviceUUID srDeviceUUID);

    MutableQr bindMutableQr(MutableQr.Base base);

    /**
     * ReadQr and SaveQr both resolve through the MutableQr binding above, so both views come from
     * MutableQr.Base.
     */
    ReadQr bindReadQr(MutableQr mutableQr);

    SaveQr bindSaveQr(MutableQr mutableQr);

    MutableSettings bindMutableSetting(MutableSettings.Base base);

    /**
     * The splash screen uses the same arrangement: CryptModule.provideReadSplashScreen and
     * provideSaveSplashScreen both return the MutableSplashScreen bound here.
     */
    MutableSplashScreen bindMutableSplashScreen(MutableSplashScreen.Base base);

    /**
     * NetworkRepository.Base answers requests for NetworkRepository, which
     * CryptModule.provideFileApi uses to create the FileApi service.
     */
    NetworkRepository bindNetworkRepository(NetworkRepository.Base base);

    /**
     * This binding's implementation is a separate Impl class instead of a nested Base;
     * NativeRepository and LogRepository below follow the same pattern.
     */
    NetworkInterceptor bindNetworkInterceptor(NetworkInterceptorImpl networkInterceptor);

    SettingsRepository bindSettingsRepository(SettingsRepository.Base base);

    TimeRepository bindTimeRepository(TimeRepository.Base base);

    TimerRepository bindTimerRepository(TimerRepository.Base base);

    PinCodeRepository bindHashPinCodeRepository(PinCodeRepository.Base base);

    /**
     * TokenRepository.Base is what CryptModule.provideAuthenticator receives as its
     * tokenRepository.
     */
    TokenRepository bindTokenRepository(TokenRepository.Base base);

    CleanAllData bindCleaAllData(CleanAllData.Base base);

    NativeRepository bindNativeRepository(NativeRepositoryImpl nativeRepository);

    BiometricsRepository bindBiometricsRepository(BiometricsRepository.Base base);

    OpenAppCountRepository bindOpenAppCountRepository(OpenAppCountRepository.Base base);

    MutableLocalAppVersion bindLocalAppVersion(MutableLocalAppVersion.Base base);

    LogRepository bindLogRepository(LogRepositoryImpl logRepository);

    FirstTokenRepository bindFirsTokenRepository(FirstTokenRepository.Base base);
}
