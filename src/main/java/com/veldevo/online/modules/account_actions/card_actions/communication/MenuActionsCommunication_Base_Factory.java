/*
 * Provider producing a fresh MenuActionsCommunication.Base from every get or newInstance call.
 * create returns one factory instance, stored in the nested InstanceHolder and initialised only
 * when create first reads it.
 */
package com.veldevo.online.modules.account_actions.card_actions.communication;

import javax.inject.Provider;

public final class MenuActionsCommunication_Base_Factory implements Provider {
  @Override
  public MenuActionsCommunication.Base get() {
    return newInstance();
  }

  public static MenuActionsCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuActionsCommunication.Base newInstance() {
    return new MenuActionsCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final MenuActionsCommunication_Base_Factory INSTANCE = new MenuActionsCommunication_Base_Factory();

    private InstanceHolder() {}
  }
}
