/*
 * Adapts PhoneConfirmViewModel_Factory to the PhoneConfirmViewModel.Factory interface. Callers
 * pass the AuthSendPhone and AuthHello values, and create forwards them unchanged to
 * delegateFactory.get, which supplies the injected dependencies and builds a new view model.
 */
package com.veldevo.online.auth.authentication.vm;

import com.veldevo.online.common_api.auth.model.AuthHello;
import com.veldevo.online.common_api.auth.model.AuthSendPhone;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class PhoneConfirmViewModel_Factory_Impl implements PhoneConfirmViewModel.Factory {
  private final PhoneConfirmViewModel_Factory delegateFactory;

  /**
   * The single delegate shared by every create call, so all view models from this adapter use the
   * same providers.
   */
  public PhoneConfirmViewModel_Factory_Impl(PhoneConfirmViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PhoneConfirmViewModel create(AuthSendPhone sendPhone, AuthHello helloData) {
    return delegateFactory.get(sendPhone, helloData);
  }

  /**
   * Returns the adapter wrapped in an InstanceFactory, typed as a Provider of the Factory interface.
   */
  public static Provider<PhoneConfirmViewModel.Factory> create(
      PhoneConfirmViewModel_Factory delegateFactory) {
    // The returned Provider always yields this one adapter instance.
    return InstanceFactory.create(new PhoneConfirmViewModel_Factory_Impl(delegateFactory));
  }
}
