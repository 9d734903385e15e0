/*
 * Dagger provider for the dependency-free ShareDataFromCore: create hands back one shared factory,
 * and each get builds a new instance.
 */
package com.veldevo.online.di.repository;

import javax.inject.Provider;

public final class ShareDataFromCore_Factory implements Provider {
  @Override
  public ShareDataFromCore get() {
    return newInstance();
  }

  public static ShareDataFromCore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareDataFromCore newInstance() {
    return new ShareDataFromCore();
  }

  /**
   * Creates the shared factory lazily, when create first touches this class.
   */
  public static final class InstanceHolder {
    private static final ShareDataFromCore_Factory INSTANCE = new ShareDataFromCore_Factory();

    private InstanceHolder() {}
  }
}
