/*
 * Puts PinAuthorizationViewModel_Factory behind the PinAuthorizationViewModel.Factory interface.
 * create(authVerPhone) forwards to the delegate's get(authVerPhone). The static create builds one
 * adapter around a given delegate and returns it as a Provider of the interface.
 */
package com.veldevo.online.auth.authentication.vm;

import com.veldevo.online.common_api.auth.model.AuthVerPhone;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PinAuthorizationViewModel_Factory_Impl implements PinAuthorizationViewModel.Factory {
  /**
   * The only state in this class, set once in the constructor. Every view model this adapter
   * creates comes from this delegate.
   */
  private final PinAuthorizationViewModel_Factory delegateFactory;

  public PinAuthorizationViewModel_Factory_Impl(PinAuthorizationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PinAuthorizationViewModel create(AuthVerPhone authVerPhone) {
    // Each call returns a new view model built from the delegate's current providers and the given
    // authVerPhone.
    return delegateFactory.get(authVerPhone);
  }

  public static Provider<PinAuthorizationViewModel.Factory> create(
      PinAuthorizationViewModel_Factory delegateFactory) {
    // The adapter is wrapped in an InstanceFactory to give a Provider of the factory interface.
    return InstanceFactory.create(new PinAuthorizationViewModel_Factory_Impl(delegateFactory));
  }
}
