/*
 * Provider that builds CashbackPagingRepository.Base from a CashbackService and a DeviceMetrics.
 * The constructor keeps both providers unresolved. get pulls one instance from each provider and
 * passes them to newInstance, which calls the Base constructor. create is a static form of the
 * constructor.
 */
package com.veldevo.online.cashback.paging;

import com.veldevo.online.cashback.services.CashbackService;
import com.veldevo.online.core.deviceRepository.DeviceMetrics;

import javax.inject.Provider;

public final class CashbackPagingRepository_Base_Factory implements Provider<CashbackPagingRepository.Base> {
  private final Provider<CashbackService> serviceProvider;

  private final Provider<DeviceMetrics> deviceMetricsProvider;

  public CashbackPagingRepository_Base_Factory(Provider<CashbackService> serviceProvider,
      Provider<DeviceMetrics> deviceMetricsProvider) {
    this.serviceProvider = serviceProvider;
    this.deviceMetricsProvider = deviceMetricsProvider;
  }

  @Override
  public CashbackPagingRepository.Base get() {
    // Each call builds a new Base, and no instance is kept here, so any sharing has to come from
    // the enclosing scope.
    return newInstance(serviceProvider.get(), deviceMetricsProvider.get());
  }

  public static CashbackPagingRepository_Base_Factory create(
      Provider<CashbackService> serviceProvider, Provider<DeviceMetrics> deviceMetricsProvider) {
    return new CashbackPagingRepository_Base_Factory(serviceProvider, deviceMetricsProvider);
  }

  public static CashbackPagingRepository.Base newInstance(CashbackService service, DeviceMetrics deviceMetrics) {
    return new CashbackPagingRepository.Base(service, deviceMetrics);
  }
}
