/*
 * Supplies TimerRepository.Base objects that need no dependencies; create() always returns the one
 * shared factory held in InstanceHolder, while get() builds a new Base on every call.
 */
package com.veldevo.online.core.timeRepository;

import javax.inject.Provider;

public final class TimerRepository_Base_Factory implements Provider {
  @Override
  public TimerRepository.Base get() {
    return newInstance();
  }

  public static TimerRepository_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimerRepository.Base newInstance() {
    return new TimerRepository.Base();
  }

  public static final class InstanceHolder {
    private static final TimerRepository_Base_Factory INSTANCE = new TimerRepository_Base_Factory();

    private InstanceHolder() {}
  }
}
