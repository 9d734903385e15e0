/*
 * Provides the catalogue database and the two DAOs taken from it.
 */
package com.veldevo.online.core.di.db;

import android.content.Context;

import com.veldevo.online.core.cryptRepository.CryptUUIDRepository;
import com.veldevo.online.core.menu.db.dao.CategoriesMenuDao;
import com.veldevo.online.core.menu.db.dao.InfoDao;
import com.veldevo.online.core.menu.db.db.CategoriesDB;

/**
 * The local catalogue database and its two DAOs.
 */
public final class DBModule {

    /**
     * Builds a new CategoriesDB from the context on each call.
     */
    public CategoriesDB provideCategoriesDB(CryptUUIDRepository cryptUUIDRepository, Context context) {
        return new CategoriesDB(context);
    }

    /**
     * Both DAO providers take the database as a parameter, so they share whichever instance the
     * injector passes in.
     */
    public CategoriesMenuDao provideCategoriesDao(CategoriesDB categoriesDB) {
        return categoriesDB.categoriesMenuDao();
    }

    public InfoDao provideCategoriesInfoDao(CategoriesDB categoriesDB) {
        return categoriesDB.infoDao();
    }
}
