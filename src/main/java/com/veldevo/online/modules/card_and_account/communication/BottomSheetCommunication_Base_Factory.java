/*
 * Provider for BottomSheetCommunication.Base that builds a new instance on every get call, while
 * create always returns one shared factory that InstanceHolder keeps.
 */
package com.veldevo.online.modules.card_and_account.communication;

import javax.inject.Provider;

public final class BottomSheetCommunication_Base_Factory implements Provider {
  @Override
  public BottomSheetCommunication.Base get() {
    return newInstance();
  }

  public static BottomSheetCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomSheetCommunication.Base newInstance() {
    return new BottomSheetCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final BottomSheetCommunication_Base_Factory INSTANCE = new BottomSheetCommunication_Base_Factory();

    private InstanceHolder() {
    }
  }
}
