/*
 * Provider that returns the view model's key string from HiltModules.KeyModule and rejects null. A
 * single shared instance is created lazily by the holder class on the first create() call.
 */
package com.veldevo.online.modules.select_card.OrderSelectedCardDetailInformation.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderSelectedCardDetailInformationFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static OrderSelectedCardDetailInformationFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = OrderSelectedCardDetailInformationFragmentViewModel_HiltModules.KeyModule.provide();
    // Throws if the module returned null, so consumers never receive a null key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final OrderSelectedCardDetailInformationFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderSelectedCardDetailInformationFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
