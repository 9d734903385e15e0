/*
 * Provider whose get delegates to newInstance, returning a new JobSuccessCommunication.Base on
 * each call. create hands back the one shared factory from InstanceHolder, which is built when
 * first accessed.
 */
package com.veldevo.online.modules.account_actions.card_actions.communication;

import javax.inject.Provider;

public final class JobSuccessCommunication_Base_Factory implements Provider {
  @Override
  public JobSuccessCommunication.Base get() {
    return newInstance();
  }

  public static JobSuccessCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobSuccessCommunication.Base newInstance() {
    return new JobSuccessCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final JobSuccessCommunication_Base_Factory INSTANCE = new JobSuccessCommunication_Base_Factory();

    private InstanceHolder() {}
  }
}
