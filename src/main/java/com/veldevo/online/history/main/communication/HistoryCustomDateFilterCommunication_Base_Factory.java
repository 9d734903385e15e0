/*
 * Dagger provider for the Base Intent channel. create always returns the one shared factory kept
 * in the static holder, but get and newInstance build a new Base on every call.
 */
package com.veldevo.online.history.main.communication;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryCustomDateFilterCommunication_Base_Factory implements Provider<HistoryCustomDateFilterCommunication.Base> {
  @Override
  public HistoryCustomDateFilterCommunication.Base get() {
    return newInstance();
  }

  public static HistoryCustomDateFilterCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryCustomDateFilterCommunication.Base newInstance() {
    return new HistoryCustomDateFilterCommunication.Base();
  }

  // The holder class is first initialized when create reads INSTANCE, so the JVM builds the shared
  // factory at that moment and only once.
  public static final class InstanceHolder {
    private static final HistoryCustomDateFilterCommunication_Base_Factory INSTANCE = new HistoryCustomDateFilterCommunication_Base_Factory();

    private InstanceHolder() {}
  }
}
