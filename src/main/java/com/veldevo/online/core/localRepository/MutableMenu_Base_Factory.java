/*
 * Builds MutableMenu.Base objects from five dependencies: a SettingsRepository, a
 * CryptUUIDRepository, two menu database DAOs and an Android Context. Each is held as an untyped
 * Provider. get() resolves all five on every call, casts them and passes them to newInstance.
 * newInstance calls the Base constructor with the same argument order as this factory's
 * constructor and create.
 */
package com.veldevo.online.core.localRepository;

import android.content.Context;

import com.veldevo.online.core.cryptRepository.CryptUUIDRepository;
import com.veldevo.online.core.menu.db.dao.CategoriesMenuDao;
import com.veldevo.online.core.menu.db.dao.InfoDao;
import com.veldevo.online.core.settingsRepository.SettingsRepository;

import javax.inject.Provider;

public final class MutableMenu_Base_Factory implements Provider {
  private final Provider settingsRepositoryProvider;

  private final Provider cryptUUIDRepositoryProvider;

  private final Provider categoriesMenuDaoProvider;

  private final Provider infoDaoProvider;

  private final Provider contextProvider;

  public MutableMenu_Base_Factory(Provider settingsRepositoryProvider,
      Provider cryptUUIDRepositoryProvider, Provider categoriesMenuDaoProvider,
      Provider infoDaoProvider, Provider contextProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.cryptUUIDRepositoryProvider = cryptUUIDRepositoryProvider;
    this.categoriesMenuDaoProvider = categoriesMenuDaoProvider;
    this.infoDaoProvider = infoDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MutableMenu.Base get() {
    // Providers are resolved left to right: settings, crypt UUID repository, categories DAO, info
    // DAO, then Context. If any provider yields the wrong type, its cast throws ClassCastException
    // and the providers after it are not queried. No Base is cached, so callers get a new one each
    // time.
    return newInstance((SettingsRepository) settingsRepositoryProvider.get(),
        (CryptUUIDRepository) cryptUUIDRepositoryProvider.get(),
        (CategoriesMenuDao) categoriesMenuDaoProvider.get(), (InfoDao) infoDaoProvider.get(),
        (Context) contextProvider.get());
  }

  public static MutableMenu_Base_Factory create(Provider settingsRepositoryProvider,
      Provider cryptUUIDRepositoryProvider, Provider categoriesMenuDaoProvider,
      Provider infoDaoProvider, Provider contextProvider) {
    return new MutableMenu_Base_Factory(settingsRepositoryProvider, cryptUUIDRepositoryProvider, categoriesMenuDaoProvider, infoDaoProvider, contextProvider);
  }

  /**
   * Arguments go straight to the MutableMenu.Base constructor. Its parameters all have different
   * types, so the compiler rejects swapped arguments here. The untyped Providers given to create
   * are only checked when get() casts them.
   */
  public static MutableMenu.Base newInstance(SettingsRepository settingsRepository,
      CryptUUIDRepository cryptUUIDRepository, CategoriesMenuDao categoriesMenuDao,
      InfoDao infoDao, Context context) {
    return new MutableMenu.Base(settingsRepository, cryptUUIDRepository, categoriesMenuDao, infoDao, context);
  }
}
