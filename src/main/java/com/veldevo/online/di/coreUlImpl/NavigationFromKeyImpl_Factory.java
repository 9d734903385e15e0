/*
 * Supplies NavigationFromKeyImpl objects. create() returns one shared factory held in a holder
 * class, while get() and newInstance() build a new NavigationFromKeyImpl on each call.
 */
package com.veldevo.online.di.coreUlImpl;

import javax.inject.Provider;

public final class NavigationFromKeyImpl_Factory implements Provider {
  @Override
  public NavigationFromKeyImpl get() {
    return newInstance();
  }

  public static NavigationFromKeyImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationFromKeyImpl newInstance() {
    return new NavigationFromKeyImpl();
  }

  /**
   * The JVM initialises this holder once, on first access to INSTANCE.
   */
  public static final class InstanceHolder {
    private static final NavigationFromKeyImpl_Factory INSTANCE = new NavigationFromKeyImpl_Factory();

    private InstanceHolder() {
    }
  }
}
