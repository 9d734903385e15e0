/*
 * Adapts InnConfirmViewModel_Factory to the InnConfirmViewModel.Factory interface. A caller
 * supplies only the AuthResetConfirmData, and create(params) forwards it to
 * delegateFactory.get(params), which adds the injected dependencies.
 */
package com.veldevo.online.auth.authentication.vm;

import com.veldevo.online.common_api.auth.model.AuthResetConfirmData;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class InnConfirmViewModel_Factory_Impl implements InnConfirmViewModel.Factory {
  private final InnConfirmViewModel_Factory delegateFactory;

  /**
   * Every create(params) call goes through this one delegate, so all view models made here draw on
   * the same providers.
   */
  public InnConfirmViewModel_Factory_Impl(InnConfirmViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InnConfirmViewModel create(AuthResetConfirmData params) {
    return delegateFactory.get(params);
  }

  /**
   * Wraps the adapter in an InstanceFactory and returns it as a Provider of the Factory interface.
   */
  public static Provider<InnConfirmViewModel.Factory> create(InnConfirmViewModel_Factory delegateFactory) {
    // The resulting Provider returns this same adapter instance on every get().
    return InstanceFactory.create(new InnConfirmViewModel_Factory_Impl(delegateFactory));
  }
}
