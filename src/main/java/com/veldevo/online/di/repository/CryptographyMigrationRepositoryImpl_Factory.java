package com.veldevo.online.di.repository;

import android.content.Context;

import f9.a_2;

public final class CryptographyMigrationRepositoryImpl_Factory implements a_2 {
  private final a_2 contextProvider;

  public CryptographyMigrationRepositoryImpl_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CryptographyMigrationRepositoryImpl get() {
    // Each get() asks the provider for a Context again and builds a new repository, so no instance
    // is shared between calls.
    return newInstance((Context) contextProvider.get());
  }

  public static CryptographyMigrationRepositoryImpl_Factory create(
      a_2 contextProvider) {
    return new CryptographyMigrationRepositoryImpl_Factory(contextProvider);
  }

  public static CryptographyMigrationRepositoryImpl newInstance(Context context) {
    return new CryptographyMigrationRepositoryImpl(context);
  }
}
