/*
 * Supplies SharedPreferences by passing a Context and a CryptKeyValueRepository to
 * LocalDataModule.provideEncryptedSharedPreference. The constructor and create() only keep the
 * module and two providers. Each get() resolves both and calls the static
 * provideEncryptedSharedPreference, which delegates to the module and refuses a null result. Other
 * factories that take a SharedPreferences provider may receive this one when the component wires
 * them together.
 */
package com.veldevo.online.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import com.veldevo.online.core.cryptRepository.CryptKeyValueRepository;

import javax.inject.Provider;

public final class LocalDataModule_ProvideEncryptedSharedPreferenceFactory implements Provider<SharedPreferences> {
  private final LocalDataModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the CryptKeyValueRepository handed to the module alongside the Context.
   */
  private final Provider<CryptKeyValueRepository> cryptKeyValueRepositoryProvider;

  public LocalDataModule_ProvideEncryptedSharedPreferenceFactory(LocalDataModule module,
      Provider<Context> contextProvider,
      Provider<CryptKeyValueRepository> cryptKeyValueRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cryptKeyValueRepositoryProvider = cryptKeyValueRepositoryProvider;
  }

  @Override
  public SharedPreferences get() {
    // Resolves the Context first and then the key-value repository, on every call.
    return provideEncryptedSharedPreference(module, contextProvider.get(), cryptKeyValueRepositoryProvider.get());
  }

  public static LocalDataModule_ProvideEncryptedSharedPreferenceFactory create(
      LocalDataModule module, Provider<Context> contextProvider,
      Provider<CryptKeyValueRepository> cryptKeyValueRepositoryProvider) {
    return new LocalDataModule_ProvideEncryptedSharedPreferenceFactory(module, contextProvider, cryptKeyValueRepositoryProvider);
  }

  public static SharedPreferences provideEncryptedSharedPreference(LocalDataModule instance,
      Context context, CryptKeyValueRepository cryptKeyValueRepository) {
    // A null SharedPreferences from the module is turned into a NullPointerException.
    SharedPreferences sharedPreferences = Preconditions.checkNotNullFromProvides(instance.provideEncryptedSharedPreference(context, cryptKeyValueRepository));
    return sharedPreferences;
  }
}
