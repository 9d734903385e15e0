/*
 * Builds a new InvoiceLinkViewModel on each get from six dependencies: SettingsApi,
 * UserRepository, ManageResource, HandleCloudRequest, DataAnalyticsSystemRepository and
 * Dispatchers. Each get asks every provider again, so whether a dependency is shared between
 * ViewModels depends on the providers passed in, not on this class. newInstance holds the
 * constructor call and fixes the argument order.
 */
package com.veldevo.online.main.settings.vm;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.userRepository.UserRepository;
import com.veldevo.online.main.settings.api.SettingsApi;

import javax.inject.Provider;

public final class InvoiceLinkViewModel_Factory implements Provider {
    private final Provider dataAnalyticsSystemRepositoryProvider;
    private final Provider dispatchersProvider;
    private final Provider handleCloudRequestProvider;
    private final Provider manageResourceProvider;
    private final Provider settingsApiProvider;
    private final Provider userRepositoryProvider;

    /**
     * The providers are positional and raw: the first must yield SettingsApi, then UserRepository,
     * ManageResource, HandleCloudRequest, DataAnalyticsSystemRepository and Dispatchers. Nothing
     * checks this here, so a mismatch only shows up as ClassCastException when get runs.
     */
    public InvoiceLinkViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.settingsApiProvider = provider;
        this.userRepositoryProvider = provider2;
        this.manageResourceProvider = provider3;
        this.handleCloudRequestProvider = provider4;
        this.dataAnalyticsSystemRepositoryProvider = provider5;
        this.dispatchersProvider = provider6;
    }

    public static InvoiceLinkViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new InvoiceLinkViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static InvoiceLinkViewModel newInstance(SettingsApi settingsApi, UserRepository userRepository, ManageResource manageResource, HandleCloudRequest handleCloudRequest, DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers) {
        return new InvoiceLinkViewModel(settingsApi, userRepository, manageResource, handleCloudRequest, dataAnalyticsSystemRepository, dispatchers);
    }

    @Override
    public InvoiceLinkViewModel get() {
        // The providers are read left to right, so if one throws, the ones after it are not asked
        // and no ViewModel is built.
        return newInstance((SettingsApi) this.settingsApiProvider.get(), (UserRepository) this.userRepositoryProvider.get(), (ManageResource) this.manageResourceProvider.get(), (HandleCloudRequest) this.handleCloudRequestProvider.get(), (DataAnalyticsSystemRepository) this.dataAnalyticsSystemRepositoryProvider.get(), (Dispatchers) this.dispatchersProvider.get());
    }
}
