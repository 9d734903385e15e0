/*
 * Builds HomeMenuNavigationFromKey.Base objects for dependency injection. The factory keeps one
 * Provider per constructor dependency. Each get call asks every provider for a current value and
 * passes the five results to newInstance, so every call yields a new Base. create is a static
 * alternative to the constructor, and newInstance lets a caller that already holds the
 * dependencies build a Base without providers.
 */
package com.veldevo.online.main.home.menu.navigation;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.userRepository.UserRepository;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.navigation.ActivityNavigation;

import javax.inject.Provider;

public final class HomeMenuNavigationFromKey_Base_Factory implements Provider<HomeMenuNavigationFromKey.Base> {
  private final Provider<ActivityNavigation> navigationProvider;

  private final Provider<ManageResource> manageResourceProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EWalletDialogs> dialogsProvider;

  /**
   * Only the providers are stored here, so no dependency is obtained until get runs.
   */
  public HomeMenuNavigationFromKey_Base_Factory(Provider<ActivityNavigation> navigationProvider,
      Provider<ManageResource> manageResourceProvider, Provider<Dispatchers> dispatchersProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<EWalletDialogs> dialogsProvider) {
    this.navigationProvider = navigationProvider;
    this.manageResourceProvider = manageResourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dialogsProvider = dialogsProvider;
  }

  @Override
  public HomeMenuNavigationFromKey.Base get() {
    // Providers are queried in the same order as the Base constructor's parameters, navigation
    // first and dialogs last.
    return newInstance(navigationProvider.get(), manageResourceProvider.get(), dispatchersProvider.get(), userRepositoryProvider.get(), dialogsProvider.get());
  }

  public static HomeMenuNavigationFromKey_Base_Factory create(
      Provider<ActivityNavigation> navigationProvider,
      Provider<ManageResource> manageResourceProvider, Provider<Dispatchers> dispatchersProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<EWalletDialogs> dialogsProvider) {
    return new HomeMenuNavigationFromKey_Base_Factory(navigationProvider, manageResourceProvider, dispatchersProvider, userRepositoryProvider, dialogsProvider);
  }

  public static HomeMenuNavigationFromKey.Base newInstance(ActivityNavigation navigation,
      ManageResource manageResource, Dispatchers dispatchers, UserRepository userRepository,
      EWalletDialogs dialogs) {
    // Performs no caching, so each call constructs a separate Base.
    return new HomeMenuNavigationFromKey.Base(navigation, manageResource, dispatchers, userRepository, dialogs);
  }
}
