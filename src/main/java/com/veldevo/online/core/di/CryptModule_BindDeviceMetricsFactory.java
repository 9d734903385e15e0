/*
 * Supplies DeviceMetrics by delegating to CryptModule.bindDeviceMetrics with a Context taken from
 * a Provider. The instance get() and the static bindDeviceMetrics share one path, so both apply
 * the non-null check.
 */
package com.veldevo.online.core.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;

import javax.inject.Provider;

public final class CryptModule_BindDeviceMetricsFactory implements Provider<DeviceMetrics> {
  private final CryptModule module;

  private final Provider<Context> contextProvider;

  public CryptModule_BindDeviceMetricsFactory(CryptModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceMetrics get() {
    // The Context is requested on every call and a new DeviceMetrics is built each time; nothing
    // is cached.
    return bindDeviceMetrics(module, contextProvider.get());
  }

  /**
   * Keeps the module instance, so calls go to that CryptModule object's method.
   */
  public static CryptModule_BindDeviceMetricsFactory create(CryptModule module,
      Provider<Context> contextProvider) {
    return new CryptModule_BindDeviceMetricsFactory(module, contextProvider);
  }

  /**
   * The result of the module method goes through Preconditions.checkNotNullFromProvides before it is handed out.
   */
  public static DeviceMetrics bindDeviceMetrics(CryptModule instance, Context context) {
    DeviceMetrics metrics = instance.bindDeviceMetrics(context);
    // guards against the module handing back null
    Preconditions.checkNotNullFromProvides(metrics);
    return metrics;
  }
}
