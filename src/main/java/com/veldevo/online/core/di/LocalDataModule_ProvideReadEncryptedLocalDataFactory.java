/*
 * Produces a ReadEncryptedLocalData from a SharedPreferences and a JsonParseRepository via
 * LocalDataModule.provideReadEncryptedLocalData. The constructor and create() store the providers
 * without resolving them. Each get() fetches the SharedPreferences and then the parser and passes
 * them to the static method, which rejects null. Which SharedPreferences arrives depends on the
 * provider the component supplies.
 */
package com.veldevo.online.core.di;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import com.veldevo.online.core.localRepository.ReadEncryptedLocalData;
import com.veldevo.online.core.parser.JsonParseRepository;

import javax.inject.Provider;

public final class LocalDataModule_ProvideReadEncryptedLocalDataFactory implements Provider<ReadEncryptedLocalData> {
  private final LocalDataModule module;

  /**
   * Supplies the SharedPreferences the reader is built on. It takes no Context, unlike the other
   * local-data factories.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<JsonParseRepository> jsonParseRepositoryProvider;

  public LocalDataModule_ProvideReadEncryptedLocalDataFactory(LocalDataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<JsonParseRepository> jsonParseRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.jsonParseRepositoryProvider = jsonParseRepositoryProvider;
  }

  @Override
  public ReadEncryptedLocalData get() {
    // Resolves the SharedPreferences before the parser, and both anew on each call.
    return provideReadEncryptedLocalData(module, sharedPreferencesProvider.get(), jsonParseRepositoryProvider.get());
  }

  public static LocalDataModule_ProvideReadEncryptedLocalDataFactory create(LocalDataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<JsonParseRepository> jsonParseRepositoryProvider) {
    return new LocalDataModule_ProvideReadEncryptedLocalDataFactory(module, sharedPreferencesProvider, jsonParseRepositoryProvider);
  }

  public static ReadEncryptedLocalData provideReadEncryptedLocalData(LocalDataModule instance,
      SharedPreferences sharedPreferences, JsonParseRepository jsonParseRepository) {
    // A null module result is reported as a NullPointerException.
    ReadEncryptedLocalData readEncryptedLocalData = Preconditions.checkNotNullFromProvides(instance.provideReadEncryptedLocalData(sharedPreferences, jsonParseRepository));
    return readEncryptedLocalData;
  }
}
