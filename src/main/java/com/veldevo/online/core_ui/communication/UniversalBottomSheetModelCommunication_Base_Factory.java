/*
 * Supplies UniversalBottomSheetModelCommunication.Base objects with no dependencies. Each get() or
 * newInstance() call returns a distinct object, so two get() calls yield two separate
 * communications. create() returns the single factory held by InstanceHolder.
 */
package com.veldevo.online.core_ui.communication;

import javax.inject.Provider;

public final class UniversalBottomSheetModelCommunication_Base_Factory implements Provider {
  @Override
  public UniversalBottomSheetModelCommunication.Base get() {
    return newInstance();
  }

  public static UniversalBottomSheetModelCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UniversalBottomSheetModelCommunication.Base newInstance() {
    return new UniversalBottomSheetModelCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final UniversalBottomSheetModelCommunication_Base_Factory INSTANCE = new UniversalBottomSheetModelCommunication_Base_Factory();

    private InstanceHolder() {
    }
  }
}
