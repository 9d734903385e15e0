/*
 * Supplies MutablePublicKeyService.Base instances, which take no dependencies, through one shared
 * factory.
 */
package com.veldevo.online.core.localRepository;

import javax.inject.Provider;

public final class MutablePublicKeyService_Base_Factory implements Provider {
  @Override
  public MutablePublicKeyService.Base get() {
    return newInstance();
  }

  public static MutablePublicKeyService_Base_Factory create() {
    // Always returns the same factory from InstanceHolder, created lazily when the holder class is
    // first initialized. get() still constructs a new Base per call.
    return InstanceHolder.INSTANCE;
  }

  public static MutablePublicKeyService.Base newInstance() {
    return new MutablePublicKeyService.Base();
  }

  public static final class InstanceHolder {
    private static final MutablePublicKeyService_Base_Factory INSTANCE = new MutablePublicKeyService_Base_Factory();

    private InstanceHolder() {}
  }
}
