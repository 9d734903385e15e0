/*
 * Sets a CouponsActivity's navigation field from a Navigation provider. injectMembers takes one
 * instance from the provider and passes it to the static injectNavigation, which writes it
 * straight into the field.
 */
package com.veldevo.online.modules.more_coupons.view.activity;

import com.veldevo.online.core_ui.navigation.Navigation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CouponsActivity_MembersInjector implements MembersInjector<CouponsActivity> {
  private final Provider<Navigation> navigationProvider;

  public CouponsActivity_MembersInjector(Provider<Navigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<CouponsActivity> create(
      Provider<Navigation> navigationProvider) {
    return new CouponsActivity_MembersInjector(navigationProvider);}

  @Override
  public void injectMembers(CouponsActivity instance) {
    // Each injectMembers call asks the provider again, so whether instances are shared depends on
    // the provider.
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectNavigation(CouponsActivity instance, Navigation navigation) {
    instance.navigation = navigation;
  }
}
