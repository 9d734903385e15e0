/*
 * Dagger factory for NavigationFromBanner.Base that holds one provider for each constructor
 * dependency. get() pulls ActivityNavigation, EWalletDialogs and ManageResource from their
 * providers in that order and passes them to newInstance, which calls the Base constructor
 * directly. No Base is cached here, so each get() builds a new one, and the dependencies are
 * shared only if their own providers return the same objects.
 */
package com.veldevo.online.main.home.banner;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.navigation.ActivityNavigation;

import javax.inject.Provider;

public final class NavigationFromBanner_Base_Factory implements Provider<NavigationFromBanner.Base> {
  private final Provider<ActivityNavigation> activityNavigationProvider;

  private final Provider<EWalletDialogs> dialogsProvider;

  private final Provider<ManageResource> manageResourceProvider;

  public NavigationFromBanner_Base_Factory(
      Provider<ActivityNavigation> activityNavigationProvider,
      Provider<EWalletDialogs> dialogsProvider, Provider<ManageResource> manageResourceProvider) {
    this.activityNavigationProvider = activityNavigationProvider;
    this.dialogsProvider = dialogsProvider;
    this.manageResourceProvider = manageResourceProvider;
  }

  @Override
  public NavigationFromBanner.Base get() {
    // The providers are resolved on each get() rather than at construction, so creating the
    // factory does not create any dependency.
    return newInstance(activityNavigationProvider.get(), dialogsProvider.get(), manageResourceProvider.get());
  }

  public static NavigationFromBanner_Base_Factory create(
      Provider<ActivityNavigation> activityNavigationProvider,
      Provider<EWalletDialogs> dialogsProvider, Provider<ManageResource> manageResourceProvider) {
    return new NavigationFromBanner_Base_Factory(activityNavigationProvider, dialogsProvider, manageResourceProvider);
  }

  public static NavigationFromBanner.Base newInstance(ActivityNavigation activityNavigation,
      EWalletDialogs dialogs, ManageResource manageResource) {
    return new NavigationFromBanner.Base(activityNavigation, dialogs, manageResource);
  }
}
