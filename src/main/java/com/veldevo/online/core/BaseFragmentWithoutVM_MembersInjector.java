/*
 * Sets the navigation field of a BaseFragmentWithoutVM from a Provider. The constructor and create
 * only store the provider. Each injectMembers call asks it for a Navigation and hands that value
 * to the static injectNavigation, which writes the field.
 */
package com.veldevo.online.core;

import com.veldevo.online.core_ui.navigation.Navigation;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragmentWithoutVM_MembersInjector implements MembersInjector<BaseFragmentWithoutVM> {
  private final Provider<Navigation> navigationProvider;

  public BaseFragmentWithoutVM_MembersInjector(Provider<Navigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<BaseFragmentWithoutVM> create(
      Provider<Navigation> navigationProvider) {
    return new BaseFragmentWithoutVM_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(BaseFragmentWithoutVM instance) {
    injectNavigation(instance, navigationProvider.get());
  }

  // Static, so a caller that already holds a Navigation can skip the provider. It assigns the
  // field directly, which compiles only because the field is visible from this package.
  public static void injectNavigation(BaseFragmentWithoutVM instance, Navigation navigation) {
    instance.navigation = navigation;
  }
}
