/*
 * Supplies FinancialAnalyticsPagingRepository.Base objects. get() takes a Service from the wrapped
 * provider and passes it to newInstance, which calls the Base constructor. create only wraps this
 * factory's constructor.
 */
package com.veldevo.online.internet.pagination;

import com.veldevo.online.internet.Service;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FinancialAnalyticsPagingRepository_Base_Factory implements Provider {
  private final Provider serviceProvider;

  public FinancialAnalyticsPagingRepository_Base_Factory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FinancialAnalyticsPagingRepository.Base get() {
    // The raw provider result is cast, so a provider that yields something other than a Service
    // throws ClassCastException here.
    return newInstance((Service) serviceProvider.get());
  }

  public static FinancialAnalyticsPagingRepository_Base_Factory create(
      Provider serviceProvider) {
    return new FinancialAnalyticsPagingRepository_Base_Factory(serviceProvider);
  }

  public static FinancialAnalyticsPagingRepository.Base newInstance(Service service) {
    return new FinancialAnalyticsPagingRepository.Base(service);
  }
}
