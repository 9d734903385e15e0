/*
 * Dagger provider for the single-filter channel's Base. Through the static holder it keeps one
 * factory for all callers and creates a fresh Base on each get.
 */
package com.veldevo.online.history.main.communication;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryFilterUpdateCommunication_Base_Factory implements Provider<HistoryFilterUpdateCommunication.Base> {
  @Override
  public HistoryFilterUpdateCommunication.Base get() {
    return newInstance();
  }

  // Returns the same factory object on every call. The factory has no fields, so every caller sees
  // identical behaviour.
  public static HistoryFilterUpdateCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryFilterUpdateCommunication.Base newInstance() {
    return new HistoryFilterUpdateCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final HistoryFilterUpdateCommunication_Base_Factory INSTANCE = new HistoryFilterUpdateCommunication_Base_Factory();

    private InstanceHolder() {}
  }
}
