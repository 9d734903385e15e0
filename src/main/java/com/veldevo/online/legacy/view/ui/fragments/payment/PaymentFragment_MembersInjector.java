/*
 * Injects a PaymentFragment's navigation and analytics repository from two Dagger providers.
 * Unlike the service group injector, it sets both fields through its own static setters rather
 * than base-class ones. So both fields must be accessible from this package. Each injectMembers
 * call asks both providers for fresh values.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment;

import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core_ui.navigation.Navigation;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentFragment_MembersInjector implements MembersInjector {
  private final Provider<Navigation> navigationProvider;

  private final Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider;

  public PaymentFragment_MembersInjector(Provider<Navigation> navigationProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider) {
    this.navigationProvider = navigationProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
  }

  public static MembersInjector create(Provider<Navigation> navigationProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider) {
    return new PaymentFragment_MembersInjector(navigationProvider, dataAnalyticsSystemRepositoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any object that is not a PaymentFragment.
    injectMembers((PaymentFragment) instance);
  }

  public void injectMembers(PaymentFragment instance) {
    // Navigation is set before the analytics repository. Each setter only assigns its own field,
    // so the order carries no dependency.
    injectNavigation(instance, navigationProvider.get());
    injectDataAnalyticsSystemRepository(instance, dataAnalyticsSystemRepositoryProvider.get());
  }

  public static void injectDataAnalyticsSystemRepository(PaymentFragment instance,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository) {
    instance.dataAnalyticsSystemRepository = dataAnalyticsSystemRepository;
  }

  public static void injectNavigation(PaymentFragment instance, Navigation navigation) {
    instance.navigation = navigation;
  }
}
