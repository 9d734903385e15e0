/*
 * Supplies ServiceBadgeRepository.Base objects, which take no dependencies.
 */
package com.veldevo.online.core.userRepository;

import javax.inject.Provider;

public final class ServiceBadgeRepository_Base_Factory implements Provider<ServiceBadgeRepository.Base> {
  @Override
  public ServiceBadgeRepository.Base get() {
    // Each call builds a separate Base, and each one starts with null data.
    return newInstance();
  }

  public static ServiceBadgeRepository_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceBadgeRepository.Base newInstance() {
    return new ServiceBadgeRepository.Base();
  }

  /**
   * Holds the one shared factory, which is created when create first touches this holder class.
   */
  public static final class InstanceHolder {
    private static final ServiceBadgeRepository_Base_Factory INSTANCE = new ServiceBadgeRepository_Base_Factory();

    private InstanceHolder() {}
  }
}
