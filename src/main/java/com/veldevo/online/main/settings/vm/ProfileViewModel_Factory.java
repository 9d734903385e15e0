/*
 * Builds a new ProfileViewModel on each get from twelve dependencies. The constructor stores
 * twelve raw providers by position, get takes one value from each and casts it, and newInstance
 * passes the values to the ProfileViewModel constructor in that same order.
 */
package com.veldevo.online.main.settings.vm;

import com.veldevo.online.common.repository.SupportKeysRepository;
import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.deviceRepository.DeviceRepository;
import com.veldevo.online.core.localRepository.CleanAllData;
import com.veldevo.online.core.localRepository.MutableAuthenticationMetaModel;
import com.veldevo.online.core.localRepository.ReadIsEditable;
import com.veldevo.online.core.qrRepository.QrRepository;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.main.settings.api.SettingsApi;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Provider {
    /**
     * The fields are listed alphabetically, not in parameter order, so match them to the
     * constructor arguments by name.
     */
    private final Provider cleanAllDataProvider;
    private final Provider deviceRepositoryProvider;
    private final Provider dispatchersProvider;
    private final Provider fireBaseRepositoryProvider;
    private final Provider handleCloudRequestProvider;
    private final Provider manageResourceProvider;
    private final Provider mutableAuthenticationMetaModelProvider;
    private final Provider qrRepositoryProvider;
    private final Provider readIsEditableProvider;
    private final Provider settingsApiProvider;
    private final Provider settingsRepositoryProvider;
    private final Provider supportKeysRepositoryProvider;

    /**
     * The providers are positional: in order they must yield MutableAuthenticationMetaModel,
     * ReadIsEditable, SettingsRepository, SettingsApi, ManageResource, CleanAllData, QrRepository,
     * DeviceRepository, SupportKeysRepository, HandleCloudRequest, FireBaseRepository and
     * Dispatchers. Nothing checks this at construction, so a wrong order only fails, with
     * ClassCastException, in get.
     */
    public ProfileViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12) {
        this.mutableAuthenticationMetaModelProvider = provider;
        this.readIsEditableProvider = provider2;
        this.settingsRepositoryProvider = provider3;
        this.settingsApiProvider = provider4;
        this.manageResourceProvider = provider5;
        this.cleanAllDataProvider = provider6;
        this.qrRepositoryProvider = provider7;
        this.deviceRepositoryProvider = provider8;
        this.supportKeysRepositoryProvider = provider9;
        this.handleCloudRequestProvider = provider10;
        this.fireBaseRepositoryProvider = provider11;
        this.dispatchersProvider = provider12;
    }

    /**
     * Takes its twelve providers in the same positional order as the constructor.
     */
    public static ProfileViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12) {
        return new ProfileViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Takes typed values, so it can build a ProfileViewModel directly without any providers.
     */
    public static ProfileViewModel newInstance(MutableAuthenticationMetaModel mutableAuthenticationMetaModel, ReadIsEditable readIsEditable, SettingsRepository settingsRepository, SettingsApi settingsApi, ManageResource manageResource, CleanAllData cleanAllData, QrRepository qrRepository, DeviceRepository deviceRepository, SupportKeysRepository supportKeysRepository, HandleCloudRequest handleCloudRequest, FireBaseRepository fireBaseRepository, Dispatchers dispatchers) {
        return new ProfileViewModel(mutableAuthenticationMetaModel, readIsEditable, settingsRepository, settingsApi, manageResource, cleanAllData, qrRepository, deviceRepository, supportKeysRepository, handleCloudRequest, fireBaseRepository, dispatchers);
    }

    @Override
    public ProfileViewModel get() {
        // Each call asks all twelve providers again and evaluates them left to right; if one
        // throws, the later ones are not asked and no ViewModel is built.
        return newInstance((MutableAuthenticationMetaModel) this.mutableAuthenticationMetaModelProvider.get(), (ReadIsEditable) this.readIsEditableProvider.get(), (SettingsRepository) this.settingsRepositoryProvider.get(), (SettingsApi) this.settingsApiProvider.get(), (ManageResource) this.manageResourceProvider.get(), (CleanAllData) this.cleanAllDataProvider.get(), (QrRepository) this.qrRepositoryProvider.get(), (DeviceRepository) this.deviceRepositoryProvider.get(), (SupportKeysRepository) this.supportKeysRepositoryProvider.get(), (HandleCloudRequest) this.handleCloudRequestProvider.get(), (FireBaseRepository) this.fireBaseRepositoryProvider.get(), (Dispatchers) this.dispatchersProvider.get());
    }
}
