/*
 * Provider for CheckCodeRepository.Base. create always returns one shared factory held in a nested
 * holder class, so it is built only on first use. get and newInstance build a new Base on every
 * call.
 */
package com.veldevo.online.core;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckCodeRepository_Base_Factory implements Provider<CheckCodeRepository.Base> {
  @Override
  public CheckCodeRepository.Base get() {
    return newInstance();
  }

  public static CheckCodeRepository_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckCodeRepository.Base newInstance() {
    return new CheckCodeRepository.Base();
  }

  public static final class InstanceHolder {
    private static final CheckCodeRepository_Base_Factory INSTANCE = new CheckCodeRepository_Base_Factory();

    private InstanceHolder() {}
  }
}
