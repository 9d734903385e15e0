/*
 * Adapts ResetConfirmPinViewModel_Factory to the ResetConfirmPinViewModel.Factory interface:
 * create(String) forwards the token to the delegate's get. The static create returns an
 * InstanceFactory that always supplies this one adapter.
 */
package com.veldevo.online.auth.authentication.vm;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class ResetConfirmPinViewModel_Factory_Impl implements ResetConfirmPinViewModel.Factory {
  private final ResetConfirmPinViewModel_Factory delegateFactory;

  public ResetConfirmPinViewModel_Factory_Impl(ResetConfirmPinViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ResetConfirmPinViewModel create(String temporaryToken) {
    return delegateFactory.get(temporaryToken);
  }

  public static Provider<ResetConfirmPinViewModel.Factory> create(
      ResetConfirmPinViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ResetConfirmPinViewModel_Factory_Impl(delegateFactory));
  }
}
