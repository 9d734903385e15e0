/*
 * Dependency-injection factory that builds LocaleRepository.Base from a provided
 * SelectedLocaleRepository.
 */
package com.veldevo.online.common.repository;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LocaleRepository_Base_Factory implements Provider {
    private final Provider selectedLocaleRepositoryProvider;

    public LocaleRepository_Base_Factory(
            Provider selectedLocaleRepositoryProvider) {
        this.selectedLocaleRepositoryProvider = selectedLocaleRepositoryProvider;
    }

    @Override
    public LocaleRepository.Base get() {
        // Each get pulls a fresh dependency from the provider and creates a new Base; nothing is
        // cached, and a provider yielding another type fails this cast.
        return newInstance((SelectedLocaleRepository) selectedLocaleRepositoryProvider.get());
    }

    public static LocaleRepository_Base_Factory create(
            Provider selectedLocaleRepositoryProvider) {
        return new LocaleRepository_Base_Factory(selectedLocaleRepositoryProvider);
    }

    // Static path for building Base directly without a provider.
    public static LocaleRepository.Base newInstance(SelectedLocaleRepository selectedLocaleRepository) {
        return new LocaleRepository.Base(selectedLocaleRepository);
    }
}
