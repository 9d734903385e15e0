package com.veldevo.online.di.coreUlImpl;

import android.content.Context;

import com.veldevo.online.core_ui.navigation.ActivityNavigation;
import com.veldevo.online.core_ui.navigation.CombineNavigationFromKey;
import com.veldevo.online.core_ui.navigation.NavigateFromURl;

import f9.a_2;

/**
 * Provider that builds a new NavigateImpl on each get(); keeping one shared instance is left to
 * the singleton binding.
 */
public final class NavigateImpl_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 navigateFromURlProvider;

  private final a_2 activityNavigationProvider;

  private final a_2 navigateFromKeyProvider;

  public NavigateImpl_Factory(a_2 contextProvider,
      a_2 navigateFromURlProvider,
      a_2 activityNavigationProvider,
      a_2 navigateFromKeyProvider) {
    this.contextProvider = contextProvider;
    this.navigateFromURlProvider = navigateFromURlProvider;
    this.activityNavigationProvider = activityNavigationProvider;
    this.navigateFromKeyProvider = navigateFromKeyProvider;
  }

  @Override
  public NavigateImpl get() {
    // Each dependency is taken from its provider at call time and cast to the constructor's
    // parameter type, in constructor order.
    return newInstance((Context) contextProvider.get(), (NavigateFromURl) navigateFromURlProvider.get(),
        (ActivityNavigation) activityNavigationProvider.get(),
        (CombineNavigationFromKey) navigateFromKeyProvider.get());
  }

  public static NavigateImpl_Factory create(a_2 contextProvider,
      a_2 navigateFromURlProvider,
      a_2 activityNavigationProvider,
      a_2 navigateFromKeyProvider) {
    return new NavigateImpl_Factory(contextProvider, navigateFromURlProvider, activityNavigationProvider, navigateFromKeyProvider);
  }

  /**
   * Builds an instance directly from ready dependencies, bypassing the providers.
   */
  public static NavigateImpl newInstance(Context context, NavigateFromURl navigateFromURl,
      ActivityNavigation activityNavigation, CombineNavigationFromKey navigateFromKey) {
    return new NavigateImpl(context, navigateFromURl, activityNavigation, navigateFromKey);
  }
}
