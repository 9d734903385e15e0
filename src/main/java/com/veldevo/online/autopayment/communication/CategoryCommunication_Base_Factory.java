package com.veldevo.online.autopayment.communication;

import javax.inject.Provider;

/**
 * Provides CategoryCommunication.Base objects. get delegates to newInstance, which builds a new
 * Base on each call. create returns the one factory held in InstanceHolder.
 */
public final class CategoryCommunication_Base_Factory implements Provider<CategoryCommunication.Base> {
  @Override
  public CategoryCommunication.Base get() {
    return newInstance();
  }

  public static CategoryCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryCommunication.Base newInstance() {
    return new CategoryCommunication.Base();
  }

  public static final class InstanceHolder {
    /**
     * Java class initialization creates this once, on first access, and no extra locking is
     * needed.
     */
    private static final CategoryCommunication_Base_Factory INSTANCE = new CategoryCommunication_Base_Factory();

    private InstanceHolder() {
    }
  }
}
