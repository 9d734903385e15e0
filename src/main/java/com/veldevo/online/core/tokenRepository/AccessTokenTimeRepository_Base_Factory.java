/*
 * Builds AccessTokenTimeRepository.Base objects from a ReadLocalData and a SaveLocalData: the two
 * providers are stored at construction, resolved in that order on each get(), and passed to
 * newInstance, which calls the Base constructor.
 */
package com.veldevo.online.core.tokenRepository;

import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core.localRepository.SaveLocalData;

import javax.inject.Provider;

public final class AccessTokenTimeRepository_Base_Factory implements Provider {
  private final Provider readLocalDataProvider;

  private final Provider saveLocalDataProvider;

  public AccessTokenTimeRepository_Base_Factory(Provider readLocalDataProvider,
      Provider saveLocalDataProvider) {
    this.readLocalDataProvider = readLocalDataProvider;
    this.saveLocalDataProvider = saveLocalDataProvider;
  }

  public static AccessTokenTimeRepository_Base_Factory create(Provider readLocalDataProvider,
      Provider saveLocalDataProvider) {
    return new AccessTokenTimeRepository_Base_Factory(readLocalDataProvider, saveLocalDataProvider);
  }

  @Override
  public AccessTokenTimeRepository.Base get() {
    // The casts are checked only at run time because the providers are raw; a new Base is made per
    // call, holding whatever instances the two providers return.
    return newInstance((ReadLocalData) readLocalDataProvider.get(), (SaveLocalData) saveLocalDataProvider.get());
  }

  public static AccessTokenTimeRepository.Base newInstance(ReadLocalData readLocalData, SaveLocalData saveLocalData) {
    return new AccessTokenTimeRepository.Base(readLocalData, saveLocalData);
  }
}
