/*
 * Provider that builds a new BannerRepository.Base on every get. create hands out one shared
 * factory object instead.
 */
package com.veldevo.online.main.home.homeFragment.singletone;

import javax.inject.Provider;

public final class BannerRepository_Base_Factory implements Provider<BannerRepository.Base> {
  @Override
  public BannerRepository.Base get() {
    return newInstance();
  }

  public static BannerRepository_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannerRepository.Base newInstance() {
    return new BannerRepository.Base();
  }

  /**
   * The holder class is initialised on the first create call, so INSTANCE is built once, by JVM
   * class loading, and then reused.
   */
  public static final class InstanceHolder {
    private static final BannerRepository_Base_Factory INSTANCE = new BannerRepository_Base_Factory();

    private InstanceHolder() {
    }
  }
}
