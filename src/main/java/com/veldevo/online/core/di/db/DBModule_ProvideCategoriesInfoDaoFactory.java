/*
 * Supplies InfoDao from the same kind of CategoriesDB provider that the CategoriesMenuDao factory
 * uses, so both DAOs come from whatever database that provider returns. get() fetches the
 * database, delegates to DBModule.provideCategoriesInfoDao, and rejects a null result.
 */
package com.veldevo.online.core.di.db;

import dagger.internal.Preconditions;

import com.veldevo.online.core.menu.db.dao.InfoDao;
import com.veldevo.online.core.menu.db.db.CategoriesDB;

import javax.inject.Provider;

public final class DBModule_ProvideCategoriesInfoDaoFactory implements Provider {
    private final DBModule module;
    private final Provider categoriesDBProvider;

    /**
     * The raw provider must yield a CategoriesDB; a wrong type surfaces only as ClassCastException
     * inside get().
     */
    public DBModule_ProvideCategoriesInfoDaoFactory(DBModule dBModule, Provider provider) {
        this.module = dBModule;
        this.categoriesDBProvider = provider;
    }

    public static DBModule_ProvideCategoriesInfoDaoFactory create(DBModule dBModule, Provider provider) {
        return new DBModule_ProvideCategoriesInfoDaoFactory(dBModule, provider);
    }

    @Override
    public InfoDao get() {
        // Keeps no copy, so each call repeats the provider lookup and the module call.
        return provideCategoriesInfoDao(this.module, (CategoriesDB) this.categoriesDBProvider.get());
    }

    public static InfoDao provideCategoriesInfoDao(DBModule dBModule, CategoriesDB categoriesDB) {
        InfoDao provideCategoriesInfoDao = dBModule.provideCategoriesInfoDao(categoriesDB);
        // Turns a null InfoDao from the module into an immediate NullPointerException.
        Preconditions.checkNotNull(provideCategoriesInfoDao);
        return provideCategoriesInfoDao;
    }
}
