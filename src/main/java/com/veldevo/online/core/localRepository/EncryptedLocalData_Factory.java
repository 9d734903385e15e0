/*
 * Provides EncryptedLocalData objects for javax.inject from a provider of SharedPreferences and a
 * provider of JsonParseRepository. get resolves both and builds a new store on every call. create
 * wraps the two providers, and newInstance builds a store from values the caller already has.
 */
package com.veldevo.online.core.localRepository;

import android.content.SharedPreferences;

import com.veldevo.online.core.parser.JsonParseRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EncryptedLocalData_Factory implements Provider<EncryptedLocalData> {
  private final Provider<SharedPreferences> encryptedSharedPreferencesProvider;

  private final Provider<JsonParseRepository> jsonParseRepositoryProvider;

  public EncryptedLocalData_Factory(
      Provider<SharedPreferences> encryptedSharedPreferencesProvider,
      Provider<JsonParseRepository> jsonParseRepositoryProvider) {
    this.encryptedSharedPreferencesProvider = encryptedSharedPreferencesProvider;
    this.jsonParseRepositoryProvider = jsonParseRepositoryProvider;
  }

  @Override
  public EncryptedLocalData get() {
    // Both providers are resolved on each get, so any sharing of the preferences or the parser
    // comes from the providers.
    return newInstance(encryptedSharedPreferencesProvider.get(), jsonParseRepositoryProvider.get());
  }

  public static EncryptedLocalData_Factory create(
      Provider<SharedPreferences> encryptedSharedPreferencesProvider,
      Provider<JsonParseRepository> jsonParseRepositoryProvider) {
    return new EncryptedLocalData_Factory(encryptedSharedPreferencesProvider, jsonParseRepositoryProvider);
  }

  // The SharedPreferences passed here becomes the one the store reads and writes.
  public static EncryptedLocalData newInstance(SharedPreferences encryptedSharedPreferences,
      JsonParseRepository jsonParseRepository) {
    return new EncryptedLocalData(encryptedSharedPreferences, jsonParseRepository);
  }
}
