package com.veldevo.online.modules.payment.vm;

import com.veldevo.online.common.enums.ServiceTypes;
import com.veldevo.online.core.menu.model.NextApiModel;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

/**
 * Adapts the positional factory to the ConfirmTransactionViewModel.Factory interface, so callers
 * supply only the per-screen arguments.
 */
public final class ConfirmTransactionViewModel_Factory_Impl implements ConfirmTransactionViewModel.Factory {
  private final ConfirmTransactionViewModel_Factory delegateFactory;

  public ConfirmTransactionViewModel_Factory_Impl(ConfirmTransactionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConfirmTransactionViewModel create(NextApiModel model, ServiceTypes serviceType) {
    return delegateFactory.get(model, serviceType);
  }

  /**
   * Wraps the single adapter in SerializedName so it can be handed out wherever a Provider of the Factory
   * interface is expected.
   */
  public static Provider<ConfirmTransactionViewModel.Factory> create(
      ConfirmTransactionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConfirmTransactionViewModel_Factory_Impl(delegateFactory));
  }
}
