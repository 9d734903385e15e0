/*
 * Creates a ReadLocalData from a Context and a JsonParseRepository via
 * LocalDataModule.provideReadLocalData, mirroring the SaveLocalData factory's inputs. get()
 * resolves both providers on every call and delegates to the static provideReadLocalData, which
 * refuses a null result.
 */
package com.veldevo.online.core.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core.parser.JsonParseRepository;

import javax.inject.Provider;

public final class LocalDataModule_ProvideReadLocalDataFactory implements Provider<ReadLocalData> {
  private final LocalDataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<JsonParseRepository> jsonParseRepositoryProvider;

  public LocalDataModule_ProvideReadLocalDataFactory(LocalDataModule module,
      Provider<Context> contextProvider,
      Provider<JsonParseRepository> jsonParseRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jsonParseRepositoryProvider = jsonParseRepositoryProvider;
  }

  @Override
  public ReadLocalData get() {
    // Resolves the Context and then the parser, keeping nothing between calls.
    return provideReadLocalData(module, contextProvider.get(), jsonParseRepositoryProvider.get());
  }

  public static LocalDataModule_ProvideReadLocalDataFactory create(LocalDataModule module,
      Provider<Context> contextProvider,
      Provider<JsonParseRepository> jsonParseRepositoryProvider) {
    return new LocalDataModule_ProvideReadLocalDataFactory(module, contextProvider, jsonParseRepositoryProvider);
  }

  public static ReadLocalData provideReadLocalData(LocalDataModule instance, Context context,
      JsonParseRepository jsonParseRepository) {
    // Throws a NullPointerException when the module's provideReadLocalData returns null.
    ReadLocalData readLocalData = Preconditions.checkNotNullFromProvides(instance.provideReadLocalData(context, jsonParseRepository));
    return readLocalData;
  }
}
