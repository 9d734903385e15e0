/*
 * Supplies BranchesCommunication.Base instances for injection. create returns one shared factory,
 * built lazily in InstanceHolder. get and newInstance build a new Base on every call, so whether
 * instances are shared depends on the binding's scope.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment.communication;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BranchesCommunication_Base_Factory implements Provider<BranchesCommunication.Base> {
  @Override
  public BranchesCommunication.Base get() {
    return newInstance();
  }

  public static BranchesCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BranchesCommunication.Base newInstance() {
    return new BranchesCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final BranchesCommunication_Base_Factory INSTANCE = new BranchesCommunication_Base_Factory();

    private InstanceHolder() {
    }
  }
}
