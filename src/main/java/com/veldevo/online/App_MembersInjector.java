/*
 * Sets App's readRefreshToken and localeRepository fields from two providers, fetching a value
 * from each on every injectMembers call.
 */
package com.veldevo.online;

import com.veldevo.online.common.repository.LocaleRepository;
import com.veldevo.online.core.localRepository.ReadRefreshToken;

import dagger.MembersInjector;

/**
 * The providers are raw Providers, so get() returns Object. Each value is cast to its target type,
 * and the warnings suppressed here cover those casts.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector {
  private final javax.inject.Provider readRefreshTokenProvider;

  private final javax.inject.Provider localeRepositoryProvider;

  public App_MembersInjector(javax.inject.Provider readRefreshTokenProvider,
      javax.inject.Provider localeRepositoryProvider) {
    this.readRefreshTokenProvider = readRefreshTokenProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  public static MembersInjector create(
      javax.inject.Provider readRefreshTokenProvider,
      javax.inject.Provider localeRepositoryProvider) {
    return new App_MembersInjector(readRefreshTokenProvider, localeRepositoryProvider);
  }

  // The token field is set before the locale field, and each get() runs once per call, so an
  // unscoped provider gives new objects each time.
  public void injectMembers(App instance) {
    injectReadRefreshToken(instance, (ReadRefreshToken) readRefreshTokenProvider.get());
    injectLocaleRepository(instance, (LocaleRepository) localeRepositoryProvider.get());
  }

  // Bridges the raw MembersInjector interface; anything that is not an App throws
  // ClassCastException at the cast.
  public void injectMembers(Object instance) {
    injectMembers((App) instance);
  }

  // Static so that a single field can be injected without a provider; it writes the field
  // directly, so the field must stay non-private.
  public static void injectReadRefreshToken(App instance, ReadRefreshToken readRefreshToken) {
    instance.readRefreshToken = readRefreshToken;
  }

  public static void injectLocaleRepository(App instance, LocaleRepository localeRepository) {
    instance.localeRepository = localeRepository;
  }
}
