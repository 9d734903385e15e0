/*
 * Builds a SaveLocalData from a Context and a JsonParseRepository through
 * LocalDataModule.provideLocalData. The providers are stored at construction and first used in
 * get(), which delegates to the static provideLocalData. That method calls the module and throws
 * if the module returns null.
 */
package com.veldevo.online.core.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.veldevo.online.core.localRepository.SaveLocalData;
import com.veldevo.online.core.parser.JsonParseRepository;

import javax.inject.Provider;

public final class LocalDataModule_ProvideLocalDataFactory implements Provider<SaveLocalData> {
  private final LocalDataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<JsonParseRepository> jsonParseRepositoryProvider;

  public LocalDataModule_ProvideLocalDataFactory(LocalDataModule module,
      Provider<Context> contextProvider,
      Provider<JsonParseRepository> jsonParseRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jsonParseRepositoryProvider = jsonParseRepositoryProvider;
  }

  @Override
  public SaveLocalData get() {
    // Both dependencies are fetched again for each call, and no SaveLocalData is kept here.
    return provideLocalData(module, contextProvider.get(), jsonParseRepositoryProvider.get());
  }

  public static LocalDataModule_ProvideLocalDataFactory create(LocalDataModule module,
      Provider<Context> contextProvider,
      Provider<JsonParseRepository> jsonParseRepositoryProvider) {
    return new LocalDataModule_ProvideLocalDataFactory(module, contextProvider, jsonParseRepositoryProvider);
  }

  public static SaveLocalData provideLocalData(LocalDataModule instance, Context context,
      JsonParseRepository jsonParseRepository) {
    // Throws a NullPointerException if provideLocalData on the module returns null.
    SaveLocalData saveLocalData = Preconditions.checkNotNullFromProvides(instance.provideLocalData(context, jsonParseRepository));
    return saveLocalData;
  }
}
