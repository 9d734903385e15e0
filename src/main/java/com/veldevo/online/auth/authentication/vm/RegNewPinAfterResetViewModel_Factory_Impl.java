/*
 * Adapts RegNewPinAfterResetViewModel_Factory to the RegNewPinAfterResetViewModel.Factory
 * interface by forwarding create(AuthResetConfirmData) to the delegate's get. The static create
 * wraps one new adapter in an InstanceFactory, which returns that same adapter each time it is
 * asked.
 */
package com.veldevo.online.auth.authentication.vm;

import com.veldevo.online.common_api.auth.model.AuthResetConfirmData;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class RegNewPinAfterResetViewModel_Factory_Impl implements RegNewPinAfterResetViewModel.Factory {
  private final RegNewPinAfterResetViewModel_Factory delegateFactory;

  public RegNewPinAfterResetViewModel_Factory_Impl(RegNewPinAfterResetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RegNewPinAfterResetViewModel create(AuthResetConfirmData authResetConfirmData) {
    return delegateFactory.get(authResetConfirmData);
  }

  public static Provider<RegNewPinAfterResetViewModel.Factory> create(
      RegNewPinAfterResetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RegNewPinAfterResetViewModel_Factory_Impl(delegateFactory));
  }
}
