/*
 * Dagger members injector that fills the networkRepository field of a BaseGenericNetworkViewModel
 * after construction, asking the provider on each injectMembers call. The static
 * injectNetworkRepository only does the field write, so it can also be called directly with an
 * instance and repository already in hand.
 */
package com.veldevo.online.core_ui.vm;

import com.veldevo.online.core.network.NetworkRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseGenericNetworkViewModel_MembersInjector<S> implements MembersInjector<BaseGenericNetworkViewModel<S>> {
    private final Provider<NetworkRepository> networkRepositoryProvider;

    public BaseGenericNetworkViewModel_MembersInjector(Provider<NetworkRepository> provider) {
        this.networkRepositoryProvider = provider;
    }

    public static <S> MembersInjector<BaseGenericNetworkViewModel<S>> create(Provider<NetworkRepository> provider) {
        return new BaseGenericNetworkViewModel_MembersInjector<>(provider);
    }

    public void injectMembers(BaseGenericNetworkViewModel<S> instance) {
        injectNetworkRepository(instance, (NetworkRepository) this.networkRepositoryProvider.get());
    }

    public static <S> void injectNetworkRepository(BaseGenericNetworkViewModel<S> instance, NetworkRepository networkRepository) {
        instance.networkRepository = networkRepository;
    }
}
