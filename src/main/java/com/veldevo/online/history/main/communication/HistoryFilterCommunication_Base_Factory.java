/*
 * Dagger provider for the filter-list channel's Base. create returns one shared factory from the
 * static holder, while get and newInstance return a new Base each time.
 */
package com.veldevo.online.history.main.communication;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryFilterCommunication_Base_Factory implements Provider<HistoryFilterCommunication.Base> {
  @Override
  public HistoryFilterCommunication.Base get() {
    return newInstance();
  }

  public static HistoryFilterCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryFilterCommunication.Base newInstance() {
    return new HistoryFilterCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final HistoryFilterCommunication_Base_Factory INSTANCE = new HistoryFilterCommunication_Base_Factory();

    /**
     * The private constructor keeps the holder from being instantiated; it exists only to hold
     * INSTANCE.
     */
    private InstanceHolder() {}
  }
}
