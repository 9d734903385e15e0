/*
 * Dagger provider that builds a CryptographyMigrationRepositoryImpl from a Context supplied by
 * another provider; create wraps that provider, and newInstance does the construction without any
 * provider.
 */
package com.veldevo.online.di.repository;

import android.content.Context;

import javax.inject.Provider;

public final class CryptographyMigrationRepositoryImpl_Factory implements Provider {
  private final Provider contextProvider;

  public CryptographyMigrationRepositoryImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CryptographyMigrationRepositoryImpl get() {
    // Queries the context provider on every call and builds a new repository each time.
    return newInstance((Context) contextProvider.get());
  }

  public static CryptographyMigrationRepositoryImpl_Factory create(
      Provider contextProvider) {
    return new CryptographyMigrationRepositoryImpl_Factory(contextProvider);
  }

  public static CryptographyMigrationRepositoryImpl newInstance(Context context) {
    return new CryptographyMigrationRepositoryImpl(context);
  }
}
