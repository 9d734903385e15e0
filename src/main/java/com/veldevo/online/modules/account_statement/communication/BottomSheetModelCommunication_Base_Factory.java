/*
 * Supplies BottomSheetModelCommunication.Base instances through javax.inject.Provider. create()
 * hands back one shared factory, built the first time the holder class is loaded, while get() and
 * newInstance() build a fresh Base on every call.
 */
package com.veldevo.online.modules.account_statement.communication;

import javax.inject.Provider;

public final class BottomSheetModelCommunication_Base_Factory implements Provider {
  @Override
  public BottomSheetModelCommunication.Base get() {
    return newInstance();
  }

  public static BottomSheetModelCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomSheetModelCommunication.Base newInstance() {
    return new BottomSheetModelCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final BottomSheetModelCommunication_Base_Factory INSTANCE = new BottomSheetModelCommunication_Base_Factory();

    private InstanceHolder() {
    }
  }
}
