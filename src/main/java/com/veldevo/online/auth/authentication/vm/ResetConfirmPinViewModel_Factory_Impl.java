package com.veldevo.online.auth.authentication.vm;

import f9.Provider;

import r8.InstanceFactory;

/**
 * Bridges ResetConfirmPinViewModel.Factory to the delegate, forwarding the String unchanged.
 */
public final class ResetConfirmPinViewModel_Factory_Impl implements ResetConfirmPinViewModel.Factory {
  private final ResetConfirmPinViewModel_Factory delegateFactory;

  public ResetConfirmPinViewModel_Factory_Impl(ResetConfirmPinViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ResetConfirmPinViewModel create(String str) {
    return delegateFactory.get(str);
  }

  /**
   * The InstanceFactory returns the same Impl on every get(), while the view models it creates are
   * new each time.
   */
  public static Provider<ResetConfirmPinViewModel.Factory> create(
      ResetConfirmPinViewModel_Factory delegateFactory) {
    return new InstanceFactory(new ResetConfirmPinViewModel_Factory_Impl(delegateFactory));
  }
}
