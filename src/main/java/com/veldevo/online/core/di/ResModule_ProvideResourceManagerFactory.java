/*
 * Supplies ManageResource objects by fetching a Context and a SelectedLocaleRepository from their
 * providers and passing them to ResModule.provideResourceManager. Construction only stores the
 * providers and first queries them inside get(). The locale behind a result is therefore the one
 * current when get() runs.
 */
package com.veldevo.online.core.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.veldevo.online.common.repository.SelectedLocaleRepository;
import com.veldevo.online.common.resource.ManageResource;

public final class ResModule_ProvideResourceManagerFactory implements javax.inject.Provider<com.veldevo.online.common.resource.ManageResource> {
    private final ResModule module;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<SelectedLocaleRepository> selectedLocaleRepositoryProvider;

    public ResModule_ProvideResourceManagerFactory(
            ResModule module,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<SelectedLocaleRepository> selectedLocaleRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.selectedLocaleRepositoryProvider = selectedLocaleRepositoryProvider;
    }

    public static ResModule_ProvideResourceManagerFactory create(
            ResModule module,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<SelectedLocaleRepository> selectedLocaleRepositoryProvider) {
        return new ResModule_ProvideResourceManagerFactory(
                module, contextProvider, selectedLocaleRepositoryProvider);
    }

    @Override
    public ManageResource get() {
        // Each call ends in the module's new ManageResource.Abstract, so two calls return two
        // distinct objects.
        return provideResourceManager(module, contextProvider.get(), selectedLocaleRepositoryProvider.get());
    }

    public static ManageResource provideResourceManager(
            ResModule module, Context context, SelectedLocaleRepository selectedLocaleRepository) {
        ManageResource resource = module.provideResourceManager(context, selectedLocaleRepository);
        // A null from the module makes this throw a NullPointerException rather than hand null to
        // the caller.
        Preconditions.checkNotNullFromProvides(resource);
        return resource;
    }
}
