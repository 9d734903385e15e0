/*
 * Adapts PinRegistrationViewModel_Factory to the PinRegistrationViewModel.Factory interface:
 * create(AuthVerPhone) forwards straight to the delegate's get. The static create wraps a new
 * adapter in an InstanceFactory, a Provider that hands back that same adapter on every call.
 */
package com.veldevo.online.auth.authentication.vm;

import com.veldevo.online.common_api.auth.model.AuthVerPhone;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class PinRegistrationViewModel_Factory_Impl implements PinRegistrationViewModel.Factory {
  private final PinRegistrationViewModel_Factory delegateFactory;

  public PinRegistrationViewModel_Factory_Impl(PinRegistrationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PinRegistrationViewModel create(AuthVerPhone authVerPhone) {
    return delegateFactory.get(authVerPhone);
  }

  public static Provider<PinRegistrationViewModel.Factory> create(
      PinRegistrationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PinRegistrationViewModel_Factory_Impl(delegateFactory));
  }
}
