package com.veldevo.online.internet.pagination;

import com.veldevo.online.internet.Service;

import f9.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FinancialAnalyticsPagingRepository_Base_Factory implements a_2 {
  private final a_2 serviceProvider;

  public FinancialAnalyticsPagingRepository_Base_Factory(a_2 serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FinancialAnalyticsPagingRepository.Base get() {
    // The provider is untyped, so the cast to Service fails at runtime if the binding supplies
    // another type.
    return newInstance((Service) serviceProvider.get());
  }

  public static FinancialAnalyticsPagingRepository_Base_Factory create(
      a_2 serviceProvider) {
    return new FinancialAnalyticsPagingRepository_Base_Factory(serviceProvider);
  }

  public static FinancialAnalyticsPagingRepository.Base newInstance(Service service) {
    return new FinancialAnalyticsPagingRepository.Base(service);
  }
}
