/*
 * Supplies the encrypted categories database to the dependency graph, following Dagger's factory
 * pattern. get() pulls a CryptUUIDRepository and a Context from the two stored providers and hands
 * them to DBModule.provideCategoriesDB. The static provideCategoriesDB lets callers reuse the same
 * null-checked path without a factory instance.
 */
package com.veldevo.online.core.di.db;

import android.content.Context;

import dagger.internal.Preconditions;

import com.veldevo.online.core.cryptRepository.CryptUUIDRepository;
import com.veldevo.online.core.menu.db.db.CategoriesDB;

import javax.inject.Provider;

public final class DBModule_ProvideCategoriesDBFactory implements Provider {
    private final DBModule module;
    private final Provider cryptUUIDRepositoryProvider;
    private final Provider contextProvider;

    /**
     * Providers are untyped, so their order is the only contract: the first must yield a
     * CryptUUIDRepository and the second a Context. A swapped pair compiles and only fails with
     * ClassCastException when get() runs.
     */
    public DBModule_ProvideCategoriesDBFactory(DBModule dBModule, Provider provider, Provider provider2) {
        this.module = dBModule;
        this.cryptUUIDRepositoryProvider = provider;
        this.contextProvider = provider2;
    }

    public static DBModule_ProvideCategoriesDBFactory create(DBModule dBModule, Provider provider, Provider provider2) {
        return new DBModule_ProvideCategoriesDBFactory(dBModule, provider, provider2);
    }

    @Override
    public CategoriesDB get() {
        // Each call resolves both providers again and delegates, so this factory caches nothing.
        return provideCategoriesDB(this.module, (CryptUUIDRepository) this.cryptUUIDRepositoryProvider.get(), (Context) this.contextProvider.get());
    }

    public static CategoriesDB provideCategoriesDB(DBModule dBModule, CryptUUIDRepository cryptUUIDRepository, Context context) {
        CategoriesDB categoriesDB = dBModule.provideCategoriesDB(cryptUUIDRepository, context);
        // Throws NullPointerException if the module returns null, so null never reaches an
        // injection site.
        Preconditions.checkNotNull(categoriesDB);
        return categoriesDB;
    }
}
