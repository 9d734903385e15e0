/*
 * Provider for CarouselAccountCommunication.Base in which each get or newInstance call builds a
 * separate instance. Callers meant to share one channel must therefore pass along the reference
 * they received. create always returns the one factory held in InstanceHolder.
 */
package com.veldevo.online.modules.account_actions.card_actions.communication;

import javax.inject.Provider;

public final class CarouselAccountCommunication_Base_Factory implements Provider {
  @Override
  public CarouselAccountCommunication.Base get() {
    return newInstance();
  }

  public static CarouselAccountCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarouselAccountCommunication.Base newInstance() {
    return new CarouselAccountCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final CarouselAccountCommunication_Base_Factory INSTANCE = new CarouselAccountCommunication_Base_Factory();

    private InstanceHolder() {}
  }
}
