/*
 * Provider for Dispatchers.Base. create returns a single shared factory, created lazily through
 * the holder class. get delegates to newInstance, which constructs a fresh Base with no arguments
 * each time.
 */
package com.veldevo.online.core;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Dispatchers_Base_Factory implements Provider<Dispatchers.Base> {
  @Override
  public Dispatchers.Base get() {
    return newInstance();
  }

  public static Dispatchers_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Dispatchers.Base newInstance() {
    return new Dispatchers.Base();
  }

  public static final class InstanceHolder {
    private static final Dispatchers_Base_Factory INSTANCE = new Dispatchers_Base_Factory();

    private InstanceHolder() {}
  }
}
