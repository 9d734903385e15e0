/*
 * Supplies TimeRepository.Base objects that need no dependencies; create() always returns the one
 * shared factory held in InstanceHolder, while get() builds a new Base on every call.
 */
package com.veldevo.online.core.timeRepository;

import javax.inject.Provider;

public final class TimeRepository_Base_Factory implements Provider {
  @Override
  public TimeRepository.Base get() {
    return newInstance();
  }

  public static TimeRepository_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeRepository.Base newInstance() {
    return new TimeRepository.Base();
  }

  public static final class InstanceHolder {
    private static final TimeRepository_Base_Factory INSTANCE = new TimeRepository_Base_Factory();

    private InstanceHolder() {}
  }
}
