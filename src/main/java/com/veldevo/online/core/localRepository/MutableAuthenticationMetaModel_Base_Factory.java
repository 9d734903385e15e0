/*
 * Supplies MutableAuthenticationMetaModel.Base instances, which need no dependencies, through one
 * shared factory object.
 */
package com.veldevo.online.core.localRepository;

import javax.inject.Provider;

public final class MutableAuthenticationMetaModel_Base_Factory implements Provider {
  @Override
  public MutableAuthenticationMetaModel.Base get() {
    return newInstance();
  }

  public static MutableAuthenticationMetaModel_Base_Factory create() {
    // Returns the single factory held by InstanceHolder. The factory keeps no state, but get()
    // still builds a new Base each time.
    return InstanceHolder.INSTANCE;
  }

  public static MutableAuthenticationMetaModel.Base newInstance() {
    return new MutableAuthenticationMetaModel.Base();
  }

  /**
   * The static field is initialized on the first access to this holder class, so the JVM's
   * class-initialization rules make creation of the shared factory lazy and thread-safe.
   */
  public static final class InstanceHolder {
    private static final MutableAuthenticationMetaModel_Base_Factory INSTANCE = new MutableAuthenticationMetaModel_Base_Factory();

    private InstanceHolder() {}
  }
}
