package com.veldevo.online.autopayment.communication;

import javax.inject.Provider;

/**
 * Provides CategoriesCommunication.Base through a Provider. Every get or newInstance call creates
 * a new object. The factory itself is one lazily created instance kept in InstanceHolder.
 */
public final class CategoriesCommunication_Base_Factory implements Provider<CategoriesCommunication.Base> {
  @Override
  public CategoriesCommunication.Base get() {
    return newInstance();
  }

  public static CategoriesCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoriesCommunication.Base newInstance() {
    return new CategoriesCommunication.Base();
  }

  public static final class InstanceHolder {
    /**
     * Initialized only when create first touches InstanceHolder, so the factory is not built until
     * it is first requested.
     */
    private static final CategoriesCommunication_Base_Factory INSTANCE = new CategoriesCommunication_Base_Factory();

    private InstanceHolder() {
    }
  }
}
