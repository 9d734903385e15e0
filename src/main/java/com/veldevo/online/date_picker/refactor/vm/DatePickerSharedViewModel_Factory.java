/*
 * Builds DatePickerSharedViewModel from three injected providers. get pulls one value from each
 * provider, casts it to the matching constructor parameter type and calls newInstance. Because the
 * providers are raw types, a provider that supplies the wrong type fails with ClassCastException
 * only when get runs.
 */
package com.veldevo.online.date_picker.refactor.vm;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;

import javax.inject.Provider;

public final class DatePickerSharedViewModel_Factory implements Provider {
    private final Provider dataAnalyticsSystemRepositoryProvider;
    private final Provider dispatchersProvider;
    private final Provider manageResourceProvider;

    public DatePickerSharedViewModel_Factory(Provider dataAnalyticsSystemRepositoryProvider2, Provider dispatchersProvider2, Provider manageResourceProvider2) {
        this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider2;
        this.dispatchersProvider = dispatchersProvider2;
        this.manageResourceProvider = manageResourceProvider2;
    }

    @Override
    public DatePickerSharedViewModel get() {
        // Each call queries all three providers again and constructs a fresh view model; nothing
        // is cached here.
        return newInstance((DataAnalyticsSystemRepository) this.dataAnalyticsSystemRepositoryProvider.get(), (Dispatchers) this.dispatchersProvider.get(), (ManageResource) this.manageResourceProvider.get());
    }

    /**
     * Static alternative to the constructor that stores the same three providers.
     */
    public static DatePickerSharedViewModel_Factory create(Provider dataAnalyticsSystemRepositoryProvider2, Provider dispatchersProvider2, Provider manageResourceProvider2) {
        return new DatePickerSharedViewModel_Factory(dataAnalyticsSystemRepositoryProvider2, dispatchersProvider2, manageResourceProvider2);
    }

    /**
     * Builds the view model directly from dependencies that are already resolved, without going
     * through the providers.
     */
    public static DatePickerSharedViewModel newInstance(DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers, ManageResource manageResource) {
        return new DatePickerSharedViewModel(dataAnalyticsSystemRepository, dispatchers, manageResource);
    }
}
