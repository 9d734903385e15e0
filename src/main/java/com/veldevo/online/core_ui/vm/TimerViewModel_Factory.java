/*
 * Dagger factory for TimerViewModel that keeps providers for the dispatchers, the analytics
 * repository and the resource manager. On each get it resolves all three and passes them to the
 * constructor, so every call yields a new view model. create builds the factory from the
 * providers, and newInstance builds a view model from values already resolved.
 */
package com.veldevo.online.core_ui.vm;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;

import javax.inject.Provider;

public final class TimerViewModel_Factory implements Provider<TimerViewModel> {
    private final Provider<FireBaseRepository> analyticsRepositoryProvider;
    private final Provider<Dispatchers> dispatchersProvider;
    private final Provider<ManageResource> manageResourceProvider;

    public TimerViewModel_Factory(Provider<Dispatchers> provider, Provider<FireBaseRepository> provider2, Provider<ManageResource> provider3) {
        this.dispatchersProvider = provider;
        this.analyticsRepositoryProvider = provider2;
        this.manageResourceProvider = provider3;
    }

    @Override // javax.inject.Provider
    public TimerViewModel get() {
        // Values are resolved in constructor order, each once per call.
        return newInstance((Dispatchers) this.dispatchersProvider.get(), (FireBaseRepository) this.analyticsRepositoryProvider.get(), (ManageResource) this.manageResourceProvider.get());
    }

    public static TimerViewModel_Factory create(Provider<Dispatchers> provider, Provider<FireBaseRepository> provider2, Provider<ManageResource> provider3) {
        return new TimerViewModel_Factory(provider, provider2, provider3);
    }

    public static TimerViewModel newInstance(Dispatchers dispatchers, FireBaseRepository fireBaseRepository, ManageResource manageResource) {
        return new TimerViewModel(dispatchers, fireBaseRepository, manageResource);
    }
}
