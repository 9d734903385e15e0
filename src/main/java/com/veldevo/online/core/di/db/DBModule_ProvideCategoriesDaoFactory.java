/*
 * Supplies the CategoriesMenuDao by asking DBModule to derive it from a CategoriesDB. The database
 * comes from the stored provider on every get(), and the static provideCategoriesDao applies the
 * same null check for direct callers.
 */
package com.veldevo.online.core.di.db;

import dagger.internal.Preconditions;

import com.veldevo.online.core.menu.db.dao.CategoriesMenuDao;
import com.veldevo.online.core.menu.db.db.CategoriesDB;

import javax.inject.Provider;

public final class DBModule_ProvideCategoriesDaoFactory implements Provider {
    private final DBModule module;
    private final Provider categoriesDBProvider;

    /**
     * The provider is raw, so it must yield a CategoriesDB; anything else fails with
     * ClassCastException at get() time.
     */
    public DBModule_ProvideCategoriesDaoFactory(DBModule dBModule, Provider provider) {
        this.module = dBModule;
        this.categoriesDBProvider = provider;
    }

    public static DBModule_ProvideCategoriesDaoFactory create(DBModule dBModule, Provider provider) {
        return new DBModule_ProvideCategoriesDaoFactory(dBModule, provider);
    }

    @Override
    public CategoriesMenuDao get() {
        // Each call resolves the database provider afresh and stores no result.
        return provideCategoriesDao(this.module, (CategoriesDB) this.categoriesDBProvider.get());
    }

    public static CategoriesMenuDao provideCategoriesDao(DBModule dBModule, CategoriesDB categoriesDB) {
        CategoriesMenuDao provideCategoriesDao = dBModule.provideCategoriesDao(categoriesDB);
        // A null DAO from the module becomes a NullPointerException here, not at a later use site.
        Preconditions.checkNotNull(provideCategoriesDao);
        return provideCategoriesDao;
    }
}
