/*
 * Supplies BottomSheetMenuCommunication.Base instances to Dagger; one shared factory object is
 * handed out, and each get() builds a new Base.
 */
package com.veldevo.online.deposit_detail.communication;

import javax.inject.Provider;

public final class BottomSheetMenuCommunication_Base_Factory implements Provider<BottomSheetMenuCommunication.Base> {
  @Override
  public BottomSheetMenuCommunication.Base get() {
    // Delegates to newInstance, so each call returns a separate object.
    return newInstance();
  }

  public static BottomSheetMenuCommunication_Base_Factory create() {
    // Returns the single holder-owned factory instead of allocating one.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Base has no constructor arguments.
   */
  public static BottomSheetMenuCommunication.Base newInstance() {
    return new BottomSheetMenuCommunication.Base();
  }

  /**
   * The holder idiom creates INSTANCE lazily, when this class is first accessed.
   */
  public static final class InstanceHolder {
    private static final BottomSheetMenuCommunication_Base_Factory INSTANCE = new BottomSheetMenuCommunication_Base_Factory();

    private InstanceHolder() {
    }
  }
}
