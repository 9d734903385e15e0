/*
 * Provides LocalData objects for javax.inject from a SharedPreferences provider and a
 * JsonParseRepository provider. Each get call resolves both and builds a new LocalData.
 * newInstance builds one directly from values the caller already has.
 */
package com.veldevo.online.core.localRepository;

import android.content.SharedPreferences;

import com.veldevo.online.core.parser.JsonParseRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalData_Factory implements Provider<LocalData> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<JsonParseRepository> jsonParseRepositoryProvider;

  public LocalData_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<JsonParseRepository> jsonParseRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.jsonParseRepositoryProvider = jsonParseRepositoryProvider;
  }

  @Override
  public LocalData get() {
    // Resolving both providers here, and not in the constructor, delays their creation until a
    // LocalData is requested.
    return newInstance(sharedPreferencesProvider.get(), jsonParseRepositoryProvider.get());
  }

  public static LocalData_Factory create(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<JsonParseRepository> jsonParseRepositoryProvider) {
    return new LocalData_Factory(sharedPreferencesProvider, jsonParseRepositoryProvider);
  }

  public static LocalData newInstance(SharedPreferences sharedPreferences,
      JsonParseRepository jsonParseRepository) {
    return new LocalData(sharedPreferences, jsonParseRepository);
  }
}
