/*
 * Builds MutableImageUrl.Base objects from three dependencies: DeviceMetrics, a
 * SaveEncryptedLocalData writer and a ReadEncryptedLocalData reader. The factory stores one
 * untyped Provider for each. On every get() call it resolves them, casts the results and passes
 * them to newInstance in the constructor's order.
 */
package com.veldevo.online.core.localRepository;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;

import javax.inject.Provider;

public final class MutableImageUrl_Base_Factory implements Provider {
  private final Provider deviceMetricsProvider;

  private final Provider saveEncryptedLocalDataProvider;

  private final Provider readEncryptedLocalDataProvider;

  public MutableImageUrl_Base_Factory(Provider deviceMetricsProvider,
      Provider saveEncryptedLocalDataProvider,
      Provider readEncryptedLocalDataProvider) {
    this.deviceMetricsProvider = deviceMetricsProvider;
    this.saveEncryptedLocalDataProvider = saveEncryptedLocalDataProvider;
    this.readEncryptedLocalDataProvider = readEncryptedLocalDataProvider;
  }

  @Override
  public MutableImageUrl.Base get() {
    // Providers are queried left to right: metrics first, then writer, then reader. A provider
    // returning an unexpected type throws ClassCastException at its cast, and the providers after
    // it are not queried.
    return newInstance((DeviceMetrics) deviceMetricsProvider.get(),
        (SaveEncryptedLocalData) saveEncryptedLocalDataProvider.get(),
        (ReadEncryptedLocalData) readEncryptedLocalDataProvider.get());
  }

  public static MutableImageUrl_Base_Factory create(Provider deviceMetricsProvider,
      Provider saveEncryptedLocalDataProvider,
      Provider readEncryptedLocalDataProvider) {
    return new MutableImageUrl_Base_Factory(deviceMetricsProvider, saveEncryptedLocalDataProvider, readEncryptedLocalDataProvider);
  }

  /**
   * Argument order must match the MutableImageUrl.Base constructor exactly, since nothing here
   * reorders them.
   */
  public static MutableImageUrl.Base newInstance(DeviceMetrics deviceMetrics,
      SaveEncryptedLocalData saveEncryptedLocalData,
      ReadEncryptedLocalData readEncryptedLocalData) {
    return new MutableImageUrl.Base(deviceMetrics, saveEncryptedLocalData, readEncryptedLocalData);
  }
}
